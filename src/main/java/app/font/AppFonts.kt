/*
 * The app's bundled typeface: the font resource that the screens and share cards draw with, or
 * null when the build carries none (callers then fall back to the system font).
 */
package app.font

import android.content.Context
import android.graphics.Typeface

object AppFonts {
    private var cached: Typeface? = null

    @JvmStatic
    fun load(context: Context): Typeface? {
        cached?.let { return it }
        val id = context.resources.getIdentifier("roboto_flex", "font", context.packageName)
        if (id == 0) return null
        return runCatching { context.resources.getFont(id) }.getOrNull()?.also { cached = it }
    }
}
