/*
 * One function object that serves two callbacks, chosen by kind. Kind 0 replaces an element's
 * semantics with the label and an action built on textState. Any other kind inspects a text layout
 * result and shrinks the size held in textState when the text overflows or a line ends inside a
 * word. For the second kind, textState must hold an M0.n_2.
 */
package app.ui;

import java.util.Collection;

public final class LabelHandler implements k3.c_2 {
    public final int kind;
    public final String label;
    public final L.X_2 textState;

    public LabelHandler(String label, L.X_2 textState, int kind) {
        this.kind = kind;
        this.label = label;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                y0.k_2 semanticsConfiguration = (y0.k_2) obj;
                l3.i_2.e(semanticsConfiguration, "$this$clearAndSetSemantics");
                y0.t_2.e(semanticsConfiguration, this.label);
                y0.t_2.f(semanticsConfiguration, 0);
                y0.t_2.d(semanticsConfiguration, new FlagSetterAction(this.textState, 9));
                return X2.l_2.a;
            default:
                A0.B_2 layoutResult = (A0.B_2) obj;
                l3.i_2.e(layoutResult, "r");
                // Covers line indices 0 to b.f - 1. When b.f is 0 the range is empty and no line
                // is checked.
                q3.e_2 interval = i2.b_2.L(0, layoutResult.b.f - 1);
                boolean splitsWord = false;
                if (!(interval instanceof Collection) || !((Collection) interval).isEmpty()) {
                    q3.f_2 lineIterator = interval.iterator();
                    while (lineIterator.j) {
                        int lineEnd = layoutResult.g(lineIterator.a(), true);
                        // A letter on both sides of a line end means a word was split. For
                        // example, with label "Password", a line ending at 4 puts 's' and 'w' on
                        // either side.
                        if (1 <= lineEnd && lineEnd < this.label.length() && Character.isLetter(this.label.charAt(lineEnd - 1))
                                && Character.isLetter(this.label.charAt(lineEnd))) {
                            splitsWord = true;
                            break;
                        }
                    }
                }
                // Shrinks the text by 10% while it overflows or a line break falls inside a word
                if (layoutResult.e() || splitsWord) {
                    L.X_2 mutableState = this.textState;
                    // The floor of 8 ends the shrinking. 12 goes to 10.8, 9.72, 8.748 and 7.873,
                    // then stays, so the size can end just below 8.
                    if (M0.n_2.c(((M0.n_2) mutableState.getValue()).a) > 8.0f) {
                        float reducedSize = M0.n_2.c(((M0.n_2) mutableState.getValue()).a) * 0.9f;
                        long packedSize = Y2.G_2.G(reducedSize, 4294967296L);
                        mutableState.setValue(new M0.n_2(packedSize));
                    }
                }
                return X2.l_2.a;
        }
    }
}
