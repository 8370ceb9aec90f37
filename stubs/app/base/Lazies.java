package app.base;

/** Stands in for kotlin.LazyKt under the invented name app.base.Lazies: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Lazies {
    private Lazies() {
    }

    public static <T> kotlin.Lazy<T> lazyUnsafe(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }
}
