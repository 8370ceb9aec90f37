/*
 * The pass status mark (diamond and label, lit while active) under the name IconContent restarts
 * it by: AccountDialogs.StatusIcon.
 */
package app.ui;

public final class LockPreview {
    private LockPreview() {
    }

    public static void show(int changed, L.o_2 composer, boolean active) {
        AccountDialogs.StatusIcon(changed, composer, active);
    }
}
