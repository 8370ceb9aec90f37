/* Stands in for androidx.autofill.inline.UiVersions: the inline suggestion UI versions this library renders. */
package androidx.autofill.inline;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UiVersions {
    public static final String INLINE_UI_VERSION_1 = "androidx.autofill.inline.ui.version:v1";
    public static final Set<String> UI_VERSIONS = Collections.unmodifiableSet(new LinkedHashSet<>(Collections.singletonList(INLINE_UI_VERSION_1)));

    private UiVersions() {
    }
}
