/* Stands in for androidx.fragment.app.DialogFragment (whether it shows as a dialog). */
package androidx.fragment.app;

public class DialogFragment extends Fragment {
    public boolean mShowsDialog = true;

    public void setShowsDialog(boolean showsDialog) {
        mShowsDialog = showsDialog;
    }

    public boolean getShowsDialog() {
        return mShowsDialog;
    }
}
