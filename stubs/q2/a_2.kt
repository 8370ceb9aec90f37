// Stands in for the R8-merged static holder q2.a_2 (Compose's ClipKt, CornerRadiusKt,
// ComposedModifierKt, VelocityKt, LayoutCoordinatesKt and TextPainterKt, and activity-compose's
// rememberLauncherForActivityResult): one static per member that the code calls, each handing on to
// the function of the real name. CornerRadius and Velocity come as their packed Long.
package q2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Velocity

object a_2 {
    /** The app static (merged here): whether name is a valid theme blueprint name (app.theme.Blueprint.nameRegex). */
    @JvmStatic
    fun y(name: String): Boolean = app.theme.Blueprint.nameRegex.matches(name)

    /** Modifier.clip(shape) */
    @JvmStatic
    fun h(modifier: Modifier, shape: Shape): X.l_2 = modifier.clip(shape) as X.l_2

    /** Modifier.clipToBounds() */
    @JvmStatic
    fun i(modifier: Modifier): X.l_2 = modifier.clipToBounds() as X.l_2

    /** CornerRadius(x, y), packed */
    @JvmStatic
    fun a(x: Float, y: Float): Long = CornerRadius(x, y).packedValue

    /** Velocity(x, y), packed */
    @JvmStatic
    fun c(x: Float, y: Float): Long = Velocity(x, y).packedValue

    /** Modifier.composed(factory); the factory in R8's form takes the modifier, the composer and the changed flags. */
    @JvmStatic
    fun l(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): X.l_2 =
        modifier.composed { factory.invoke(this, currentComposer, 0) } as X.l_2

    /**
     * LayoutCoordinates.boundsInRoot(), as R8's name of Rect (c0.c_2); the coordinates come under
     * either name (q0.p_2 is R8's, which the real ones implement).
     */
    @JvmStatic
    fun S(coordinates: Any): c0.c_2 {
        val rect = (coordinates as LayoutCoordinates).boundsInRoot()
        return rect as? c0.c_2 ?: c0.c_2(rect.left, rect.top, rect.right, rect.bottom)
    }

    /** rememberLauncherForActivityResult(contract, onResult), as R8's name of ManagedActivityResultLauncher (d.h_2) */
    @JvmStatic
    fun <I, O> M(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit, composer: Composer?): d.h_2<I, O> =
        rememberLauncherForActivityResult(contract, onResult) as d.h_2<I, O>

    /** drawText(textLayoutResult, topLeft, alpha)$default (TextPainterKt). */
    @JvmStatic
    fun p(scope: f0.d_2, textLayoutResult: androidx.compose.ui.text.TextLayoutResult, topLeft: Long, alpha: Float) =
        (scope as androidx.compose.ui.graphics.drawscope.DrawScope).drawText(textLayoutResult,
            topLeft = androidx.compose.ui.geometry.Offset(topLeft), alpha = alpha)
}
