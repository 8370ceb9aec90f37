/*
 * No-argument actions of the lite-import screen, selected by variant: 0 records a completed import
 * and returns to settings, 1 finishes with the error "failed", and any other value finishes with
 * result 0.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.LiteImportActivity;
import com.briravo.bramskeyboard.settings.SettingsActivity;

public final class LiteImportAction implements k3.a_2 {

    public final int variant;
    public final LiteImportActivity activity;

    public LiteImportAction(LiteImportActivity liteImportActivity, int variant) {
        this.variant = variant;
        this.activity = liteImportActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = X2.l_2.a;
        LiteImportActivity liteImportActivity = this.activity;
        switch (this.variant) {
            case 0:
                int importedResult = LiteImportActivity.resultCanceled;
                // Any failure while writing the preference is handed to a.a_2.u, so the toast,
                // result and navigation still run.
                try {
                    SharedPreferences sharedPreferences = liteImportActivity.getSharedPreferences("recados", 0);
                    l3.i_2.d(sharedPreferences, "getSharedPreferences(...)");
                    // apply() queues the write without blocking; the stored value is the import
                    // time in epoch milliseconds.
                    sharedPreferences.edit().putLong("lite_import_at", System.currentTimeMillis()).apply();
                } catch (Throwable th) {
                    a.a_2.u(th);
                }
                Toast.makeText(liteImportActivity.getApplicationContext(), R.string.lite_import_done, 0).show();
                // The result is set before finish() so that the caller receives -1 rather than a
                // default result.
                liteImportActivity.setResult(-1);
                liteImportActivity.startActivity(new Intent(liteImportActivity, SettingsActivity.class).addFlags(335544320));
                liteImportActivity.finish();
                return unit;
            case 1:
                int failedResult = LiteImportActivity.resultCanceled;
                liteImportActivity.finishWithError("failed");
                return unit;
            default:
                int cancelledResult = LiteImportActivity.resultCanceled;
                // Result 0 is set explicitly before finishing, without recording anything or
                // opening settings.
                liteImportActivity.setResult(0);
                liteImportActivity.finish();
                return unit;
        }
    }
}
