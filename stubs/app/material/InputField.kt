// Invented name app.material.InputField for androidx.compose.material3.TextFieldKt: show = TextField in its
// compiled form.
package app.material

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue

object InputField {
    /**
     * TextField in the form R8 left: (value, onValueChange, modifier, readOnly, textStyle, placeholder,
     * trailingIcon, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
     * shape, colors); the slots are the Java code's composable lambdas (composer, changed).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(value: Any?, onValueChange: Function1<*, *>, modifier: Modifier?, readOnly: Boolean, textStyle: Any?,
             placeholder: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, keyboardOptions: KeyboardOptions?,
             keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Shape?,
             colors: FieldColors?, composer: Any?, changed: Int) {
        // The textStyle, keyboardActions, interactionSource, composer and changed arguments are
        // ignored.
        val change = U0.FunctionCasts.f1<Any?, Any?>(onValueChange)
        fun slot(f: Function2<*, *, *>?): (@androidx.compose.runtime.Composable () -> Unit)? =
            f?.let { { U0.FunctionCasts.f2<Any?, Any?, Any?>(it).invoke(currentComposer, 0); Unit } }
        // A maxLines of zero or less becomes 1 for a single line, else Int.MAX_VALUE, and minLines
        // is raised to 1, where the library rejects such counts.
        val lines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE
        val fieldShape = shape ?: TextFieldDefaults.shape
        val fieldColors = colors as? TextFieldColors ?: TextFieldDefaults.colors()
        if (value is TextFieldValue) {
            TextField(value, { change.invoke(it) }, modifier ?: Modifier, readOnly = readOnly, placeholder = slot(placeholder),
                trailingIcon = slot(trailingIcon), keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                singleLine = singleLine, maxLines = lines, minLines = minLines.coerceAtLeast(1), shape = fieldShape, colors = fieldColors)
        } else {
            TextField(value?.toString() ?: "", { change.invoke(it) }, modifier ?: Modifier, readOnly = readOnly,
                placeholder = slot(placeholder), trailingIcon = slot(trailingIcon),
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, singleLine = singleLine, maxLines = lines,
                minLines = minLines.coerceAtLeast(1), shape = fieldShape, colors = fieldColors)
        }
    }
}
