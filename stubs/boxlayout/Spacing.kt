// Invented name boxlayout.Spacing for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package boxlayout

interface Spacing : z.d_2
