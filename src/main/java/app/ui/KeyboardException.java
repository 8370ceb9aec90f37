/*
 * Checked exception type that declares no fields or constructors of its own.
 */
package app.ui;

public final class KeyboardException extends Exception {
}
