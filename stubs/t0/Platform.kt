// R8 names of Jetpack Compose's androidx.compose.ui.platform (stand-in in
// stubs/androidx/compose/ui/platform): t0.b0_2 CompositionLocalsKt and t0.M_2
// AndroidCompositionLocals_androidKt (their locals as static fields and getters), t0.E_2
// InspectableValueKt, t0.r_2 AndroidComposeView (an interface the real one implements).
package t0

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner

/** CompositionLocalsKt. */
object b0_2 {
    @JvmField val e: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val k: ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> = LocalLayoutDirection
    @JvmField val a: ProvidableCompositionLocal<*> = LocalClipboardManager
    @JvmField val f: ProvidableCompositionLocal<*> = LocalFocusManager
    @JvmField val h: ProvidableCompositionLocal<*> = LocalHapticFeedback
    @JvmField val n: ProvidableCompositionLocal<*> = LocalSoftwareKeyboardController
    @JvmField val p: ProvidableCompositionLocal<*> = LocalUriHandler
    @JvmField val q: ProvidableCompositionLocal<*> = LocalViewConfiguration
    /** getLocalDensity. */
    @JvmStatic fun c(): ProvidableCompositionLocal<Density> = LocalDensity
}

/** AndroidCompositionLocals_androidKt. */
object M_2 {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val d: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView
    /** getLocalContext. */
    @JvmStatic fun c(): ProvidableCompositionLocal<Context> = LocalContext
}

/** InspectableValueKt. */
object E_2 {
    /** inspectableWrapper: [modifier] then [wrapped]. */
    @JvmStatic fun r(modifier: Modifier, wrapped: Modifier): X.l_2 = modifier.then(wrapped) as X.l_2
}

/** AndroidComposeView under its R8 name: D() measureAndLayout, and its focus owner. */
interface r_2 {
    fun D()
    fun getFocusOwner(): Any
}
