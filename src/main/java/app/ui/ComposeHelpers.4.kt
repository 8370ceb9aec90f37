/*
 * Builds theme-sharing output and a few shared UI helpers. shareSignatureCard paints a fixed
 * 1080×1350 bitmap in order: background, the label row with an optional badge pill, the headline,
 * count and footer stacked up from the bottom, and a tilted theme preview fitted into the gap
 * between them. It then either saves the image or shares it through a chooser. The Compose
 * functions draw an action card, a caption and a seeded particle canvas, and compute a bottom
 * clearance. loadNewestCatalog picks the highest-version catalog among three stored files that
 * parse.
 */
package app.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import app.art.Point3
import app.theme.Catalog
import app.theme.CatalogLoader
import app.theme.ColorTheme
import app.theme.KeyboardSettings
import app.theme.LoadedCatalog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.Format
import java.text.NumberFormat
import java.util.Locale
import java.util.Random
import kotlin.math.max
import kotlin.math.min

/**
 * Tarjeta gráfica del tema (1080×1350) con esquema de contraste propio:
 * etiqueta, insignia del tema, vista previa inclinada, titular, conteo y pie.
 * [saveOnly] guarda en galería; si no, comparte por el chooser del sistema.
 * [withoutCount] omite el texto del conteo.
 */
@Throws(IOException::class)
fun shareSignatureCard(
    context: Context,
    theme: String,
    settings: KeyboardSettings,
    count: Int,
    saveOnly: Boolean = false,
    withoutCount: Boolean = false,
) {
    val colorTheme = ColorTheme.FACTORY.resolveTheme(theme, false)
    settings.copy(theme = theme).save()
    val badge = ColorTheme.BADGES[theme]
    val scheme = contrastScheme(colorTheme.backgroundColor)
    val rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    val bitmap = Bitmap.createBitmap(1080, 1350, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val light = shareFont(context, 300)
    val regular = shareFont(context, 400)
    val medium = shareFont(context, 500)
    val numberFormat: Format = NumberFormat.getIntegerInstance()
    val width = 1080f
    // Both side margins are 88 px, so text spans 88 to 992 and maxWidth below is 904.
    val right = width - 88f
    canvas.drawColor(scheme.bg)
    val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    labelPaint.typeface = medium
    val maxWidth = right - 88f
    labelPaint.textSize = 28f
    labelPaint.letterSpacing = if (rtl) 0f else 0.16f
    labelPaint.color = scheme.muted
    val label =
        context.getString(if (withoutCount) 2131821832 else 2131822633).let {
            if (rtl) it else it.uppercase()
        }
    // The label width is measured before anything is drawn, because it decides whether the badge
    // fits on the same row.
    val labelWidth = labelPaint.measureText(label)
    val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    badgePaint.typeface = medium
    badgePaint.textSize = 26f
    badgePaint.letterSpacing = if (rtl) 0f else 0.1f
    val badgeText =
        if (badge != null) {
            context.getString(themeBadgeLabels.getValue(badge)).let {
                if (rtl) it else it.uppercase()
            }
        } else {
            null
        }
    val badgeWidth = if (badgeText != null) badgePaint.measureText(badgeText) + 46f else 0f
    // La insignia va en la misma fila que la etiqueta si cabe.
    val sameLine = badgeText == null || labelWidth + 24f + badgeWidth <= maxWidth
    // When the badge shares the row, the row takes the 52.5 px pill height. The 35 px label is
    // then centred inside it: (52.5 − 35) / 2 + 80 = 88.75.
    val rowHeight = if (sameLine) max(35f, if (badgeText != null) 52.5f else 0f) else 35f
    drawTextLines(canvas, listOf(label), labelPaint, 28f, 1.25f, 88f, right, (rowHeight - 35f) / 2f + 80f, rtl, 768)
    if (badgeText != null) {
        // With a label 500 px wide and a badge 200 px wide, 500 + 24 + 200 = 724 ≤ 904, so both
        // sit on one row. Otherwise the pill drops to its own row at 131.
        val pillTop = if (sameLine) (rowHeight - 52.5f) / 2f + 80f else 131f
        // In left-to-right text on a shared row, the pill goes to the right edge. On its own row
        // it starts at 88. Right-to-left reverses both cases.
        val pillLeft = if (rtl == sameLine) 88f else right - badgeWidth
        val pillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pillPaint.color = badge!!.background
        val pillRight = pillLeft + badgeWidth
        canvas.drawRoundRect(RectF(pillLeft, pillTop, pillRight, 52.5f + pillTop), 26.25f, 26.25f, pillPaint)
        badgePaint.color = badge.textColor
        drawTextLines(canvas, listOf(badgeText), badgePaint, 26f, 1.25f, pillLeft + 23f, pillRight - 23f, pillTop + 10f, rtl, 768)
    }
    // This is where the free space for the preview begins: the row height on a shared row, or
    // 103.5 past the top when the badge wraps, which gives 183.5.
    val previewTop = 80f + if (sameLine) rowHeight else 103.5f
    val footerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    footerPaint.typeface = regular
    footerPaint.letterSpacing = 0.04f
    footerPaint.color = scheme.muted
    val footer = listOf(context.getString(2131820820))
    val countPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    countPaint.typeface = regular
    countPaint.color = scheme.muted
    val countMeasurer = ShareTextMeasurer(countPaint)
    val countText = context.getString(2131820637, numberFormat.format(count.coerceAtLeast(0)))
    // Reduce el tamaño hasta que el conteo quepa en 3 líneas (mínimo 28).
    var countSize = 34f
    var countLines = countMeasurer.wrap(countText, 34f, maxWidth)
    // The size shrinks by one point at a time, at most six steps. At 28 the text is kept even if
    // it still needs more than three lines.
    while (countLines.size > 3 && countSize > 28f) {
        countSize -= 1f
        countLines = countMeasurer.wrap(countText, countSize, maxWidth)
    }
    val headlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    headlinePaint.typeface = light
    headlinePaint.letterSpacing = -0.02f
    headlinePaint.color = scheme.fg
    val headlineMeasurer = ShareTextMeasurer(headlinePaint)
    val headline = context.getString(themeTitles.getValue(theme))
    val headlineFit = headlineMeasurer.fit(headline, maxWidth, 120f)
    val footerHeight = footer.size * 26f * 1.3f
    val countHeight = countLines.size * countSize * 1.3f
    val headlineLines = headlineFit.lines
    val headlineSize = headlineFit.size
    val headlineHeight = headlineLines.size.toFloat() * headlineSize * 1.02f
    // Se apila de abajo arriba: pie, conteo y titular.
    val footerTop = 1350 - 80f - footerHeight
    val countBottom = footerTop - 36f
    val countTop = countBottom - countHeight
    val headlineTopWithCount = countTop - 18f - headlineHeight
    val tops =
        if (withoutCount) {
            // Without a count, the headline drops into the count's slot and ends at countBottom.
            Point3(countBottom - headlineHeight, countTop, footerTop)
        } else {
            Point3(headlineTopWithCount, countTop, footerTop)
        }
    // The headline top also bounds the preview area from below, so it must be known before the
    // preview is placed.
    val headlineTop = tops.x
    drawTextLines(canvas, headlineLines, headlinePaint, headlineSize, 1.02f, 88f, right, headlineTop, rtl, 768)
    if (!withoutCount) {
        drawTextLines(canvas, countLines, countPaint, countSize, 1.3f, 88f, right, tops.y, rtl, 768)
    }
    drawTextLines(canvas, footer, footerPaint, 26f, 1.3f, 88f, right, tops.z, rtl, 256)
    val preview = renderThemePreview(context, theme, settings, 700)
    if (preview != null) {
        val previewWidth = preview.width
        val previewHeight = preview.height
        // Inclina la vista previa en 3D y la encaja en el hueco libre.
        val camera = Camera()
        camera.setLocation(0f, 0f, -25f)
        camera.rotateX(52f)
        // The tilt direction mirrors with layout direction: +24° for left-to-right, −24° for
        // right-to-left.
        camera.rotateZ(-(if (!rtl) -24f else 24f))
        val matrix = Matrix()
        camera.getMatrix(matrix)
        // Moving the bitmap centre to the origin makes the camera rotate about the preview's
        // centre.
        matrix.preTranslate(-previewWidth / 2f, -previewHeight / 2f)
        val bounds = RectF(0f, 0f, previewWidth.toFloat(), previewHeight.toFloat())
        // The rotated rectangle is mapped to get the projected bounds used for scaling and
        // centring.
        matrix.mapRect(bounds)
        val space = headlineTop - previewTop
        // Scaling never enlarges the preview. It leaves 40 px of slack in the vertical gap and
        // across the 1080 width.
        val scale = min(1f, min((space - 40f) / bounds.height(), (width - 40f) / bounds.width()))
        matrix.postScale(scale, scale)
        // Centres the projected preview horizontally at 540 and vertically in the middle of the
        // gap between previewTop and headlineTop.
        matrix.postTranslate(width / 2f - bounds.centerX() * scale, space / 2f + previewTop - bounds.centerY() * scale)
        canvas.drawBitmap(preview, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        // The preview is drawn onto the card by this point, so its pixels are no longer needed.
        preview.recycle()
    }
    if (saveOnly) {
        saveBitmap(context, bitmap, "signature")
        return
    }
    val dir = File(context.cacheDir, "share")
    dir.mkdirs()
    val file = File(dir, "acme-signature.png")
    FileOutputStream(file).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    }
    bitmap.recycle()
    // The file is shared as a content URI from this package's FileProvider authority rather than
    // as a raw path.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".clipfiles", file)
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "image/png"
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    // Setting clipData lets the read-permission grant reach whichever app the chooser launches.
    intent.clipData = ClipData.newRawUri("", uri)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
    context.startActivity(
        Intent.createChooser(intent, context.getString(2131822637)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}

@Composable
fun CheckActionCard(
    colors: CardColors,
    onCheck: () -> Unit,
) {
    // A rounded card row holding an icon tile, two lines of text and a pill button that calls
    // onCheck.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(colors.cardBackground)
                .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier =
                Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.accent.copy(alpha = 0.16f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(2131231020),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = colors.iconTint,
            )
        }
        Spacer(Modifier.width(12.dp))
        // Weight 1 lets the text take all leftover width, which keeps the button pinned to the
        // end.
        Column(Modifier.weight(1f)) {
            Text(
                text = stringResource(2131822712),
                color = colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp,
            )
            Text(
                text = stringResource(2131822700),
                color = colors.textSecondary,
                fontSize = 12.5.sp,
                lineHeight = 17.sp,
            )
        }
        Spacer(Modifier.width(8.dp))
        PillButton(colors, stringResource(2131822706), onCheck)
    }
}

@Composable
fun FallingParticles(
    image: c0.c_2,
    progress: Float,
    color: Color,
    count: Int,
) {
    // Semilla fija: la misma disposición de partículas en cada composición.
    val particles: List<FallingParticle> =
        remember(count) {
            // Particle fields are drawn from fixed ranges: two in [0,1), then [10,32), [30,100),
            // ±20, [0,0.18) and [0.55,1).
            val random = Random(7L)
            val list = ArrayList<FallingParticle>(count)
            for (i in 0 until count) {
                list.add(
                    FallingParticle(
                        random.nextFloat(),
                        random.nextFloat(),
                        random.nextFloat() * 22f + 10f,
                        random.nextFloat() * 70f + 30f,
                        (random.nextFloat() - 0.5f) * 40f,
                        random.nextFloat() * 0.18f,
                        random.nextFloat() * 0.45f + 0.55f,
                    ),
                )
            }
            list
        }
    // The drawer is rebuilt whenever progress changes, so each new progress value redraws the
    // canvas.
    val onDraw =
        remember(image, progress, particles, color) {
            FallingParticlesDrawer(particles, progress, image, color)
        }
    androidx.compose.foundation.Canvas(Modifier.fillMaxSize(), onDraw)
}

/** Margen inferior: la barra de navegación más 16 dp, o 64 dp si no hay. */
@Composable
fun navigationBarClearance(): Dp {
    val navigationBars = WindowInsets.navigationBars
    val density = LocalDensity.current
    val bottom = with(density) { navigationBars.getBottom(density).toDp() }
    // A 48 dp bar gives 64 dp, the same as having no bar; a 60 dp bar gives 76 dp.
    return if (bottom > 0.dp) bottom + 16.dp else 64.dp
}

/**
 * Secondary-coloured small text, sized like the subtitle in CheckActionCard.
 */
@Composable
fun CardCaption(
    colors: CardColors,
    text: String,
) {
    Text(
        text = text,
        color = colors.textSecondary,
        fontSize = 12.5.sp,
        lineHeight = 17.sp,
    )
}

/** Devuelve el catálogo legible de mayor versión entre los archivos guardados. */
fun loadNewestCatalog(context: Context): Catalog? {
    val dir = File(context.noBackupFilesDir, "catalogo")
    // Each file is read independently. A missing file, a parse error or a result that is not a
    // LoadedCatalog yields null for that source only.
    val current =
        runCatching {
            (CatalogLoader.parse(File(dir, "catalogo3.json").readText()) as? LoadedCatalog)?.catalog
        }.getOrNull()
    val previous =
        runCatching {
            (CatalogLoader.parse(File(dir, "catalogo2.json").readText()) as? LoadedCatalog)?.catalog
        }.getOrNull()
    val signed =
        runCatching {
            (
                CatalogLoader.parseSigned(
                    File(dir, "catalogo.json").readText(),
                    File(dir, "catalogo.json.sig").readText(),
                ) as? LoadedCatalog
            )?.catalog
        }.getOrNull()
    // maxByOrNull keeps the first of equal versions, so ties favour catalogo3, then catalogo2,
    // then the signed file. If none load, the result is null.
    return arrayOf(current, previous, signed).filterNotNull().maxByOrNull { it.version }
}
