package l3;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics.Kotlin under its R8 name l3.h_2: the code only names
 * it as the owner class of function references (l3.h_2.class).
 */
public final class h_2 {
    private h_2() {
    }
}
