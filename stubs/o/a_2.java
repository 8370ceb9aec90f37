/* R8 name of androidx.autofill.inline.UiVersions: a = UI_VERSIONS. */
package o;

import java.util.Set;

public final class a_2 {
    public static final Set<String> a = androidx.autofill.inline.UiVersions.UI_VERSIONS;

    private a_2() {
    }
}
