// Stand-in for Jetpack Compose's androidx.compose.ui.platform.CompositionLocalsKt: the ui composition
// locals (density, layout direction, clipboard, haptics, uri handler, focus, keyboard ...). A local
// that nothing provides fails as in Compose, except the plain services that have a working default.
@file:JvmName("CompositionLocalsKt")
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal fun noLocalProvidedFor(name: String): Nothing =
    error("CompositionLocal $name not present")

val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { noLocalProvidedFor("LocalDensity") }
val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalLayoutDirection") }
val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalClipboardManager") }
/**
 * With nothing provided this stub gives PlatformHapticFeedback(null), where Compose throws "not
 * present".
 */
val LocalHapticFeedback: ProvidableCompositionLocal<HapticFeedback> =
    staticCompositionLocalOf { PlatformHapticFeedback(null) }
val LocalUriHandler: ProvidableCompositionLocal<UriHandler> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalUriHandler") }
val LocalFocusManager: ProvidableCompositionLocal<FocusManager> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalFocusManager") }
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> =
    staticCompositionLocalOf { null }
val LocalTextInputService: ProvidableCompositionLocal<TextInputService?> = staticCompositionLocalOf { null }
/**
 * With nothing provided this gives null, where Compose throws.
 */
val LocalTextToolbar: ProvidableCompositionLocal<TextToolbar?> = staticCompositionLocalOf { null }
val LocalViewConfiguration: ProvidableCompositionLocal<ViewConfiguration> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalViewConfiguration") }
/**
 * With nothing provided this gives a WindowInfoImpl that reports the window as focused, where
 * Compose throws.
 */
val LocalWindowInfo: ProvidableCompositionLocal<WindowInfo> = staticCompositionLocalOf { WindowInfoImpl() }
/**
 * With nothing provided this gives FontFamily.Resolver.Default, where Compose throws.
 */
val LocalFontFamilyResolver: ProvidableCompositionLocal<FontFamily.Resolver> =
    staticCompositionLocalOf { FontFamily.Resolver.Default }
val LocalInspectionMode: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
val LocalAccessibilityManager: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
