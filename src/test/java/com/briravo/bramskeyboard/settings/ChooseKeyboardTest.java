package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.node.LayoutNode;

import com.briravo.bramskeyboard.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInputMethodManager;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the first-start wizard's last step, "Choose keyboard" shows the system's input method picker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChooseKeyboardTest.PickerShadow.class)
public class ChooseKeyboardTest {

    /** Robolectric's ShadowInputMethodManager, which also notes that the picker was asked for. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        boolean pickerShowing;

        @Implementation
        protected void showInputMethodPicker() {
            pickerShowing = true;
        }
    }

    @Test
    public void chooseKeyboardShowsTheSystemPicker() {
        // The keyboard is enabled in the system but not chosen: step 2 of the setup is open.
        InputMethodManager imm = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(pkg, pkg + ".ime.BramsImeService", "Brams Keyboard", null)));
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        PickerShadow picker = Shadow.extract(imm);
        assertFalse(picker.pickerShowing);

        // The setup wizard's last step (8, choose the keyboard): Next through the steps before it.
        for (int step = 0; step < 8; step++) {
            assertTrue(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).click(activity.getString(R.string.wizard_next)));
            shadowOf(getMainLooper()).idle();
        }
        LayoutNode root = LayoutNode.rootOf(activity);
        assertTrue(LayoutNode.screenOf(activity), root.click(activity.getString(R.string.onboarding_teach_button)));
        shadowOf(getMainLooper()).idle();
        assertTrue(picker.pickerShowing);
    }
}
