package X2;

import java.io.Serializable;

/**
 * Stands in for kotlin.Result (a boxed Result value) under its R8 name X2.h_2: h holds the value or
 * an X2.g_2 failure. kotlin.Result's constructor is not callable from Java, so this holds the value.
 */
public final class h_2 implements Serializable {
    public final Object h;

    public h_2(Object value) {
        this.h = value;
    }

    /** Result.exceptionOrNull-impl. */
    public static Throwable a(Object result) {
        return g_2.exceptionOrNull(result instanceof h_2 ? ((h_2) result).h : result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && java.util.Objects.equals(h, ((h_2) other).h);
    }

    @Override
    public int hashCode() {
        return h == null ? 0 : h.hashCode();
    }

    @Override
    public String toString() {
        return h instanceof g_2 ? h.toString() : "Success(" + h + ")";
    }
}
