/*
 * The shop lists of two settings pages, with their prices and locks. The Custom keys page lists
 * ShopCatalog.keycaps through ItemListContent3 (kind 0 hands each CustomKey to kind 1), priced
 * against the points balance as the stickers page is. The Signature page lists the signature
 * themes (ColorTheme.SIGNATURE_CATALOG) whose collection is revealed (ThemeFactory.isRevealed, as
 * the home screen's signature row counts them): an owned theme is applied, a locked one offered
 * for its price through ThemeTranslationAction.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.theme.ColorTheme
import app.theme.KeyboardSettings
import app.theme.ThemeFactory
import com.briravo.bramskeyboard.R

fun CustomKeysList(config: KeyboardScreenConfig, composer: Composer, changed: Int) {
    val settings = config.settings ?: return
    val context = LocalContext.current
    val view = androidx.compose.ui.platform.LocalView.current
    val balance = AppHolder.computeTotal(context, KeyboardSettings.forLayout(settings, config.pageCount.coerceAtLeast(0), config.rowCount)).toInt()
    val format = remember { java.text.NumberFormat.getIntegerInstance() }
    val assets = remember { app.art.EmojiAssets(context.resources, null) }
    val first = remember { mutableStateOf<Any?>(null) }
    val second = remember { mutableStateOf<Any?>(null) }
    val third = remember { mutableStateOf<Any?>(null) }
    ItemListContent3(settings, false, balance, format, context, null, config, null, view, settings.keycap,
        first as L.X_2<*>, second as L.X_2<*>, third as L.X_2<*>, assets, 0).e(app.theme.ShopCatalog.keycaps, currentComposer, 0)
}

fun SignatureList(config: KeyboardScreenConfig, composer: Composer, changed: Int) {
    val settings = config.settings ?: return
    val context = LocalContext.current
    val format = remember { java.text.NumberFormat.getIntegerInstance() }
    val pages = remember { mutableIntStateOf(config.pageCount.coerceAtLeast(0)) }
    val rows = remember { mutableIntStateOf(config.rowCount) }
    val unlocked = remember { mutableStateOf<Any?>(null) }
    for ((id, price) in ColorTheme.SIGNATURE_CATALOG) {
        if (!ThemeFactory.isRevealed(id, settings.revealedCollections)) continue
        val owned = settings.signatureThemes.contains(id)
        val status = if (owned) stringResource(R.string.shop_state_unlocked) else ""
        val detail = if (owned) status else stringResource(R.string.shop_price, format.format(price))
        val title = ResourceMaps.themeNames()[id]?.let { stringResource(it) } ?: id
        val onClick: () -> Any? = {
            if (owned) {
                config.onChange.invoke(settings.withTheme(id))
            } else {
                ThemeTranslationAction(settings, context, config.onChange, pages as app.frame.KeyHolder, rows as app.frame.KeyHolder,
                    unlocked as app.frame.MutableState<*>).invoke(id)
            }
            Unit
        }
        ShopItem(config, title, status, detail, price, settings.colorTheme == id, onClick, false,
            androidx.compose.runtime.internal.ComposableLambdaImpl(id.hashCode(), { modifier: Any?, c: Any?, _: Any? ->
                Box(modifier = (modifier as Modifier).background(Color(ThemeFactory.themes()[id]?.accent ?: ColorTheme.LIGHT.accent))) {}
            }, false), currentComposer, 0, 0)
    }
}
