package b3;

import kotlin.jvm.functions.Function2;

/** A b3.CoroutineContext that hands every call on to a served kotlin.coroutines.CoroutineContext. */
abstract class Served implements CoroutineContext {
    abstract kotlin.coroutines.CoroutineContext served();

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return served().get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return served().fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return served().plus(context);
    }

    /**
     * Returns a new wrapper around what remains, or EmptyCoroutineContext.h when nothing remains,
     * not the library's own context objects, so identity checks against those objects fail.
     */
    @Override
    public CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        kotlin.coroutines.CoroutineContext rest = served().minusKey(key);
        if (rest == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return EmptyCoroutineContext.h;
        }
        return new Served() {
            @Override
            kotlin.coroutines.CoroutineContext served() {
                return rest;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Served ? served().equals(((Served) other).served()) : served().equals(other);
    }

    @Override
    public int hashCode() {
        return served().hashCode();
    }

    @Override
    public String toString() {
        return served().toString();
    }
}
