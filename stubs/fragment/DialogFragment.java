/* Invented name of androidx.fragment.app.DialogFragment: showsDialog = mShowsDialog. */
package fragment;

public class DialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Not refreshed when onCreate resets mShowsDialog.
     */
    public boolean showsDialog = mShowsDialog;

    @Override
    public void setShowsDialog(boolean showsDialog) {
        super.setShowsDialog(showsDialog);
        this.showsDialog = showsDialog;
    }
}
