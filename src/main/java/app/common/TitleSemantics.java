/*
 * Semantics blocks that carry a title, one class switched by kind. Kind 1 marks the account
 * header's card as a heading described by its title.
 */
package app.common;

public final class TitleSemantics implements k3.c_2 {
    public final String title;
    public final int kind;

    public TitleSemantics(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        l3.i_2.e(receiver, "$this$semantics");
        y0.r_2.h.a(receiver, X2.l_2.a);
        y0.t_2.e(receiver, this.title);
        return X2.l_2.a;
    }
}
