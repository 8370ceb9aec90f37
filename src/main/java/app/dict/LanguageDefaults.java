/*
 * The translation languages offered when the pack catalogue lists none.
 */
package app.dict;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LanguageDefaults {
    public static final List<String> LANGUAGES = Collections.unmodifiableList(Arrays.asList("de", "es", "fr", "it", "pt"));

    private LanguageDefaults() {
    }
}
