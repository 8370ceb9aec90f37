// R8 name of androidx.compose.material3.TextFieldColors; the colours that TextFieldDefaults makes.
package J

import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

/**
 * Only these seven colours are given; the library's class also holds disabled and error colours.
 */
class z0_2(focusedTextColor: Color, unfocusedTextColor: Color, focusedContainerColor: Color, unfocusedContainerColor: Color,
           cursorColor: Color, focusedIndicatorColor: Color, unfocusedIndicatorColor: Color) :
    TextFieldColors(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor,
        focusedIndicatorColor, unfocusedIndicatorColor), app.material.FieldColors
