/*
 * Builds a one-file catalogue in JSON and checks how CatalogLoader parses it and how evaluate
 * judges it against a known version. The catalogue has format 1 and version 4. Its one file entry
 * gives type, language, kind, path, name, hash and sizes, plus a pair when one is given.
 */
package app.theme;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pack catalogue (J15): parsing its files and refusing unpinned voice/translation files. */
public class CatalogLoaderTest {
    /**
     * 64 hex characters, the length of a SHA-256 digest written in hex.
     */
    private static final String SHA = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";

    /**
     * The "par" field is added only when pair is not null; e.g. ("traducao", "model", "model.bin",
     * "pt-en") gives path "pt/model.bin.gz" and par "pt-en".
     */
    private static byte[] catalogue(String type, String kind, String name, String pair) {
        return ("{\"formato\":1,\"versao\":4,\"arquivos\":[{\"tipo\":\"" + type + "\",\"idioma\":\"pt\",\"especie\":\""
                + kind + "\",\"caminho\":\"pt/" + name + ".gz\",\"nome\":\"" + name + "\",\"sha256\":\"" + SHA
                + "\",\"bytes\":2500000,\"bytes_gz\":900000" + (pair != null ? ",\"par\":\"" + pair + "\"" : "") + "}]}")
                .getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void parsesFilesAndChecksPins() throws Exception {
        PopupSlot catalog = CatalogLoader.parseCatalog(catalogue("dicionario", "dict", "pt.dict", null));
        assertEquals(4, catalog.version);
        DictionaryPack pack = (DictionaryPack) catalog.files.get(0);
        assertEquals("pt", pack.lang);
        assertEquals(900000L, pack.downloadSize);
        // The name is built from the type, the language and the file name: "dicionario" + "/pt/" +
        // "pt.dict"; downloadSize comes from bytes_gz, 900000, not bytes.
        assertEquals("dicionario/pt/pt.dict", pack.fileName());

        // The catalogue is version 4, so against a known version 3 it is CatalogUpdate, and
        // against 4 it is CatalogUpToDate.
        assertTrue(CatalogLoader.evaluate(CatalogLoader.instance, catalogue("dicionario", "dict", "pt.dict", null), 3) instanceof CatalogUpdate);
        assertTrue(CatalogLoader.evaluate(CatalogLoader.instance, catalogue("dicionario", "dict", "pt.dict", null), 4) instanceof CatalogUpToDate);
        // A translation model whose hash the app does not pin is refused.
        assertTrue(CatalogLoader.evaluate(CatalogLoader.instance, catalogue("traducao", "model", "model.bin", "pt-en"), 0) instanceof RejectedCatalog);
    }
}
