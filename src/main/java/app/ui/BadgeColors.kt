/*
 * The colours of the BP badge (AppComponents.BpBadge): the fill and edge of an active (owned) and
 * an inactive badge, and the edge and text of a badge that breathes to draw the eye, in the pass's
 * gold.
 */
package app.ui

object BadgeColors {
    @JvmField val activeFill: Long = 0xFFFFC83DL
    @JvmField val inactiveFill: Long = 0xFF9E9E9EL
    @JvmField val highlightEdge: Long = 0xFFFFE08AL
    @JvmField val activeEdge: Long = 0xFFE0A800L
    @JvmField val inactiveEdge: Long = 0xFF7A7A7AL
    @JvmField val highlightText: Long = 0xFFFFC83DL
}
