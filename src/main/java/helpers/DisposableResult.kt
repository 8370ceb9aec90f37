/*
 * What a DisposableEffect hands back: kind says what its onDispose undoes for the value it was
 * set up with. Kind 7 is the theme that SemanticsLambda type 10 made current; when the effect
 * leaves the composition the theme stops being current, unless another one has replaced it since.
 */
package helpers

import androidx.compose.runtime.DisposableEffectResult
import app.theme.ThemeFactory

class DisposableResult(val value: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            7 -> if (ThemeFactory.current == value) {
                ThemeFactory.current = null
            }
        }
    }
}
