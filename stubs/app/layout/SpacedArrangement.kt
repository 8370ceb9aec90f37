// Invented name app.layout.SpacedArrangement for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package app.layout

interface SpacedArrangement : z.d_2
