/*
 * Supplies the content for text buttons in a settings screen, with variant choosing the label. The
 * labels are clear, secrets, privacy policy (with an icon), ok, or apply. Every variant first
 * checks the changed bits and skips when nothing changed and the composer allows it. Otherwise it
 * reads a string resource and draws it in a color taken from the ColorTheme's ARGB ints. Variants
 * 3 and 4 draw the same ok label.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import app.frame.Composer;
import app.graphics.ColorUtils;
import app.layout.ButtonRowScope;
import app.material.IconComposable;
import app.material.TextComposable;
import app.modifier.LayoutModifier;
import app.modifier.ModifierCompanion;
import app.painter.Painter;
import app.res.PainterResources;
import app.res.StringResources;
import app.sizes.MathUtil;
import app.spacer.SpacerComposable;
import app.theme.ColorTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsButtonContent implements Function3 {
    /**
     * Values 0 to 4 select fixed contents; any other value, negative ones included, falls to the
     * apply label.
     */
    public final int variant;
    public final ColorTheme settings;

    public SettingsButtonContent(int variant, ColorTheme settings) {
        this.variant = variant;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                ButtonRowScope textBtn = (ButtonRowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(textBtn, "$this$TextButton");
                // Skipping leaves the previous label in place when the button's scope reports no
                // change.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String clearLabel = StringResources.getString(R.string.clear, composer);
                    // The size argument of 0L leaves the font size to the text's default, unlike
                    // the variants that pass 14sp.
                    TextComposable.text(clearLabel, null, ColorUtils.fromArgb(settings.textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ButtonRowScope textBtn = (ButtonRowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(textBtn, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = StringResources.getString(R.string.secrets, composer);
                    // Secrets is the only variant drawn in the theme's accent color instead of its
                    // text color.
                    long color = ColorUtils.fromArgb(settings.accentColor);
                    long sp = MathUtil.sp(14);
                    TextComposable.text(label, null, color, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                ButtonRowScope textBtn = (ButtonRowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(textBtn, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is drawn at 18 in the text color, followed by a 6-wide spacer and
                    // then the label, so all three share one color.
                    Painter icon = PainterResources.painterResource(R.drawable.ic_privacy_policy, composer);
                    int textColor = settings.textColor;
                    long color = ColorUtils.fromArgb(textColor);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    LayoutModifier mod = SizeKt.size(modifier, 18);
                    IconComposable.icon(icon, null, mod, color, composer, 432, 0);
                    LayoutModifier mod2 = SizeKt.width(modifier, 6);
                    SpacerComposable.spacer(composer, mod2);
                    String label = StringResources.getString(R.string.privacy_policy, composer);
                    // The same ARGB int is converted again for the label, giving a color equal to
                    // the icon's.
                    long labelColor = ColorUtils.fromArgb(textColor);
                    long sp = MathUtil.sp(14);
                    TextComposable.text(label, null, labelColor, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                ButtonRowScope textBtn = (ButtonRowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(textBtn, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This content is identical to variant 4, so either index produces the same ok
                    // button.
                    String okLabel = StringResources.getString(R.string.ok, composer);
                    TextComposable.text(okLabel, null, ColorUtils.fromArgb(settings.textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }

                return Unit.INSTANCE;
            }

            case 4: {
                ButtonRowScope textBtn = (ButtonRowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(textBtn, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String okLabel = StringResources.getString(R.string.ok, composer);
                    TextComposable.text(okLabel, null, ColorUtils.fromArgb(settings.textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }

                return Unit.INSTANCE;
            }

            // The apply label uses 14sp and the text color, matching the sizing of secrets and
            // privacy policy.
            default: {
                ButtonRowScope textBtn = (ButtonRowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(textBtn, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String applyLabel = StringResources.getString(R.string.apply, composer);
                    long color = ColorUtils.fromArgb(settings.textColor);
                    long sp = MathUtil.sp(14);
                    TextComposable.text(applyLabel, null, color, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }

                return Unit.INSTANCE;
            }
        }

    }
}
