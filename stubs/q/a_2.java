/* R8 name of androidx.autofill.inline.v1.InlineSuggestionUi.Style: a = its bundle. */
package q;

import android.os.Bundle;

public class a_2 extends androidx.autofill.inline.v1.InlineSuggestionUi.Style {
    public final Bundle a = mBundle;

    public a_2(Bundle bundle) {
        super(bundle);
    }
}
