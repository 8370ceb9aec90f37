/*
 * Tests the clipboard panel through `ImeHarness`. Clips set on the system `ClipboardManager` are
 * picked up by the service, and `shown` reads the panel's items back. The first test pastes, pins,
 * deletes and expires entries by tapping numbered panel targets. The second test pastes an image
 * and checks that it arrives through the app's file provider.
 */
package com.briravo.bramskeyboard.ime;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Clips copied in another app fill the clipboard panel, which pastes, pins, deletes and expires them. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardHistoryTest {
    /**
     * The settings must be preset before `start`, as the service reads them when it is created.
     */
    static ImeHarness start(int expiryMinutes) {
        Map<String, Object> settings = new HashMap<>();
        settings.put("clipboardHistory", true);
        settings.put("clipboardExpiryMinutes", expiryMinutes);
        ImeHarness.presetSettings(settings);
        return ImeHarness.start();
    }

    static void copy(ClipData clip) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSystemService(ClipboardManager.class).setPrimaryClip(clip);
        // Idling lets the clipboard listener record the clip before the next step.
        ImeHarness.idle();
    }

    static List<String> shown(ImeHarness ime) {
        List<String> texts = new ArrayList<>();
        for (Object entry : ImeHarness.list(ime.panel(), "items")) {
            texts.add((String) ImeHarness.get(entry, "text"));
        }
        return texts;
    }

    @Test
    public void copiedTextsPastePinDeleteAndExpire() throws Exception {
        ImeHarness ime = start(15);
        copy(ClipData.newPlainText("a", "first copy"));
        copy(ClipData.newPlainText("b", "second copy"));
        ime.openTool(10);
        // The newest clip is listed first.
        assertEquals(List.of("second copy", "first copy"), shown(ime));
        // Target 11 is the second row, "first copy", and tapping it pastes that entry into the
        // editor.
        ime.tapPanelTarget(11);
        assertEquals("first copy", ime.text());

        ime.openTool(10);
        // 1000 plus a row index pins that row.
        ime.tapPanelTarget(1000 + 1); // pins "first copy" (its row stays under the finger)
        // 2000 deletes row 0; pinning left "first copy" in row 1, so row 0 is still "second copy".
        ime.tapPanelTarget(2000); // deletes "second copy"
        assertEquals(List.of("first copy"), shown(ime));
        ime.call("dismissPanel");

        // An unpinned entry copied 16 minutes ago is past the 15 minutes; the pinned one stays.
        copy(ClipData.newPlainText("c", "old copy"));
        Object history = ImeHarness.get(ime.service, "clipboardHistory");
        // Replaces the newest cached entry with an unpinned copy 16 minutes old (960,000 ms), past
        // the 900,000 ms that 15 minutes allow.
        ImeHarness.list(history, "scrollCache").set(0, new app.theme.ClipEntry("old copy",
                System.currentTimeMillis() - 16 * 60000L, false, null));
        ime.openTool(10);
        assertEquals(List.of("first copy"), shown(ime));
    }

    @Test
    public void aCopiedImagePastesThroughTheFileProvider() throws Exception {
        // An expiry of zero minutes is used here so that no entry can expire during the test.
        ImeHarness ime = start(0);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // The first four bytes are the PNG signature; the rest are filler the read-back must
        // match.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(png.toPath(), bytes);
        copy(new ClipData(new ClipDescription("photo", new String[]{"image/png"}), new ClipData.Item(Uri.fromFile(png))));
        Uri[] received = new Uri[1];
        // The editor declares PNG content, so the paste can deliver the image rather than text.
        ime.info.contentMimeTypes = new String[]{"image/png"};
        ime.editor.setOnReceiveContentListener(new String[]{"image/*"}, (view, payload) -> {
            received[0] = payload.getClip().getItemAt(0).getUri();
            // Returning null tells the view the whole payload was consumed.
            return null;
        });
        ime.openTool(10);
        ime.tapPanelTarget(10);
        assertNotNull(received[0]);
        // The image is passed on under the app's own provider authority, not as the `file:` URI
        // that was copied.
        assertEquals("com.briravo.bramskeyboard.clipfiles", received[0].getAuthority());
        // Read without closing: closing a provider's stream needs java.io opened to Robolectric on Java 17.
        InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(received[0]);
        assertArrayEquals(bytes, in.readAllBytes());
    }
}
