// Invented name app.shape.VerticalAlignment for androidx.compose.foundation.shape.RoundedCornerShape: an interface
// that the real class implements.
package app.shape

interface VerticalAlignment : androidx.compose.ui.graphics.Shape
