// R8 name of androidx.compose.foundation.relocation.BringIntoViewRequesterImpl; what
// BringIntoViewRequester() makes. b() = bringIntoView() (also as R8's static form b(requester)).
package C

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl

open class f_2 : BringIntoViewRequesterImpl(), viewport.ScrollRequester, app.scroll.RevealRequester {
    /** bringIntoView() with no rectangle. */
    suspend fun b() = bringIntoView(null)

    companion object {
        /** bringIntoView$default(requester). */
        @JvmStatic
        suspend fun b(requester: f_2) = requester.bringIntoView(null)
    }
}
