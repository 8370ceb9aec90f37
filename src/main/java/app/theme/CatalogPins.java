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
            // traducao/en-pt and pt-en: the lex and vocab files
            "81b4a8fd4c4cfec86423e6e8ec76fa39adb9c12f843ed75beefa78361ce7ec5d",
            // traducao/en-pt/model.enpt.intgemm.alphas.bin
            "1190d9de3346050a995ce1cff179d5af872ebef481ccb3f720ad37e85c25a44f",
            // traducao/pt-en/model.pten.intgemm.alphas.bin
            "9338b77cfab944f1384720d450cb8079949c2bd6c3b96adbb9d53121ea36ece2")));

    private CatalogPins() {
    }
}
