/*
 * The modifier a settings card's chain starts from (ProfileCard): the card's shape, surface and
 * padding follow in the caller's chain, so it adds nothing of its own.
 */
package app.ui

import androidx.compose.ui.Modifier

internal fun cardModifier(): Modifier = Modifier
