/*
 * The top-bar actions of the personal-words screens, as AnimatedTargetContent builds them (kind 0
 * the words list, kind 1 the word editor), called with the composer and changed flags: the list
 * shows the personal-words switch, the editor a done action back to the list.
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
        if (kind == 0) personalWordsSwitch(settings, config) else wordEditDone(config)
        return Unit
    }
}
