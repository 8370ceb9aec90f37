// Invented name app.core.HostComponent for androidx.compose.foundation.lazy.grid.LazyGridState, as
// its Saver restores it from the first visible item's index and scroll offset.
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState

class HostComponent(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) :
    LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
