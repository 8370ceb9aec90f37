// Invented name app.layout.Spacing for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package app.layout

interface Spacing : z.d_2
