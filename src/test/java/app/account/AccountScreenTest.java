package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;

import com.briravo.bramskeyboard.settings.SettingsActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.CloudFunctions;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screen, from the launcher, with the cloud functions' replacement running. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {
    private CloudFunctions functions;

    @Before
    public void startFunctions() throws Exception {
        functions = CloudFunctions.start();
    }

    @After
    public void stopFunctions() {
        functions.stop();
    }

    /** The settings opened on a screen (SettingCategory's name), as a tip or shortcut opens it. */
    public static Activity open(String screen) {
        Context context = RuntimeEnvironment.getApplication();
        KeyboardHelpers.prefs(context).edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        Intent intent = new Intent(context, SettingsActivity.class).putExtra("open_screen", screen);
        Activity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the condition holds (the replacement answers on its own threads). */
    public static void await(BooleanSupplier condition, Activity activity) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(LayoutNode.screenOf(activity), condition.getAsBoolean());
    }

    public static LayoutNode root(Activity activity) {
        return LayoutNode.rootOf(activity);
    }

    /** Clicks the button (a clickable node) whose texts include the label. */
    public static void press(Activity activity, String label) {
        for (LayoutNode node : root(activity).flatten()) {
            if (node.getOnClick() != null && node.getKind().endsWith("Button") && node.allText().contains(label)) {
                node.getOnClick().invoke();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + label + "\n" + LayoutNode.screenOf(activity));
    }

    /** Signs in from the open account screen through its sign-in row and dialog. */
    public static void signIn(Activity activity) throws InterruptedException {
        assertTrue(LayoutNode.screenOf(activity), root(activity).click("Sign in with Google"));
        shadowOf(getMainLooper()).idle();
        press(activity, "Sign in");
        await(() -> root(activity).find("Pass: none") != null, activity);
    }

    @Test
    public void signingInShowsTheAccountAndItsServerState() throws Exception {
        Activity activity = open("ACCOUNT");
        signIn(activity);
        assertTrue(LayoutNode.screenOf(activity), root(activity).find("Local User") != null
                && root(activity).find("Signed in") != null && root(activity).find("On your account: 0") != null);
    }
}
