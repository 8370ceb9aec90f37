/*
 * Draws a 1080 by 1350 stats card on a Canvas and then either saves it or shares it as a PNG.
 * renderAndShare picks the period's totals and lays out a header row, a bottom tagline, a stat
 * grid between them, and a block holding a letter heatmap and the streak. drawStatCard draws each
 * of the three stat tiles, and normalizedCount turns per-key counts into heat values from 0 to 1.
 * Coordinates are absolute pixels worked out top-down: the header height fixes where the grid
 * starts and the tagline position fixes where it ends. RTL locales swap the sides of columns, the
 * title and the streak.
 */
package app.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import com.briravo.bramskeyboard.R
import app.keyboard2.DispatchAction
import app.keyboard2.LocalizedFormatter
import app.theme.ColorTheme
import app.theme.StatsBundle as StatsSummary
import java.io.File
import java.io.FileOutputStream
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Renders a shareable stats card using Canvas, then saves it or opens an Android share sheet.
 */
object ShareCardRenderer {

    /**
     * Holds the letter rows of the heatmap, with 10, 9 and 7 keys. Each character, as a string, is
     * also the key looked up in the counts map, and keyWidth is sized for the 10-key row.
     */
    val KEYBOARD_ROWS = listOf(
        "qwertyuiop",
        "asdfghjkl",
        "zxcvbnm"
    )

    /** The heatmap rows under the name the widget reads them by. */
    @JvmField
    val keyboardRows: List<String> = KEYBOARD_ROWS

    /**
     * @param context Activity context
     * @param period 1 = today, 2 = last seven days, 3 = last thirty days, anything else = all time
     */
    @JvmStatic
    fun renderAndShare(context: Context, pal: ColorTheme, sm: StatsSummary, period: Int, saveToFile: Boolean) {
        // Only the word, key and WPM totals depend on period. Streak and per-key counts are the
        // same on every card.
        val cardData = when (period) {
            1 -> StatsCardData(
                sm.today.wordCount.toLong(),
                sm.today.keyPresses.toLong(),
                sm.today.wordsPerMinute().toDouble(),
                sm.streak,
                sm.words
            )
            2 -> StatsCardData(
                sm.week.wordCount.toLong(),
                sm.week.keyPresses.toLong(),
                sm.week.wordsPerMinute().toDouble(),
                sm.streak,
                sm.words
            )
            3 -> StatsCardData(
                sm.month.wordCount.toLong(),
                sm.month.keyPresses.toLong(),
                sm.month.wordsPerMinute().toDouble(),
                sm.streak,
                sm.words
            )
            else -> StatsCardData(
                sm.allTime.wordCount.toLong(),
                sm.allTime.keyPresses.toLong(),
                sm.allTime.wordsPerMinute().toDouble(),
                sm.streak,
                sm.words
            )
        }

        val scheme = ComposeHelpers.buildContrastScheme(pal.backgroundColor)
        val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        val locale = Locale.getDefault()

        // Every coordinate below is an absolute pixel in this fixed 4:5 bitmap, whatever the
        // screen size.
        val width = 1080
        val height = 1350
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val monoFont = ComposeHelpers.resolveTypeface(context, 300)
        val regularFont = ComposeHelpers.resolveTypeface(context, 400)
        val mediumFont = ComposeHelpers.resolveTypeface(context, 500)
        val numberFormat = NumberFormat.getIntegerInstance()
        val formatter = LocalizedFormatter(1, locale)

        // Background
        canvas.drawColor(scheme.background)
        // The card fill used by the Keys, WPM and specimen tiles is mixed from the background and
        // white. The factor is 0.07 on dark schemes and 0.55 otherwise.
        val cardColor = ComposeHelpers.blendArgb(
            if (scheme.dark) 0.07f else 0.55f,
            scheme.background,
            Color.WHITE
        )

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val padding = 64f
        // With padding 64 this gives rightBound 1016 and contentRight 1004.
        val rightBound = width - padding
        val contentRight = rightBound - 12f

        // ── Header ──
        val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = mediumFont
            textSize = 26f
            letterSpacing = 0.18f
            color = scheme.hint
        }
        // The label's measured width is reserved on the header row so the title column never runs
        // into it.
        val labelWidth = labelPaint.measureText("BRAMS")

        // Title text
        val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = regularFont
            color = scheme.foreground
        }
        val titleId = when (period) {
            1 -> R.string.stats_card_title_today
            2 -> R.string.stats_card_title_7_days
            3 -> R.string.stats_card_title_month
            else -> R.string.stats_card_title_all_time
        }
        // The title width runs from the 76 px inset to contentRight, minus the label and a 24 px
        // gap. For example, 1004 - 76 - 24 leaves 904 px minus the label width.
        val titleAreaWidth = contentRight - 76f - labelWidth - 24f
        val titleText = context.getString(titleId)

        val titleMeasurer = PaintTextMeasurer(titlePaint)
        val titleLayout = ComposeHelpers.fitTextLines(titleMeasurer, titleText, titleAreaWidth, 34f)

        val lineHeightRatio = 1.2f
        // The height is the number of title lines times the fitted size times 1.2, with a floor of
        // 32.5, the label's single line height. One line at 34 px gives 40.8, and two lines give
        // 81.6.
        val headerHeight = max(titleLayout.lines.size * titleLayout.size * lineHeightRatio, 32.5f)
        // In RTL the title column starts after the label slot, so the label side of the row swaps.
        val titleColLeft = if (isRtl) 76f + labelWidth + 24f else 76f
        val titleColRight = titleColLeft + titleAreaWidth
        // This centres the title block in the header. Because headerHeight is at least the block
        // height, the offset is nonzero only when the block is shorter than 32.5.
        val titleTop = (headerHeight - titleLayout.lines.size * titleLayout.size * lineHeightRatio) / 2f + padding

        ComposeHelpers.drawTextLines(canvas, titleLayout.lines, titlePaint, titleLayout.size, lineHeightRatio, titleColLeft, titleColRight, titleTop, isRtl, 768)

        // Brand label, vertically centred in the header (32.5 = one line of 26 px at 1.25)
        val labelY = (headerHeight - 32.5f) / 2f + padding
        ComposeHelpers.drawTextLines(canvas, listOf("BRAMS"), labelPaint, 26f, 1.25f, 76f, contentRight, labelY, isRtl, 512)

        // The grid starts 24 px below the header. A title that wraps to more lines pushes the
        // whole grid down and shrinks every tile.
        val gridContentTop = headerHeight + padding + 24f

        // ── Tagline ──
        val brandPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = regularFont
            letterSpacing = 0.04f
            color = scheme.hint
        }
        val brandText = context.getString(R.string.stats_card_tagline)
        // 33.8 is one tagline line of 26 px at 1.3, so the tagline sits just above the bottom
        // padding, at 1252.2.
        val brandY = height - padding - 33.8f
        ComposeHelpers.drawTextLines(canvas, listOf(brandText), brandPaint, 26f, 1.3f, 76f, contentRight, brandY, isRtl, 256)

        // ── Highlights ──
        val gridWidth = width - 2 * padding
        val gap = 20f
        val columnsWidth = gridWidth - gap
        // The two columns split in a 1.25 to 1 ratio. With a grid width of 952 and a 20 px gap,
        // the main column is about 517.8 px and the side column about 414.2 px.
        val mainColWidth = columnsWidth * 1.25f / 2.25f
        val sideColWidth = columnsWidth - mainColWidth
        val rowGaps = 2 * gap
        val gridHeight = brandY - 22f - gridContentTop - rowGaps
        val h3 = 1.3f * gridHeight / 3.25f
        val h4 = 1.0f * gridHeight / 3.25f
        val specimenHeight = gridHeight - h3 - h4
        // In RTL the wide column moves to the right and the side column to the left.
        val mainColLeft = if (isRtl) sideColWidth + padding + gap else padding
        val sideColLeft = if (isRtl) padding else mainColWidth + padding + gap

        val statLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = regularFont
        }
        val statValuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = monoFont
        }

        // Words card: use the theme's own text colour when it is readable on the accent,
        // otherwise the light or dark fallback with the better contrast
        val accentColor = pal.accentColor
        // 4.5 is the WCAG AA contrast ratio for normal text. If pal.cornerRadius falls short of it
        // against the accent, the code takes whichever of the two fixed colours contrasts more,
        // and a tie goes to the first.
        val wordsValueColor = if (ComposeHelpers.contrastRatio(pal.cornerRadius, accentColor) >= 4.5) {
            pal.cornerRadius
        } else if (ComposeHelpers.contrastRatio(-855570, accentColor) >= ComposeHelpers.contrastRatio(-14671322, accentColor)) {
            -855570
        } else {
            -14671322
        }
        // The label is a 0.2 blend of the value colour with the accent. It falls back to the plain
        // value colour if the blend drops below 4.5 contrast.
        val blendedLabelColor = ComposeHelpers.blendArgb(0.2f, wordsValueColor, accentColor)
        val wordsLabelColor = if (ComposeHelpers.contrastRatio(blendedLabelColor, accentColor) >= 4.5) blendedLabelColor else wordsValueColor

        // Card 1 (Words)
        run {
            // The Words tile spans both side rows plus the gap between them, so its bottom lines
            // up with the WPM tile.
            val stackHeight = h3 + gap + h4
            val label = context.getString(R.string.stats_card_label_words)
            val value = cardData.words
            drawStatCard(paint, canvas, statLabelPaint, isRtl, numberFormat, statValuePaint, formatter,
                mainColLeft, gridContentTop, mainColWidth, stackHeight,
                accentColor = accentColor,
                label = label,
                value = value,
                zeroAsDash = false,
                maxValueSize = 130f,
                valueColor = wordsValueColor,
                labelColor = wordsLabelColor)
        }

        // Card 2 (Keys)
        run {
            val label = context.getString(R.string.stats_card_label_keys)
            val value = cardData.keys
            drawStatCard(paint, canvas, statLabelPaint, isRtl, numberFormat, statValuePaint, formatter,
                sideColLeft, gridContentTop, sideColWidth, h3,
                accentColor = cardColor,
                label = label,
                value = value,
                zeroAsDash = false,
                maxValueSize = 72f,
                valueColor = scheme.foreground,
                labelColor = ComposeHelpers.findReadableShade(cardColor, scheme.foreground))
        }

        // Card 3 (WPM)
        run {
            val label = context.getString(R.string.stats_card_label_wpm)
            // WPM is rounded to a whole number. zeroAsDash makes a zero rate show as a dash
            // instead of 0.
            val value = cardData.wpm.roundToInt().toLong()
            drawStatCard(paint, canvas, statLabelPaint, isRtl, numberFormat, statValuePaint, formatter,
                sideColLeft, gridContentTop + h3 + gap, sideColWidth, h4,
                accentColor = cardColor,
                label = label,
                value = value,
                zeroAsDash = true,
                maxValueSize = 72f,
                valueColor = scheme.foreground,
                labelColor = ComposeHelpers.findReadableShade(cardColor, scheme.foreground))
        }

        // ── Specimen Block ──
        val specimenTop = gridContentTop + h3 + h4 + rowGaps
        // The specimen block sits below both columns, at gridContentTop + h3 + h4 + two gaps, and
        // spans the full width between the paddings.
        paint.color = cardColor
        canvas.drawRoundRect(RectF(padding, specimenTop, rightBound, specimenTop + specimenHeight), 36f, 36f, paint)

        // Keyboard heatmap, 560 px wide, centred in the space beside the streak column
        val keyboardPadding = 28f
        val streakWidth = 250f
        val keyboardWidth = 560f
        // This centres the 560 px keyboard in the space left beside the streak column. In LTR,
        // (952 - 56 - 30 - 250 - 560) / 2 + 92 gives 120, so the keys span 120 to 680. In RTL the
        // 372 offset gives 400 to 960, leaving 92 to 342 for the streak.
        val contentX = (gridWidth - 2 * keyboardPadding - 30f - streakWidth - keyboardWidth) / 2f + if (isRtl) 372f else 92f

        val keyGap = 8f
        // Ten keys and nine gaps fill 560 px, so each key is (560 - 72) / 10 = 48.8 px wide.
        val keyWidth = (keyboardWidth - 9 * keyGap) / 10
        val keyHeight = 56f

        // Background of keys
        val keyInactive = ComposeHelpers.blendArgb(0.06f, cardColor, scheme.foreground)

        // Three 56 px rows and two 8 px gaps make a 184 px block, centred vertically in the
        // specimen. The row pitch of 64 used below is keyHeight plus keyGap.
        val startY = (specimenHeight - (2 * keyGap + 3 * keyHeight)) / 2f + specimenTop

        val keyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = regularFont
            textSize = 26f
            textAlign = Paint.Align.CENTER
        }
        val fm = keyPaint.fontMetrics

        KEYBOARD_ROWS.forEachIndexed { rowIdx, row ->
            val xOffset = when (rowIdx) {
                // The second row is staggered by half a key and the third by one and a half keys,
                // measured in key-plus-gap units.
                1 -> (keyWidth + keyGap) / 2f
                2 -> (keyWidth + keyGap) * 1.5f
                else -> 0f
            }
            row.forEachIndexed { colIdx, char ->
                val normalizedHeat = if (cardData.words == 0L) 0f else normalizedCount(char.toString(), cardData.counts as Map<String, Int>)
                val kx = (keyWidth + keyGap) * colIdx + (contentX + xOffset)
                val ky = rowIdx * 64f + startY

                // Each colour channel is interpolated separately at bit shifts 16, 8 and 0, then
                // combined with alpha forced to 0xFF so keys are always opaque.
                val kColorArgb = (ComposeHelpers.interpolateChannel(normalizedHeat, keyInactive, accentColor, 16) shl 16) or 0xFF000000.toInt() or
                                 (ComposeHelpers.interpolateChannel(normalizedHeat, keyInactive, accentColor, 8) shl 8) or
                                 ComposeHelpers.interpolateChannel(normalizedHeat, keyInactive, accentColor, 0)

                // Key box
                paint.color = kColorArgb
                canvas.drawRoundRect(RectF(kx, ky, kx + keyWidth, ky + keyHeight), 12f, 12f, paint)

                // Above 0.6 heat the key fill is close to the accent, so the letter switches to
                // pal.cornerRadius, the same colour tested against the accent for the Words tile.
                keyPaint.color = if (normalizedHeat > 0.6f) pal.cornerRadius else scheme.foreground
                val letter = char.toString().uppercase()
                // Center letter vertically using Paint.FontMetrics (ascent is negative, descent is positive)
                val baseline = keyHeight / 2f + ky - (fm.ascent + fm.descent) / 2f
                canvas.drawText(letter, keyWidth / 2f + kx, baseline, keyPaint)
            }
        }

        // ── Streak (Text-only metric beside the keyboard) ──
        val streakX = if (isRtl) 92f else rightBound - keyboardPadding - streakWidth

        val valueText = numberFormat.format(cardData.streak)
        // fitTextToWidth is given the formatted streak, the streak column width and a 72 px
        // ceiling. The returned lines and size drive the layout below.
        val valueLayout = ComposeHelpers.fitTextToWidth(PaintTextMeasurer(statValuePaint), valueText, DispatchAction(18, formatter, cardData), streakWidth, 72f)

        statLabelPaint.color = ComposeHelpers.findReadableShade(cardColor, scheme.foreground)

        // getQuantityString chooses the plural form from the streak count. The wrapped label is
        // then cut to at most two lines.
        val streakLabelRaw = context.resources.getQuantityString(R.plurals.stats_card_days_streak, cardData.streak)
        val streakLabelLines = ComposeHelpers.wrapWords(PaintTextMeasurer(statLabelPaint), streakLabelRaw, 28f, streakWidth)
        val finalStreakLabelLines = streakLabelLines.take(2)

        // The stack height is the label lines at 35 px each, plus the value size and a 6 px gap. A
        // 72 px value with two label lines gives 70 + 78 = 148, which is centred in the specimen
        // block.
        val streakTotalHeight = finalStreakLabelLines.size * 28f * 1.25f + (valueLayout.size + 6f)
        val valueTop = (specimenHeight - streakTotalHeight) / 2f + specimenTop

        statValuePaint.color = scheme.foreground
        ComposeHelpers.drawTextLines(canvas, valueLayout.lines, statValuePaint, valueLayout.size, 1.0f, streakX, streakX + streakWidth, valueTop, isRtl, 768)

        // The label starts 6 px below the value's line box, matching the gap counted in
        // streakTotalHeight.
        ComposeHelpers.drawTextLines(canvas, finalStreakLabelLines, statLabelPaint, 28f, 1.25f, streakX, streakX + streakWidth, valueTop + valueLayout.size + 6f, isRtl, 768)

        // ── Output ──
        if (saveToFile) {
            // saveBitmap receives the bitmap as is, and nothing further is drawn or shared in this
            // branch.
            ComposeHelpers.saveBitmap(context, bitmap, "stats")
        } else {
            // Every share overwrites the same file under cache/share. The bitmap is recycled only
            // after compress has finished writing it.
            val dir = File(context.cacheDir, "share")
            dir.mkdirs()
            val file = File(dir, "brams-stats.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            bitmap.recycle()

            // The authority must match a FileProvider declared in the manifest, and that
            // provider's paths must cover the share folder in cacheDir, or getUriForFile throws.
            val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".clipfiles", file)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                // The URI is also put in ClipData so FLAG_GRANT_READ_URI_PERMISSION reaches the
                // app chosen from the chooser, not just EXTRA_STREAM.
                clipData = ClipData.newRawUri("", uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
            context.startActivity(
                Intent.createChooser(intent, context.getString(R.string.stats_card_share_title))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Fills an x, y, w, h rounded tile with accentColor. It draws up to two wrapped 28 px label
     * lines from the top-left inset of 30 and a value fitted to the inner width, anchored to the
     * bottom inset. It overwrites the colours of the shared paints it is given, so callers set
     * colours again before reusing them.
     */
    fun drawStatCard(
        paint: Paint, canvas: Canvas, labelPaint: Paint, isRtl: Boolean, numberFormat: NumberFormat, valuePaint: Paint, formatter: LocalizedFormatter,
        x: Float, y: Float, w: Float, h: Float,
        accentColor: Int, label: String, value: Long, zeroAsDash: Boolean, maxValueSize: Float, valueColor: Int, labelColor: Int
    ) {
        // Draw card rectangle
        paint.color = accentColor
        val right = x + w
        val bottom = y + h
        canvas.drawRoundRect(RectF(x, y, right, bottom), 36f, 36f, paint)

        labelPaint.color = labelColor
        val innerPadding = 30f
        val availableWidth = w - 2 * innerPadding

        val maxLabelLines = 2
        val wrappedLabels = ComposeHelpers.wrapWords(PaintTextMeasurer(labelPaint), label, 28f, availableWidth)
        val truncatedLabels = wrappedLabels.take(maxLabelLines)

        ComposeHelpers.drawTextLines(canvas, truncatedLabels, labelPaint, 28f, 1.25f, x + innerPadding, right - innerPadding, y + innerPadding, isRtl, 768)

        // Value text
        val valueText = if (zeroAsDash && value == 0L) "–" else numberFormat.format(value)
        // The value's font size comes from fitting it to availableWidth with maxValueSize as the
        // ceiling. Long numbers shrink instead of overflowing the tile.
        val valueLayout = ComposeHelpers.fitTextToWidth(PaintTextMeasurer(valuePaint), valueText, NumberFormatAction(zeroAsDash, value, formatter), availableWidth, maxValueSize)

        valuePaint.color = valueColor
        // The value's top is set to bottom - 30 - size, so its line box ends exactly at the bottom
        // inset.
        ComposeHelpers.drawTextLines(canvas, valueLayout.lines, valuePaint, valueLayout.size, 1.0f, x + innerPadding, right - innerPadding, bottom - innerPadding - valueLayout.size, isRtl, 768)
    }

    /**
     * Heat is sqrt(count / largest non-space count), which lifts rare keys. With a maximum of 400,
     * a key with 100 gives sqrt(0.25) = 0.5. An empty map, all-zero counts or an absent key give
     * 0.
     */
    @JvmStatic
    fun normalizedCount(key: String, counts: Map<String, Int>): Float {
        val nonSpaceCounts = counts.filterKeys { it != "space" }
        val maxValue = nonSpaceCounts.values.maxOrNull() ?: 0
        if (maxValue == 0) return 0f
        val rawVal = counts[key] ?: 0
        return sqrt(rawVal.toFloat() / maxValue)
    }

    /**
     * Blends each RGB channel linearly, truncating and clamping to 0 to 255. The result is always
     * opaque because Color.rgb sets the alpha. For example, t = 0.5 from black to white gives 127.
     */
    @JvmStatic
    fun blendColor(t: Float, from: Int, to: Int): Int {
        val r = (Color.red(from) + (Color.red(to) - Color.red(from)) * t).toInt().coerceIn(0, 255)
        val g = (Color.green(from) + (Color.green(to) - Color.green(from)) * t).toInt().coerceIn(0, 255)
        val b = (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t).toInt().coerceIn(0, 255)
        return Color.rgb(r, g, b)
    }
}
