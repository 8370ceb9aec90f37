/*
 * Receives a theme file from another app and shows an import screen for it. The caller must pass
 * PackageSignatureChecker before the intent data is touched. The file is read with a size cap and
 * decoded into a Blueprint. The code then works out which of keycap, sound profile and RGB mode
 * importing would change. Everything is handed to ThemeImportContent, which drives the rest of the
 * flow. Each failure returns result 0 with an "error" extra of "untrusted" or "invalid".
 */
package com.briravo.bramskeyboard.settings;

import app.keyboard.KeyboardHelpers;

import app.theme.Blueprint;
import app.theme.BlueprintStore;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.PackageSignatureChecker;
import app.theme.ThemeFactory;

import app.ui.ThemeImportContent;

import codec.BlueprintCodec;

import Z2.b_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import c.l_2;
import c.n_2;

import com.briravo.bramskeyboard.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImportThemeActivity extends l_2 {
    /**
     * Matches the result code that finishWithError passes to setResult.
     */
    public static final int resultCanceled = 0;

    /**
     * Ends the activity with result 0 and the given reason under "error" for the calling app to
     * read.
     */
    public final void finishWithError(String str) {
        setResult(0, new Intent().putExtra("error", str));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        n_2.b(this);
        super.onCreate(bundle);
        Set set = PackageSignatureChecker.trustedSignatures;
        // A null calling package is passed straight to the checker.
        if (!PackageSignatureChecker.isTrustedPackage(this, getCallingPackage())) {
            finishWithError("untrusted");
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                byte[] bytes;
                // Reads at most 16385 bytes of the shared file
                try (InputStream stream = getContentResolver().openInputStream(data)) {
                    if (stream == null) {
                        bytes = null;
                    } else {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        byte[] chunk = new byte[4096];
                        while (buffer.size() < 16385) {
                            // Each read asks for at most the smaller of 4096 and the bytes left
                            // under the 16385 cap, so the buffer never grows past 16385. Example:
                            // at 16384 bytes the next read requests 1 byte and the loop then
                            // stops.
                            int read = stream.read(chunk, 0, Math.min(4096, 16385 - buffer.size()));
                            if (read < 0) {
                                break;
                            }
                            buffer.write(chunk, 0, read);
                        }
                        bytes = buffer.toByteArray();
                    }
                } catch (Throwable e) {
                    // Open or read failures, like a null stream, all end as "invalid".
                    bytes = null;
                }
                if (bytes == null) {
                    finishWithError("invalid");
                    return;
                }
                Blueprint blueprint;
                try {
                    t3.i_2 format = Blueprint.format;
                    // Decode exceptions and a null result are treated alike, as an invalid file.
                    blueprint = BlueprintCodec.decode(bytes);
                } catch (Throwable e) {
                    blueprint = null;
                }
                if (blueprint == null) {
                    finishWithError("invalid");
                    return;
                }
                List list = KeyboardSettings.SWITCH_TAGS;
                SharedPreferences deviceProtectedPrefs = KeyboardHelpers.getDeviceProtectedPrefs(this);
                Map cache = BlueprintStore.cache;
                // The blueprint store is loaded once here if it is not yet loaded.
                if (!BlueprintStore.loaded) {
                    BlueprintStore.ensureLoaded(this);
                }
                KeyboardSettings loadKeyboardSettings = KeyboardHelpers.loadKeyboardSettings(deviceProtectedPrefs);
                KeyboardSettings mergeFrom = loadKeyboardSettings.mergeFrom(blueprint);
                // copyWith starts from the current settings and takes only three values from the
                // blueprint: soundProfile, keycap and rgbMode. Each falls back to the current
                // value when the blueprint's is null.
                KeyboardSettings copyWith = KeyboardSettings.copyWith(loadKeyboardSettings, 0, 0, false, blueprint.soundProfile == null ? loadKeyboardSettings.soundProfile : blueprint.soundProfile, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, blueprint.keycap == null ? loadKeyboardSettings.keycap : blueprint.keycap, false, 0, 0, 0, blueprint.rgbMode == null ? loadKeyboardSettings.rgbMode : blueprint.rgbMode, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -9, -8650753, -1, -1, 255);
                b_2 newBufferPool = D2.n_2.q();
                // The three label resources are added in the order keycap, sound profile, RGB,
                // each guarded by a comparison of its copyWith value against its mergeFrom value.
                if (!l3.i_2.a(copyWith.keycap, mergeFrom.keycap)) {
                    newBufferPool.add(Integer.valueOf(R.string.settings_keycap));
                }
                if (!l3.i_2.a(copyWith.soundProfile, mergeFrom.soundProfile)) {
                    newBufferPool.add(Integer.valueOf(R.string.settings_sound_profile));
                }
                if (!l3.i_2.a(copyWith.rgbMode, mergeFrom.rgbMode)) {
                    newBufferPool.add(Integer.valueOf(R.string.settings_rgb));
                }
                b_2 finishBuffer = D2.n_2.j(newBufferPool);
                ThemeFactory themeFactory = ColorTheme.FACTORY;
                // The raw bytes, current and merged settings, prefs, derived theme and label list
                // all go to ThemeImportContent, which owns the confirm and save steps.
                d.e_2.a(this, new T.b_2(-525804548, new ThemeImportContent(loadKeyboardSettings, blueprint, this, bytes, mergeFrom, deviceProtectedPrefs, ThemeFactory.themeFromSpec(blueprint), finishBuffer), true));
                return;
            }
        }
        // Reached when the intent or its data Uri is missing.
        finishWithError("invalid");
    }
}
