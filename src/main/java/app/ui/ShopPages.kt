/*
 * The shop lists of two settings pages, with their prices and locks. The Custom keys page lists
 * ShopCatalog.keycaps through ItemListContent3 (kind 0 hands each CustomKey to kind 1), priced
 * against the points balance as the stickers page is. The Signature page lists the signature
 * themes (ColorTheme.SIGNATURE_CATALOG) whose collection is revealed (ThemeFactory.isRevealed, as
 * the home screen's signature row counts them): an owned theme opens its card, a locked one is
 * offered for its price through ThemeTranslationAction, whose purchase opens the bought theme's
 * card with the price paid. The card is SupportScreenContent ("Your items"): the theme with a
 * keyboard preview, Apply (RecapLambda kind 5), Share via and Save image (ContextTask kinds 0 and
 * 1); the page's "Your items" row opens it with no theme, listing the signature themes owned.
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
    // Each card goes on its own key: the keycaps listed by the slot they are made for.
    for (slot in app.theme.ShopCatalog.keySlots as List<String>) {
        ItemListContent3(settings, false, balance, format, context, slot, config, null, view, context.getString(SettingsWidgets.KEY_SLOT_NAMES.getValue(slot)),
            first as L.X_2<*>, second as L.X_2<*>, third as L.X_2<*>, assets, 0)
            .e(app.theme.ShopCatalog.keycaps.filter { (it as app.theme.CustomKey).best == slot }, currentComposer, 0)
    }
}

fun SignatureList(config: KeyboardScreenConfig, composer: Composer, changed: Int) {
    val settings = config.settings ?: return
    val context = LocalContext.current
    val format = remember { java.text.NumberFormat.getIntegerInstance() }
    val pages = remember { mutableIntStateOf(config.pageCount.coerceAtLeast(0)) }
    val rows = remember { mutableIntStateOf(config.rowCount) }
    val unlocked = remember { mutableStateOf<Any?>(null) }
    val card = remember { mutableStateOf<String?>(null) }
    val mine = ColorTheme.SIGNATURE_CATALOG.keys.filter { it in settings.signatureThemes && it in ActionHandlers.titleResources }
    SettingsScreenRows.itemRow(stringResource(R.string.header_with_count), null, null, { card.value = "" }, null, currentComposer)
    for ((id, price) in ColorTheme.SIGNATURE_CATALOG) {
        if (!ThemeFactory.isRevealed(id, settings.revealedCollections)) continue
        val owned = settings.signatureThemes.contains(id)
        val status = if (owned) stringResource(R.string.shop_state_unlocked) else ""
        val detail = if (owned) status else stringResource(R.string.shop_price, format.format(price))
        val title = ResourceMaps.themeNames()[id]?.let { stringResource(it) } ?: id
        val onClick: () -> Any? = {
            if (owned) {
                card.value = id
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
    // "id|version|price" once ThemeTranslationAction has bought a theme.
    val bought = (unlocked.value as? String)?.split('|')
    if (bought != null) {
        yourItemsCard(config, bought[0], bought.getOrNull(2)?.toIntOrNull(), mine) { unlocked.value = null }
    } else {
        card.value?.let { yourItemsCard(config, it.ifEmpty { null }, null, mine) { card.value = null } }
    }
}

/**
 * SupportScreenContent over the page: [themeId]'s card ([price] the points it cost, when just
 * bought), or with no theme the list of the [owned] ones. Not now, OK and Apply run [onClose].
 */
@Suppress("UNCHECKED_CAST")
fun yourItemsCard(config: KeyboardScreenConfig, themeId: String?, price: Int?, owned: List<String>, onClose: () -> Unit) {
    val settings = config.settings ?: return
    val context = LocalContext.current
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val views = remember { arrayOfNulls<android.view.View>(1) }
    val image = remember { mutableStateOf<Any?>(null) }
    val bounds = remember { mutableStateOf<Any?>(null) }
    val sharing = remember { mutableStateOf<Any?>(false) }
    val confetti = remember { mutableStateOf<Any?>(false) }
    val failed = remember { mutableStateOf<Any?>(null) }
    val shown = remember { mutableStateOf<Any?>(1f) }
    val close = object : k3.a_2<Any?> {
        override fun invoke(): Any? = onClose()
    }
    val modifiers = object : k3.c_2<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = X.i_2.a
    }
    SupportScreenContent(shown as L.U0_2<*>, context, shown as L.U0_2<*>, config.palette, shown as L.U0_2<*>, emptyList<Any>(), themeId,
        app.keyboard2.DispatchAction(13, views, image), z3.e_2(scope.coroutineContext), false, modifiers, price,
        java.text.NumberFormat.getIntegerInstance(), -1, ArrayList(owned), close, close, bounds as L.X_2<*>, sharing as L.X_2<*>, settings,
        views, image as L.X_2<*>, config, confetti as L.X_2<*>, mutableStateOf<Any?>(null) as L.X_2<*>, failed as L.X_2<*>)
        .invoke(currentComposer, 0)
}
