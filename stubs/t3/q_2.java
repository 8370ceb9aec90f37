package t3;

/** Stands in for kotlin.text.StringsKt (StringsKt__StringNumberConversionsJVMKt) under its R8 name t3.q_2. */
public final class q_2 {
    private q_2() {
    }

    /** whether the text is a valid floating-point number (toDoubleOrNull() != null) */
    public static boolean r(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text) != null;
    }
}
