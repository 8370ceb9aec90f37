// R8 name of androidx.compose.material3.SliderState.
package J

import androidx.compose.material3.SliderState

/**
 * Any other SliderState parameter keeps its default.
 */
class n0_2(value: Float, steps: Int, valueRange: ClosedFloatingPointRange<Float>) : SliderState(value, steps, valueRange)
