// Invented name layout.ArrangementSpec for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package layout

interface ArrangementSpec : z.d_2
