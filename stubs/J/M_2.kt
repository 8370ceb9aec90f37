// R8 name of androidx.compose.material3.OutlinedTextFieldKt in its compiled form: b = the String
// OutlinedTextField, with the parameters R8 kept (the "defaults" bits are numbered as in the
// library: enabled 3, supportingText 12, isError 13, singleLine 17, maxLines 18, minLines 19,
// shape 21, colors 22). The supporting text is the Java code's composable lambda (composer, changed).
package J

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
object M_2 {
    private fun on(defaults: Int, bit: Int) = defaults and (1 shl bit) != 0

    @JvmStatic
    fun b(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?,
          supportingText: Function2<*, *, *>?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
          keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Shape?,
          colors: TextFieldColors?, composer: Composer?, changed: Int, changed1: Int, defaults: Int) {
        val d = defaults
        val supporting = if (on(d, 12) || supportingText == null) null else ({
            U0.FunctionCasts.f2<Any?, Any?, Any?>(supportingText).invoke(currentComposer, 0)
            Unit
        })
        val single = if (on(d, 17)) false else singleLine
        OutlinedTextField(
            value = value,
            onValueChange = { U0.FunctionCasts.f1<Any?, Any?>(onValueChange).invoke(it) },
            modifier = if (on(d, 2) || modifier == null) Modifier else modifier,
            enabled = if (on(d, 3)) true else enabled,
            supportingText = supporting,
            isError = if (on(d, 13)) false else isError,
            singleLine = single,
            maxLines = if (on(d, 18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (on(d, 19)) 1 else minLines,
            shape = if (on(d, 21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
            colors = if (on(d, 22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
        )
    }
}
