/*
 * Checks word sync between the keyboard's user dictionary and the CloudFunctions server, which is
 * started before and stopped after each test. The test learns a word on the running keyboard and
 * signs in. It then gives the server's record for that user an active pass and a word of its own.
 * It flips the account page's switch and waits until each side holds the other's word. Last, it
 * runs WordSyncJob by hand, with JobParameters built by reflection, to check that a word learnt
 * later is also uploaded.
 */
package app.account;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import app.dict.UserDictionary;
import app.ui.AccountManager;
import app.ui.BadgeCounter;

import com.briravo.bramskeyboard.ime.BramsImeService;
import com.briravo.bramskeyboard.ime.ImeHarness;
import com.briravo.bramskeyboard.settings.WordSyncJob;

import java.lang.reflect.Constructor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.CloudFunctions;

import static app.account.AccountScreenTest.await;
import static app.account.AccountScreenTest.open;
import static app.account.AccountScreenTest.press;
import static app.account.AccountScreenTest.root;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Word sync from the account page's switch, then as the scheduled WordSyncJob runs it. */
@RunWith(RobolectricTestRunner.class)
public class WordSyncTest {
    private CloudFunctions functions;

    @Before
    public void startFunctions() throws Exception {
        functions = CloudFunctions.start();
    }

    @After
    public void stopFunctions() {
        functions.stop();
    }

    /** The running keyboard's own user dictionary learns the word. */
    private static UserDictionary learn(ImeHarness keyboard, String word) {
        // Uses the dictionary held by the keyboard's engine rather than a new instance, and loads
        // it before learnWord so the word joins what is already stored.
        UserDictionary dictionary = ((BramsImeService) keyboard.service).engine.dictionary;
        dictionary.load();
        dictionary.learnWord(word);
        return dictionary;
    }

    @Test
    public void turningWordSyncOnUploadsTheLearntWordsAndMergesAnotherDevicesWords() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImeHarness keyboard = ImeHarness.start();
        UserDictionary words = learn(keyboard, "saudade");
        AccountScreenTest.signIn(open("ACCOUNT"));
        // Finds the server record by the signed-in user's uid; setting passState to "active" and
        // putting "amanha" at 4 gives the server a word the device does not have yet.
        CloudFunctions.Account account = functions.account(AccountManager.getAuth(context).f.getUid());
        account.passState = "active";
        account.words.put("amanha", 4);

        Activity page = open("ACCOUNT");
        await(() -> root(page).find("Word sync") != null, page);
        // Invokes the click of each Switch on the page; the wait above ensures the "Word sync" row
        // has been composed before the tree is walked.
        for (LayoutNode node : root(page).flatten()) {
            if (node.getKind().equals("Switch")) {
                node.getOnClick().invoke();
            }
        }
        shadowOf(getMainLooper()).idle();
        // Idling first lets the switch's click run; the button labelled with the platform's OK
        // string is pressed next.
        press(page, page.getString(android.R.string.ok));
        // Both halves must hold: the server stores 10 for "saudade" (upload) and the local
        // dictionary counts 4 for "amanha" (merge).
        await(() -> Integer.valueOf(10).equals(account.words.get("saudade"))
                && words.getCount("amanha") == 4, page);

        // The switch planned the job; a word learnt since goes up when the job runs.
        assertNotNull(context.getSystemService(JobScheduler.class).getPendingJob(BadgeCounter.JOB_ID));
        learn(keyboard, "cafune");
        // Sets next_at in the word_sync preferences to 0 and commits it synchronously, so the
        // value is in place before the job is created and started below.
        context.getSharedPreferences("word_sync", 0).edit().putLong("next_at", 0L).commit();
        WordSyncJob job = Robolectric.buildService(WordSyncJob.class).create().get();
        // onStartJob is called directly on a service built by Robolectric; the wait ends when
        // "cafune" reaches 10 on the server, and the assertion after it checks "saudade" was kept
        // at 10.
        job.onStartJob(params());
        await(() -> Integer.valueOf(10).equals(account.words.get("cafune")), page);
        assertEquals(Integer.valueOf(10), account.words.get("saudade"));
    }

    /** The job's parameters as the system hands them over: its id, the rest empty. */
    private static JobParameters params() throws Exception {
        // Takes the declared constructor with the most parameters; on a tie the first one found
        // stays, and setAccessible below lets it be called even if it is not public.
        Constructor<?> widest = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (widest == null || c.getParameterCount() > widest.getParameterCount()) {
                widest = c;
            }
        }
        Object[] args = new Object[widest.getParameterCount()];
        Class<?>[] types = widest.getParameterTypes();
        boolean idSet = false;
        // Fills arguments by type: the first int gets BadgeCounter.JOB_ID, every later int 0, each
        // boolean false, any other type null; e.g. (int, Object, boolean, int) becomes (JOB_ID,
        // null, false, 0).
        for (int i = 0; i < args.length; i++) {
            if (types[i] == int.class) {
                args[i] = idSet ? 0 : BadgeCounter.JOB_ID;
                idSet = true;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            }
        }
        widest.setAccessible(true);
        return (JobParameters) widest.newInstance(args);
    }
}
