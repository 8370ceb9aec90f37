/*
 * The pages and pieces of the yearly recap, in the form their callers use: Java lambdas replay
 * each composable with the composer and its changed (and default) flags last, and the drawing
 * helpers work on plain Android geometry. Sizes are design units turned into dp or sp through the
 * page's LayoutMetrics or TextScale; colours come from the recap's Colors (ARGB ints) or as packed
 * Compose colour values (longs). Each page shows the values of one part of the RecapData: totals,
 * the months, the time spent typing, the active days and streak, the top word, the summary, the
 * records, the tiles and the opening card. Their figures roll into place (SlotDigits), and the pages
 * draw the first commit's art from the same values: the days strip (ChartCanvasDrawer), the letter
 * board (LetterDrawer), the recap image tilted (RotatedImageContent) or swaying
 * (RotatingBitmapFrame) and the closing words (WaterRiseContent).
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.Colors
import app.theme.RecapData
import java.text.NumberFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

object RecapScreens {

    /**
     * The time (ms) the recap pages are drawn at, handed down the page tree; read outside any
     * provider it is far in the future (DefaultValueProvider kind 6).
     */
    @JvmField
    val fontFamilyLocal: L.F_2<Any?> = L.F_2<Any?>(DefaultValueProvider(6))

    /** The recap card (SettingsPageParts.recapCard) as the Java screens call it. */
    @JvmStatic
    fun recapCard(colors: BaseColors, composer: Composer, changed: Int) = app.ui.recapCard(colors)

    // ---------------------------------------------------------------- geometry

    /**
     * The screen point of a spot on the letter board: the board is seen from above at 30 degrees
     * (x and y turned 45 degrees about the pivot and y squashed by half), [height] lifts the spot
     * straight up, and the result is scaled from reference units to pixels.
     */
    @JvmStatic
    fun transformPoint(pivotX: Float, scale: Float, pivotY: Float, x: Float, y: Float, height: Float): PointF {
        val dx = x - pivotX
        val dy = y - pivotY
        val c = cos(Math.PI / 4).toFloat()
        val screenX = (dx - dy) * c + pivotX
        val screenY = (dx + dy) * c * 0.5f + pivotY - height
        return PointF(screenX * scale, screenY * scale)
    }

    /** Fills the polygon through [points] (in order, closed) with the ARGB [color]. */
    @JvmStatic
    fun drawPath(drawScope: DrawScope, points: List<PointF>, color: Int) {
        if (points.isEmpty()) return
        val path = Path()
        path.moveTo(points[0].x, points[0].y)
        for (i in 1 until points.size) {
            path.lineTo(points[i].x, points[i].y)
        }
        path.close()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = color
        drawScope.drawContext.canvas.nativeCanvas.drawPath(path, paint)
    }

    /**
     * Maps [bitmap]'s pixels onto a card [size] wide (times [scale]) centred on the origin, seen in
     * perspective: the card is turned about its vertical axis by [tilt] (-1 to 1) times 20 degrees,
     * with the eye [cameraDistance] tenths of a card width away, and then turned in the plane by
     * [angle] degrees. Callers map the corners through it to see how far the card reaches.
     */
    @JvmStatic
    fun buildCardMatrix(bitmap: Bitmap, cameraDistance: Float, angle: Float, scale: Float, tilt: Float, size: Float): Matrix {
        val w = max(1, bitmap.width).toFloat()
        val h = max(1, bitmap.height).toFloat()
        val cardWidth = size * scale
        val cardHeight = cardWidth * h / w
        val yaw = Math.toRadians(tilt * 20.0)
        val roll = Math.toRadians(angle.toDouble())
        val eye = cameraDistance / 10f * cardWidth
        val src = floatArrayOf(0f, 0f, w, 0f, w, h, 0f, h)
        val dst = FloatArray(8)
        for (i in 0 until 4) {
            val x = (src[i * 2] / w - 0.5f) * cardWidth
            val y = (src[i * 2 + 1] / h - 0.5f) * cardHeight
            // Turn about the vertical axis, then project onto the plane at the card's centre.
            val x1 = x * cos(yaw).toFloat()
            val z1 = x * sin(yaw).toFloat()
            val f = if (eye > 0f) eye / (eye + z1) else 1f
            val px = x1 * f
            val py = y * f
            dst[i * 2] = (px * cos(roll) - py * sin(roll)).toFloat()
            dst[i * 2 + 1] = (px * sin(roll) + py * cos(roll)).toFloat()
        }
        val matrix = Matrix()
        matrix.setPolyToPoly(src, 0, dst, 0, 4)
        return matrix
    }

    // ---------------------------------------------------------------- pieces

    /** One glyph run of the rolling counter (RecapGlyphs.glyphText); a null [modifier] places it plainly. */
    @JvmStatic
    fun GlyphText(text: String, size: Float, weight: Int, scale: TextScale, modifier: X.l_2?, composer: Composer, changed: Int, defaults: Int) =
        glyphText(text, size, weight, scale, modifier as Modifier?)

    /** A recap page's title line: [text] at [size] design units in weight [weight] (RecapGlyphs.glyphText). */
    @JvmStatic
    fun titleText(text: String, size: Float, weight: Int, scale: TextScale, modifier: X.l_2?, composer: Composer, changed: Int, defaults: Int) =
        glyphText(text, size, weight, scale, modifier as Modifier?)

    /** Empty space [spacing] dp high. */
    @JvmStatic
    fun verticalSpacer(spacing: Float, composer: Composer, changed: Int) {
        Spacer(Modifier.height(spacing.dp))
    }

    /**
     * [bitmap] as a card [cardSize] dp wide, turned by [restAngle] degrees (the other way when
     * [mirrored]) and moved sideways by [offsetX] so that its turned shape is centred.
     */
    @JvmStatic
    fun rotatedCard(
        bitmap: Bitmap, cardSize: Float, cameraDistance: Float, restAngle: Float, layoutInfo: TextScale, seed: Long,
        mirrored: Boolean, modifier: Any?, flag: Boolean, offsetX: Float, rounded: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val base = (modifier as? Modifier) ?: Modifier
        val angle = if (mirrored) -restAngle else restAngle
        Image(
            bitmap.asImageBitmap(),
            null,
            base.offset(x = offsetX.dp).size(cardSize.dp, (cardSize * bitmap.height / max(1, bitmap.width)).dp).rotate(angle),
        )
    }

    /** [title] at the page's text size, with [subtitle] and [caption] under it when given. */
    @JvmStatic
    fun fittedText(
        title: String, width: Float, maxLines: Int, style: TextScale, color: Long, padding: B.q_2?, timestamp: Long?,
        subtitle: String?, caption: String?, height: Float, composer: Composer, changed: Int,
    ) {
        val textColor = packedColor(color)
        Column(Modifier.width(width.dp)) {
            Text(title, color = textColor, fontSize = TextUnit(style.scaledToLong(height)), maxLines = maxLines)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, color = textColor, maxLines = maxLines)
            }
            if (!caption.isNullOrEmpty()) {
                Text(caption, color = textColor, maxLines = 1)
            }
        }
    }

    /** [title] in [fontWeight], [label] under it; [count] lines at most. */
    @JvmStatic
    fun styledText(
        title: String, spacing: Float, count: Int, style: TextScale, color: Long, label: String?, index: Int,
        fontWeight: F0.u_2?, modifier: X.l_2?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val textColor = packedColor(color)
        Column((modifier as Modifier?) ?: Modifier) {
            Text(
                title, color = textColor, fontSize = TextUnit(style.scaledToLong(style.roundedIfEnabled(spacing))),
                fontWeight = fontWeight as FontWeight?, maxLines = if (count > 0) count else Int.MAX_VALUE,
            )
            if (!label.isNullOrEmpty()) {
                Text(label, color = textColor)
            }
        }
    }

    /**
     * A number ([title]) whose digits roll into place (SlotDigits) on the page clock [time]: bold
     * glyphs of [size] design units in the ARGB [color], [measurer] giving a glyph's width in
     * pixels; a rolling digit travels [slideOffset] design units.
     */
    @JvmStatic
    fun digitsText(
        title: String, size: Float, color: Int, metrics: LayoutMetrics, time: Long, measurer: FloatPreference,
        slideOffset: Float, composer: Composer, changed: Int,
    ) = rollingDigits(title, size, color, textScale(metrics), time, measurer, slideOffset)

    /** [image] [sizeX] by [sizeY] dp, lowered by [offsetY] dp, at [alpha]; nothing without an image. */
    @JvmStatic
    fun scaledBitmap(
        image: Bitmap?, sizeX: Float, offsetY: Float, sizeY: Float, metrics: LayoutMetrics, duration: Long,
        flagO: Boolean, modifier: X.l_2?, flagQ: Boolean, alpha: Float, flagS: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        if (image == null) return
        val base = (modifier as Modifier?) ?: Modifier
        Image(image.asImageBitmap(), null, base.offset(y = offsetY.dp).size(sizeX.dp, sizeY.dp).alpha(alpha))
    }

    /**
     * The words of [words] (word to count), most used first, each sized between [minSize] and
     * [maxSize] design units by its count; the most used one is in [tint], the rest in the text
     * colour. Thirty words at most.
     */
    @JvmStatic
    fun wordCloud(
        words: java.util.HashMap<*, *>, colors: Colors, metrics: LayoutMetrics, tint: Long, minSize: Float, maxSize: Float,
        composer: Composer, changed: Int,
    ) {
        val ranked = words.entries
            .map { it.key.toString() to ((it.value as? Number)?.toLong() ?: 0L) }
            .filter { it.second > 0L }
            .sortedByDescending { it.second }
            .take(30)
        val top = ranked.firstOrNull()?.second ?: return
        Column {
            ranked.forEachIndexed { index, (word, count) ->
                val size = minSize + (maxSize - minSize) * count.toFloat() / top.toFloat()
                Text(
                    word, color = if (index == 0) packedColor(tint) else Color(colors.fg),
                    fontSize = TextUnit(metrics.textUnit(size)), maxLines = 1,
                )
            }
        }
    }

    /** Two lines: [first] large, [second] under it in the secondary text colour. */
    @JvmStatic
    fun textPair(first: String, second: String, colors: Colors, metrics: LayoutMetrics, time: Long, composer: Composer, changed: Int) {
        Column {
            Text(first, color = Color(colors.fg), fontSize = TextUnit(metrics.textUnit(34f)), fontWeight = FontWeight.Bold)
            Text(second, color = Color(colors.hint), fontSize = TextUnit(metrics.textUnit(18f)))
        }
    }

    // ---------------------------------------------------------------- pages with LayoutMetrics

    /** Key presses and words of the year. */
    @JvmStatic
    fun recapCountPage(data: RecapData, colors: Colors, metrics: LayoutMetrics, time: Long, pageState: B.q_2?, composer: Composer, changed: Int) {
        Column {
            valueRow(format(data.keys), "keys", colors, metrics, time)
            valueRow(format(data.words), "words", colors, metrics, time)
        }
    }

    /** One row per month with its count; the busiest month in the accent colour. */
    @JvmStatic
    fun monthlyChartPage(data: RecapData, colors: Colors, metrics: LayoutMetrics, time: Long, pageState: B.q_2?, composer: Composer, changed: Int) {
        val top = if (data.months.isEmpty()) -1 else data.topMonth()
        Column {
            for (entry in data.months) {
                val pair = entry as X2.f_2<*, *>
                val month = (pair.h as Number).toInt()
                val count = (pair.i as Number).toLong()
                Row {
                    Text(
                        Month.of(month).getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                        color = Color(if (month == top) colors.acc else colors.hint),
                        fontSize = TextUnit(metrics.textUnit(16f)),
                    )
                    Text(format(count), color = Color(colors.fg), fontSize = TextUnit(metrics.textUnit(16f)))
                }
            }
        }
    }

    /** The time spent typing, in hours and minutes. */
    @JvmStatic
    fun hourBarsPage(data: RecapData, colors: Colors, metrics: LayoutMetrics, time: Long, pageState: B.q_2?, composer: Composer, changed: Int) {
        val minutes = data.activeMs / 60000L
        Column {
            rollingDigits("${format(minutes / 60L)} h ${minutes % 60L} min", 34f, colors.fg, textScale(metrics), time)
        }
    }

    /**
     * Days with typing and the longest run of them, over a strip of the days since the first one
     * (ChartCanvasDrawer mode 0): the days with typing filled, the rest left empty.
     */
    @JvmStatic
    fun dayBarsPage(data: RecapData, colors: Colors, metrics: LayoutMetrics, time: Long, pageState: B.q_2?, composer: Composer, changed: Int) {
        val span = ChronoUnit.DAYS.between(data.since, LocalDate.now()).toInt() + 1
        Column {
            valueRow(format(data.days.toLong()), "days", colors, metrics, time)
            valueRow(format(data.streak.toLong()), "day streak", colors, metrics, time)
            Canvas(Modifier.fillMaxWidth().height(metrics.dp(40f).dp), drawBlock(ChartCanvasDrawer(0, listOf(data.days, max(0, span - data.days)))))
        }
    }

    /** The most used of the counted words, with its count; nothing when none was counted. */
    @JvmStatic
    fun topItemPage(data: RecapData, colors: Colors, metrics: LayoutMetrics, time: Long, pageState: B.q_2?, composer: Composer, changed: Int) {
        val counted = (data.keyCounts as Map<*, *>).entries
            .map { it.key.toString() to ((it.value as? Number)?.toLong() ?: 0L) }
        val top = counted.maxByOrNull { it.second } ?: return
        Column {
            Text(top.first, color = Color(colors.fg), fontSize = TextUnit(metrics.textUnit(34f)), fontWeight = FontWeight.Bold)
            rollingDigits(format(top.second), 16f, colors.hint, textScale(metrics), time)
            letterBoard(counted, colors, time)
        }
    }

    /**
     * The letters of the keyboard as blocks on a board seen from above (LetterDrawer), each raised
     * and tinted toward the accent by its share of the counted letter keys (a name such as "space"
     * is no letter).
     */
    private fun letterBoard(counted: List<Pair<String, Long>>, colors: Colors, time: Long) {
        val letters = HashMap<Char, Long>()
        for ((key, count) in counted) {
            val c = key.lowercase().singleOrNull()?.takeIf { it.isLetter() } ?: continue
            letters[c] = (letters[c] ?: 0L) + count
        }
        val most = max(1L, letters.values.maxOrNull() ?: 0L).toFloat()
        val points = ArrayList<Triple<Char, Pair<Float, Float>, Float>>()
        KEY_ROWS.forEachIndexed { row, keys ->
            keys.forEachIndexed { column, key ->
                // Rows are 90 units apart, each set in by half a key more than the one above, the
                // board centred on the pivot.
                val position = 5f + column * 90f + row * 45f to 168f + row * 90f
                points.add(Triple(key, position, (letters[key] ?: 0L) / most))
            }
        }
        Canvas(
            Modifier.fillMaxWidth().aspectRatio(1000f / 540f),
            LetterDrawer(1000f, points, Typeface.DEFAULT_BOLD, time, 60f, colors.track, colors, colors.hint, colors.tile, 500f, 300f),
        )
    }

    /** The longest run of days with typing, and the active days around it. */
    @JvmStatic
    fun streakPage(data: RecapData, colors: Colors, metrics: LayoutMetrics, time: Long, pageState: B.q_2?, isRtl: Boolean, composer: Composer, changed: Int) {
        Column {
            valueRow(format(data.streak.toLong()), "day streak", colors, metrics, time)
            valueRow(format(data.days.toLong()), "days", colors, metrics, time)
        }
    }

    /**
     * [fittedText] across the width it is given: the box's width in dp is the text's height
     * unless [progress] gives one.
     */
    @JvmStatic
    fun animatedNumberText(
        text: String, maxFontSize: Float, minFontSize: Int, triggers: TextScale, maxWidthPx: Long, animation: B.q_2?,
        delayMillis: Long?, transitionSpec: String?, targetState: String?, progress: Float?, composer: Composer, changed: Int, changed1: Int,
    ) {
        androidx.compose.foundation.layout.BoxWithConstraints {
            fittedText(text, maxFontSize, minFontSize, triggers, maxWidthPx, animation, delayMillis, transitionSpec, targetState, progress ?: maxWidth.value, composer, 0)
        }
    }

    // ---------------------------------------------------------------- pages with TextScale

    /**
     * The year in figures: since when, active days, words and speed, under the recap image swaying
     * in (RotatingBitmapFrame; turned the other way when [enabled], which RecapContent2 sets for
     * right-to-left pages).
     */
    @JvmStatic
    fun recapSummaryPage(
        data: RecapData, colors: Colors, bitmap: Bitmap?, scale: TextScale, time: Long, action: B.q_2?, enabled: Boolean,
        composer: Composer, changed: Int,
    ) {
        Column {
            if (bitmap != null) {
                Canvas(
                    Modifier.fillMaxWidth().aspectRatio(max(1, bitmap.width) / (max(1, bitmap.height) * 0.8f)),
                    drawBlock(RotatingBitmapFrame(time, false, bitmap, 0.6f, enabled, 8f, 0f, scale)),
                )
            }
            Text(data.since.year.toString(), color = Color(colors.acc), fontSize = TextUnit(scale.scaledToLong(40f)), fontWeight = FontWeight.Bold)
            scaledRow(format(data.days.toLong()), "days", colors, scale, time)
            scaledRow(format(data.words), "words", colors, scale, time)
            scaledRow(format(data.wpm.toLong()), "wpm", colors, scale, time)
        }
    }

    /** The records: the day with most key presses and the fastest day. */
    @JvmStatic
    fun recapSecondaryPage(
        data: RecapData, colors: Colors, bitmap: Bitmap?, scale: TextScale, time: Long, action: B.q_2?, enabled: Boolean,
        composer: Composer, changed: Int,
    ) {
        Column {
            scaledRow(format(data.recordKeys), data.recordDay.toString(), colors, scale, time)
            val fastest = data.bestDate
            if (fastest != null) {
                scaledRow(format(data.best.toLong()), fastest.toString(), colors, scale, time)
            }
        }
    }

    /** Tiles: speed, streak, "brams" hits of the year and of all time, under the closing words rising in (WaterRiseContent). */
    @JvmStatic
    fun recapTilesPage(
        data: RecapData, colors: Colors, bitmap: Bitmap?, scale: TextScale, time: Long, action: B.q_2?, enabled: Boolean,
        composer: Composer, changed: Int,
    ) {
        Column {
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                WaterRiseContent(scale, colors, time).e(this, currentComposer, 0)
            }
            scaledRow(format(data.wpm.toLong()), "wpm", colors, scale, time)
            scaledRow(format(data.streak.toLong()), "day streak", colors, scale, time)
            scaledRow(format(data.corrections), "brams", colors, scale, time)
            scaledRow(format(data.bramsWords.toLong()), "brams", colors, scale, time)
        }
    }

    /**
     * The opening card: the recap image as a tilted card when there is one (RotatedImageContent;
     * turned the other way when [enabled], which RecapContent2 sets for right-to-left pages), and
     * the year's key presses.
     */
    @JvmStatic
    fun recapFinalPage(
        data: RecapData, colors: Colors, bitmap: Bitmap?, scale: TextScale, time: Long, action: B.q_2?, enabled: Boolean,
        composer: Composer, changed: Int,
    ) {
        Column {
            if (bitmap != null) {
                BoxWithConstraints(Modifier.fillMaxWidth()) {
                    RotatedImageContent(bitmap, scale, enabled, time).e(this, currentComposer, 0)
                }
            }
            scaledRow(format(data.keys), "keys", colors, scale, time)
        }
    }

    /** The word cloud of the counted words, under the year. */
    @JvmStatic
    fun wordCloudPage(data: RecapData, colors: Colors, scale: TextScale, color: Long, composer: Composer, changed: Int) {
        val metrics = LayoutMetrics(scale.sizeFactor, scale.density, scale.baseSize, scale.scale, scale.rounded)
        Column {
            Text(data.since.year.toString(), color = packedColor(color), fontSize = TextUnit(scale.scaledToLong(28f)))
            wordCloud(data.keyCounts, colors, metrics, color, 14f, 40f, composer, 0)
        }
    }

    // ---------------------------------------------------------------- the story pager (RecapContent2)

    /** The base style of the recap's big numbers and footers: bold, with figures of one width. */
    @JvmField
    val numberTextStyle: A0.E_2 = A0.E_2.of(
        androidx.compose.ui.text.TextStyle(fontWeight = FontWeight.Bold, fontFeatureSettings = "tnum"),
    )

    /**
     * [modifier] with the named entry animation ("fly", "pop", "fade", "grow", "rise", "growx";
     * AnimationStyleApplier) on its graphics layer, [delay] ms after the page clock [time] starts.
     */
    @JvmStatic
    fun animatedModifier(modifier: X.l_2, effect: String, delay: Int, time: Long, scale: TextScale): X.l_2 {
        @Suppress("UNCHECKED_CAST")
        val block = AnimationStyleApplier(effect, time, delay, scale, 0) as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit
        return androidx.compose.ui.graphics.a_2.a(modifier as Modifier, block)
    }

    /** [animatedModifier] for a page sized by LayoutMetrics. */
    @JvmStatic
    fun animatedModifier(modifier: X.l_2, effect: String, delay: Int, time: Long, metrics: LayoutMetrics): X.l_2 =
        animatedModifier(modifier, effect, delay, time, textScale(metrics))

    /**
     * One section of the recap story: its animated headline (the word stack for section 0, the
     * section's title otherwise; AnimatedTextLambda kind 0) across the page.
     */
    @JvmStatic
    fun sectionContent(index: Int, colors: Colors, scale: TextScale, time: Long, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxSize()) {
            AnimatedTextLambda(colors, index, time, scale).invoke(composer, 0)
        }
    }

    /** [recapSummaryPage] on a page sized by LayoutMetrics. */
    @JvmStatic
    fun recapSummaryPage(
        data: RecapData, colors: Colors, bitmap: Bitmap?, metrics: LayoutMetrics, time: Long, action: B.q_2?, enabled: Boolean,
        composer: Composer, changed: Int,
    ) = recapSummaryPage(data, colors, bitmap, textScale(metrics), time, action, enabled, composer, changed)

    /** [recapSecondaryPage] on a page sized by LayoutMetrics. */
    @JvmStatic
    fun recapSecondaryPage(
        data: RecapData, colors: Colors, bitmap: Bitmap?, metrics: LayoutMetrics, time: Long, action: B.q_2?, enabled: Boolean,
        composer: Composer, changed: Int,
    ) = recapSecondaryPage(data, colors, bitmap, textScale(metrics), time, action, enabled, composer, changed)

    /** [recapTilesPage] on a page sized by LayoutMetrics. */
    @JvmStatic
    fun recapTilesPage(
        data: RecapData, colors: Colors, bitmap: Bitmap?, metrics: LayoutMetrics, time: Long, action: B.q_2?, enabled: Boolean,
        composer: Composer, changed: Int,
    ) = recapTilesPage(data, colors, bitmap, textScale(metrics), time, action, enabled, composer, changed)

    /** [recapFinalPage] on a page sized by LayoutMetrics. */
    @JvmStatic
    fun recapFinalPage(
        data: RecapData, colors: Colors, bitmap: Bitmap?, metrics: LayoutMetrics, time: Long, action: B.q_2?, enabled: Boolean,
        composer: Composer, changed: Int,
    ) = recapFinalPage(data, colors, bitmap, textScale(metrics), time, action, enabled, composer, changed)

    /** The word cloud page on a page sized by LayoutMetrics, the top word in the accent colour. */
    @JvmStatic
    fun wordCloudPage(data: RecapData, colors: Colors, metrics: LayoutMetrics, time: Long, composer: Composer, changed: Int) {
        Column {
            Text(data.since.year.toString(), color = Color(colors.acc), fontSize = TextUnit(metrics.textUnit(28f)))
            wordCloud(data.keyCounts, colors, metrics, Color(colors.acc).value.toLong(), 14f, 40f, composer, 0)
        }
    }

    /** The same sizes as a TextScale: its scaledToLong gives what [metrics]' textUnit gives. */
    private fun textScale(metrics: LayoutMetrics): TextScale =
        TextScale(metrics.dpScale, metrics.scale, metrics.density, metrics.fontScale, metrics.compact)

    /**
     * Recap page [page] (0 to 10) on the recap's background, as RecapContent2 lays it out over the
     * width it is given (ImageContentComposable); [compact] is the share card's layout. No caller
     * passes a [modifier]: the page fills its place.
     */
    @JvmStatic
    fun recapBackdrop(page: Int, data: RecapData, colors: Colors, bitmap: Bitmap?, compact: Boolean, modifier: X.l_2?, composer: Composer, changed: Int) {
        ImageContentComposable(page, colors, data, bitmap, compact).invoke(composer, changed)
    }

    /** A box in the packed colour [color] that fills [modifier]'s bounds (a recap page's tinted backdrop). */
    @JvmStatic
    fun tintedBackground(color: Long, modifier: X.l_2, composer: Composer, changed: Int) {
        androidx.compose.foundation.layout.Box(modifier = (modifier as Modifier).background(packedColor(color))) {}
    }

    // ---------------------------------------------------------------- frame

    /**
     * The frame of the recap screen: one full-screen box that [content] (a composable lambda of
     * composer and changed flags) fills. RecapContent puts the recap card in it.
     */
    @JvmStatic
    fun withThemeContainer(content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        androidx.compose.foundation.layout.Box(modifier = Modifier.fillMaxSize()) {
            content.invoke(composer, 0)
        }
    }

    /**
     * The opening reveal over page [page] (SettingsScreenContent3): the screen in the accent colour,
     * fading out over the first 1950 ms of [elapsed], with the page's number (1-based) on it.
     */
    @JvmStatic
    fun pageOverlay(page: Int, colors: Colors, scale: TextScale, elapsed: Long, composer: Composer, changed: Int) {
        val progress = (elapsed / 1950f).coerceIn(0f, 1f)
        Column(Modifier.fillMaxSize().alpha(1f - progress).background(Color(colors.acc))) {
            Text((page + 1).toString(), color = Color(colors.onAcc), fontSize = TextUnit(scale.scaledToLong(96f)), fontWeight = FontWeight.Bold)
        }
    }

    /** The recap action button's icon (ic_download) tinted with [tint] (a packed colour). */
    @JvmStatic
    fun buttonIcon(tint: Long, modifier: Modifier, composer: Composer, changed: Int) {
        androidx.compose.material3.Icon(
            androidx.compose.ui.res.painterResource(com.briravo.bramskeyboard.R.drawable.ic_download), null,
            modifier, tint = packedColor(tint),
        )
    }

    // ---------------------------------------------------------------- shared

    private fun valueRow(value: String, label: String, colors: Colors, metrics: LayoutMetrics, time: Long) {
        Column {
            rollingDigits(value, 34f, colors.fg, textScale(metrics), time)
            Text(label, color = Color(colors.hint), fontSize = TextUnit(metrics.textUnit(16f)))
        }
    }

    private fun scaledRow(value: String, label: String, colors: Colors, scale: TextScale, time: Long) {
        Column {
            rollingDigits(value, 34f, colors.fg, scale, time)
            Text(label, color = Color(colors.hint), fontSize = TextUnit(scale.scaledToLong(16f)))
        }
    }

    /** [digitsText] in the sizes of [scale]: SlotDigits in the text colour [color]. */
    private fun rollingDigits(
        title: String, size: Float, color: Int, scale: TextScale, time: Long,
        measurer: FloatPreference = glyphWidths(scale), slideOffset: Float = size,
    ) {
        CompositionLocalProvider(LocalContentColor provides Color(color)) {
            SlotDigits(title, title.count { it.isDigit() }, time, LocalDensity.current as M0.b_2, measurer, size, 700, scale, slideOffset)
                .invoke(currentComposer, 0)
        }
    }

    /** The width in pixels of [text] in bold glyphs of a size in [scale]'s design units. */
    private fun glyphWidths(scale: TextScale) = FloatPreference { text, size ->
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = size * scale.density
            isFakeBoldText = true
        }.measureText(text)
    }

    /** A draw block of the Java code (a Function1 over the DrawScope) as Canvas takes it. */
    @Suppress("UNCHECKED_CAST")
    private fun drawBlock(block: Any): DrawScope.() -> Unit = block as DrawScope.() -> Unit

    /** The letter rows of the keyboard that the letter board shows. */
    private val KEY_ROWS = listOf("qwertyuiop".toList(), "asdfghjkl".toList(), "zxcvbnm".toList())

    private fun format(value: Long): String = NumberFormat.getIntegerInstance().format(value)

    /** A packed Compose colour value, as the Java callers pass colours. */
    private fun packedColor(value: Long): Color = Color(value.toULong())
}

/**
 * Where the recap card will stand while the recap is still being made (StatsScreenContent, while
 * its header is hidden): the recap card's title, muted, with no action.
 */
fun RecapPlaceholder(colors: BaseColors, composer: Composer, changed: Int) {
    SectionCard(
        colors = colors,
        iconBackground = Color(colors.group.toULong()),
        icon = { TintedIconLarge(Color(colors.onVariant.toULong())) },
        title = androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.recap_title_1),
        subtitle = null,
        titleColor = Color(colors.onVariant.toULong()),
    )
}
