// R8 name of androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig: field a =
// durationMillis, a(value, timeMs) = value at timeMs.
package u

abstract class K_2 {
    @JvmField var a: Int = androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis

    abstract fun a(value: Any?, timeStamp: Int): Any
}
