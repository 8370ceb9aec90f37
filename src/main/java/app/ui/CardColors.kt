/*
 * Colours of the dictionary check card (CheckActionCard) and its caption: card, accent, icon tint
 * and text in two strengths.
 */
package app.ui

import androidx.compose.ui.graphics.Color

class CardColors(
    val cardBackground: Color,
    val accent: Color,
    val iconTint: Color,
    val textPrimary: Color,
    val textSecondary: Color,
)
