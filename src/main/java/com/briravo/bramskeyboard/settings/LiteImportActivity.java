/*
 * Imports a backup archive sent by the lite keyboard app. Only the exact lite package name is
 * accepted, using the ".dev" name when this app is debuggable. On release builds the caller must
 * also match ThemeHashes.hashes by signing certificate. The file is read whole, and data with a
 * BackupCrypto header is refused. The archive is parsed without a key, and the code notes whether
 * local stats or user words already exist. ImportActivityContent then handles the import screen,
 * while every rejection finishes with result 0 and an "untrusted" or "invalid" reason.
 */
package com.briravo.bramskeyboard.settings;

import support.SuggestionPost;

import app.keyboard.KeyboardHelpers;

import app.theme.Backup;
import app.theme.BackupCrypto;
import app.theme.DispatchFunction;
import app.theme.KeyboardSettings;
import app.theme.ThemeHashes;

import app.ui.ImportActivityContent;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import c.l_2;
import c.n_2;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LiteImportActivity extends l_2 {
    public static final int resultCanceled = 0;

    public final void finishWithError(String str) {
        setResult(0, new Intent().putExtra("error", str));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        n_2.b(this);
        super.onCreate(bundle);
        Set set = ThemeHashes.hashes;
        String callingPackage = getCallingPackage();
        // Bit 2 of ApplicationInfo.flags is the debuggable flag, which selects both the expected
        // caller name and whether signatures are checked.
        boolean debuggable = (getApplicationInfo().flags & 2) != 0;
        boolean trusted;
        // getCallingPackage is null when the activity was not started for a result, and such
        // callers are rejected.
        if (callingPackage != null && callingPackage.equals(debuggable ? "com.example.keyboard.lite.dev" : "com.example.keyboard.lite")) {
            // Debuggable builds skip the signature check
            if (debuggable) {
                trusted = true;
            } else {
                PackageManager packageManager = getPackageManager();
                try {
                    int sdk = Build.VERSION.SDK_INT;
                    Set hashes = ThemeHashes.hashes;
                    trusted = false;
                    if (sdk >= 28) {
                        // Any one known certificate digest is enough
                        for (Object hash : hashes) {
                            String hex = (String) hash;
                            // Each stored hash is hex, two characters per byte. Example: "0aff"
                            // becomes {10, -1}, and an odd trailing character is dropped by the
                            // integer division.
                            int length = hex.length() / 2;
                            byte[] digest = new byte[length];
                            for (int i = 0; i < length; i++) {
                                int offset = i * 2;
                                digest[i] = (byte) Integer.parseInt(hex.substring(offset, offset + 2), 16);
                            }
                            if (SuggestionPost.hasSigningCertificate(packageManager, callingPackage, digest)) {
                                trusted = true;
                                break;
                            }
                        }
                    } else {
                        // Before API 28 every reported signature is hashed with SHA-256 and
                        // rendered via DispatchFunction(5) for lookup in the set.
                        Signature[] signatures = packageManager.getPackageInfo(callingPackage, 64).signatures;
                        if (signatures == null) {
                            signatures = new Signature[0];
                        }
                        // Every signature has to be known
                        trusted = signatures.length != 0;
                        for (Signature signature : signatures) {
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                            if (!hashes.contains(Y2.l_2.L0(digest, new DispatchFunction(5)))) {
                                trusted = false;
                                break;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Lookup or digest failures, such as the caller package not being found, fall
                    // back to untrusted.
                    trusted = false;
                }
            }
        } else {
            trusted = false;
        }
        if (!trusted) {
            finishWithError("untrusted");
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                byte[] readAllBytes;
                try (InputStream stream = getContentResolver().openInputStream(data)) {
                    if (stream == null) {
                        readAllBytes = null;
                    } else {
                        Backup backup = Backup.INSTANCE;
                        readAllBytes = Backup.readAllBytes(stream);
                    }
                } catch (Throwable e) {
                    readAllBytes = null;
                }
                if (readAllBytes == null) {
                    finishWithError("invalid");
                    return;
                }
                // Data that starts with the BackupCrypto header is rejected as invalid, so only
                // archives that readArchive can parse with a null second argument get through.
                if (BackupCrypto.hasHeader(readAllBytes)) {
                    finishWithError("invalid");
                    return;
                }
                Map archive;
                try {
                    Backup backup = Backup.INSTANCE;
                    archive = Backup.readArchive(readAllBytes, null);
                } catch (Throwable e) {
                    archive = null;
                }
                if (archive == null) {
                    finishWithError("invalid");
                    return;
                }
                File filesDir = getFilesDir();
                // hasLocalData becomes true when either stats.tsv or user_words.tsv exists as a
                // non-empty file. A missing file or a zero-length file counts as no data.
                List names = Y2.l_2.t0(new String[]{"stats.tsv", "user_words.tsv"});
                boolean hasLocalData = false;
                for (Object name : names) {
                    File file = new File(filesDir, (String) name);
                    if (file.isFile() && file.length() > 0L) {
                        hasLocalData = true;
                        break;
                    }
                }
                List list = KeyboardSettings.SWITCH_TAGS;
                KeyboardSettings loadKeyboardSettings = KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(this));
                // The parsed archive, current settings and the local-data flag go to
                // ImportActivityContent, which carries out the import.
                d.e_2.a(this, new T.b_2(492671764, new ImportActivityContent(loadKeyboardSettings, archive, hasLocalData, this), true));
                return;
            }
        }
        // Reached when the intent or its data Uri is missing.
        finishWithError("invalid");
    }
}
