// Stand-in for Jetpack Compose's androidx.compose.foundation.Indication and LocalIndication (not
// served for Android here). Nothing is drawn, so an indication only names itself.
package androidx.compose.foundation

import androidx.compose.runtime.staticCompositionLocalOf

interface Indication : v.e0_2

/** The indication of a plain press: nothing drawn. */
object NoIndication : indication.IndicationValue {
    override fun toString() = "NoIndication"
}

val LocalIndication = staticCompositionLocalOf<Indication> { NoIndication }
