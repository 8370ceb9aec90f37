// Invented name viewport.ScrollRequester for androidx.compose.foundation.relocation.BringIntoViewRequester: an
// interface that the requesters (C.f_2) implement.
package viewport

interface ScrollRequester : androidx.compose.foundation.relocation.BringIntoViewRequester
