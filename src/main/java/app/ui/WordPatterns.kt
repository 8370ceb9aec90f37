/*
 * The account pieces that Java reaches as WordPatterns.x (SettingsGroupContent), in the compiled
 * form with the composer and its flags last: the header avatar of the sign-in card.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

object WordPatterns {
    /**
     * The round avatar ([ProfileAvatar]) [size] dp across: the [photo], else the [initial], else a
     * placeholder; [highlighted] draws the ring. A null [modifier] is the plain Modifier.
     */
    @JvmStatic
    fun Header(
        colors: BaseColors,
        size: Float,
        signedIn: Boolean,
        photo: ImageBitmap?,
        initial: String?,
        highlighted: Boolean,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = ProfileAvatar(colors, size.dp, signedIn, photo, initial, highlighted, modifier ?: Modifier)
}
