// R8 name of androidx.compose.material3.SliderColors: the real class's colours as it is made.
package J

import androidx.compose.material3.SliderColors
import androidx.compose.ui.graphics.Color

class Y_2(thumbColor: Color, activeTrackColor: Color, inactiveTrackColor: Color) :
    SliderColors(thumbColor, activeTrackColor, inactiveTrackColor)
