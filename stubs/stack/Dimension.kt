// Invented name stack.Dimension for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package stack

interface Dimension : z.d_2
