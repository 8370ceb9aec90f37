// R8 name of androidx.compose.foundation.interaction.MutableInteractionSource: the interface that
// every source made by MutableInteractionSource() implements.
package y

import androidx.compose.foundation.interaction.MutableInteractionSource

interface l_2 : MutableInteractionSource
