// R8 name of androidx.compose.runtime.collection.MutableVector (content a, size j): a growable array.
package N;

public class g_2<T> {
    /** content. */
    public T[] a;
    /** size. */
    public int j;

    public g_2(T[] content) {
        this.a = content;
        this.j = 0;
    }

    /** add. */
    public boolean b(T element) {
        if (j == a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(1, j * 2));
        }
        a[j++] = element;
        return true;
    }

    /** isNotEmpty. */
    public boolean k() {
        return j != 0;
    }

    /** removeAt. */
    public T m(int index) {
        T old = a[index];
        if (index < j - 1) {
            System.arraycopy(a, index + 1, a, index, j - index - 1);
        }
        j--;
        a[j] = null;
        return old;
    }
}
