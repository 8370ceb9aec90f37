// R8 name of androidx.compose.animation.Scale (the transform origin passed packed, as in Java).
package t

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.TransformOrigin

class J_2(scale: Float, transformOrigin: Long, animationSpec: FiniteAnimationSpec<Float>) :
    androidx.compose.animation.Scale(scale, TransformOrigin(transformOrigin), animationSpec)
