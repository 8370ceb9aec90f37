package t3;

/** Stands in for kotlin.text.StringsKt (StringsKt__StringBuilderJVMKt) under its R8 name t3.o_2. */
public final class o_2 {
    private o_2() {
    }

    /** clear(StringBuilder) */
    public static StringBuilder q(StringBuilder builder) {
        return kotlin.text.StringsKt.clear(builder);
    }
}
