/*
 * Robolectric tests of two account-page jobs, each run against a CloudFunctions server started
 * before and stopped after every test. Both open the settings on the ACCOUNT screen through
 * AccountScreenTest.open and drive it with that class's signIn, press and await helpers, which
 * idle the main looper until the server's answers show on screen or in preferences. The founder
 * test moves the package's install time before signing in, so the founder check that follows sees
 * an install one day before FOUNDER_CUTOFF; the sign-in test sets an empty account email property
 * before opening the screen.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.compose.ui.node.LayoutNode;

import app.ui.AccountManager;

import com.briravo.bramskeyboard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.CloudFunctions;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account page's own jobs: the founder check with its terms gate, and a failed sign-in's message. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to place the install time just before
     * the founder cut-off.
     */
    private static final long DAY = 86_400_000L;
    private CloudFunctions functions;

    @Before
    public void startFunctions() throws Exception {
        functions = CloudFunctions.start();
    }

    @After
    public void stopFunctions() {
        functions.stop();
        // Cleared here so the empty email set by the failing sign-in test does not carry over into
        // the next test.
        System.clearProperty("brams.account.email");
    }

    @Test
    public void theFounderCheckAsksTheReplacementWhichRefusesPastTheCutOffAndTheTermsGateAcceptsNewerTerms() throws Exception {
        Activity activity = AccountScreenTest.open("ACCOUNT");
        // Installed before the cut-off (Robolectric's own install time is 0, which is no install).
        Context context = RuntimeEnvironment.getApplication();
        // The mutable package info is what the app reads as its install time; it is changed before
        // signIn, since the awaited founder_closed flag comes after the sign-in.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.firstInstallTime = CloudFunctions.FOUNDER_CUTOFF - DAY;
        AccountScreenTest.signIn(activity);
        String uid = AccountManager.getAuth(activity).f.getUid();
        // The founder window closed at the cut-off: the replacement refuses, and the app keeps that.
        AccountScreenTest.await(() -> context.getSharedPreferences("recados", 0).getBoolean("founder_closed", false), activity);
        // The server record agrees with the local flag: the account was not made a founder.
        assertFalse(functions.account(uid).founder);

        // Accepting the terms must store TERMS_REQUIRED on the server record and close the terms
        // dialog, whose title is then absent from the tree.
        AccountScreenTest.press(activity, activity.getString(R.string.account_terms_accept));
        AccountScreenTest.await(() -> functions.account(uid).termsVersion == CloudFunctions.TERMS_REQUIRED
                && AccountScreenTest.root(activity).find(activity.getString(R.string.account_terms_title)) == null, activity);
    }

    @Test
    public void aSignInThatFailsShowsItsMessage() throws Exception {
        System.setProperty("brams.account.email", ""); // a device with no Google account
        Activity activity = AccountScreenTest.open("ACCOUNT");
        // screenOf is the assertion message, so a failure prints the screen's tree.
        assertTrue(LayoutNode.screenOf(activity), AccountScreenTest.root(activity).click("Sign in with Google"));
        shadowOf(getMainLooper()).idle();
        AccountScreenTest.press(activity, "Sign in");
        // The expected text is the sign-in failure string formatted with the error name the
        // failing sign-in reports.
        String message = activity.getString(R.string.account_sign_in_failed, "other-NoCredentialException");
        AccountScreenTest.await(() -> AccountScreenTest.root(activity).find(message) != null, activity);
        // A failed sign-in leaves the app signed out.
        assertFalse(AccountManager.isSignedIn(activity));
    }
}
