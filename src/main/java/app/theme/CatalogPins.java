/*
 * SHA-256 hashes (lower-case hex) of the voice and translation files the app accepts from a
 * downloaded catalogue; CatalogLoader.evaluate refuses a catalogue that lists any other such
 * file. Dictionaries are not pinned. The hashes are those of the voice and translation packs that
 * the project ships for its pack server (stubs/packs/voz and stubs/packs/traducao).
 */
package app.theme;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CatalogPins {
    public static final Set<String> PINS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            // voz/small/ggml-small.bin
            "f32fcaef4ddde5be9e5e902f5d90c11f6696cd3bcfac1490c58c79cd7c910750",
            // traducao/en-fr and fr-en: the lex and vocab files
            "81b4a8fd4c4cfec86423e6e8ec76fa39adb9c12f843ed75beefa78361ce7ec5d",
            // traducao/en-fr/model.enfr.intgemm.alphas.bin
            "5b3cb54f5efb737614088135ec43ea6400429fd0f5f19e6dbe6a2c46465857ec",
            // traducao/fr-en/model.fren.intgemm.alphas.bin
            "8882fc783ca301f27c5d61635b346a1c7501615da0b37f4f952991838e211d95")));

    private CatalogPins() {
    }
}
