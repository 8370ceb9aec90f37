// Invented name arrange.VerticalArrangement for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package arrange

interface VerticalArrangement : z.d_2
