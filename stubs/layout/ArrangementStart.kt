// Invented name layout.ArrangementStart for a type of androidx.compose.foundation.layout.Arrangement's values: a
// marker that every arrangement implements.
package layout

interface ArrangementStart : z.d_2
