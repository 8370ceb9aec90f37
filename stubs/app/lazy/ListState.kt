// Invented name app.lazy.ListState for androidx.compose.foundation.ScrollState (as v.G0_2).
package app.lazy

class ListState(initial: Int) : v.G0_2(initial)
