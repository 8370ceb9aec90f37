// Stand-in for Jetpack Compose's androidx.compose.ui.window DialogWrapper (the platform dialog that a
// Dialog composable shows: it holds a DialogLayout, a compose view whose content is the dialog's
// content, and is shown, updated and dismissed by the Dialog's effects) and the DialogLayout measure
// policy (every child measured with the dialog's constraints, the dialog as big as the biggest).
package androidx.compose.ui.window

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.UUID

/** The compose view inside a dialog: its content is a state, so a new content composes again. */
open class DialogLayout(context: Context) : AbstractComposeView(context) {
    open val content: MutableState<Any?> = mutableStateOf(null)
    /** Whether the composition is made when the view is attached to a window. */
    open var shouldCreateCompositionOnAttachedToWindow: Boolean = false

    @Composable
    override fun Content() {
        @Suppress("UNCHECKED_CAST")
        when (val block = content.value) {
            is Function2<*, *, *> -> U0.FunctionCasts.f2<Any?, Int, Any?>(block).invoke(currentComposer, 0)
            is Function0<*> -> block.invoke()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldCreateCompositionOnAttachedToWindow) createComposition()
    }
}

open class DialogWrapper(
    private var onDismissRequest: () -> Unit,
    private var properties: DialogProperties,
    composeView: View,
    private var layoutDirection: LayoutDirection,
    val density: Density,
    val dialogId: UUID,
    layoutFactory: (Context) -> DialogLayout = ::DialogLayout,
) : Dialog(composeView.context) {
    val dialogLayout: DialogLayout = layoutFactory(composeView.context)

    init {
        setContentView(dialogLayout)
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        setCancelable(properties.dismissOnBackPress)
        setOnCancelListener { this.onDismissRequest() }
    }

    /** Takes the Dialog's new arguments. */
    open fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        setCancelable(properties.dismissOnBackPress)
    }

    open fun disposeComposition() {
        dialogLayout.disposeComposition()
    }
}

/** DialogLayout's measure policy. */
object DialogMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        return layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
