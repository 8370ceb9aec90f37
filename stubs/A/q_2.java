package A;

/**
 * Stands in for the property reference State::value that R8 named A.q_2 (a
 * kotlin.jvm.internal.PropertyReference0Impl subclass; R8 kept a kind argument): get() reads the
 * value of the bound State receiver, as the Kotlin compiler's generated reference does.
 */
public final class q_2 extends kotlin.jvm.internal.PropertyReference0Impl {
    public q_2(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((androidx.compose.runtime.State<?>) getBoundReceiver()).getValue();
    }
}
