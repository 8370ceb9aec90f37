/*
 * The names DispatchAction reads on classes the tree keeps under other names: the start effects'
 * cycle position (StopInfo: fraction = weight, from = start, to = end) and colour stops
 * (EffectPresets' gradientColors, whose accent is the ink drawn on the base, and themeColors,
 * whose glow colour is the mark colour), the standard easing, and the translation downloader's
 * context and main-thread handler.
 */
package app.keyboard2

import android.content.Context
import android.os.Handler
import androidx.compose.animation.core.Easing
import app.animation.Easings
import app.ui.FlowItem
import app.ui.FlowLayout
import app.ui.StopInfo
import app.ui.TranslationDownloader

internal val StopInfo.from: Int get() = start
internal val StopInfo.to: Int get() = end
internal val StopInfo.fraction: Float get() = weight

internal val FlowLayout.accent: Long get() = ink
internal val FlowItem.color: Long get() = markColor

internal val Easings.easeStandard: Easing get() = standard

internal val TranslationDownloader.app: Context get() = appContext
internal val TranslationDownloader.handler: Handler get() = mainHandler
