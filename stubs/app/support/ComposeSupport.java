// Invented name of an R8 outline holder (static helpers R8 made from repeated Compose sequences; no
// library class stands behind it), as the Kotlin code writes it: each member hands on to the
// outline class U0.d_2.
package app.support;

import androidx.compose.runtime.Composer;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** Ends the open group, starts a replaceable group of key and reads its remembered value (U0.d_2.j). */
    public static Object restartRemember(int key, Composer composer, boolean isNode) {
        return U0.d_2.j(key, composer, isNode);
    }

    /** rememberCoroutineScope's new slot value: the scope wrapped and remembered (U0.d_2.h). */
    public static L.w_2 storeScopeHolder(kotlinx.coroutines.CoroutineScope scope, Composer composer) {
        return U0.d_2.h(scope, composer);
    }
}
