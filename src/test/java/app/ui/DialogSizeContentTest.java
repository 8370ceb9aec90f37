/*
 * Shows composable content on a fresh activity through one helper, then inspects what was
 * composed. The first test looks for the size text built from a row count with no width. The
 * second catches the modifier handed to a content lambda and checks that its minimum width fits
 * the screen's width in dp.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.SizeElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The base dialog's size text and the width-bound box's sized content, shown on an activity. */
@RunWith(RobolectricTestRunner.class)
public class DialogSizeContentTest {

    private static Activity show(Function2<Object, Object, Object> content) {
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        d.e_2.a(activity, new T.b_2(1, content, true));
        // Running queued main-thread work lets composition finish before the caller reads the
        // layout tree.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void sizeTextWithNoWidthLeavesTheWidthOut() {
        // Every numeric value is 0 and the flag false; only the text on screen is checked.
        BaseColors colors = new BaseColors(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        Activity activity = show((composer, changed) ->
                new DialogMessageContent2(0, 3, colors).e(new app.loader.LoadParams() { }, composer, 0));

        LayoutNode root = LayoutNode.rootOf(activity);
        String screen = LayoutNode.screenOf(activity);
        // With 3 rows and width 0 the text must read "3 rows Size", and the dump must not contain
        // "null", so a missing width leaves no trace.
        assertNotNull(screen, root.find("3 rows Size"));
        assertFalse(screen, screen.contains("null"));
    }

    @Test
    public void sizedContentFitsTheAvailableWidth() {
        SizeElement[] sized = new SizeElement[1];
        Function3<Object, Object, Object, Object> content = (modifier, composer, changed) -> {
            // Keeps the modifier the content receives; the cast throws if it is not a SizeElement.
            sized[0] = (SizeElement) modifier;
            return Unit.INSTANCE;
        };
        show((composer, changed) ->
                new GroupContent(new T.b_2(2, content, true), 1).invoke(Modifier.Companion, composer, 0));

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Pixels divided by density gives dp; e.g. 1080 px at density 2.625 is about 411 dp.
        float availableWidth = metrics.widthPixels / metrics.density;
        String size = sized[0].toString();
        // Takes the text between "minWidth=" (9 characters long) and the first ".dp"; e.g.
        // "minWidth=320.0.dp" gives 320.0.
        float width = Float.parseFloat(size.substring(size.indexOf("minWidth=") + 9, size.indexOf(".dp")));
        assertTrue(size + " in " + availableWidth, width <= availableWidth);
    }
}
