/*
 * Sets a project composable as a fresh activity's content and idles the main looper so it
 * composes. It then searches the layout tree for the text of a string resource. The screen dump
 * serves as the failure message.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.LayoutNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A composable of the project, set as an activity's content, shows its text in the screen tree. */
@RunWith(RobolectricTestRunner.class)
public class ComposeScreenTest {

    @Test
    public void projectComposableShowsItsText() {
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The same resource id feeds the content and the lookup, so whatever string it names is
        // what must appear.
        int title = 2131821523;
        d.e_2.a(activity, new T.b_2(1, new MessageTextContent(title), true));
        shadowOf(getMainLooper()).idle();

        LayoutNode root = LayoutNode.rootOf(activity);
        assertNotNull(LayoutNode.screenOf(activity), root.find(activity.getString(title)));
    }
}
