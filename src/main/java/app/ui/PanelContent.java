/*
 * Panel body that shows a file list, built through one of two constructors that store their two
 * list parameters in swapped fields. invoke checks the panel scope, returns early when
 * recomposition can be skipped, and otherwise calls showFileList with the captured settings,
 * context, theme, callbacks, click handler and key holder. Each branch swaps the fields back, so
 * both constructors send their sixth parameter as showFileList's fifth argument and their first
 * parameter as its last.
 */
package app.ui;

import android.content.Context;

import app.base.UnitResult;
import app.checks.Checks;
import app.frame.ComposeContext;
import app.frame.KeyHolder;
import app.functions.Callback1;
import app.functions.ComposableFunction3;
import app.layouts.ContentScope;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

import java.util.ArrayList;
import java.util.List;

public final class PanelContent implements ComposableFunction3 {
    public final int branch;
    /**
     * Holds the first constructor argument in branch 0 but the sixth in branch 1; items holds the
     * reverse.
     */
    public final List list;
    public final KeyboardSettings settings;
    public final Context context;
    public final ColorTheme state;
    public final KeyboardScreenConfig callbacks;
    public final List items;
    public final Callback1 onClick;
    public final KeyHolder panelScope;

    public PanelContent(ArrayList list, KeyboardSettings settings, Context context, ColorTheme state, KeyboardScreenConfig callbacks, List items, Callback1 onClick, KeyHolder panelScope) {
        this.branch = 0;
        this.list = list;
        this.settings = settings;
        this.context = context;
        this.state = state;
        this.callbacks = callbacks;
        this.items = items;
        this.onClick = onClick;
        this.panelScope = panelScope;
    }

    public PanelContent(List items, KeyboardSettings settings, Context context, ColorTheme state, KeyboardScreenConfig callbacks, List list, Callback1 onClick, KeyHolder panelScope) {
        this.branch = 1;
        this.items = items;
        this.settings = settings;
        this.context = context;
        this.state = state;
        this.callbacks = callbacks;
        this.list = list;
        this.onClick = onClick;
        this.panelScope = panelScope;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int branch = this.branch;
        ContentScope scope = (ContentScope) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int intValue = (Integer) changedArg;
        switch (branch) {
            case 0: {
                Checks.notNullParameter(scope, "$this$Panel");
                // Unset scope bits are filled in from the composer, 4 for changed and 2 for
                // unchanged, and the result masked with 0x13 must then equal 18. For example,
                // flags of 16 with an unchanged scope give 18, so the body is skipped if the
                // composer is skipping; a changed scope gives 20 and redraws.
                boolean canDraw = (((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.isSkipping();
                if (canDraw) {
                    composer.skipToGroupEnd();
                } else {
                    KeyboardSettings settingsValue = this.settings;
                    KeyboardScreenConfig callbacksValue = this.callbacks;
                    // Branch 0 casts the list back to ArrayList, matching its constructor, while
                    // branch 1 passes it as a plain List.
                    ArrayList listValue = (ArrayList) this.list;
                    SettingsScreensKt.showFileList(settingsValue, this.context, this.state, callbacksValue, this.items, this.onClick, this.panelScope, listValue, composer);
                }
                return UnitResult.VALUE;
            }
            default: {
                Checks.notNullParameter(scope, "$this$Panel");
                boolean canDraw = (((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.isSkipping();
                if (canDraw) {
                    composer.skipToGroupEnd();
                } else {
                    KeyboardSettings settingsValue = this.settings;
                    KeyboardScreenConfig callbacksValue = this.callbacks;
                    List itemsValue = this.items;
                    SettingsScreensKt.showFileList(settingsValue, this.context, this.state, callbacksValue, this.list, this.onClick, this.panelScope, itemsValue, composer);
                }
                return UnitResult.VALUE;
            }
        }
    }
}
