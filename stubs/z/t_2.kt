// R8 name of androidx.compose.foundation.layout.BoxWithConstraintsScope(Impl): b = the constraints
// (packed), a() = maxHeight and b() = maxWidth in dp.
package z

abstract class t_2(@JvmField val b: Long) {
    abstract fun a(): Float
    abstract fun b(): Float
}
