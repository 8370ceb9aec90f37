package t3;

import java.nio.charset.Charset;

/** Stands in for kotlin.text.Charsets under its R8 name t3.a_2 (a = UTF_8, b = ISO_8859_1): the served values. */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.ISO_8859_1;

    private a_2() {
    }
}
