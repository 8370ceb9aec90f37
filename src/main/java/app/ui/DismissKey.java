/*
 * Names one card of a rotating set that the user can dismiss: its id is what goes into the
 * "dismissed" string set of the screen's preferences.
 */
package app.ui;

public final class DismissKey {
    public final String id;

    public DismissKey(String id) {
        l3.i_2.e(id, "id");
        this.id = id;
    }
}
