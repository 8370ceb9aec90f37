/*
 * The BP badge set inline in ScoreDisplay.drawProgressRow's title (its "bp" placeholder): an
 * active, still BpBadge of [iconSize] in its own colours.
 */
package app.ui

class InlineIconContent(@JvmField val iconSize: Float) : k3.f_2<Any?, Any?, Any?, Any?> {
    override fun e(key: Any?, composer: Any?, changed: Any?): Any? {
        // Defaults bit 16: the badge's own colours (no tint).
        AppComponents.BpBadge(iconSize, true, X.i_2.a, false, null, composer as L.o_2, 0, 16)
        return Unit
    }
}
