// R8 name of androidx.compose.foundation.shape.RoundedCornerShape; the shapes that the real
// functions make are of this class, so they cross to Java code that names it.
package E

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape

class e_2(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
