// Invented name foundation.Spacing for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package foundation

interface Spacing : z.d_2
