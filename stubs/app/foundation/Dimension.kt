// Invented name app.foundation.Dimension for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package app.foundation

interface Dimension : z.d_2
