// Stand-in for Jetpack Compose's androidx.compose.ui.text.input (TextFieldValue, ImeAction,
// KeyboardType, KeyboardCapitalization, ImeOptions, TextInputService/TextInputSession,
// VisualTransformation, PasswordVisualTransformation, TransformedText, OffsetMapping): plain values;
// the input service hands on to a platform service when one is given.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn

open class TextFieldValue(val annotatedString: AnnotatedString, selection: TextRange = TextRange.Zero,
                     composition: TextRange? = null) : app.tasks.InputValue {
    constructor(text: String = "", selection: TextRange = TextRange.Zero, composition: TextRange? = null) :
        this(AnnotatedString(text), selection, composition)

    val text: String get() = annotatedString.text
    val selection: TextRange = selection.coerceIn(0, annotatedString.length)
    val composition: TextRange? = composition?.coerceIn(0, annotatedString.length)

    fun copy(annotatedString: AnnotatedString = this.annotatedString, selection: TextRange = this.selection,
             composition: TextRange? = this.composition): TextFieldValue = TextFieldValue(annotatedString, selection, composition)

    fun copy(text: String, selection: TextRange = this.selection, composition: TextRange? = this.composition): TextFieldValue =
        TextFieldValue(AnnotatedString(text), selection, composition)

    override fun equals(other: Any?) = other is TextFieldValue && selection == other.selection &&
        composition == other.composition && annotatedString == other.annotatedString
    override fun hashCode() = (annotatedString.hashCode() * 31 + selection.hashCode()) * 31 + (composition?.hashCode() ?: 0)
    override fun toString() = "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
}

fun TextFieldValue.getTextBeforeSelection(maxChars: Int): AnnotatedString =
    annotatedString.subSequence(maxOf(0, selection.min - maxChars), selection.min)
fun TextFieldValue.getTextAfterSelection(maxChars: Int): AnnotatedString =
    annotatedString.subSequence(selection.max, minOf(selection.max + maxChars, text.length))
fun TextFieldValue.getSelectedText(): AnnotatedString = annotatedString.subSequence(selection)

@JvmInline
value class ImeAction(val value: Int) {
    override fun toString() = when (value) { -1 -> "Unspecified"; 0 -> "None"; 1 -> "Default"; 2 -> "Go"; 3 -> "Search"
        4 -> "Send"; 5 -> "Previous"; 6 -> "Next"; 7 -> "Done"; else -> "Invalid" }

    companion object {
        val Unspecified = ImeAction(-1); val Default = ImeAction(1); val None = ImeAction(0); val Go = ImeAction(2)
        val Search = ImeAction(3); val Send = ImeAction(4); val Previous = ImeAction(5); val Next = ImeAction(6)
        val Done = ImeAction(7)
    }
}

@JvmInline
value class KeyboardType(val value: Int) {
    companion object {
        val Unspecified = KeyboardType(0); val Text = KeyboardType(1); val Ascii = KeyboardType(2)
        val Number = KeyboardType(3); val Phone = KeyboardType(4); val Uri = KeyboardType(5); val Email = KeyboardType(6)
        val Password = KeyboardType(7); val NumberPassword = KeyboardType(8); val Decimal = KeyboardType(9)
    }
}

@JvmInline
value class KeyboardCapitalization(val value: Int) {
    companion object {
        val Unspecified = KeyboardCapitalization(-1); val None = KeyboardCapitalization(0)
        val Characters = KeyboardCapitalization(1); val Words = KeyboardCapitalization(2)
        val Sentences = KeyboardCapitalization(3)
    }
}

class ImeOptions(
    val singleLine: Boolean = false,
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    companion object {
        val Default = ImeOptions()
    }
}

/** An edit applied to the text being typed (only the commit of new text is used here). */
sealed class EditCommand
/**
 * Carries only the text and cursor position; Compose's edit commands can also apply themselves to
 * an editing buffer, which this one cannot.
 */
class CommitTextCommand(val text: String, val newCursorPosition: Int) : EditCommand()

/** What a text input service talks to: a platform input method connection. */
interface PlatformTextInputService {
    fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit,
                   onImeActionPerformed: (ImeAction) -> Unit)
    fun stopInput()
    fun showSoftwareKeyboard()
    fun hideSoftwareKeyboard()
    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue)
}

/**
 * A null platform service is accepted here: sessions still open and report isOpen, but no call
 * reaches an input method; Compose's TextInputService requires a PlatformTextInputService.
 */
open class TextInputService(private val platformTextInputService: PlatformTextInputService?) {
    private var current: TextInputSession? = null

    open fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit,
                        onImeActionPerformed: (ImeAction) -> Unit): TextInputSession {
        platformTextInputService?.startInput(value, imeOptions, onEditCommand, onImeActionPerformed)
        val session = TextInputSession(this, platformTextInputService)
        current = session
        return session
    }

    open fun stopInput(session: TextInputSession) {
        if (current === session) {
            current = null
            platformTextInputService?.stopInput()
        }
    }

    internal fun isCurrent(session: TextInputSession) = current === session
}

class TextInputSession(private val textInputService: TextInputService,
                       private val platformTextInputService: PlatformTextInputService?) {
    val isOpen: Boolean get() = textInputService.isCurrent(this)
    fun dispose() { textInputService.stopInput(this) }
    fun showSoftwareKeyboard(): Boolean { if (isOpen) platformTextInputService?.showSoftwareKeyboard(); return isOpen }
    fun hideSoftwareKeyboard(): Boolean { if (isOpen) platformTextInputService?.hideSoftwareKeyboard(); return isOpen }
    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue): Boolean {
        if (isOpen) platformTextInputService?.updateState(oldValue, newValue)
        return isOpen
    }
}

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int

    companion object {
        val Identity: OffsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset
            override fun transformedToOriginal(offset: Int): Int = offset
        }
    }
}

class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)

fun interface VisualTransformation {
    fun filter(text: AnnotatedString): TransformedText

    companion object {
        val None: VisualTransformation = VisualTransformation { TransformedText(it, OffsetMapping.Identity) }
    }
}

class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText =
        TransformedText(AnnotatedString(mask.toString().repeat(text.text.length)), OffsetMapping.Identity)
    override fun equals(other: Any?) = other is PasswordVisualTransformation && mask == other.mask
    override fun hashCode() = mask.hashCode()
}
