// R8 name of androidx.compose.animation.TransitionData in its compiled form: (fade, slide,
// changeSize, scale, effectsMap, default bits); hold was dropped by R8 and stays false.
package t

import androidx.compose.animation.ChangeSize
import androidx.compose.animation.Fade
import androidx.compose.animation.Scale
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData

class O_2(fade: Fade?, slide: Slide?, changeSize: ChangeSize?, scale: Scale?, effectsMap: Map<Any, Any>?, defaults: Int) :
    TransitionData(fade, slide, changeSize, scale, false, effectsMap ?: emptyMap())
