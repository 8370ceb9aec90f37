/*
 * A drawWithContent block of the recap's rolling digits (SlotDigits, kind 14): the cell's content is
 * drawn clipped to the cell, so a digit rolling in or out shows only inside its slot. kind is the
 * merged lambda's id; 14 is the one its callers use.
 */
package app.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

class DrawModifierLambda(private val kind: Int) : k3.c_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as ContentDrawScope
        draw.clipRect { draw.drawContent() }
        return kotlin.Unit
    }
}
