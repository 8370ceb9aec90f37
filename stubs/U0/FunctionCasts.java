// Casts for the Kotlin stand-ins: a class of the code that is a Function0 and a Function2 (or a
// Function3) at once, such as s0.h_2 or T.b_2, fails Kotlin's function-type cast, which takes the
// first arity it finds; a plain Java cast takes it as what it is.
package U0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

public final class FunctionCasts {
    private FunctionCasts() {
    }

    @SuppressWarnings("unchecked")
    public static <A, R> Function1<A, R> f1(Object function) {
        return (Function1<A, R>) function;
    }

    @SuppressWarnings("unchecked")
    public static <A, B, R> Function2<A, B, R> f2(Object function) {
        return (Function2<A, B, R>) function;
    }

    @SuppressWarnings("unchecked")
    public static <A, B, C, R> Function3<A, B, C, R> f3(Object function) {
        return (Function3<A, B, C, R>) function;
    }

    @SuppressWarnings("unchecked")
    public static <A, B, C, D, R> Function4<A, B, C, D, R> f4(Object function) {
        return (Function4<A, B, C, D, R>) function;
    }

    @SuppressWarnings("unchecked")
    public static <A, B, C, D, E, R> Function5<A, B, C, D, E, R> f5(Object function) {
        return (Function5<A, B, C, D, E, R>) function;
    }

    @SuppressWarnings("unchecked")
    public static <A, B, C, D, E, F, R> Function6<A, B, C, D, E, F, R> f6(Object function) {
        return (Function6<A, B, C, D, E, F, R>) function;
    }

    @SuppressWarnings("unchecked")
    public static <A, B, C, D, E, F, G, R> Function7<A, B, C, D, E, F, G, R> f7(Object function) {
        return (Function7<A, B, C, D, E, F, G, R>) function;
    }
}
