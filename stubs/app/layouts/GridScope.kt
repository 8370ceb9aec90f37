// Invented name app.layouts.GridScope for androidx.compose.foundation.lazy.grid.LazyGridItemScope: a marker
// that the grid item scope implements.
package app.layouts

interface GridScope
