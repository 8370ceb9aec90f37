/*
 * The BP badge set inline in a text (AppComponents.BpHighlightText's "bp" placeholder): a BpBadge
 * of [badgeSize] that is [active] and [breathing] as the text asks, in its own colours.
 */
package app.ui

class BpInlineContent(@JvmField val badgeSize: Float, @JvmField val active: Boolean, @JvmField val breathing: Boolean) :
    k3.f_2<Any?, Any?, Any?, Any?> {
    override fun e(key: Any?, composer: Any?, changed: Any?): Any? {
        // Defaults bit 4: the badge's own colours (no tint).
        AppComponents.BpBadge(badgeSize, active, X.i_2.a, breathing, null, composer as L.o_2, 0, 16)
        return Unit
    }
}
