/* R8 name of androidx.activity.result.ActivityResult. */
package f;

import android.content.Intent;

public class a_2 extends androidx.activity.result.ActivityResult {
    public a_2(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
