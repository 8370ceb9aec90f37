// R8 name of androidx.compose.animation.ContentTransform(enter, exit).
package t

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

class u_2(targetContentEnter: EnterTransition, initialContentExit: ExitTransition) :
    ContentTransform(targetContentEnter, initialContentExit)
