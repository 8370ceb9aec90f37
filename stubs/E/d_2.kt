// R8 name of androidx.compose.foundation.shape.PxCornerSize (size in pixels).
package E

import androidx.compose.foundation.shape.PxCornerSize

class d_2(size: Float) : PxCornerSize(size)
