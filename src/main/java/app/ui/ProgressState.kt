/*
 * The highlight a settings search or jump asks for: the colour to pulse in (a packed colour), when
 * it was asked (uptime ms, so each request differs from the last) and the tag of the item to
 * highlight. ProgressLocals.LocalProgress and ScreenTitles.titleStyle hand it down; the item whose
 * title equals tag brings itself into view and pulses.
 */
package app.ui

data class ProgressState(
    @JvmField val color: Long,
    @JvmField val timestamp: Long,
    @JvmField val tag: String,
)
