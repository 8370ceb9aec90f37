// R8 name of androidx.compose.animation.core.SpringSpec: the interface that the real class implements.
package u

interface Q_2<T> : androidx.compose.animation.core.FiniteAnimationSpec<T>
