// Stand-in for Jetpack Compose's androidx.compose.foundation.relocation (not served for Android
// here): a requester is tied to the node that it is attached to; with nothing scrolled on screen,
// bringIntoView only counts the requests.
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

interface BringIntoViewRequester {
    suspend fun bringIntoView(rect: Rect? = null)
}

fun BringIntoViewRequester(): BringIntoViewRequester = C.f_2()

open class BringIntoViewRequesterImpl : BringIntoViewRequester {
    /** How many times the content was asked to come into view. */
    var requests: Int = 0
        private set

    override suspend fun bringIntoView(rect: Rect?) {
        requests++
    }
}

class BringIntoViewRequesterElement(val requester: BringIntoViewRequester) : Modifier.Element

fun Modifier.bringIntoViewRequester(bringIntoViewRequester: BringIntoViewRequester): Modifier =
    this.then(BringIntoViewRequesterElement(bringIntoViewRequester))
