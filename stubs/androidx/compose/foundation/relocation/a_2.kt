// R8 name of androidx.compose.foundation.relocation.BringIntoViewRequesterKt:
// a(modifier, requester) = bringIntoViewRequester.
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

/**
 * Casts the modifier to T unchecked.
 */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Modifier> a(modifier: Modifier, requester: BringIntoViewRequester): T = modifier.bringIntoViewRequester(requester) as T
}
