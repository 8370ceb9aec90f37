/* Invented name of a library's internal unchecked error (Play Core reflection failures and others). */
package app.splits;

public class IllegalStateError extends RuntimeException {
    public IllegalStateError() {
        super();
    }

    public IllegalStateError(String message) {
        super(message);
    }

    public IllegalStateError(String message, Throwable cause) {
        super(message, cause);
    }
}
