/*
 * Provides Compose UI helpers and small Android utilities: a selectable summary row whose styling
 * switches on whether an icon is supplied, a single-line text that shrinks until it fits, and a
 * dialog body for entering a bounded count. It also has routines that persist prompt state to
 * shared preferences and write a bitmap into the shared image collection. The composables keep
 * their transient state in remember blocks tied to each call site. The save routines hold no state
 * and report failure either by swallowing it or by returning false, and saveToGallery writes the
 * PNG on the calling thread.
 */
package app.ui

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ReconnectAction
import app.theme.KeyboardSettings
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object ComposeHelpers {

    @Volatile @JvmField var ready = false
@Composable
fun PassSummaryRow(
    colors: BaseColors,
    highlighted: Boolean,
    modifier: Modifier,
    selected: Boolean,
    title: String,
    subtitle: String,
    size: Float,
    value: String,
    multiline: Boolean,
    active: Boolean,
    icon: ReconnectAction?,
    onClick: () -> Unit,
) {
    // The integer is a percentage of the smaller side, which is why the outline below uses
    // minDimension * 0.16f. For an 80dp-tall row, both the clip and the stroke get a 12.8dp corner
    // radius.
    val shape = RoundedCornerShape(16)
    val hasIcon = icon != null
    val subtitleColor = if (hasIcon) Color.White else colors.accent
    val textColor = if (hasIcon) Color.White else colors.content
    val outlineColor = colors.accent
    // Without an icon the row gets a plain background, otherwise the icon draws it.
    val backgroundModifier =
        if (icon == null) {
            val passColor = if (active && !colors.flat) colors.surfaceHighlight else colors.surface
            Modifier.background(passColor)
        } else {
            // The icon paints the whole background through its draw call, and the padding and clip
            // are applied before it runs.
            Modifier.drawBehind { icon.draw(this) }
        }

    Column(
        modifier = modifier
            .drawWithContent {
                drawContent()
                if (selected) {
                    drawRoundRect(
                        color = outlineColor,
                        cornerRadius = CornerRadius(this.size.minDimension * 0.16f),
                        style = Stroke(width = 2.dp.toPx()),
                    )
                }
            }
            .clip(shape)
            .then(backgroundModifier)
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = onClick,
            )
            .padding(start = 12.5.dp, top = 12.5.dp, end = 12.5.dp, bottom = 13.5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only an active, multiline row without an icon reserves two title lines, which keeps rows
        // in the same layout at equal height.
        val titleMinLines = if (active && multiline && !hasIcon) 2 else 1
        Text(
            text = title,
            color = textColor,
            fontSize = (if (hasIcon) 20f else 12.5f).sp,
            fontWeight = if (hasIcon) FontWeight.SemiBold else null,
            lineHeight = (if (hasIcon) 24 else 16).sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = titleMinLines,
        )
        Spacer(modifier = Modifier.height(if (hasIcon) 2.dp else 3.dp))
        // A subtitle containing the [BP] marker goes to BpHighlightText with a floor of 95% of
        // size. For example, size 14 gives a minimum of 13.3.
        if (subtitle.contains("[BP]")) {
            BpHighlightText(
                text = subtitle,
                color = subtitleColor,
                fontSize = size.sp,
                minFontSize = 0.95f * size,
                highlighted = highlighted,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
        } else {
            Text(
                text = subtitle,
                color = subtitleColor,
                fontSize = size.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = if (hasIcon) 19.sp else TextUnit.Unspecified,
                softWrap = false,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.height(3.dp))
        // The value field uses the same [BP] routing, with a fixed 12.5sp size and a 12sp floor,
        // and reserves 32dp of height when multiline.
        if (value.contains("[BP]")) {
            BpHighlightText(
                text = value,
                color = textColor,
                fontSize = 12.5.sp,
                minFontSize = 12f,
                highlighted = highlighted,
                modifier = if (multiline) Modifier.heightIn(min = 32.dp) else Modifier,
                lineHeight = 16.sp,
                maxLines = 2,
            )
        } else {
            Text(
                text = value,
                color = textColor,
                fontSize = 12.5.sp,
                lineHeight = 16.sp,
                overflow = if (hasIcon) TextOverflow.Clip else TextOverflow.Ellipsis,
                maxLines = if (hasIcon) Int.MAX_VALUE else if (multiline) 2 else 3,
                minLines = if (!multiline) 1 else if (hasIcon) 3 else 2,
            )
        }
    }
}

fun KeyboardSettings.applyTextStyle(
    design: BpDesign?,
): KeyboardSettings {
    // A null design returns the receiver unchanged. Otherwise copy replaces only the two font
    // fields and keeps every other setting.
    if (design == null) return this
    return copy(
        bpFont = design.bpFont,
        bpFontStyle = design.bpFontStyle,
    )
}

@Composable
fun StyledText(
    text: String,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier.Companion,
    fontWeight: FontWeight?,
    textAlign: TextAlign? = null,
    minFontSize: TextUnit = 11.sp,
) {
    // Keying remember on text and fontSize resets the shrunken size to the requested one whenever
    // either input changes.
    val currentSize = remember(text, fontSize) { mutableStateOf(fontSize) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = currentSize.value,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        // Shrinks the font while the single line overflows, down to minFontSize.
        onTextLayout = { result ->
            if (result.hasVisualOverflow && currentSize.value > minFontSize) {
                // Each overflowing layout cuts the size by 10%, which recomposes and lays out
                // again until the text fits or the size is no longer above minFontSize. For
                // example, 16sp goes to 14.4, 12.96, 11.66, then 10.5, and stops there.
                currentSize.value = currentSize.value * 0.9f
            }
        },
    )
}

fun savePassState(
    ctx: Context,
    state: PromptHistory,
) {
    // runCatching discards any exception from opening or editing the preferences, so the caller
    // gets no signal that the save did not happen.
    runCatching {
        ctx.getSharedPreferences(
            "pass_want",
            Context.MODE_PRIVATE,
        )
            .edit()
            .putLong("shown", state.shown)
            .putStringSet("themes", state.themes)
            .putInt("declines", state.declines)
            .putLong("paused", state.paused)
            .apply()
    }
}

@Composable
fun PassCountLabel(
    colors: BaseColors,
    max: Long,
    numberFormat: NumberFormat,
    onDismiss: () -> Unit,
    onConfirm: (Long) -> Unit,
) {
    val context = LocalContext.current
    // The whole text starts selected, so the first keystroke replaces the prefilled max instead of
    // appending to it.
    val textValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = max.toString(),
                selection = TextRange(0, max.toString().length),
            ),
        )
    }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }

    // Digits only, at most 18 of them so the value fits in a Long.
    val digits = textValue.value.text.filter { it.isDigit() }
    // Non-digits are dropped before parsing. With max 500, typing "1,200" gives 1200, which fails
    // the range check and marks the field as an error. An empty field parses to 0 and is rejected.
    val count = digits.take(18).toLongOrNull() ?: 0L
    // If max is negative, the range becomes 1..0, which is empty, so confirm stays disabled.
    val valid = count in 1..max.coerceAtLeast(0L) && error.value == null && !busy.value
    // The message is formatted with the count from the current composition, so it matches the
    // value onConfirm receives.
    val doneMessage = stringResource(2131821415, numberFormat.format(count))
    val failedMessage = stringResource(2131820585)
    Size(
        colors = colors,
        title = stringResource(2131821410),
        message = stringResource(
            2131821414,
            numberFormat.format(count.coerceAtLeast(0L)),
        ),
        onConfirm = {
            busy.value = true
            try {
                // If onConfirm throws, the toast and dismissal are skipped. The stored error keeps
                // confirm disabled until the next edit clears it in onValueChange.
                onConfirm(count)
                Toast.makeText(context, doneMessage, Toast.LENGTH_SHORT).show()
                onDismiss()
            } catch (e: Exception) {
                error.value = failedMessage
            } finally {
                busy.value = false
            }
        },
        onDismiss = onDismiss,
        confirmLabel = stringResource(2131820815),
        confirmEnabled = valid,
        content = {
            OutlinedTextField(
                value = textValue.value,
                onValueChange = {
                    textValue.value = it
                    error.value = null
                },
                singleLine = true,
                isError = error.value != null || count > max,
                supportingText = {
                    Text(
                        text = error.value ?: numberFormat.format(max),
                        color = colors.content,
                    )
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        },
    )
}

fun saveToGallery(
    context: Context,
    bitmap: Bitmap,
    label: String,
): Boolean {
    val contentResolver = context.contentResolver
    val values = ContentValues()
    val time = LocalDateTime.now()
    // The display name has the form sample-<label>-yyyyMMdd-HHmmss.png, taken from the local
    // clock, so two saves with one label within the same second share a name.
    values.put(
        "_display_name",
        "sample-" + label + "-" + time.format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")) + ".png",
    )
    values.put("mime_type", "image/png")
    values.put("relative_path", "Pictures/Sample")
    // The entry is inserted as pending, which keeps it hidden from other apps while the bytes are
    // still being written.
    values.put("is_pending", 1)
    // A null insert result means no entry was created, so the function returns false before
    // writing anything.
    val uri = contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values)
        ?: return false
    // A null stream, a false result from compress, or any thrown exception all collapse to false.
    val saved = runCatching {
        contentResolver.openOutputStream(uri)?.use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        } ?: false
    }.getOrDefault(false)
    if (!saved) {
        // Deleting the pending row on failure leaves no empty or partial image in the collection.
        contentResolver.delete(uri, null, null)
        return false
    }
    // Publish the entry once the image is fully written.
    values.clear()
    values.put("is_pending", 0)
    contentResolver.update(uri, values, null, null)
    return true
}
    }
