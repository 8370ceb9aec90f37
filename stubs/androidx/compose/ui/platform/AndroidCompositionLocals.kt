// Stand-in for Jetpack Compose's androidx.compose.ui.platform.AndroidCompositionLocals_androidKt:
// LocalContext, LocalConfiguration, LocalView, LocalLifecycleOwner, LocalSavedStateRegistryOwner, and
// ProvideAndroidCompositionLocals, which a composition root calls to provide them (with the ui
// locals of CompositionLocalsKt) from its context and view.
@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManagerImpl
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner

val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    compositionLocalOf { noLocalProvidedFor("LocalConfiguration") }
val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { noLocalProvidedFor("LocalContext") }
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { noLocalProvidedFor("LocalView") }
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalLifecycleOwner") }

/** The lifecycle owner that [context] is or wraps, if any. */
internal fun findLifecycleOwner(context: Context?): LifecycleOwner? {
    var c = context
    while (c != null) {
        if (c is LifecycleOwner) return c
        c = (c as? android.content.ContextWrapper)?.baseContext
    }
    return null
}

/**
 * Provides the Android and ui locals for [content] from [context] and [view] (the view of the
 * composition root, or null when there is none).
 */
@Composable
fun ProvideAndroidCompositionLocals(context: Context, view: View?, content: @Composable () -> Unit) {
    val resources = context.resources
    val density = Density(resources.displayMetrics.density, resources.configuration.fontScale)
    val direction = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl
    else LayoutDirection.Ltr
    val values = arrayListOf(
        LocalContext provides context,
        LocalConfiguration provides resources.configuration,
        LocalDensity provides density,
        LocalLayoutDirection provides direction,
        LocalClipboardManager provides AndroidClipboardManager(context),
        LocalHapticFeedback provides PlatformHapticFeedback(view),
        LocalUriHandler provides AndroidUriHandler(context),
        LocalFocusManager provides FocusManagerImpl(view),
        LocalSoftwareKeyboardController provides DelegatingSoftwareKeyboardController(view),
        LocalViewConfiguration provides AndroidViewConfiguration(context),
        LocalFontFamilyResolver provides createFontFamilyResolver(context),
    )
    if (view != null) values.add(LocalView provides view)
    findLifecycleOwner(context)?.let { values.add(LocalLifecycleOwner provides it) }
    CompositionLocalProvider(*values.toTypedArray(), content = content)
}
