/*
 * R8 name of androidx.lifecycle.LifecycleRegistry: a(observer) = addObserver, field c = the
 * current state under its R8 enum name.
 */
package androidx.lifecycle;

public class v_2 extends LifecycleRegistry {
    public o_2 c = o_2.INITIALIZED;

    public v_2(LifecycleOwner provider) {
        super(provider);
    }

    public final void a(Object observer) {
        addObserver((LifecycleObserver) observer);
    }

    @Override
    protected void onStateSet(State next) {
        c = o_2.of(next);
    }
}
