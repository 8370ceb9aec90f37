// Invented name lists.ListState for androidx.compose.foundation.ScrollState: a base class of the real
// one that holds its offset state as field a (R8's field name), so code typed by either name reads it.
package lists

abstract class ListState(@JvmField val a: L.b0_2)
