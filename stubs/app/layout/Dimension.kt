// Invented name app.layout.Dimension for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package app.layout

interface Dimension : z.d_2
