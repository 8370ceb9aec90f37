// Invented name animation.FloatStateHolder for androidx.compose.animation.core.Animatable<Float>:
// an interface that the float Animatable (u.c_2) implements; getValue() and currentValue() give
// its value.
package animation

interface FloatStateHolder {
    val value: Any?

    fun currentValue(): Any? = value
}
