/*
 * The colours of a settings item card drawn over a start effect (UnitSettingsItem): the item's
 * name, description and value, the label chip's fill and text, and the round button's fill and
 * text, each a packed colour. DispatchAction kind 3 works them out per effect and animation phase
 * and builds them from Colors in that order.
 */
package app.ui

import androidx.compose.ui.graphics.Color

class ItemColors(
    @JvmField val nameColor: Long,
    @JvmField val descriptionColor: Long,
    @JvmField val valueColor: Long,
    @JvmField val labelContainerColor: Long,
    @JvmField val labelContentColor: Long,
    @JvmField val buttonContainerColor: Long,
    @JvmField val buttonContentColor: Long,
) {
    companion object {
        /** The colours as Colors, in the order of the fields. */
        operator fun invoke(
            name: Color, description: Color, value: Color, labelContainer: Color, labelContent: Color,
            buttonContainer: Color, buttonContent: Color,
        ): ItemColors = ItemColors(
            name.value.toLong(), description.value.toLong(), value.value.toLong(), labelContainer.value.toLong(),
            labelContent.value.toLong(), buttonContainer.value.toLong(), buttonContent.value.toLong(),
        )
    }
}
