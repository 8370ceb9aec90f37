/*
 * The settings screens' colour roles read from a BaseColors, as Compose colours, for the Kotlin
 * screens: text in two strengths, the surfaces, the accent as emphasis. BaseColors holds each
 * colour as Compose's packed colour value (its fields text, textMuted, surface and background are
 * those longs; here they are Colors under other names).
 */
@file:JvmName("BaseColorsExt")

package app.ui

import androidx.compose.ui.graphics.Color

private fun packed(value: Long): Color = Color(value.toULong())

/** Main text. */
val BaseColors.textPrimary: Color get() = packed(on)
val BaseColors.content: Color get() = packed(on)
val BaseColors.body: Color get() = packed(on)

/** Secondary text, and the dimmer hints and chevrons. */
val BaseColors.textSecondary: Color get() = packed(onVariant)

/** Accent-coloured text. */
val BaseColors.emphasis: Color get() = packed(accentText)

/** A card's surface and its raised (highlighted) form. */
val BaseColors.surfaceColor: Color get() = packed(group)
val BaseColors.surfaceHighlight: Color get() = packed(containerHigh)

/** True when the palette has no raised surface distinct from the card surface. */
val BaseColors.flat: Boolean get() = containerHigh == group

/** The screen background. */
val BaseColors.backgroundColor: Color get() = packed(bg)

/** Errors and destructive actions. */
val BaseColors.errorColor: Color get() = packed(error)

/** The accent and the content drawn on it, as Colors. */
val BaseColors.accentColor: Color get() = packed(accent)
val BaseColors.onAccentColor: Color get() = packed(onAccent)
