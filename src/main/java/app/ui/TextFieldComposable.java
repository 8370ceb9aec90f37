/*
 * Re-invokes AccountDialogs.PassSummaryRow with every value captured at construction and ignores
 * the incoming changed argument. changedBits reaches the call as L.p_2.U(changedBits | 1) and
 * defaultBits as L.p_2.U(defaultBits), so the stored bits are reused on every call.
 */
package app.ui;

public final class TextFieldComposable implements k3.e_2 {
    public final int changedBits;
    public final boolean enabled;
    public final boolean focused;
    public final float fontSize;
    public final X.l_2 colors;
    public final BaseColors context;
    public final int defaultBits;
    public final String label;
    public final String placeholder;
    public final boolean readOnly;
    public final boolean singleLine;
    public final String text;
    public final k3.a_2 onValueChange;
    public final app.model.ReconnectAction textStyle;

    public TextFieldComposable(BaseColors baseColors, boolean enabledParam, X.l_2 colorsParam, boolean readOnlyParam, String label, String text, float fontSize, String placeholder, boolean singleLineParam, boolean focusedParam, app.model.ReconnectAction textStyleParam, k3.a_2 onValueChangeParam, int changedBits, int defaultBits) {
        this.context = baseColors;
        this.enabled = enabledParam;
        this.colors = colorsParam;
        this.readOnly = readOnlyParam;
        this.label = label;
        // The field placeholder holds the sixth constructor argument, named text, and the field
        // text holds the eighth, named placeholder. Because invoke passes them back in the same
        // positions, PassSummaryRow receives the constructor's arguments in their original order.
        this.placeholder = text;
        this.fontSize = fontSize;
        this.text = placeholder;
        this.singleLine = singleLineParam;
        this.focused = focusedParam;
        this.textStyle = textStyleParam;
        this.onValueChange = onValueChangeParam;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // Or-ing 1 sets the lowest bit of the stored bits before L.p_2.U: a stored 6 becomes 7,
        // while a stored 7 stays 7.
        int changed = L.p_2.U(this.changedBits | 1);
        int defaults = L.p_2.U(this.defaultBits);
        app.model.ReconnectAction style = this.textStyle;
        k3.a_2 valueChange = this.onValueChange;
        BaseColors baseColors = this.context;
        boolean isEnabled = this.enabled;
        X.l_2 modifier = this.colors;
        boolean isReadOnly = this.readOnly;
        String labelText = this.label;
        String placeholderText = this.placeholder;
        float size = this.fontSize;
        String valueText = this.text;
        // The argument order mirrors the constructor's apart from context leading and composer
        // inserted before the two bit values. Three String and four boolean parameters sit close
        // together, so a swap here would still compile.
        AccountDialogs.PassSummaryRow(baseColors, isEnabled, modifier, isReadOnly, labelText, placeholderText, size, valueText, this.singleLine, this.focused, style, valueChange, composer, changed, defaults);
        return X2.l_2.a;
    }
}
