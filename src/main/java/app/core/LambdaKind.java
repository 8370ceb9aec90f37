/*
 * A single-argument function object whose behaviour is chosen by the kind code it was built with.
 * The four shared instances all have arity 1 and kinds 0 to 3, and invoke switches on that code.
 */
package app.core;

import java.util.List;

public final class LambdaKind extends l3.j_2 implements k3.c_2 {
    public static final LambdaKind ZERO_ARG = new LambdaKind(1, 0);
    public static final LambdaKind ONE_ARG = new LambdaKind(1, 1);
    public static final LambdaKind LIST_ARG = new LambdaKind(1, 2);
    public static final LambdaKind DEFAULT_ARG = new LambdaKind(1, 3);
    public final int kind;

    public LambdaKind(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2 takes the default branch. Every branch casts its argument,
        // so the wrong argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                layout.PlacementScope scope = (layout.PlacementScope) obj;
                return X2.l_2.a;
            case 1:
                ((Number) obj).intValue();
                return null;
            case 2:
                List list = (List) obj;
                // The list needs at least two Number elements; its first two become the
                // HostComponent's two ints.
                return new HostComponent(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            default:
                ((Number) obj).intValue();
                return collections.EmptyLists.INSTANCE;
        }
    }
}
