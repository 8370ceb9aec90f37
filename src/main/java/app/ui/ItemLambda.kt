/*
 * The top-bar actions of the personal-words screens, as AnimatedTargetContent builds them (kind 0
 * the Words page, kind 1 the page of one word), called with the composer and changed flags: the
 * Words page shows the personal-words switch; the page of one word has no action of its own.
 */
package app.ui

import app.theme.ColorTheme
import app.theme.KeyboardSettings

class ItemLambda(
    private val kind: Int,
    private val settings: KeyboardSettings,
    @Suppress("UNUSED_PARAMETER") palette: ColorTheme,
    private val config: KeyboardScreenConfig,
) : k3.e_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) personalWordsSwitch(settings, config)
        return Unit
    }
}
