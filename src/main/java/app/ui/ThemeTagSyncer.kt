/*
 * Grants items named by stored tags that the settings do not own yet. The tags are loaded into the
 * shared AppHolder first. Values come from tags prefixed theme:, sticker: and key:, and any that
 * are already owned are removed. The callback receives a copied settings object only when at least
 * one new item was found.
 */
package app.ui

import android.content.Context
import app.theme.KeyboardSettings

internal class ThemeTagSyncer(
    private val context: Context,
    private val settings: KeyboardSettings,
    private val callback: (KeyboardSettings) -> Unit,
) {

    /**
     * Keeps the tags that start with the prefix and returns the text after the first colon, so
     * "theme:ocean" gives "ocean".
     */
    private fun tagValues(prefix: String): List<String> =
        AppHolder.tags
            .filter { it.startsWith(prefix) }
            .map { it.substringAfter(':') }

    suspend fun run() {
        AppHolder.loadTags(context)
        val settings0 = settings
        var current = settings0
        if (AppHolder.tags.isNotEmpty()) {
            // Tagged items that are not owned yet
            val themes = tagValues("theme:").toSet() - settings0.signatureThemes
            val stickers = tagValues("sticker:").toSet() - settings0.stickersOwned
            val keys = tagValues("key:").toSet() - settings0.customKeysOwned
            if (themes.isNotEmpty() || stickers.isNotEmpty() || keys.isNotEmpty()) {
                current = settings0.with("signatureThemes", settings0.signatureThemes + themes)
                    .with("stickersOwned", settings0.stickersOwned + stickers)
                    .with("customKeysOwned", settings0.customKeysOwned + keys)
            }
        }
        // This is an identity check, so it is true only when copyWith ran; with no new items the
        // callback is never called.
        if (current !== settings) callback(current)
    }
}
