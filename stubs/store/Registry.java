/*
 * Invented name for a library object that the merged CallbackHolder creates with no arguments
 * (kind 10). Its library class is not determined from the code (nothing in the tree reads it
 * beyond the constructor), so this stand-in has only that constructor.
 */
package store;

public class Registry {
    public Registry() {
    }
}
