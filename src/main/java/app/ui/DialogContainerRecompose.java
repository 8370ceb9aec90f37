/*
 * Runs AccountDialogs.DialogContainer again with the inputs it was composed with (its restart block).
 */
package app.ui;

/**
 * Keeps the colours, modifier, content and change flags captured at composition, so that invoke
 * can call DialogContainer again with whatever composer it is handed; invoke ignores its second
 * argument.
 */
public final class DialogContainerRecompose implements k3.e_2 {
    public final BaseColors colors;
    public final ui.EmptyModifier modifier;
    public final composable.ComposableBlock content;
    /**
     * The change flags from the first composition; invoke passes them on with the lowest bit set.
     */
    public final int changed;
    public final int kind;

    public DialogContainerRecompose(BaseColors colors, ui.EmptyModifier modifier, composable.ComposableBlock content,
            int changed, int kind) {
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        AccountDialogs.DialogContainer(this.colors, this.modifier, this.content, (runtime.ComposeSession) composer,
                L.p_2.U(this.changed | 1));
        return X2.l_2.a;
    }
}
