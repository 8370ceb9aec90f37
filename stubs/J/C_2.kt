// R8 name of androidx.compose.material3.OutlinedTextFieldDefaults: a = the instance; static
// c(...) = colors with the nine colours that the code passes (containers, cursor, borders, texts).
package J

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class C_2 private constructor() {
    companion object {
        @JvmField val a = C_2()

        /**
         * disabledBorder, errorBorder, composer, changed and the defaults bits are not used, so
         * the library's own disabled and error border colours stay.
         */
        @JvmStatic
        fun c(focusedContainer: Long, unfocusedContainer: Long, cursor: Long, focusedBorder: Long, unfocusedBorder: Long,
              disabledBorder: Long, errorBorder: Long, focusedText: Long, unfocusedText: Long, composer: Composer?,
              changed: Int, defaults: Int): z0_2 =
            OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color(focusedText.toULong()), unfocusedTextColor = Color(unfocusedText.toULong()),
                focusedContainerColor = Color(focusedContainer.toULong()), unfocusedContainerColor = Color(unfocusedContainer.toULong()),
                cursorColor = Color(cursor.toULong()), focusedBorderColor = Color(focusedBorder.toULong()),
                unfocusedBorderColor = Color(unfocusedBorder.toULong())) as z0_2
    }
}
