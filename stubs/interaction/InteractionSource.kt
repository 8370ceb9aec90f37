// Invented name interaction.InteractionSource for androidx.compose.foundation.interaction.MutableInteractionSource: an
// interface that every source made by MutableInteractionSource() implements.
package interaction

interface InteractionSource : androidx.compose.foundation.interaction.MutableInteractionSource
