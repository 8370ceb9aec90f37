/*
 * Builds the grid cell for one index, with kind choosing between two variants that differ in label
 * map, thunk argument and cell content. A cell looks up its label string from the item id and is
 * selected when its index equals selectedIndex. It reads its enabled flag from enabledFlags and
 * passes a remembered click thunk and a remembered content lambda to
 * SettingsScreensKt.DialogProgressBar. The meaning of theme and state depends on kind: kind 0
 * casts them to ColorTheme and KeyboardSettings, while other kinds pass theme through and cast
 * state to PreviewState.
 */
package app.ui;

import app.compose.ComposableLambda;
import app.compose.ComposableLambdaKt;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.keyboard2.KeyboardView;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import base.Unit;
import functions.FourArgFunction;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import intrinsics.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import layout.GridScope;
import resources.StringResources;
import stdlib.MapsKt;

public final class PreviewGridContent implements FourArgFunction {
    /**
     * Kind 0 uses labelIds and GridItemContent; any other value uses secondaryLabelIds and
     * DialogContentLambda.
     */
    public final int kind;
    public final List items;
    public final ColorTheme selection;
    public final int selectedIndex;
    /**
     * This list is parallel to items: entry i is the enabled flag for items.get(i), so both lists
     * must cover every index the grid passes.
     */
    public final ArrayList enabledFlags;
    public final Function1 onSelect;
    public final Object theme;
    public final Object state;

    public PreviewGridContent(List list, ColorTheme colorTheme, int i, ArrayList arrayList, Function1 function1, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.items = list;
        this.selection = colorTheme;
        this.selectedIndex = i;
        this.enabledFlags = arrayList;
        this.onSelect = function1;
        this.theme = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                GridScope PreviewGrid = (GridScope) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(PreviewGrid, "$this$PreviewGrid");
                if ((6 & changed) == 0) {
                    changed |= composer.changed(PreviewGrid) ? 4 : 2;
                }
                // The index gets its own change bits, 32 for changed and 16 for unchanged, next to
                // the scope's 4 or 2.
                if ((48 & changed) == 0) {
                    changed |= composer.changed(intValue) ? 32 : 16;
                }
                // The cell is skipped only when the flags equal 146 under mask 147 and skipping is
                // allowed. For example, an unchanged scope (2), an unchanged index (16) and the
                // caller's 128 sum to 146.
                if ((147 & changed) != 146 || !composer.getSkipping()) {
                    String str = (String) this.items.get(intValue);
                    // getValue fails for an id that has no entry in labelIds, so every id in items
                    // must be a key of that map.
                    int intValue2 = ((Number) MapsKt.getValue(str, (Map) SettingsScreensKt.labelIds)).intValue();
                    String stringResource = StringResources.stringResource(intValue2, composer);
                    // Selection is by position, so two equal ids at different indexes are never
                    // both selected.
                    boolean z = intValue == this.selectedIndex;
                    boolean booleanValue = ((Boolean) this.enabledFlags.get(intValue)).booleanValue();
                    composer.startReplaceableGroup(-1633490746);
                    Function1 function1 = this.onSelect;
                    // The thunk is rebuilt when onSelect changes or the index bits report 32, so a
                    // cell reused for another index never calls back with the old one.
                    boolean z2 = composer.changed(function1) | (changed & 112) == 32;
                    Object obj5 = composer.rememberedValue();
                    if (z2 || obj5 == ComposerCompanion.Empty) {
                        obj5 = new IntCallbackThunk(function1, intValue, 3);
                        composer.updateRememberedValue(obj5);
                    }
                    Function0 clickAction = (Function0) obj5;
                    composer.endReplaceableGroup(false);
                    KeyboardSettings keyboardSettings = (KeyboardSettings) this.state;
                    ColorTheme colorTheme = (ColorTheme) this.theme;
                    // The cell body is remembered under a fixed key and receives the callback,
                    // index, theme, settings and id it draws from.
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(composer, 2049211204, new GridItemContent(function1, intValue, colorTheme, keyboardSettings, str));
                    // Only the scope's change bits (mask 14) are forwarded, joined with the
                    // constant 1572864.
                    SettingsScreensKt.DialogProgressBar(PreviewGrid, this.selection, stringResource, z, booleanValue, clickAction, composableLambda, composer, (changed & 14) | 1572864);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                GridScope PreviewGrid2 = (GridScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(PreviewGrid2, "$this$PreviewGrid");
                if ((6 & changed2) == 0) {
                    changed2 |= composer2.changed(PreviewGrid2) ? 4 : 2;
                }
                if ((48 & changed2) == 0) {
                    changed2 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if ((147 & changed2) != 146 || !composer2.getSkipping()) {
                    String str2 = (String) this.items.get(intValue3);
                    // This is the same flow as kind 0, but labels come from secondaryLabelIds, so
                    // here the ids must be keys of that map.
                    int intValue4 = ((Number) MapsKt.getValue(str2, (Map) SettingsScreensKt.secondaryLabelIds)).intValue();
                    String stringResource2 = StringResources.stringResource(intValue4, composer2);
                    boolean z3 = intValue3 == this.selectedIndex;
                    boolean booleanValue2 = ((Boolean) this.enabledFlags.get(intValue3)).booleanValue();
                    composer2.startReplaceableGroup(-1633490746);
                    Function1 function12 = this.onSelect;
                    boolean z4 = composer2.changed(function12) | (changed2 & 112) == 32;
                    Object obj6 = composer2.rememberedValue();
                    if (z4 || obj6 == ComposerCompanion.Empty) {
                        obj6 = new IntCallbackThunk(function12, intValue3, 2);
                        composer2.updateRememberedValue(obj6);
                    }
                    Function0 clickAction2 = (Function0) obj6;
                    composer2.endReplaceableGroup(false);
                    KeyboardView previewState = (KeyboardView) this.state;
                    // Unlike kind 0, the content lambda gets theme uncast and state as a
                    // PreviewState, with 2 and false as fixed arguments.
                    ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(composer2, 2144238315, new DialogContentLambda(2, str2, this.theme, previewState, false));
                    SettingsScreensKt.DialogProgressBar(PreviewGrid2, this.selection, stringResource2, z3, booleanValue2, clickAction2, composableLambda2, composer2, (changed2 & 14) | 1572864);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
