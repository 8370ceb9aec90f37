// Invented name interaction.InteractionHolder for androidx.compose.foundation.interaction.MutableInteractionSource: an
// interface that every source made by MutableInteractionSource() implements.
package interaction

interface InteractionHolder : androidx.compose.foundation.interaction.MutableInteractionSource
