// R8 name of androidx.compose.foundation.relocation.BringIntoViewRequesterImpl; what
// BringIntoViewRequester() makes.
package C

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl

open class f_2 : BringIntoViewRequesterImpl(), viewport.ScrollRequester, app.scroll.RevealRequester
