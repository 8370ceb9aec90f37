/*
 * Two-argument function object that adds its Number arguments as ints, wrapping on overflow; the
 * shared INSTANCE is built with arity 2 and the name plus.
 */
package app.dict;

public final class PlusFunction extends l3.g_2 implements k3.e_2 {
    public static final PlusFunction INSTANCE = new PlusFunction(2, Integer.TYPE, "plus", "plus(I)I", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        int first = ((Number) p0).intValue();
        return ((Number) p1).intValue() + first;
    }

    public PlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
