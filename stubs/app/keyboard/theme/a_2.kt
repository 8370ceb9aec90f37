// R8 name app.keyboard.theme.a_2 of Compose's CornerRadiusKt as SwitchFunction1 imports it: a thin
// alias of q2.a_2 (the merged holder that hands on to the real CornerRadius).
package app.keyboard.theme

object a_2 {
    /** CornerRadius(x, y), packed */
    @JvmStatic
    fun a(x: Float, y: Float): Long = q2.a_2.a(x, y)
}
