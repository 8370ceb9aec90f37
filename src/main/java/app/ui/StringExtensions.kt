/*
 * Context checks that the settings screens' tiles make before they confirm a choice.
 */
package app.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager

object StringExtensions {
    /** Whether an accessibility service (a screen reader) is on, so a confirmation is spoken instead of shown. */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
}
