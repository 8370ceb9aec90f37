// Invented name app.scroll.RevealRequester for androidx.compose.foundation.relocation.BringIntoViewRequester: an
// interface that the requesters (C.f_2) implement.
package app.scroll

interface RevealRequester : androidx.compose.foundation.relocation.BringIntoViewRequester
