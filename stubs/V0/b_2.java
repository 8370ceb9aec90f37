/* R8 name of androidx.core.content.res.TypedArrayUtils: e = obtainAttributes. */
package V0;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class b_2 {
    private b_2() {
    }

    public static TypedArray e(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return androidx.core.content.res.TypedArrayUtils.obtainAttributes(res, theme, set, attrs);
    }
}
