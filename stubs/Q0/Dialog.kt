// R8 names of Jetpack Compose's Dialog internals (stand-ins in
// stubs/androidx/compose/ui/window/DialogWrapper.kt): s_2 DialogWrapper (its DialogLayout as field n),
// o_2 DialogLayout (q its content, s whether it composes when attached, k its parent composition,
// c() createComposition), f_2.b the DialogLayout measure policy, and the Dialog's lambdas R8 named
// here: d_2 the content run in the dialog's view, a_2 the effect that shows and dismisses the
// dialog, b_2 the effect that hands it the Dialog's new arguments.
package Q0

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogLayout
import androidx.compose.ui.window.DialogMeasurePolicy
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import java.util.UUID

open class o_2(context: Context) : DialogLayout(context) {
    /** content. */
    @JvmField val q: MutableState<Any?> = super.content
    /** shouldCreateCompositionOnAttachedToWindow. */
    @JvmField var s: Boolean = false
    /** The parent composition, once set. */
    @JvmField var k: CompositionContext? = null

    override val content: MutableState<Any?> get() = q
    override var shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = s
        set(value) {
            s = value
        }

    /** setParentCompositionContext, with the parent under its R8 name. */
    fun setParentCompositionContext(parent: L.m_2?) {
        k = parent as CompositionContext?
        setParentCompositionContext(k)
    }

    /** createComposition. */
    fun c() = createComposition()
}

open class s_2(onDismissRequest: Function0<*>, properties: DialogProperties, composeView: View,
               layoutDirection: M0.l_2, density: M0.b_2, dialogId: UUID) :
    DialogWrapper({ onDismissRequest.invoke() }, properties, composeView, layoutDirection as LayoutDirection,
        density as Density, dialogId, ::o_2) {
    /** dialogLayout. */
    @JvmField val n: o_2 = dialogLayout as o_2
}

/** The DialogLayout measure policy. */
class f_2 private constructor() : MeasurePolicy by DialogMeasurePolicy {
    companion object {
        @JvmField val b: f_2 = f_2()
    }
}

/** Kind 1: the dialog's content, the latest [content] given, run in the dialog's view. */
class d_2(private val content: State<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 1) { "kind $kind" }
        @Suppress("UNCHECKED_CAST")
        U0.FunctionCasts.f2<Any?, Any?, Any?>(content.value).invoke(composer, 0)
        return Unit
    }
}

/** Kind 0: shows [dialog] and, when the effect leaves, dismisses it and ends its composition. */
class a_2(private val dialog: DialogWrapper, private val kind: Int) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        check(kind == 0) { "kind $kind" }
        dialog.show()
        return scope.onDispose {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }
}

/** Kind 0: hands [dialog] the Dialog's new arguments after each composition. */
class b_2(private val dialog: DialogWrapper, private val onDismissRequest: Function0<*>,
          private val properties: DialogProperties, private val layoutDirection: M0.l_2,
          private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        check(kind == 0) { "kind $kind" }
        dialog.updateParameters({ onDismissRequest.invoke() }, properties, layoutDirection as LayoutDirection)
    }
}
