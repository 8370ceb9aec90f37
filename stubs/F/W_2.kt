// R8 name of androidx.compose.foundation.text.InlineTextContent(placeholder, content); the content
// is the Java code's composable lambda (id, composer, changed).
package F

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.Placeholder

class W_2(placeholder: Placeholder, content: Function3<*, *, *, *>) :
    InlineTextContent(placeholder, { id ->
        @Suppress("UNCHECKED_CAST")
        U0.FunctionCasts.f3<Any?, Any?, Any?, Any?>(content).invoke(id, currentComposer, 0)
    })
