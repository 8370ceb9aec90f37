// R8 name of androidx.compose.ui.graphics.drawscope DrawTransform (asDrawTransform of a DrawContext):
// A = rotate, B = scale, C = translate, s = clipRect (clip op as its int value); i = its DrawContext.
// (R8 merged other classes under this name: the lazy-layout prefetch state and Play Billing's
// QueryProductDetailsResult, whose list is field i as well.)
package B

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform

class A_2(private val transform: DrawTransform?, @JvmField val i: Any?) {
    /** QueryProductDetailsResult(list). */
    constructor(list: Any?) : this(null, list)

    private fun t(): DrawTransform = transform ?: error("not a DrawTransform")

    fun A(degrees: Float, pivot: Long) = t().rotate(degrees, Offset(pivot))

    fun B(scaleX: Float, scaleY: Float, pivot: Long) = t().scale(scaleX, scaleY, Offset(pivot))

    fun C(left: Float, top: Float) = t().translate(left, top)

    fun s(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) = t().clipRect(left, top, right, bottom, ClipOp(clipOp))
}
