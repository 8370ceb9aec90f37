// R8 name of androidx.compose.foundation.OverscrollEffect: c() = effectModifier.
package v

interface u0 {
    fun c(): androidx.compose.ui.Modifier
}
