// Invented name app.text.InputOptions for androidx.compose.foundation.text.KeyboardOptions.
package app.text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(keyboardType) in its compiled form: the other value and the default bits are R8's. */
class InputOptions(keyboardType: Int, unused: Int, defaults: Int) : KeyboardOptions(keyboardType = KeyboardType(keyboardType))
