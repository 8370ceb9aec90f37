// R8 name of androidx.compose.foundation.text.KeyboardActionScope: a marker the real interface extends.
package F

interface b0_2
