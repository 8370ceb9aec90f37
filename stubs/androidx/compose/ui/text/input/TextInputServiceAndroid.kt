// Stand-in for Jetpack Compose's androidx.compose.ui.text.input.TextInputServiceAndroid as the code
// reaches it (app.tasks.RunnableTask kind 0, under the invented names app.tasks.ActionHolder and
// app.tasks.ActionKind): the queue of text-input commands (start/stop input, show/hide keyboard)
// and the frame request that drains it, over the input method manager of [view]. The queued
// commands are carried out by the drain task, not here.
package androidx.compose.ui.text.input

import android.content.Context
import android.view.View
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

open class TextInputServiceAndroid(val view: View) {
    /** TextInputCommand: what a queued step asks of the input method. */
    enum class TextInputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }

    /** InputMethodManagerImpl: the platform input method manager (lazily) and the keyboard controller of [view]. */
    class InputMethodManagerImpl(val view: View) {
        val manager: Lazy<android.view.inputmethod.InputMethodManager> = lazy(LazyThreadSafetyMode.NONE) {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        }
        val keyboard: Lazy<SoftwareKeyboardController> = lazy(LazyThreadSafetyMode.NONE) {
            DelegatingSoftwareKeyboardController(view)
        }
    }

    val inputMethod = InputMethodManagerImpl(view)

    /** Commands queued since the last drain, oldest first. */
    val commands = MutableVector<TextInputCommand>(arrayOfNulls<TextInputCommand>(16), 0)

    /** The pending drain task posted for the queued commands, or null when none is pending. */
    var frameRequest: Runnable? = null
}
