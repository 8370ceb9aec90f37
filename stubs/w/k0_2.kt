// R8 name of androidx.compose.foundation.gestures.Orientation: the interface that the real enum
// implements, with its Vertical value.
package w

interface k0_2 {
    companion object {
        @JvmField val Vertical: k0_2 = androidx.compose.foundation.gestures.Orientation.Vertical
        @JvmField val Horizontal: k0_2 = androidx.compose.foundation.gestures.Orientation.Horizontal
    }
}
