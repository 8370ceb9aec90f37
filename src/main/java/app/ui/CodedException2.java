/*
 * Checked exception that carries two integer codes and no message text.
 */
package app.ui;

public final class CodedException2 extends Exception {
    public final int code;
    public final int subCode;

    public CodedException2(int code, int subCode) {
        this.code = code;
        this.subCode = subCode;
    }
}
