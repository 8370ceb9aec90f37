// R8 name of androidx.compose.material3.ButtonKt merged with IconButtonKt, in compiled forms
// ("defaults" are Kotlin's default-argument bits, numbered as in the library): e = TextButton
// (elevation and border dropped by R8), b = IconButton. The content is the Java code's composable
// lambda: (RowScope, composer, changed) for e, (composer, changed) for b.
package J

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
object x {
    /**
     * composer and changed are not used, and the content is always invoked with changed 0 rather
     * than bits worked out from the caller.
     */
    @JvmStatic
    fun e(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
          contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>,
          composer: Composer?, changed: Int, defaults: Int) {
        TextButton(
            onClick = { onClick.invoke() },
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            shape = if (defaults and 8 != 0 || shape == null) ButtonDefaults.textShape else shape,
            colors = if (defaults and 16 != 0 || colors == null) ButtonDefaults.textButtonColors() else colors,
            contentPadding = if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
            interactionSource = if (defaults and 256 != 0) null else interactionSource,
        ) { U0.FunctionCasts.f3<Any?, Any?, Any?, Any?>(content).invoke(RowScopeInstance, currentComposer, 0) }
    }

    /**
     * The same holds here: composer and changed are not used, and content always gets changed 0.
     */
    @JvmStatic
    fun b(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
          interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer?, changed: Int, defaults: Int) {
        IconButton(
            onClick = { onClick.invoke() },
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            colors = if (defaults and 8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = if (defaults and 16 != 0) null else interactionSource,
        ) { U0.FunctionCasts.f2<Any?, Any?, Any?>(content).invoke(currentComposer, 0) }
    }
}
