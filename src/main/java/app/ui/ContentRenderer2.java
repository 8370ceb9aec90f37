/*
 * Draws cached art for a primary and secondary string with the given assets, as a composable
 * lambda taking a layout modifier, a composer and change flags. Both branches of the switch on
 * variant run the same steps: merge the modifier's change state into the flags, skip when nothing
 * changed, or else call cachedArt with the modifier.
 */
package app.ui;

public final class ContentRenderer2 implements app.functions.ComposableFunction3 {
    public final int variant;
    public final app.art.EmojiAssets assets;
    public final String primary;
    public final String secondary;

    public ContentRenderer2(final int variant, final app.art.EmojiAssets assets, final String primary, final String secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.assets = assets;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int variant = this.variant;
        final app.art.EmojiAssets assets = this.assets;
        final String primary = this.primary;
        final String secondary = this.secondary;
        switch (variant) {
            case 0: {
                final app.modifier.LayoutModifier layoutModifier = (app.modifier.LayoutModifier)o;
                final app.frame.Composer composer = (app.frame.Composer)o2;
                // The caller's change flags; bits 0x6 describe the modifier.
                int n = ((Integer)o3).intValue();
                app.checks.Intrinsics.checkNotNullParameter(layoutModifier, "m");
                if ((n & 0x6) == 0x0) {
                    // When the caller did not know, the composer decides: 4 if the modifier
                    // changed, 2 if not.
                    n |= (composer.changed(layoutModifier) ? 4 : 2);
                }
                // Skip when the modifier is unchanged.
                if ((n & 0x13) == 0x12 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Shifting by nine moves the modifier's change bits into cachedArt's slot for
                    // its fourth argument, so 4 becomes 0x800 and 2 becomes 0x400; the mask drops
                    // all other bits.
                    app.ui.SettingsScreensKt.cachedArt(primary, secondary, assets, layoutModifier, false, composer, n << 9 & 0x1C00, 16);
                }
                break;
            }
            default: {
                final app.modifier.LayoutModifier layoutModifier2 = (app.modifier.LayoutModifier)o;
                final app.frame.Composer composer2 = (app.frame.Composer)o2;
                int n2 = ((Integer)o3).intValue();
                app.checks.Intrinsics.checkNotNullParameter(layoutModifier2, "m");
                if ((n2 & 0x6) == 0x0) {
                    n2 |= (composer2.changed(layoutModifier2) ? 4 : 2);
                }
                // Same skip test as the first branch, so the same flags give the same outcome
                // here.
                if ((n2 & 0x13) == 0x12 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // Same arguments and flag shift as the first branch.
                    app.ui.SettingsScreensKt.cachedArt(primary, secondary, assets, layoutModifier2, false, composer2, n2 << 9 & 0x1C00, 16);
                }
                break;
            }
        }
        return app.core.Unit.INSTANCE;
    }
}
