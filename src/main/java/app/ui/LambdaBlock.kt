/*
 * A single function object that runs one of several unrelated callbacks, picked by branchId. The
 * branches register lifecycle observers that are removed on dispose, draw tilted rows of scrolling
 * tiles, complete a connection flow, capture a recap view off-screen, track an item's visibility
 * on layout, set up a keyboard view's toolbar, apply menu selections to settings, and load a
 * backup from a Uri. The four untyped fields hold each branch's captured values. Every branch
 * casts them and its argument to the types it expects, so a caller must pair a branchId with
 * matching values or a ClassCastException is thrown.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.keyboard.theme.ThemeUtils
import app.keyboard2.KeyboardView
import app.theme.Backup
import app.theme.ColorTheme
import app.theme.KeyboardSettings
import app.theme.Colors as RecapDetails
import app.theme.RecapData as RecapSummary
import app.theme.BackupCrypto as ThemeArchive
import app.toolbar.ToolbarFactory
import com.briravo.bramskeyboard.R
import com.briravo.bramskeyboard.settings.RecapActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class LambdaBlock private constructor(
    val branchId: Int,
    val context: Any?,
    val state: Any?,
    val lookup: Any?,
    val host: Any?
) : functions.Action1<Any?, Any?> {
    /**
     * The backup-loading form: branchId 9 matches no numbered case and so runs the else branch,
     * which expects a nullable Uri argument.
     */
    constructor(context: Context, state: MutableState<Int?>, lookup: MutableState<ByteArray?>, host: MutableState<Map<*, *>?>) : this(9, context, state, lookup, host)

    /**
     * Argument order here is host, context, lookup, state, while the next overload takes host,
     * context, state, lookup, so swapping which one a caller uses silently swaps the two fields.
     */
    constructor(host: Any?, context: Any?, lookup: Any?, state: MutableState<*>, branchId: Int) : this(branchId, context, state, lookup, host)

    constructor(host: Any?, context: Any?, state: Any?, lookup: Any?, branchId: Int) : this(branchId, context, state, lookup, host)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (branchId) {
        0 -> {
            val scope = p as DisposableEffectScope
            val current = state as MutableState<Lifecycle.Event>
            val target = lookup as MutableState<Boolean>
            val owner = host as LifecycleOwner
            val context = context as Context
            // The observer is added when the effect starts and removed in onDispose, so it stays
            // registered exactly as long as the effect is in composition.
            val observer = LifecycleStateObserver(owner, context, current, target, 0)
            owner.lifecycle.addObserver(observer)
            scope.onDispose { owner.lifecycle.removeObserver(observer) }
        }
        1 -> {
            val scope = p as DrawScope
            with(scope) {
                val tileSize = 150.dp.toPx()
                // tileSize is the tile's horizontal extent and tileWidth its vertical extent, as
                // the RoundRect below shows.
                val tileWidth = tileSize * 0.6388889f
                val spacing = 10.dp.toPx()
                val rowSpacing = 12.dp.toPx()
                val emoji = 9.dp.toPx()
                val emojiSlop = CornerRadius(emoji, emoji)
                val rows = host as List<List<String>>
                // Total height of the block of rows; with 3 rows this is 3 * tileWidth + 2 *
                // rowSpacing.
                val rowSpan = rows.size * tileWidth + (rows.size - 1) * rowSpacing
                // Top margin that centres the block vertically, then lifted by 20dp.
                val rowHeight = (size.height - rowSpan) / 2f - 20.dp.toPx()
                // The whole grid is drawn tilted 8 degrees anticlockwise about the canvas centre.
                rotate(-8f, center) {
                    rows.forEachIndexed { index, items ->
                        if (items.isEmpty()) return@forEachIndexed
                        val cell = tileSize + spacing
                        val gap = cell * items.size
                        val offset = (state as MutableState<Long>).value
                        // There are three periods, reused cyclically by index % 3, so rows 0 and 3
                        // scroll at the same speed; ratio is the phase in [0, 1), for example
                        // offset 2500 with period 1000 gives 0.5.
                        val period = (context as List<Long>)[index % 3]
                        val ratio = (offset % period).toFloat() / period.toFloat()
                        // the middle row scrolls the other way
                        val signed = if (index == 1) -ratio else ratio
                        val top = (tileWidth + rowSpacing) * index + rowHeight
                        var column = 0
                        // The double modulo keeps the phase in [0, gap) even when signed is
                        // negative, and the extra - gap starts drawing one full strip left of the
                        // edge; for gap 1000 and signed -0.25 this gives -250, then 750, then left
                        // = -1750. Running until width + gap keeps the corners covered after
                        // rotation.
                        var left = -((signed * gap % gap + gap) % gap) - gap
                        while (left < size.width + gap) {
                            // Names repeat in order, because column keeps counting past
                            // items.size.
                            val name = items[column % items.size]
                            val tileRect = Path()
                            tileRect.addRoundRect(RoundRect(left, top, left + tileSize, top + tileWidth, emojiSlop))
                            val tile = (lookup as LinkedHashMap<String, ImageBitmap>)[name]
                            if (tile == null) {
                                // A name with no loaded bitmap is drawn as a plain filled
                                // placeholder of the same shape.
                                drawPath(tileRect, Color(0xFF2A2A28))
                            } else {
                                clipPath(tileRect) {
                                    val bitmap = tile.asAndroidBitmap()
                                    var width = bitmap.width
                                    var height = bitmap.height
                                    // Tile width over tile height, for comparing against the
                                    // bitmap's own ratio.
                                    val aspect = tileSize / tileWidth
                                    // source rectangle cropped, centred, to the tile's aspect ratio
                                    val src: IntArray
                                    if (width > 0 && height > 0 && !(aspect <= 0f)) {
                                        val srcWidth = width.toFloat()
                                        val srcHeight = height.toFloat()
                                        // A wider bitmap is trimmed left and right, a taller one
                                        // top and bottom; for 1000x500, crop = 782, giving the
                                        // source rectangle (109, 0, 782, 500).
                                        if (srcWidth / srcHeight > aspect) {
                                            val crop = (srcHeight * aspect).toInt().coerceIn(1, width)
                                            src = intArrayOf((width - crop) / 2, 0, crop, height)
                                        } else {
                                            val crop = (srcWidth / aspect).toInt().coerceIn(1, height)
                                            src = intArrayOf(0, (height - crop) / 2, width, crop)
                                        }
                                    } else {
                                        // Zero or negative sizes are clamped to 1, so drawImage is
                                        // never given an empty source size.
                                        if (width < 1) {
                                            width = 1
                                        }
                                        if (height < 1) {
                                            height = 1
                                        }
                                        src = intArrayOf(0, 0, width, height)
                                    }
                                    // The cropped source is scaled into the tile's rectangle, and
                                    // the clip rounds its corners.
                                    drawImage(
                                        tile,
                                        IntOffset(src[0], src[1]),
                                        IntSize(src[2], src[3]),
                                        IntOffset(left.toInt(), top.toInt()),
                                        IntSize(tileSize.toInt(), tileWidth.toInt())
                                    )
                                }
                            }
                            column++
                            left += cell
                        }
                    }
                }
            }
            Unit
        }
        2 -> {
            // Any mode other than 0, or a collected activity, skips launchFlow and passes the mode
            // on as the result code.
            val mode = p as Int
            var ret: Int? = mode
            // Held weakly, so this callback does not keep the activity alive; get() returns null
            // once it has been collected.
            val activity = (host as WeakReference<Activity>).get()
            val handler = context as ConnectionHandler
            if (mode == 0 && activity != null) {
                ret = handler.launchFlow(activity, state as FlowRequest, lookup as String)
            }
            // A null result from launchFlow means nothing is completed here.
            if (ret != null) {
                val pending = handler.pending
                val indexedPayload: String?
                synchronized(pending) {
                    indexedPayload = pending.value
                    pending.value = null
                }
                handler.complete(ret, indexedPayload, "conexao")
            }
            Unit
        }
        3 -> {
            val index = p as Int
            // The bitmap is read once, at call time, and later changes to the state do not reach
            // this view.
            val bitmap = (state as MutableState<Bitmap?>).value
            val activity = host as RecapActivity
            val group = activity.window.decorView as ViewGroup
            val view = ComposeView(activity)
            // Shifted far off screen, so the view is attached, laid out and drawn at a fixed
            // 1080x1350 size without being seen.
            view.translationX = -20000f
            val summary = context as RecapSummary
            val details = lookup as RecapDetails
            view.setContent { RecapContent(index, summary, details, bitmap) }
            group.addView(view, FrameLayout.LayoutParams(1080, 1350))
            // Posted after addView, so the capture task runs on a later main-thread message and
            // gets the view, activity, group and index.
            view.post(RecapCaptureTask(view, activity, group, index))
            Unit
        }
        4 -> {
            val event = p as LayoutCoordinates
            val start = androidx.compose.ui.geometry.Offset(q0.U_2.j(event)).y
            val size = event.size.height.toFloat()
            // The item's vertical centre, passed to the host callback on every layout.
            val fraction = size / 2f + start
            val dispatch = host as (Float) -> Unit
            dispatch.invoke(fraction)
            val runtime = context as ViewportState
            // Overlap test with strict bounds: with top 100, height 800, start 850 and size 100,
            // we get 950 > 100 and 850 < 900, so the item counts as visible.
            val intersects = size + start > runtime.top.floatValue && start < runtime.height.floatValue + runtime.top.floatValue
            val item = state as ItemVisibility
            // Work happens only when visibility changes.
            if (intersects != item.visible) {
                item.visible = intersects
                val use = item.started
                // The job is launched only on becoming visible while item.started is false, and
                // the viewport's epoch is copied to the item first.
                if (intersects && !use) {
                    item.epoch = runtime.epoch
                    (lookup as CoroutineScope).launch(block = ItemVisibleJob(item, null))
                }
            }
            Unit
        }
        5 -> {
            val payload = p as KeyboardView
            var toolbar = host as ColorTheme
            val keyValues = lookup as ArrayList<String>
            // A dynamic theme is replaced by a palette resolved from the view's own context and
            // the settings' paletteName.
            if (toolbar.isDynamic) {
                val context = payload.context
                val settings = this.context as KeyboardSettings
                toolbar = ThemeUtils.resolvePalette(context, settings, settings.paletteName)
            }
            // The palette is assigned only when it differs from the current one.
            if (payload.palette != toolbar) payload.palette = toolbar
            payload.setCollapsedTools(false)
            payload.setToolbar(ToolbarFactory.create(96, keyValues))
            val activeWire = (state as MutableState<String?>).value
            // A null or unknown active id leaves no tool active.
            val activeTool = if (activeWire != null) KeyboardView.toolIndices[activeWire] else null
            payload.setActiveTools(if (activeTool != null) setOf(activeTool) else emptySet())
            // Requests a redraw so the new palette and toolbar are shown.
            payload.invalidate()
            Unit
        }
        6 -> {
            val scope = p as DisposableEffectScope
            val target = state as L.b0_2
            val owner = lookup as L.b0_2
            val context = context as Context
            // Same register-on-start, remove-on-dispose pattern as branch 0, but against host's
            // lifecycle.
            val observer = ResumeRefreshObserver(context, target, owner)
            val lifecycle = host as LifecycleOwner
            lifecycle.lifecycle.addObserver(observer)
            scope.onDispose { lifecycle.lifecycle.removeObserver(observer) }
        }
        7 -> {
            val index = p as Int
            val expanded = state as MutableState<Boolean>
            // The menu is closed before the selection is applied.
            expanded.value = false
            val options = lookup as ArrayList<Pair<String, String>>
            val current = context as KeyboardSettings
            // options[index] throws if index is outside the list.
            val selection = options[index]
            // A copy with only selectedKey changed is passed to the host callback.
            val updated = current.with("selectedKey", selection.first)
            (host as (KeyboardSettings) -> Unit).invoke(updated)
            Unit
        }
        8 -> {
            val index = p as Int
            val expanded = state as MutableState<Boolean>
            expanded.value = false
            val redraw = host as () -> Unit
            redraw.invoke()
            // In this branch lookup holds the settings and context holds the callback, the reverse
            // of branch 7.
            val current = lookup as KeyboardSettings
            val selection = context as (KeyboardSettings) -> Unit
            val updated = current.with("selectedIndex", index)
            selection.invoke(updated)
            Unit
        }
        else -> {
            val context = context as Context
            val uri = p as Uri?
            if (uri != null) {
                val decoded = runCatching {
                    // A null stream fails at !! inside runCatching, so it is reported like any
                    // read failure; use closes the stream either way.
                    context.contentResolver.openInputStream(uri)!!.use { input -> Backup.readAllBytes(input) }
                }
                val newErrorRes = state as MutableState<Int?>
                val resource: ByteArray? = decoded.getOrNull()
                // A read failure sets the error message, archive bytes go to lookup, and anything
                // else is parsed, with failure also setting the error message.
                when {
                    resource == null -> {
                        newErrorRes.value = R.string.rams_load_error
                    }
                    ThemeArchive.isEncrypted(resource) -> {
                        (lookup as MutableState<ByteArray?>).value = resource
                    }
                    else -> {
                        val parsed = runCatching { Backup.readArchive(resource, null) }
                        parsed.onSuccess { (host as MutableState<Map<*, *>?>).value = it }
                        parsed.onFailure { newErrorRes.value = R.string.rams_load_error }
                    }
                }
            }
            Unit
        }
    }
}
