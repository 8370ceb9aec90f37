// Invented name for the statics of Jetpack Compose's androidx.compose.ui.unit.IntOffset (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt): DEFAULT is IntOffset.Zero, packed.
package layoutunit

import androidx.compose.ui.unit.IntOffset

object Offsets {
    @JvmField
    val DEFAULT: Long = IntOffset.Zero.packedValue
}
