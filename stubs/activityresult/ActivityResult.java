/* Invented name of androidx.activity.result.ActivityResult (fields resultCode, data). */
package activityresult;

import android.content.Intent;

public class ActivityResult extends f.a_2 {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
