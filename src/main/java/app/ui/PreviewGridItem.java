/*
 * Renders one cell of a preview grid for the item at the given index, serving as the grid's
 * four-argument item content. invoke first folds the scope and index change state into the
 * composer flag mask, and skips the whole cell when nothing relevant changed. Otherwise it looks
 * up the item's key, color, label, selection and enabled flag from the captured lists and map
 * lookups. It then remembers a click listener tied to the index and passes everything, with a
 * nested StickerPreview content block, to ListItemText.
 */
package app.ui;

import app.base.UnitResult;
import app.checks.Checks;
import app.compose.ContentLambdas;
import app.frame.ComposeContext;
import app.frame.ComposerCompanion;
import app.functions.Callback1;
import app.functions.ClickAction;
import app.functions.FourArgFunction;
import app.keyboard2.KeyboardView;
import app.layouts.GridScope;
import app.resources.StringResources;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.util.MapLookup;

import java.util.List;
import java.util.Map;

public final class PreviewGridItem implements FourArgFunction {

    public final List items;
    public final ColorTheme selectionState;
    public final int selectedIndex;
    public final java.util.ArrayList flags;
    public final Callback1 onClick;
    public final Object extra;
    public final KeyboardView config;
    public final String title;
    public final int count;

    public PreviewGridItem(List items, ColorTheme selectionState, int selectedIndex, java.util.ArrayList flags, Callback1 onClick, Object extra, KeyboardView config, String title, int count) {
        this.items = items;
        this.selectionState = selectionState;
        this.selectedIndex = selectedIndex;
        this.flags = flags;
        this.onClick = onClick;
        this.extra = extra;
        this.config = config;
        this.title = title;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        GridScope scope = (GridScope) scopeArg;
        int index = (Integer) indexArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int changed = (Integer) changedArg;
        Checks.notNullParameter(scope, "$this$PreviewGrid");
        int mask = changed;
        // When the caller left the scope bits unset, the composer is asked: 4 marks the scope as
        // changed and 2 as unchanged. The index gets the same treatment in bits 32 and 16.
        if ((changed & 6) == 0) {
            mask |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            mask |= composer.changedInt(index) ? 32 : 16;
        }
        // Skipping requires bit 0 clear and bits 2, 16 and 128 set. For example, an unchanged
        // scope and index contribute 2 and 16, so the cell is skipped only if the caller also set
        // 128 and the composer is skipping.
        boolean canDraw = (mask & 147) == 146 && composer.isSkipping();
        if (canDraw) {
            composer.skipToGroupEnd();
        } else {
            String key = (String) this.items.get(index);
            Integer colorValue = (Integer) ((Map) KeyboardSettings.KEY_COLORS).get(key);
            // Keys missing from KEY_COLORS fall back to this fixed color instead of failing.
            int color = colorValue != null ? colorValue.intValue() : -7434605;
            String label = StringResources.getString(((Number) MapLookup.getValue(key, (Map) SettingsScreensKt.LABEL_RES)).intValue(), composer);
            int selected = this.selectedIndex;
            boolean flag = true;
            boolean isSelected = index == selected;
            boolean enabled = (Boolean) this.flags.get(index);
            composer.startGroup(-1633490746);
            Callback1 clickFn = this.onClick;
            // The listener is rebuilt when onClick changed or the index bits equal 32, meaning the
            // index changed, so the remembered ArrowListener never holds a stale index.
            boolean changedClick = composer.changed(clickFn) | ((mask & 0x70) != 32 ? false : flag);
            Object remembered = composer.rememberedValue();
            if (changedClick || remembered == ComposerCompanion.EMPTY) {
                remembered = new ArrowListener(clickFn, index, 6);
                composer.updateRememberedValue(remembered);
            }
            ClickAction action = (ClickAction) remembered;
            composer.endGroup(false);
            Object extraValue = this.extra;
            KeyboardView config = this.config;
            String title = this.title;
            int count = this.count;
            ColorTheme theme = this.selectionState;
            SettingsScreensKt.ListItemText(scope, theme, label, isSelected, enabled, action, ContentLambdas.create(composer, 942311925, new StickerPreview(extraValue, config, color, theme, key, title, count)), composer, (mask & 0xe) | 0x180000);
        }
        return UnitResult.VALUE;
    }
}
