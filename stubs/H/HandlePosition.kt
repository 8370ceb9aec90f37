// R8 name of Jetpack Compose's HandlePositionProvider (stand-in in
// stubs/androidx/compose/foundation/text/selection/HandlePositionProvider.kt): H.i_2, with
// a = handleReferencePoint, b = positionProvider (its a() the provided offset, packed) and c =
// prevPosition, packed, which the Java code reads and writes as a field.
package H

import androidx.compose.foundation.text.selection.HandlePositionProvider
import androidx.compose.foundation.text.selection.HandleReferencePoint
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset

open class i_2(@JvmField val a: HandleReferencePoint, positionProvider: OffsetProvider) :
    HandlePositionProvider(a, positionProvider) {
    /** positionProvider. */
    @JvmField val b: Provided = Provided(positionProvider)
    /** prevPosition, packed. */
    @JvmField var c: Long = Offset.Zero.packedValue

    override var prevPosition: Offset
        get() = Offset(c)
        set(value) {
            c = value.packedValue
        }

    /** An OffsetProvider as the Java code calls it: a() = provide(), packed. */
    class Provided(private val provider: OffsetProvider) {
        fun a(): Long = provider.provide().packedValue
    }
}
