/*
 * Shows one of two settings page lists for the captured screen config, chosen by kind. Kind 0
 * reads the current string from valueState, shows it through renderPageList and passes a
 * StateUpdater2 that writes back to the same state. Any other kind shows PageListContent with a
 * FlagSetterAction on that state. Both callbacks are remembered and rebuilt only when the composer
 * reports a different valueState.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.MutableState;
import base.Unit;
import functions.ComposableFunction3;
import functions.Function0;
import functions.Function1;
import intrinsics.Intrinsics;
import layout.LoadParams;

public final class PageContent2 implements ComposableFunction3 {
    public final int kind;
    public final KeyboardScreenConfig screenState;
    public final MutableState valueState;

    public PageContent2(KeyboardScreenConfig keyboardScreenConfig, MutableState mutableState, int i) {
        this.kind = i;
        this.screenState = keyboardScreenConfig;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        LoadParams Page = (LoadParams) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(Page, "$this$Page");
                // The page is skipped only when the flags equal 16 under mask 17 and skipping is
                // allowed. Page itself is never compared here, so those bits come only from the
                // caller.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    MutableState mutableState = this.valueState;
                    // The current value is read once per composition and passed down as a plain
                    // String.
                    String value = (String) mutableState.getValue();
                    composer.startReplaceableGroup(5004770);
                    // The updater is keyed on the state object, so a new valueState instance gets
                    // a new updater, while a new value in the same state reuses it.
                    boolean changed2 = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new StateUpdater2(mutableState, 25);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composer.endReplaceableGroup(false);
                    SettingsScreensKt.renderPageList(this.screenState, value, function1, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(Page, "$this$Page");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(5004770);
                    MutableState valueState = this.valueState;
                    boolean changed3 = composer.changed(valueState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == ComposerCompanion.Empty) {
                        // The same keying rule as kind 0 applies: the action is tied to the state
                        // instance, not to its value.
                        rememberedValue2 = new FlagSetterAction((L.X_2) valueState, 24);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 clickAction = (Function0) rememberedValue2;
                    composer.endReplaceableGroup(false);
                    SettingsScreensKt.PageListContent(this.screenState, clickAction, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
