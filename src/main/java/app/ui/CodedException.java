/*
 * Checked exception that carries two integer codes and no message or cause.
 */
package app.ui;

public final class CodedException extends Exception {
    public final int code;
    public final int subcode;

    public CodedException(int code, int subcode) {
        this.code = code;
        this.subcode = subcode;
    }
}
