/*
 * The confirm dialog under the name the points section calls it by: it is AppComponents.ConfirmDialog.
 */
package app.ui;

public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public static void ConfirmDialog(BaseColors b, String title, String message, k3.a_2 onConfirm, k3.a_2 onDismiss,
            String confirmText, k3.a_2 onCancel, boolean destructive, boolean confirmEnabled, String cancelText,
            k3.a_2 onSecondary, T.b_2 content, L.o_2 composer, int changed, int changed1, int defaults) {
        AppComponents.ConfirmDialog(b, title, message, onConfirm, onDismiss, confirmText, onCancel, destructive,
                confirmEnabled, cancelText, onSecondary, content, composer, changed, changed1, defaults);
    }
}
