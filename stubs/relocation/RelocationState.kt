// Invented name relocation.RelocationState for androidx.compose.foundation.relocation.BringIntoViewRequester.
package relocation

open class RelocationState : C.f_2()
