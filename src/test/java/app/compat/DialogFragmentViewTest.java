/*
 * Checks that a CallbackHolder given a lifecycle owner puts a dialog fragment's view into its
 * dialog. A fresh activity supplies the context, and the fragment's view and dialog are set
 * straight on its fields. After onChanged receives the activity as the owner, the view must have a
 * parent.
 */
package app.compat;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

/** A dialog fragment shown as a dialog gets its view in its dialog once its view has an owner. */
@RunWith(RobolectricTestRunner.class)
public class DialogFragmentViewTest {

    @Test
    public void shownDialogFragmentPutsItsViewInItsDialog() {
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        fragment.DialogFragment dialogFragment = new fragment.DialogFragment();
        dialogFragment.mView = new View(activity);
        dialogFragment.mDialog = new Dialog(activity);

        new CallbackHolder(dialogFragment, 0).onChanged((LifecycleOwner) activity);

        assertNotNull(dialogFragment.mView.getParent());
    }
}
