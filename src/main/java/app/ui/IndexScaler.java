/*
 * Maps an integer through a mode-selected formula using a stored factor.
 */
package app.ui;

public final class IndexScaler implements k3.c_2 {
    public final int mode;
    public final int factor;

    public IndexScaler(int factor, int mode) {
        this.mode = mode;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Integer division truncates toward zero. With factor 3 and input 7, mode 0 gives 21 /
            // 5 = 4, and mode 1 gives −21 / 5 = −4.
            case 0:
                return Integer.valueOf((((Integer) obj).intValue() * this.factor) / 5);
            case 1:
                return Integer.valueOf(((-this.factor) * ((Integer) obj).intValue()) / 5);
            // Any other mode always throws, using the factor as the index in the message. The
            // input must still be an Integer.
            default:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.factor + '.');
        }
    }
}
