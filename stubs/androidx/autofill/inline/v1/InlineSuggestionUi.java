/* Stands in for androidx.autofill.inline.v1.InlineSuggestionUi (its Style, kept as a Bundle). */
package androidx.autofill.inline.v1;

import android.os.Bundle;

public final class InlineSuggestionUi {
    private InlineSuggestionUi() {
    }

    public static class Style {
        protected final Bundle mBundle;

        public Style(Bundle bundle) {
            mBundle = bundle;
        }

        public Bundle getBundle() {
            return mBundle;
        }
    }
}
