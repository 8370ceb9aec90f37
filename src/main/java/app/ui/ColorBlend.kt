/*
 * Colour arithmetic of the theme screens: blending two ARGB colours and an sRGB channel's linear
 * light, which relativeLuminance weighs.
 */
package app.ui

/** [from] moved [fraction] of the way towards [to], channel by channel, alpha included. */
fun blendArgb(fraction: Float, from: Int, to: Int): Int {
    fun mix(shift: Int): Int {
        val a = from shr shift and 0xFF
        val b = to shr shift and 0xFF
        return (a + (b - a) * fraction + 0.5f).toInt().coerceIn(0, 255) shl shift
    }
    return mix(24) or mix(16) or mix(8) or mix(0)
}

/** An 8-bit sRGB channel as linear light in 0..1. */
fun channelToLinear(channel: Int): Double {
    val c = channel / 255.0
    return if (c <= 0.03928) c / 12.92 else Math.pow((c + 0.055) / 1.055, 2.4)
}
