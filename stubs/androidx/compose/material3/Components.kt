// Stand-in for Jetpack Compose's androidx.compose.material3 components (Text, Icon, buttons, Card,
// Surface, Switch, Slider, Checkbox, RadioButton, text fields, AlertDialog, dividers, progress
// indicators, DropdownMenu; not served for Android here). Each adds a node to the screen tree with
// what it shows and its actions: a click calls onClick, a toggle calls onCheckedChange(!checked),
// a slider or text field calls onValueChange with the new value. Colours are kept, not drawn.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.inlineIds
import androidx.compose.foundation.text.textFieldNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

// ---- Text and icons ----

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // Only the text and a specified colour reach the node. Size, font, alignment, overflow,
    // maxLines and style are ignored, and onTextLayout is never called here. Compose lays the text
    // out with all of them and reports the layout to onTextLayout.
    LayoutNode.emit("Text", modifier) {
        this.text = text
        if (color != Color.Unspecified) value = color
    }
}

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    val ids = inlineIds(text)
    LayoutNode.emit("Text", modifier, if (ids.isEmpty()) null else ({ ids.forEach { id -> inlineContent[id]?.children?.invoke(id) } })) {
        this.text = text.text
        if (color != Color.Unspecified) value = color
    }
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    LayoutNode.emit("Icon", modifier) {
        this.contentDescription = contentDescription
        value = painter
    }
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    // The node keeps only the vector's name, and tint is ignored, whereas Compose draws the vector
    // tinted with tint.
    LayoutNode.emit("Icon", modifier) {
        this.contentDescription = contentDescription
        value = imageVector.name
    }
}

@Composable
fun Icon(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    LayoutNode.emit("Icon", modifier) {
        this.contentDescription = contentDescription
        value = bitmap
    }
}

// ---- Buttons ----

@Immutable
class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

@Immutable
class IconButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

class ButtonElevation(val defaultElevation: Dp = 0.dp)

object ButtonDefaults {
    val ContentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp)
    val TextButtonContentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    val shape: Shape @Composable get() = CircleShape
    val textShape: Shape @Composable get() = CircleShape

    @Composable
    fun buttonColors(containerColor: Color = MaterialTheme.colorScheme.primary, contentColor: Color = MaterialTheme.colorScheme.onPrimary,
                     disabledContainerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                     disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun textButtonColors(containerColor: Color = Color.Transparent, contentColor: Color = MaterialTheme.colorScheme.primary,
                         disabledContainerColor: Color = Color.Transparent,
                         disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun outlinedButtonColors(containerColor: Color = Color.Transparent, contentColor: Color = MaterialTheme.colorScheme.primary,
                             disabledContainerColor: Color = Color.Transparent,
                             disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun filledTonalButtonColors(containerColor: Color = MaterialTheme.colorScheme.secondaryContainer,
                                contentColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
                                disabledContainerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                                disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

object IconButtonDefaults {
    @Composable
    fun iconButtonColors(containerColor: Color = Color.Transparent, contentColor: Color = LocalContentColor.current,
                         disabledContainerColor: Color = Color.Transparent,
                         disabledContentColor: Color = contentColor.copy(alpha = 0.38f)) =
        IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/** A button's node: clickable when enabled, its content inside. */
internal fun buttonNode(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: () -> Unit) {
    // Every button-like caller's shape, colours, elevation, border, padding and interactionSource
    // stop at this point. Only kind, enabled and, when enabled, the click reach the node, whereas
    // Compose draws the button with them.
    LayoutNode.emit(kind, modifier, content) {
        this.enabled = enabled
        if (enabled) this.onClick = onClick
    }
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
           colors: ButtonColors = ButtonDefaults.buttonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
           contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: MutableInteractionSource? = null,
           content: @Composable RowScope.() -> Unit) =
    buttonNode("Button", onClick, modifier, enabled) { RowScopeInstance.content() }

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.textShape,
               colors: ButtonColors = ButtonDefaults.textButtonColors(), elevation: ButtonElevation? = null,
               border: BorderStroke? = null, contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
               interactionSource: MutableInteractionSource? = null, content: @Composable RowScope.() -> Unit) =
    buttonNode("TextButton", onClick, modifier, enabled) { RowScopeInstance.content() }

@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
                   colors: ButtonColors = ButtonDefaults.outlinedButtonColors(), elevation: ButtonElevation? = null,
                   border: BorderStroke? = null, contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
                   interactionSource: MutableInteractionSource? = null, content: @Composable RowScope.() -> Unit) =
    buttonNode("OutlinedButton", onClick, modifier, enabled) { RowScopeInstance.content() }

@Composable
fun FilledTonalButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
                      colors: ButtonColors = ButtonDefaults.filledTonalButtonColors(), elevation: ButtonElevation? = null,
                      border: BorderStroke? = null, contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
                      interactionSource: MutableInteractionSource? = null, content: @Composable RowScope.() -> Unit) =
    buttonNode("FilledTonalButton", onClick, modifier, enabled) { RowScopeInstance.content() }

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
               colors: IconButtonColors = IconButtonDefaults.iconButtonColors(), interactionSource: MutableInteractionSource? = null,
               content: @Composable () -> Unit) =
    buttonNode("IconButton", onClick, modifier, enabled, content)

// ---- Surfaces ----

@Immutable
class CardColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

class CardElevation(val defaultElevation: Dp = 0.dp)

object CardDefaults {
    val shape: Shape @Composable get() = RoundedCornerShape(12.dp)

    @Composable
    fun cardColors(containerColor: Color = MaterialTheme.colorScheme.surfaceVariant, contentColor: Color = contentColorFor(containerColor),
                   disabledContainerColor: Color = containerColor, disabledContentColor: Color = contentColor.copy(alpha = 0.38f)) =
        CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun cardElevation(defaultElevation: Dp = 0.dp) = CardElevation(defaultElevation)
}

@Composable
fun Card(modifier: Modifier = Modifier, shape: Shape = CardDefaults.shape, colors: CardColors = CardDefaults.cardColors(),
         elevation: CardElevation = CardDefaults.cardElevation(), border: BorderStroke? = null,
         content: @Composable ColumnScope.() -> Unit) {
    LayoutNode.emit("Card", modifier, { ColumnScopeInstance.content() })
}

@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = CardDefaults.shape,
         colors: CardColors = CardDefaults.cardColors(), elevation: CardElevation = CardDefaults.cardElevation(),
         border: BorderStroke? = null, interactionSource: MutableInteractionSource? = null,
         content: @Composable ColumnScope.() -> Unit) =
    buttonNode("Card", onClick, modifier, enabled) { ColumnScopeInstance.content() }

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colorScheme.surface,
            contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp,
            border: BorderStroke? = null, content: @Composable () -> Unit) {
    // color and contentColor are ignored here, so content does not receive contentColor as
    // LocalContentColor. Compose's Surface provides it to its content.
    LayoutNode.emit("Surface", modifier, content)
}

@Composable
fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
            color: Color = MaterialTheme.colorScheme.surface, contentColor: Color = contentColorFor(color),
            tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, border: BorderStroke? = null,
            interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit) =
    buttonNode("Surface", onClick, modifier, enabled, content)

// ---- Selection controls ----

@Immutable
class SwitchColors(val checkedThumbColor: Color, val checkedTrackColor: Color, val uncheckedThumbColor: Color, val uncheckedTrackColor: Color)

object SwitchDefaults {
    @Composable
    fun colors(checkedThumbColor: Color = MaterialTheme.colorScheme.onPrimary, checkedTrackColor: Color = MaterialTheme.colorScheme.primary,
               uncheckedThumbColor: Color = MaterialTheme.colorScheme.outline,
               uncheckedTrackColor: Color = MaterialTheme.colorScheme.surfaceVariant) =
        SwitchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor)
}

/** A toggle's node: checked state, and a click that asks for the other state. */
internal fun toggleNode(kind: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier,
                        enabled: Boolean, content: (() -> Unit)? = null) {
    // Colours passed to Switch or Checkbox are ignored here, whereas Compose draws the control
    // with them. onValueChange is a way to set the state directly: a Boolean is passed on as
    // given, and any other value asks for the opposite of checked.
    LayoutNode.emit(kind, modifier, content) {
        this.checked = checked
        this.enabled = enabled
        if (enabled && onCheckedChange != null) {
            onClick = { onCheckedChange(!checked) }
            onValueChange = { v -> onCheckedChange(v as? Boolean ?: !checked) }
        }
    }
}

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier,
           thumbContent: (@Composable () -> Unit)? = null, enabled: Boolean = true, colors: SwitchColors = SwitchDefaults.colors(),
           interactionSource: MutableInteractionSource? = null) =
    toggleNode("Switch", checked, onCheckedChange, modifier, enabled, thumbContent)

@Immutable
class CheckboxColors(val checkedCheckmarkColor: Color, val uncheckedCheckmarkColor: Color, val checkedBoxColor: Color, val uncheckedBoxColor: Color)

object CheckboxDefaults {
    @Composable
    fun colors(checkedColor: Color = MaterialTheme.colorScheme.primary, uncheckedColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
               checkmarkColor: Color = MaterialTheme.colorScheme.onPrimary) =
        CheckboxColors(checkmarkColor, Color.Transparent, checkedColor, uncheckedColor)
}

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
             colors: CheckboxColors = CheckboxDefaults.colors(), interactionSource: MutableInteractionSource? = null) =
    toggleNode("Checkbox", checked, onCheckedChange, modifier, enabled)

@Immutable
class RadioButtonColors(val selectedColor: Color, val unselectedColor: Color, val disabledSelectedColor: Color,
                        val disabledUnselectedColor: Color)

object RadioButtonDefaults {
    @Composable
    fun colors(selectedColor: Color = MaterialTheme.colorScheme.primary, unselectedColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
               disabledSelectedColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
               disabledUnselectedColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)) =
        RadioButtonColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor)
}

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
                colors: RadioButtonColors = RadioButtonDefaults.colors(), interactionSource: MutableInteractionSource? = null) {
    LayoutNode.emit("RadioButton", modifier) {
        checked = selected
        this.enabled = enabled
        if (enabled && onClick != null) this.onClick = onClick
    }
}

// ---- Slider ----

@Immutable
open class SliderColors(val thumbColor: Color, val activeTrackColor: Color, val inactiveTrackColor: Color)

/** The state a slider's thumb and track are drawn from. */
open class SliderState(value: Float = 0f, val steps: Int = 0, val valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
                       var onValueChangeFinished: (() -> Unit)? = null) {
    /**
     * Only the starting value is clamped to valueRange, and steps is never applied. Later
     * assignments are stored as given, whereas Compose's SliderState clamps and snaps each new
     * value.
     */
    var value: Float = value.coerceIn(valueRange.start, valueRange.endInclusive)
    /**
     * Compose coerces the value into the range before taking this fraction, but no coercion
     * happens here. With range 0..10, a value of 2.5 gives 0.25, while an assigned 12 gives 1.2.
     */
    val coercedValueAsFraction: Float
        get() = if (valueRange.endInclusive == valueRange.start) 0f
        else (value - valueRange.start) / (valueRange.endInclusive - valueRange.start)
}

object SliderDefaults {
    @Composable
    fun colors(thumbColor: Color = MaterialTheme.colorScheme.primary, activeTrackColor: Color = MaterialTheme.colorScheme.primary,
               inactiveTrackColor: Color = MaterialTheme.colorScheme.surfaceVariant) =
        SliderColors(thumbColor, activeTrackColor, inactiveTrackColor)

    @Composable
    fun Thumb(interactionSource: MutableInteractionSource, modifier: Modifier = Modifier, colors: SliderColors = colors(),
              enabled: Boolean = true) {
        LayoutNode.emit("SliderThumb", modifier)
    }

    @Composable
    fun Track(sliderState: SliderState, modifier: Modifier = Modifier, colors: SliderColors = colors(), enabled: Boolean = true) {
        LayoutNode.emit("SliderTrack", modifier)
    }
}

@Composable
fun Slider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
           valueRange: ClosedFloatingPointRange<Float> = 0f..1f, steps: Int = 0, onValueChangeFinished: (() -> Unit)? = null,
           colors: SliderColors = SliderDefaults.colors(), interactionSource: MutableInteractionSource? = null) {
    // A new value is clamped to valueRange but not snapped to steps, and onValueChangeFinished
    // runs after every change. Compose snaps to the ticks: in range 0..1 with steps 3, 0.4 becomes
    // 0.5. It also calls onValueChangeFinished once, when the drag or tap ends.
    LayoutNode.emit("Slider", modifier) {
        this.value = value
        this.enabled = enabled
        if (enabled) this.onValueChange = { v ->
            onValueChange((v as Number).toFloat().coerceIn(valueRange.start, valueRange.endInclusive))
            onValueChangeFinished?.invoke()
        }
    }
}

// ---- Text fields ----

@Immutable
open class TextFieldColors(val focusedTextColor: Color, val unfocusedTextColor: Color, val focusedContainerColor: Color,
                           val unfocusedContainerColor: Color, val cursorColor: Color, val focusedIndicatorColor: Color,
                           val unfocusedIndicatorColor: Color)

object TextFieldDefaults {
    val shape: Shape @Composable get() = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)

    @Composable
    fun colors(focusedTextColor: Color = MaterialTheme.colorScheme.onSurface, unfocusedTextColor: Color = MaterialTheme.colorScheme.onSurface,
               focusedContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
               unfocusedContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
               cursorColor: Color = MaterialTheme.colorScheme.primary, focusedIndicatorColor: Color = MaterialTheme.colorScheme.primary,
               unfocusedIndicatorColor: Color = MaterialTheme.colorScheme.onSurfaceVariant): TextFieldColors =
        J.z0_2(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor,
            focusedIndicatorColor, unfocusedIndicatorColor)
}

object OutlinedTextFieldDefaults {
    val shape: Shape @Composable get() = RoundedCornerShape(4.dp)

    @Composable
    fun colors(focusedTextColor: Color = MaterialTheme.colorScheme.onSurface, unfocusedTextColor: Color = MaterialTheme.colorScheme.onSurface,
               focusedContainerColor: Color = Color.Transparent, unfocusedContainerColor: Color = Color.Transparent,
               cursorColor: Color = MaterialTheme.colorScheme.primary, focusedBorderColor: Color = MaterialTheme.colorScheme.primary,
               unfocusedBorderColor: Color = MaterialTheme.colorScheme.outline): TextFieldColors =
        J.z0_2(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor,
            focusedBorderColor, unfocusedBorderColor)
}

/** A text field node with its label, placeholder and icons inside. */
internal fun textField(kind: String, text: String, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
                       onChange: (Any) -> Unit, label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
                       leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?,
                       supportingText: (@Composable () -> Unit)?) {
    // visualTransformation, isError, keyboard options and actions, line limits, text style, shape
    // and colours never reach the node. Compose applies all of them to the field.
    val node = textFieldNode(text, modifier, enabled, readOnly, kind, onChange)
    LayoutNode.within(node) {
        label?.invoke()
        if (text.isEmpty()) placeholder?.invoke()
        leadingIcon?.invoke()
        trailingIcon?.invoke()
        supportingText?.invoke()
    }
}

/**
 * prefix and suffix are taken but never emitted, here and in OutlinedTextField, unlike Compose,
 * which shows them beside the input.
 */
@Composable
fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
              readOnly: Boolean = false, textStyle: TextStyle = LocalTextStyle.current, label: @Composable (() -> Unit)? = null,
              placeholder: @Composable (() -> Unit)? = null, leadingIcon: @Composable (() -> Unit)? = null,
              trailingIcon: @Composable (() -> Unit)? = null, prefix: @Composable (() -> Unit)? = null,
              suffix: @Composable (() -> Unit)? = null, supportingText: @Composable (() -> Unit)? = null, isError: Boolean = false,
              visualTransformation: VisualTransformation = VisualTransformation.None,
              keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions(),
              singleLine: Boolean = false, maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
              interactionSource: MutableInteractionSource? = null, shape: Shape = TextFieldDefaults.shape,
              colors: TextFieldColors = TextFieldDefaults.colors()) =
    textField("TextField", value, modifier, enabled, readOnly, { onValueChange(it.toString()) }, label, placeholder,
        leadingIcon, trailingIcon, supportingText)

/**
 * When the node reports something other than a TextFieldValue, a new one is built from its text.
 * That drops the old selection and composition in favour of TextFieldValue's defaults, whereas
 * Compose always passes the edited value together with its selection.
 */
@Composable
fun TextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
              readOnly: Boolean = false, textStyle: TextStyle = LocalTextStyle.current, label: @Composable (() -> Unit)? = null,
              placeholder: @Composable (() -> Unit)? = null, leadingIcon: @Composable (() -> Unit)? = null,
              trailingIcon: @Composable (() -> Unit)? = null, supportingText: @Composable (() -> Unit)? = null,
              isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
              keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions(),
              singleLine: Boolean = false, maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
              shape: Shape = TextFieldDefaults.shape, colors: TextFieldColors = TextFieldDefaults.colors()) =
    textField("TextField", value.text, modifier, enabled, readOnly,
        { onValueChange(it as? TextFieldValue ?: TextFieldValue(it.toString())) }, label, placeholder, leadingIcon, trailingIcon,
        supportingText)

@Composable
fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                      readOnly: Boolean = false, textStyle: TextStyle = LocalTextStyle.current,
                      label: @Composable (() -> Unit)? = null, placeholder: @Composable (() -> Unit)? = null,
                      leadingIcon: @Composable (() -> Unit)? = null, trailingIcon: @Composable (() -> Unit)? = null,
                      prefix: @Composable (() -> Unit)? = null, suffix: @Composable (() -> Unit)? = null,
                      supportingText: @Composable (() -> Unit)? = null, isError: Boolean = false,
                      visualTransformation: VisualTransformation = VisualTransformation.None,
                      keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions(),
                      singleLine: Boolean = false, maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
                      interactionSource: MutableInteractionSource? = null, shape: Shape = OutlinedTextFieldDefaults.shape,
                      colors: TextFieldColors = OutlinedTextFieldDefaults.colors()) =
    textField("OutlinedTextField", value, modifier, enabled, readOnly, { onValueChange(it.toString()) }, label, placeholder,
        leadingIcon, trailingIcon, supportingText)

@Composable
fun OutlinedTextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier,
                      enabled: Boolean = true, readOnly: Boolean = false, textStyle: TextStyle = LocalTextStyle.current,
                      label: @Composable (() -> Unit)? = null, placeholder: @Composable (() -> Unit)? = null,
                      leadingIcon: @Composable (() -> Unit)? = null, trailingIcon: @Composable (() -> Unit)? = null,
                      prefix: @Composable (() -> Unit)? = null, suffix: @Composable (() -> Unit)? = null,
                      supportingText: @Composable (() -> Unit)? = null, isError: Boolean = false,
                      visualTransformation: VisualTransformation = VisualTransformation.None,
                      keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions(),
                      singleLine: Boolean = false, maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
                      interactionSource: MutableInteractionSource? = null, shape: Shape = OutlinedTextFieldDefaults.shape,
                      colors: TextFieldColors = OutlinedTextFieldDefaults.colors()) =
    textField("OutlinedTextField", value.text, modifier, enabled, readOnly,
        { onValueChange(it as? TextFieldValue ?: TextFieldValue(it.toString())) }, label, placeholder, leadingIcon, trailingIcon,
        supportingText)

// ---- Dialogs, menus, dividers, progress ----

@Composable
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier,
                dismissButton: @Composable (() -> Unit)? = null, icon: @Composable (() -> Unit)? = null,
                title: @Composable (() -> Unit)? = null, text: @Composable (() -> Unit)? = null,
                shape: Shape = RoundedCornerShape(28.dp), containerColor: Color = MaterialTheme.colorScheme.surface,
                properties: DialogProperties = DialogProperties()) {
    LayoutNode.emit("AlertDialog", modifier, {
        icon?.invoke()
        title?.invoke()
        text?.invoke()
        dismissButton?.invoke()
        confirmButton()
    }) { onValueChange = { onDismissRequest() } }
}

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier,
                 content: @Composable ColumnScope.() -> Unit) {
    if (expanded) LayoutNode.emit("DropdownMenu", modifier, { ColumnScopeInstance.content() }) {
        onValueChange = { onDismissRequest() }
    }
}

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier,
                     leadingIcon: @Composable (() -> Unit)? = null, trailingIcon: @Composable (() -> Unit)? = null,
                     enabled: Boolean = true) =
    buttonNode("DropdownMenuItem", onClick, modifier, enabled) {
        leadingIcon?.invoke()
        text()
        trailingIcon?.invoke()
    }

object DividerDefaults {
    val Thickness: Dp = 1.dp
    val color: Color @Composable get() = MaterialTheme.colorScheme.outlineVariant
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) {
    LayoutNode.emit("HorizontalDivider", modifier)
}

@Composable
fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) {
    LayoutNode.emit("VerticalDivider", modifier)
}

@Composable
fun Divider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    HorizontalDivider(modifier, thickness, color)

@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.primary,
                            trackColor: Color = MaterialTheme.colorScheme.surfaceVariant) {
    // progress is read once, while the node is built, and stored without clamping, so 1.5 stays
    // 1.5. Compose reads it when drawing and clamps it to 0..1.
    LayoutNode.emit("LinearProgressIndicator", modifier) { value = progress() }
}

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.primary,
                            trackColor: Color = MaterialTheme.colorScheme.surfaceVariant) {
    LayoutNode.emit("LinearProgressIndicator", modifier)
}

@Composable
fun CircularProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.primary,
                              strokeWidth: Dp = 4.dp) {
    // As with the linear indicator, progress is read once at build time and left unclamped, and
    // strokeWidth and color are ignored.
    LayoutNode.emit("CircularProgressIndicator", modifier) { value = progress() }
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.primary, strokeWidth: Dp = 4.dp) {
    LayoutNode.emit("CircularProgressIndicator", modifier)
}
