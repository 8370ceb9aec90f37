/*
 * Checked exception with no fields or constructors of its own; only its type tells it apart.
 */
package app.ui;

public final class LoadFailedException extends Exception {
}
