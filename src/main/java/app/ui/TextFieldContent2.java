/*
 * Builds a three-argument callback that draws ComposeHelpers.PassSummaryRow for a modifier
 * supplied at call time. It uses the colours, flags, hint, fraction and label captured at
 * construction. It resolves the label text from holder.labelResId, inverts readOnly into an
 * editable flag, and supplies a cached FlagSetterAction bound to the text state.
 */
package app.ui;

public final class TextFieldContent2 implements k3.f_2 {
    public final BaseColors config;
    public final boolean enabled;
    public final boolean readOnly;
    public final KeyboardKind holder;
    public final String hint;
    public final float fraction;
    public final String label;
    public final boolean singleLine;
    public final boolean visible;
    public final L.X_2 text;

    public TextFieldContent2(BaseColors baseColors, boolean enabled, boolean readOnly, KeyboardKind keyboardKind, String hint, float fraction, String label, boolean singleLine, boolean visible, L.X_2 mutableState) {
        this.config = baseColors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.holder = keyboardKind;
        this.hint = hint;
        this.fraction = fraction;
        this.label = label;
        this.singleLine = singleLine;
        this.visible = visible;
        this.text = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        X.l_2 layoutModifier = (X.l_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        l3.i_2.e(layoutModifier, "m");
        // When the bits under mask 6 are clear, 4 or 2 is ORed in depending on f(layoutModifier),
        // so the skip check can use them.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(layoutModifier) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.D()) {
            boolean editable = !this.readOnly;
            String stringResource = i2.e_2.i(this.holder.labelResId, composer);
            composer.W(5004770);
            Object rememberedValue = composer.L();
            // No key is compared here, so the action is built only when the slot holds the empty
            // marker. Later invocations reuse the stored instance.
            if (rememberedValue == L.k_2.a) {
                rememberedValue = new FlagSetterAction(this.text, 19);
                composer.i0(rememberedValue);
            }
            k3.a_2 action = (k3.a_2) rememberedValue;
            composer.r(false);
            // The shift moves the bits under mask 14 into mask 896, so a word of 4 becomes 256.
            // The last argument is the fixed value 54.
            ComposeHelpers.PassSummaryRow(this.config, this.enabled, layoutModifier, editable, stringResource, this.hint, this.fraction, this.label, this.singleLine, this.visible, null, action, composer, (intValue << 6) & 896, 54);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }
}
