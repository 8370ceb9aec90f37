// R8 name of a class R8 merged from several library classes; the code uses it in three roles:
// - androidx.compose.ui.graphics.drawscope DrawContext (made around the real one): l() = canvas,
//   m() = size (packed), s(size) = set the size, i_3 = the transform (a B.A_2);
// - androidx.compose.ui.graphics.vector PathParser (made with 26, R8's class id): r(pathData)
//   parses the path data into the nodes in i_3;
// - Play Billing's ProductDetailsParams.Builder (made with 16, false): i_3 = the product details,
//   j = the offer token;
// - NotificationCompat.BigTextStyle (made with 14, false): j = the big text (T0.g_2.d applies it);
// - the recap pages' locale holder (made with a Locale, kept in j);
// - Play Billing's reconnect listener (made with the client and a completer): the setup's
//   response code goes to the completer, a lost service answers it with -1.
package B

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.vector.addPathNodes
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.internal.play_billing.zzp

class q_2 private constructor(private val context: DrawContext?, kind: Int) : BillingClientStateListener {
    /** The transform (drawing), the path nodes (parser) or the product details (billing). */
    @JvmField var i_3: Any? = null
    /** The offer token (billing). */
    @JvmField var j: Any? = null

    /** A DrawContext under its R8 name. */
    constructor(drawContext: DrawContext) : this(drawContext, -1) {
        i_3 = A_2(drawContext.transform, this)
    }

    /** PathParser (R8's class id [classId]). */
    constructor(classId: Int) : this(null, classId) {
        i_3 = ArrayList<Any?>()
    }

    /** The recap pages' locale holder (made with the screen's first locale, kept in j). */
    constructor(locale: java.util.Locale) : this(null, -3) {
        j = locale
    }

    /** ProductDetailsParams.Builder (R8's class id [classId]). */
    constructor(classId: Int, unused: Boolean) : this(null, classId)

    /** The completer told of a reconnect (billing). */
    private var completer: zzp? = null

    /** Play Billing's reconnect listener for [client]: the outcome goes to [completer]. */
    constructor(client: U1.b_2, completer: zzp) : this(null, -2) {
        this.completer = completer
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        completer?.zzb(billingResult.responseCode)
    }

    override fun onBillingServiceDisconnected() {
        completer?.zzb(-1)
    }

    private fun drawContext(): DrawContext = context ?: error("not a DrawContext")

    /** getCanvas. */
    fun l(): d0.p_2 = drawContext().canvas

    /** getSize, packed. */
    fun m(): Long = drawContext().size.packedValue

    /** setSize from a packed Size. */
    fun s(size: Long) {
        drawContext().size = Size(size)
    }

    /** PathParser.parsePathString: the nodes of [pathData] into i_3. */
    fun r(pathData: String): q_2 {
        @Suppress("UNCHECKED_CAST")
        val nodes = i_3 as ArrayList<Any?>
        nodes.clear()
        nodes.addAll(addPathNodes(pathData))
        return this
    }

    companion object {
        /** The DrawContext of a draw scope under this name. */
        @JvmStatic fun of(drawContext: DrawContext): q_2 = q_2(drawContext)
    }
}
