/*
 * Renders one summary row by forwarding the captured theme, flags, texts and shape, plus the
 * modifier it receives, to ComposeHelpers.PassSummaryRow. The click handler is a FlagSetterAction
 * built around the captured state. It is remembered once for this slot, so it keeps the same
 * identity across recompositions.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.MutableState;
import base.Unit;
import app.model.ReconnectAction;
import functions.ComposableFunction3;
import functions.Function0;
import intrinsics.Intrinsics;
import modifier.LayoutModifier;

public final class LabeledItemContent implements ComposableFunction3 {
    public final BaseColors theme;
    public final boolean enabled;
    public final boolean focused;
    public final String label;
    public final String hint;
    public final String value;
    public final boolean required;
    public final boolean readOnly;
    public final ReconnectAction shape;
    public final MutableState state;

    public LabeledItemContent(BaseColors baseColors, boolean z, boolean z2, String str, String str2, String str3, boolean z3, boolean z4, ReconnectAction compactShape, MutableState mutableState) {
        this.theme = baseColors;
        this.enabled = z;
        this.focused = z2;
        this.label = str;
        this.hint = str2;
        this.value = str3;
        this.required = z3;
        this.readOnly = z4;
        this.shape = compactShape;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutModifier m = (LayoutModifier) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(m, "m");
        // When the caller gave no change bits for m, the composer is asked whether m changed, and
        // 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(m) ? 4 : 2;
        }
        // The body is skipped only when the flags read exactly 18 under mask 19 and the composer
        // allows skipping. For example, changed 16 with an unchanged m becomes 18 and is skipped,
        // while changed 0 becomes 2 and always redraws.
        if ((19 & changed) != 18 || !composer.getSkipping()) {
            composer.startReplaceableGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            // There is no key here, so a later state instance in this object does not replace the
            // action created on first composition.
            if (rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new FlagSetterAction((L.X_2) this.state, 18);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 clickAction = (Function0) rememberedValue;
            composer.endReplaceableGroup(false);
            ReconnectAction reconnectAction = this.shape;
            // m's bits are shifted left by six, kept to mask 896 and joined with the constant
            // 1572864 to form the callee's change flags; 14.0f is a fixed argument.
            ComposeHelpers.PassSummaryRow(this.theme, this.enabled, m, this.focused, this.label, this.hint, 14.0f, this.value, this.required, this.readOnly, reconnectAction, clickAction, composer, ((changed << 6) & 896) | 1572864, 48);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
