/* Invented name of the callback type of a library operation (told the operation's value). */
package app.operations;

public interface OperationCallback {
    void onComplete(Object value);
}
