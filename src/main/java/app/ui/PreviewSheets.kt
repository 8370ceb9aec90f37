/*
 * A key's cached art as the settings screens show it (SettingsScreensKt.cachedArt hands on to
 * this): the key's picture from the emoji set, drawn in the given modifier.
 */
@file:JvmName("PreviewSheets")

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import app.art.EmojiAssets

/** The art of [key] from the emoji set [assets] in [modifier]; an empty box while it has none. [label] names it. */
@Composable
fun cachedArtImage(key: String, label: String?, assets: EmojiAssets, modifier: Modifier) {
    val bitmap = remember(key, assets) { assets.getEmojiBitmap(key) }
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), contentDescription = label, modifier = modifier)
    } else {
        Box(modifier = modifier)
    }
}
