/*
 * SHA-256 hashes (lower-case hex) of the voice and translation files the app accepts from a
 * downloaded catalogue; CatalogLoader.evaluate refuses a catalogue that lists any other such
 * file. Dictionaries are not pinned. No hashes are known to this build, so every catalogue that
 * lists a voice or translation file is refused.
 */
package app.theme;

import java.util.Collections;
import java.util.Set;

public final class CatalogPins {
    public static final Set<String> PINS = Collections.emptySet();

    private CatalogPins() {
    }
}
