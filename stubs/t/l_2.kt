// R8 name of androidx.compose.animation.AnimatedContentTransitionScope: b() = initialState,
// c() = targetState, as the real scope answers them.
package t

interface l_2 {
    fun b(): Any?
    fun c(): Any?
}
