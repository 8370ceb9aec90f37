/*
 * Tests the keyboard's mic tool against a scripted microphone. Before each test, setUp makes the
 * emulated device report this machine's ABI and presets voice settings for the service to read
 * when it starts. record grants RECORD_AUDIO and gives ShadowAudioRecord alternating runs of
 * voiced and silent samples at 16000 per second. It then opens the mic tool and polls the panel's
 * state until a final one is reached or the time runs out. The tests check the committed text, the
 * panel state or the service's decoder field. The permission test does not grant, so tapping the
 * mic opens the permission activity instead.
 */
package com.briravo.bramskeyboard.voice;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.briravo.bramskeyboard.ime.ImeHarness;
import com.briravo.bramskeyboard.settings.VoicePermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mic tool: asks for the microphone, records, and commits what the speech engine makes of it. */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest {
    /**
     * Tool index passed to openTool to open the mic panel.
     */
    private static final int MIC_TOOL = 13;

    @Before
    public void setUp() {
        // Must run before the service starts, because the app's CPU check reads the supported
        // ABIs.
        MachineAbi.present();
        ImeHarness.presetSettings(Map.of("voiceInputEnabled", true, "voiceSilenceMs", 1000, "toolbarTools", java.util.List.of("voice")));
    }

    @Test
    public void withoutThePermissionTheMicAsksForIt() {
        ImeHarness ime = ImeHarness.start();
        ime.openTool(MIC_TOOL);
        Application app = RuntimeEnvironment.getApplication();
        // Without the grant, opening the mic starts VoicePermissionActivity;
        // getNextStartedActivity takes that intent off the queue.
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(VoicePermissionActivity.class.getName(), asked.getComponent().getClassName());
        VoicePermissionActivity activity = Robolectric.buildActivity(VoicePermissionActivity.class, asked).setup().get();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so this plays the user
        // allowing the microphone.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{0});
        assertEquals("Microphone allowed: tap the mic to speak", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speechIsRecordedAndItsTextCommitted() {
        // one second of a 440 Hz tone, then half a second of silence
        ImeHarness ime = record(16000, 8000);
        // 16000 voiced samples at 16000 per second is one second, which matches the committed "1.0
        // s".
        assertEquals("1.0 s", ime.text());
    }

    @Test
    public void aLongSpeechIsHandedOverAfterAPauseAndEveryPartCommitted() {
        // 3.2 s of voice, a pause of 0.7 s (a chunk goes to the engine while recording goes on), 1 s more
        ImeHarness ime = record(51200, 11200, 16000, 8000);
        // 51200 / 16000 = 3.2 s voiced, 11200 = 0.7 s silent, 16000 = 1.0 s voiced, 8000 = 0.5 s
        // silent; both voiced parts are committed, joined by a space.
        assertEquals("3.2 s 1.0 s", ime.text());
    }

    @Test
    public void silenceCommitsNothing() {
        // No voiced samples, then one second of silence: the panel ends in NO_SPEECH and the text
        // stays empty.
        ImeHarness ime = record(0, 16000);
        assertEquals("NO_SPEECH", String.valueOf(ImeHarness.get(ime.panel(), "state")));
        assertEquals("", ime.text());
    }

    @Test
    public void closingTheVoicePanelFreesItsDecoder() throws Exception {
        ImeHarness ime = record(16000, 8000);
        assertNotNull(ImeHarness.get(ime.service, "decoder"));
        // Panel target 1 closes the voice panel.
        ime.tapPanelTarget(1);
        // The decoder is freed on the service's worker, after the work queued before.
        ((ExecutorService) ImeHarness.get(ime.service, "executor")).submit(() -> { }).get(10, TimeUnit.SECONDS);
        assertNull(ime.panel());
        assertNull(ImeHarness.get(ime.service, "decoder"));
    }

    /** Taps the mic with the permission granted while the microphone hears voiced, then silent samples, and so on. */
    public static ImeHarness record(int... counts) {
        // The grant must come before the mic is opened; otherwise the permission activity is
        // started instead of a recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A one-element array, so the anonymous source can advance the absolute sample index
        // across reads.
        int[] position = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                int n = 0;
                // start is the absolute index where the current part begins. With counts {16000,
                // 8000}, a read of 20 at position 15990 fills 10 tone samples and then 10 zeros.
                for (int start = 0, part = 0; part < counts.length && n < size; start += counts[part++]) {
                    for (; position[0] < start + counts[part] && n < size; n++, position[0]++) {
                        // Even parts are a 440 Hz sine of amplitude 9000. Its phase comes from the
                        // absolute position, so the tone stays continuous across reads. Odd parts
                        // are zeros.
                        data[offset + n] = part % 2 == 0
                                ? (short) (9000 * Math.sin(2 * Math.PI * 440 * position[0] / 16000.0)) : 0;
                    }
                }
                // n may be less than size, and is 0 once every part has been read.
                return n;
            }
        });
        ImeHarness ime = ImeHarness.start();
        ime.openTool(MIC_TOOL);
        Object panel = ime.panel();
        // Polls for up to 20000 ms in 20 ms steps, idling the main looper each time. It returns
        // the harness whether or not a final state was reached.
        for (long waited = 0; waited < 20_000; waited += 20) {
            ImeHarness.idle();
            String state = String.valueOf(ImeHarness.get(panel, "state"));
            if (state.equals("IDLE") || state.equals("NO_SPEECH") || state.equals("ERROR") || state.equals("UNSUPPORTED")) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return ime;
    }
}
