// Invented name foundation.SpacedArrangement for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package foundation

interface SpacedArrangement : z.d_2
