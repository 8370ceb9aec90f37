// Stand-in for Jetpack Compose's androidx.compose.ui.platform services: ClipboardManager (over the
// Android clipboard), UriHandler (starts an ACTION_VIEW activity), SoftwareKeyboardController and
// TextInputService hooks (show/hide the input method), ViewConfiguration, WindowInfo, and the
// inspectable-value helpers.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)
    fun getText(): AnnotatedString?
    fun hasText(): Boolean = getText()?.isNotEmpty() ?: false
}

/** The Android clipboard of [context]. */
class AndroidClipboardManager(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager?
    override fun setText(annotatedString: AnnotatedString) {
        clipboard?.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    }
    override fun getText(): AnnotatedString? {
        val clip = clipboard?.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        val text = clip.getItemAt(0).text ?: return null
        return AnnotatedString(text.toString())
    }
}

interface UriHandler {
    fun openUri(uri: String)
}

/** Opens a uri with an ACTION_VIEW intent from [context]. */
class AndroidUriHandler(private val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

interface SoftwareKeyboardController {
    fun show()
    fun hide()
}

/** Shows and hides the input method for [view]. */
class DelegatingSoftwareKeyboardController(private val view: View?) : SoftwareKeyboardController {
    private fun imm(): InputMethodManager? =
        view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    override fun show() { view?.let { imm()?.showSoftInput(it, 0) } }
    override fun hide() { view?.let { imm()?.hideSoftInputFromWindow(it.windowToken, 0) } }
}

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val doubleTapMinTimeMillis: Long
    val touchSlop: Float
    val minimumTouchTargetSize: DpSize get() = DpSize(Dp(48f), Dp(48f))
}

/** The Android view configuration of [context]. */
class AndroidViewConfiguration(context: Context) : ViewConfiguration {
    private val config = android.view.ViewConfiguration.get(context)
    override val longPressTimeoutMillis: Long get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    override val doubleTapTimeoutMillis: Long get() = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    override val doubleTapMinTimeMillis: Long get() = 40L
    override val touchSlop: Float get() = config.scaledTouchSlop.toFloat()
}

interface WindowInfo {
    val isWindowFocused: Boolean
}

class WindowInfoImpl : WindowInfo {
    override var isWindowFocused: Boolean = true
}

interface TextToolbar

/** What an inspectable modifier tells the layout inspector: nothing is kept here. */
open class InspectorInfo {
    var name: String? = null
    var value: Any? = null
}

val NoInspectorInfo: InspectorInfo.() -> Unit = {}
val isDebugInspectorInfoEnabled: Boolean = false

inline fun debugInspectorInfo(crossinline definitions: InspectorInfo.() -> Unit): InspectorInfo.() -> Unit = NoInspectorInfo

/** Modifier.inspectable: the wrapped modifier as it is. */
inline fun Modifier.inspectable(noinline inspectorInfo: InspectorInfo.() -> Unit, factory: Modifier.() -> Modifier): Modifier =
    this.then(Modifier.factory())

/** InspectableValueKt.inspectableWrapper: [wrapped] with no inspector info. */
fun Modifier.inspectableWrapper(inspectorInfo: InspectorInfo.() -> Unit, wrapped: Modifier): Modifier = this.then(wrapped)
