/*
 * No-capture blocks of the stretch effect (StretchEffects), merged into one class whose kind picks
 * the body: 15 measures a stretchable label from its layout coordinates, giving its height in
 * pixels.
 */
package app.ui

import androidx.compose.ui.layout.LayoutCoordinates

class StretchBlocks(@JvmField val kind: Int) : k3.c_2<Any?, Any?> {
    override fun invoke(coordinates: Any?): Any? = (coordinates as LayoutCoordinates).size.height.toFloat()
}
