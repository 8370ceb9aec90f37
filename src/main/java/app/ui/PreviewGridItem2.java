/*
 * Renders one grid cell for a row: given the row scope, a cell index, the composer and change
 * flags, it works out which arguments changed and either skips the cell or shows a WordEntryCard
 * for the word at that index. Settings, position and onChange are passed through unchanged to
 * every cell.
 */
package app.ui;

import java.util.ArrayList;

public final class PreviewGridItem2 implements app.functions.FourArgFunction {
    public final int position;
    public final app.ui.KeyboardScreenConfig settings;
    public final ArrayList words;
    public final app.functions.Function1 onChange;

    public PreviewGridItem2(final app.ui.KeyboardScreenConfig settings, final ArrayList words, final int position, final app.functions.Function1 onChange) {
        this.settings = settings;
        this.words = words;
        this.position = position;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final app.layout.RowScope rowScope = (app.layout.RowScope)o;
        final int intValue = (int)o2;
        final app.frame.Composer composer = (app.frame.Composer)o3;
        final int intValue2 = (int)o4;
        app.checks.Intrinsics.checkNotNullParameter(rowScope, "$this$PreviewGrid");
        int intValue4;
        // Bits 0x6 hold the scope's change state; when they are 0 the caller did not know, so the
        // composer is asked and 4 (changed) or 2 (same) is merged in.
        if ((intValue2 & 0x6) == 0x0) {
            intValue4 = (composer.changed(rowScope) ? 4 : 2) | intValue2;
        }
        else {
            intValue4 = intValue2;
        }
        // Skip when neither the scope nor the index changed.
        if (((((intValue2 & 0x30) == 0x0) ? (intValue4 | (composer.changed(intValue) ? 32 : 16)) : intValue4) & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final ArrayList words = this.words;
            // Throws IndexOutOfBoundsException if the index is outside words.
            final String s = (String)words.get(intValue);
            // Every cell gets the same weight of 1 with fill set to true.
            final app.modifier.LayoutModifier modifier = rowScope.weight(1.0f, true);
            final app.ui.KeyboardScreenConfig settings = this.settings;
            final int position = this.position;
            final app.functions.Function1 onChange = this.onChange;
            app.ui.SettingsScreensKt.WordEntryCard(settings, s, position, modifier, onChange, false, composer, 0);
        }
        return app.core.Unit.INSTANCE;
    }
}
