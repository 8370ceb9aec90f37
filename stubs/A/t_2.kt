// R8 name of androidx.compose.foundation.lazy.grid.LazyGridItemScope: a marker the real interface extends.
package A

interface t_2
