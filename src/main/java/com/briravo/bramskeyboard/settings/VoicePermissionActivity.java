/*
 * Requests microphone (RECORD_AUDIO) permission and finishes on every path. A denied_forever flag,
 * kept in the SharedPreferences reached through prefs, records that the user asked not to be
 * prompted again. While the flag is set, the activity opens the app's system details page instead
 * of asking. A grant clears the flag, whether it is found at start or returned by the request.
 */
package com.briravo.bramskeyboard.settings;

import app.art.TaskDispatcher;

import D2.n_2;

import X2.i_2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Requests the RECORD_AUDIO permission. Once the user has denied it for good, opens the
 * app's system settings page instead. Returns to whatever was beneath.
 */
public final class VoicePermissionActivity extends Activity {

    private static final int REQ_PERMISSION = 1;

    /**
     * A class constant that TaskDispatcher kind 10 reads before opening this activity's
     * preferences; it holds no state.
     */
    public static final int DEFAULT = 0;

    public final i_2 prefs = n_2.I(new TaskDispatcher(this, 10));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int masked = checkSelfPermission(Manifest.permission.RECORD_AUDIO);
        // 0 means granted. A grant made elsewhere, for example in system settings, clears a stale
        // denied_forever flag here.
        if (masked == 0) {
            ((SharedPreferences) this.prefs.getValue()).edit().remove("denied_forever").apply();
            finish();
            return;
        }
        if (savedInstanceState != null) {
            // Recreated while the permission dialog is showing; the pending request delivers the result.
            return;
        }
        if (((SharedPreferences) this.prefs.getValue()).getBoolean("denied_forever", false)) {
            // The system won't show the dialog again, so send the user to the app's settings page.
            Toast.makeText(this, 2131822686, 1).show();
            this.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                          Uri.fromParts("package", getPackageName(), null))
                               .addFlags(268435456));
            finish();
            return;
        }
        // The result arrives in onRequestPermissionsResult, which closes the activity.
        requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, REQ_PERMISSION);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array changes nothing and only finishes the activity; requestCode is not
        // checked.
        if (grantResults.length != 0) {
            int masked = grantResults[0];
            if (masked == 0) {
                ((SharedPreferences) this.prefs.getValue()).edit().remove("denied_forever").apply();
                Toast.makeText(this, 2131822685, 1).show();
            }
            // No rationale after a denial means "don't ask again" was chosen.
            else if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                ((SharedPreferences) this.prefs.getValue()).edit().putBoolean("denied_forever", true).apply();
                Toast.makeText(this, 2131822684, 1).show();
            }
        }
        // The activity finishes on every outcome. A denial that still allows a rationale sets no
        // flag and shows no toast, so the next launch asks again.
        finish();
    }
}
