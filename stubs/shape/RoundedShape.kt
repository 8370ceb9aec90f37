// Invented name shape.RoundedShape for androidx.compose.foundation.shape.RoundedCornerShape: an interface
// that the real class implements.
package shape

interface RoundedShape : androidx.compose.ui.graphics.Shape
