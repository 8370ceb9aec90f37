/*
 * Restart lambda that replays a call to SettingsScreensKt.UserWordsRestoreDialog with the
 * preferences object, map, strings and three click actions captured earlier, plus the composer
 * given on recomposition. The first change word gains bit 1 before updateChangedFlags and the
 * second is forwarded as is, so the dialog receives both flag words in its original order.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

import java.util.Map;

public final class ScreenComposable implements functions.Function2 {
    public final BaseColors $sharedPref;
    public final Map $contentAlignment;
    public final String $targetState;
    public final String $contentKey;
    public final functions.ClickAction $transitionSpec;
    public final functions.ClickAction $contentTransform;
    public final functions.ClickAction $sizeTransform;
    public final String $label;
    public final String $modifier;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments are stored in order: the one named contentAlignment becomes $label and the map
     * becomes $contentAlignment, and invoke passes them back in that same order.
     */
    public ScreenComposable(BaseColors sharedPrefs, Map map, String str, String str2, functions.ClickAction transitionSpec, functions.ClickAction action, functions.ClickAction action2, String contentAlignment, String modifier, int i, int i2) {
        this.$sharedPref = sharedPrefs;
        this.$contentAlignment = map;
        this.$targetState = str;
        this.$contentKey = str2;
        this.$transitionSpec = transitionSpec;
        this.$contentTransform = action;
        this.$sizeTransform = action2;
        this.$label = contentAlignment;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
        Map map = this.$contentAlignment;
        String str = this.$modifier;
        int i = this.$$changed1;
        SettingsScreensKt.UserWordsRestoreDialog(this.$sharedPref, map, this.$targetState, this.$contentKey, this.$transitionSpec, this.$contentTransform, this.$sizeTransform, this.$label, str, composer, iUpdateChangedFlags, i);
        return base.Unit.INSTANCE;
    }
}
