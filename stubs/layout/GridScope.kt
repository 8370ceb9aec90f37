// Invented name layout.GridScope for androidx.compose.foundation.lazy.grid.LazyGridItemScope: a marker
// that the grid item scope implements.
package layout

interface GridScope
