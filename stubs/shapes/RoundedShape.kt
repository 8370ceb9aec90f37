// Invented name shapes.RoundedShape for androidx.compose.foundation.shape.RoundedCornerShape: an interface
// that the real class implements.
package shapes

interface RoundedShape : androidx.compose.ui.graphics.Shape
