/*
 * Reads a colour held in a state whatever its form: a Compose Color, its R8 name d0.r_2, or a packed
 * colour number; anything else gives the fallback.
 */
@file:JvmName("HeaderColors")

package app.ui

import androidx.compose.ui.graphics.Color

fun packedColorOf(value: Any?, fallback: Long): Long = when (value) {
    is Color -> value.value.toLong()
    is d0.r_2 -> value.a
    is Number -> value.toLong()
    else -> fallback
}
