// Invented name app.layout.HorizontalArrangement for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package app.layout

interface HorizontalArrangement : z.d_2
