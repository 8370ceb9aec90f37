package text;

import java.nio.charset.Charset;

/** Stands in for kotlin.text.Charsets.UTF_8 under the invented name text.TextEncoding.CHARSET: the served value. */
public final class TextEncoding {
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;

    private TextEncoding() {
    }
}
