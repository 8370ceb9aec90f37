/*
 * The Stickers page's dialogs, built from the first commit's parts. The preview of a locked
 * sticker (the id StickerClickAction puts in its preview state) shows the sticker on the space key
 * (KeyPreviewDrawer kind 0) over what buying it leaves of the points (AmountDialogContent), or,
 * when the points do not cover it, the balance and the insufficient line (QuotaDialogContent); Buy
 * is ShareAction mode 2, which sends the sticker through CallbackHolder.dispatchKeyOrSticker (the
 * account's points through spendInBrams while signed in, the device's otherwise) and applies it.
 * The "mine" editor (NoteDialogContent) makes a sticker of up to three emoji or of a short text
 * in a frame; Save is DispatchAction kind 10, which hands the sticker's code on to be kept and
 * applied.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.art.EmojiAssets
import app.compat.CallbackHolder
import app.keyboard2.DispatchAction
import app.theme.MineItem
import app.theme.ShopCatalog
import com.briravo.bramskeyboard.R
import java.text.NumberFormat

/**
 * The locked sticker whose preview is open (StickerClickAction's preview state), which the settings
 * root keeps: a preview that a short balance opened beside the pass (onLockedPeek) is still there
 * when the Stickers page is opened again.
 */
@JvmField
val LocalStickerPreview: androidx.compose.runtime.ProvidableCompositionLocal<MutableState<Any?>?> =
    androidx.compose.runtime.staticCompositionLocalOf { null }

/**
 * The preview of the locked sticker [id] with [balance] points to spend; closing it clears
 * [preview], a purchase puts the sticker in [bought].
 */
@Suppress("UNCHECKED_CAST")
fun stickerPreviewDialog(config: KeyboardScreenConfig, id: String, balance: Int, format: NumberFormat, assets: EmojiAssets,
                         preview: MutableState<Any?>, bought: MutableState<Any?>) {
    val item = ShopCatalog.GoogleWalletButtonTheme(id) ?: return
    val context = LocalContext.current
    val view = LocalView.current
    val price = item.price()
    val title = stickerName(context, id)
    val language = context.resources.configuration.locales[0].language
    val art = remember(id) {
        Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888).also { KeyPreviewDrawer(0, assets, id, language).invoke(Canvas(it)) }
    }
    val amount = remember(id) { mutableStateOf<Any?>(TextFieldValue(price.toString())) }
    val error = remember(id) { mutableStateOf<Any?>(null) }
    val buy = ShareAction(CallbackHolder(config, 0), id, context, stringResource(R.string.stickers), preview as L.X_2<Any?>, "", view,
        bought as L.X_2<Any?>, null)
    ConfirmDialog(config.base, title, null, { buy.invoke() }, { preview.value = null }, stringResource(R.string.pass_buy), balance >= price) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Image(art.asImageBitmap(), title, Modifier.fillMaxWidth())
            if (balance >= price) {
                AmountDialogContent(format, price, balance, config, config.palette).e(this, currentComposer, 0)
            } else {
                QuotaDialogContent(format, balance.toLong(), config.base, price.toLong(), amount as app.frame.MutableState<*>,
                    error as app.frame.MutableState<*>).invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * The "mine" sticker editor: emoji picked from the table when [emojiMode], else a text in a frame
 * style. Save keeps the sticker's code in stickersMine and applies it; [onClose] closes the editor.
 */
@Suppress("UNCHECKED_CAST")
fun mineStickerDialog(config: KeyboardScreenConfig, assets: EmojiAssets, emojiMode: Boolean, onClose: () -> Unit) {
    val picked = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val text = remember { mutableStateOf<Any?>("") }
    val style = remember { mutableStateOf<Any?>(ShopCatalog.frameStyles[0]) }
    val mine = if (emojiMode) ShopCatalog.mineFromKeys(picked.value as List<*>) else ShopCatalog.mineFromText(text.value as String, style.value as String)
    val settings = config.settings
    val save = DispatchAction(10, mine?.let { MineItem(it.emoji, it.text, it.style) }, { code: String ->
        config.onChange.invoke(settings.with("stickersMine", settings.stickersMine + code).with("stickerApplied", code))
        onClose()
    })
    ConfirmDialog(config.base, stringResource(if (emojiMode) R.string.mine_sticker_emoji else R.string.mine_sticker_text), null,
        { save.invoke() }, onClose, stringResource(R.string.mine_sticker_save), mine != null) {
        NoteDialogContent(mine, assets, config.base, emojiMode, config.base.accent, picked as L.X_2<Any?>, text as L.X_2<Any?>,
            style as L.X_2<Any?>).e(z.v_2.a, currentComposer, 0)
    }
}
