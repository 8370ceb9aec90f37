/*
 * A no-argument function picked by kind, handed to the stores that the settings screens build
 * over the app's files. Kind 12 is the "is storage unlocked" check of a UserDictionary built by
 * the statistics and dictionary resets (ActionTask2 kinds 8 and 9): those run from a settings
 * screen, which the user can only reach once the device is unlocked, so it answers true.
 */
package app.ui;

public final class StoreCallback implements k3.a_2 {
    public final int kind;

    public StoreCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 12 is built by the code.
        if (this.kind != 12) {
            throw new IllegalStateException(String.valueOf(this.kind));
        }
        return Boolean.TRUE;
    }
}
