package runtime;

/** Stands in for kotlin.jvm.internal.Lambda under the invented name runtime.ArityLambda. */
public abstract class ArityLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
