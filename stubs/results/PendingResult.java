/* Invented name of androidx.activity.result.ActivityResult, built as (data, resultCode). */
package results;

import android.content.Intent;

public class PendingResult extends activityresult.ActivityResult {
    public PendingResult(Intent data, int resultCode) {
        super(resultCode, data);
    }
}
