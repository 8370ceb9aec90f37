// Invented name app.material.FieldDefaults for androidx.compose.material3.TextFieldDefaults: INSTANCE and colors.
package app.material

import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.graphics.Color

class FieldDefaults private constructor() {
    /**
     * colors drops spare, unused1, unused2, changed and defaults, so every colour it does not pass
     * keeps the library's default.
     */
    companion object {
        @JvmField val INSTANCE = FieldDefaults()

        /** colors(...) with the colours the code passes: containers, cursor, borders, a spare, the text. */
        @JvmStatic
        fun colors(focusedContainer: Long, unfocusedContainer: Long, cursor: Long, focusedIndicator: Long, unfocusedIndicator: Long,
                   spare: Long, text: Long, unused1: Long, unused2: Long, composer: Any?, changed: Int, defaults: Int): J.z0_2 =
            TextFieldDefaults.colors(
                focusedTextColor = Color(text.toULong()), unfocusedTextColor = Color(text.toULong()),
                focusedContainerColor = Color(focusedContainer.toULong()), unfocusedContainerColor = Color(unfocusedContainer.toULong()),
                cursorColor = Color(cursor.toULong()), focusedIndicatorColor = Color(focusedIndicator.toULong()),
                unfocusedIndicatorColor = Color(unfocusedIndicator.toULong())) as J.z0_2
    }
}
