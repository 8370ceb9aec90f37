// Invented name layout.Dimension for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package layout

interface Dimension : z.d_2
