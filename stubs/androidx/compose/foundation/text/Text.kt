// Stand-in for Jetpack Compose's androidx.compose.foundation.text (BasicText, BasicTextField,
// KeyboardOptions, KeyboardActions, InlineTextContent; not served for Android here). Texts add a
// node with their text; a text field adds a node with its value and change action, so a run can
// type into it by calling the action.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow

/**
 * Text composables keep only their plain text, value and change action on a node, with no layout,
 * style or keyboard handling; KeyboardOptions has no equals, so two equal option sets compare by
 * identity, unlike in Compose.
 */
@Immutable
open class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Unspecified,
    val showKeyboardOnFocus: Boolean? = null,
) {
    fun merge(other: KeyboardOptions?): KeyboardOptions = if (other == null) this else KeyboardOptions(
        if (other.capitalization != KeyboardCapitalization.Unspecified) other.capitalization else capitalization,
        other.autoCorrectEnabled ?: autoCorrectEnabled,
        if (other.keyboardType != KeyboardType.Unspecified) other.keyboardType else keyboardType,
        if (other.imeAction != ImeAction.Unspecified) other.imeAction else imeAction,
        other.showKeyboardOnFocus ?: showKeyboardOnFocus)

    fun copy(capitalization: KeyboardCapitalization = this.capitalization, autoCorrectEnabled: Boolean? = this.autoCorrectEnabled,
             keyboardType: KeyboardType = this.keyboardType, imeAction: ImeAction = this.imeAction) =
        KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, showKeyboardOnFocus)

    override fun toString() = "KeyboardOptions(keyboardType=$keyboardType, imeAction=$imeAction)"

    companion object {
        val Default = KeyboardOptions()
    }
}

interface KeyboardActionScope : F.b0_2 {
    fun defaultKeyboardAction(imeAction: ImeAction)
}

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object {
        val Default = KeyboardActions()
    }
}

fun KeyboardActions(onAny: KeyboardActionScope.() -> Unit): KeyboardActions =
    KeyboardActions(onAny, onAny, onAny, onAny, onAny, onAny)

@Immutable
open class InlineTextContent(val placeholder: Placeholder, val children: @Composable (String) -> Unit)

internal const val INLINE_CONTENT_TAG = "androidx.compose.foundation.text.inlineContent"

fun AnnotatedString.Builder.appendInlineContent(id: String, alternateText: String = "\uFFFD") {
    pushStringAnnotation(INLINE_CONTENT_TAG, id)
    append(alternateText)
    pop()
}

/** The ids of the inline contents that [text] places, in order. */
internal fun inlineIds(text: AnnotatedString): List<String> =
    text.getStringAnnotations(INLINE_CONTENT_TAG, 0, text.length).map { it.item }

@Composable
fun BasicText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // onTextLayout is never called here; Compose calls it after each text layout.
    LayoutNode.emit("Text", modifier) { this.text = text }
}

@Composable
fun BasicText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
) {
    val ids = inlineIds(text)
    // Span styles are dropped with text.text; each inline id found in the map has its children
    // composed inside the node, where Compose places them at the placeholders.
    LayoutNode.emit("Text", modifier, if (ids.isEmpty()) null else ({ ids.forEach { id -> inlineContent[id]?.children?.invoke(id) } })) {
        this.text = text.text
    }
}

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: Any? = null,
    cursorBrush: Brush = SolidColor(Color.Black),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    // The decoration box gets an empty lambda as its inner field, where Compose passes the
    // editable text.
    textFieldNode(value, modifier, enabled, readOnly) { onValueChange(it.toString()) }.let { node ->
        LayoutNode.within(node) { decorationBox {} }
    }
}

@Composable
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: Any? = null,
    cursorBrush: Brush = SolidColor(Color.Black),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    // A plain value becomes a TextFieldValue with the default selection, losing the caller's
    // cursor.
    textFieldNode(value.text, modifier, enabled, readOnly) { v ->
        onValueChange(v as? TextFieldValue ?: TextFieldValue(v.toString()))
    }.let { node -> LayoutNode.within(node) { decorationBox {} } }
}

/** A text field's node: its text as value, typing calls [onChange] with the new text. */
fun textFieldNode(text: String, modifier: Modifier, enabled: Boolean, readOnly: Boolean, kind: String = "TextField",
                  onChange: (Any) -> Unit): LayoutNode =
    LayoutNode.emit(kind, modifier) {
        value = text
        this.enabled = enabled
        if (enabled && !readOnly) onValueChange = { v -> if (v != null) onChange(v) }
    }
