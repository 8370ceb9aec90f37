/*
 * One file of the pack catalogue (catalogo3.json, read by CatalogLoader.parseCatalog): its type
 * ("dicionario", "voz" or "traducao", key tipo), language (idioma), kind (especie: "model",
 * "lex", "vocab" ... for translation packs), download path on the server (caminho), file name
 * (nome), SHA-256, unpacked and gzip sizes (bytes, bytes_gz) and, for translation files, the
 * language pair (par, e.g. "en-pt").
 *
 * The callers read several values under more than one name; each alias field holds the same
 * value as the field it is listed with, except kind, which DictionaryManager reads as the type
 * ("dicionario", "voz"), while variant and fileName hold especie ("small", "model" ...).
 * fileName() (also relativePath(), getFileName()) is where the file lives under the no-backup
 * files directory: dicionario/<idioma>/<nome>, or for translation files traducao/<par>/<nome>.
 */
package app.theme;

public final class DictionaryPack {
    public final String type;
    /** type, as LanguagePacks names it. */
    public final String flavor;

    public final String lang;
    /** lang, under the names other callers use. */
    public final String locale;
    public final String language;

    /** type, as DictionaryManager reads it. */
    public final String kind;
    /** especie, under the names other callers use. */
    public final String variant;
    public final String fileName;

    public final String path;
    public final String name;

    public final String sha256;
    /** sha256, as the download check names it. */
    public final String expectedSha;

    public final long sizeBytes;
    /** sizeBytes (the unpacked size), under the names other callers use. */
    public final long unpackedBytes;
    public final long expectedSize;
    public final long fileSize;
    public final long installedSize;

    /** Size of the gzip download. */
    public final long downloadSize;

    public final String languagePair;
    /** languagePair: translation files are grouped into one set per pair. */
    public final String setKey;

    public DictionaryPack(String type, String lang, String kind, String path, String name, String sha256,
                          long sizeBytes, long downloadSize, String languagePair) {
        l3.i_2.e(type, "type");
        l3.i_2.e(lang, "lang");
        l3.i_2.e(kind, "kind");
        l3.i_2.e(path, "path");
        l3.i_2.e(name, "name");
        l3.i_2.e(sha256, "sha256");
        this.type = type;
        this.flavor = type;
        this.lang = lang;
        this.locale = lang;
        this.language = lang;
        this.kind = type;
        this.variant = kind;
        this.fileName = kind;
        this.path = path;
        this.name = name;
        this.sha256 = sha256;
        this.expectedSha = sha256;
        this.sizeBytes = sizeBytes;
        this.unpackedBytes = sizeBytes;
        this.expectedSize = sizeBytes;
        this.fileSize = sizeBytes;
        this.installedSize = sizeBytes;
        this.downloadSize = downloadSize;
        this.languagePair = languagePair;
        this.setKey = languagePair;
    }

    /** Where the file lives under the no-backup files directory. */
    public String relativePath() {
        if ("traducao".equals(type) && languagePair != null) {
            return "traducao/" + languagePair + "/" + name;
        }
        return "dicionario/" + lang + "/" + name;
    }

    public String fileName() {
        return relativePath();
    }

    public String getFileName() {
        return relativePath();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DictionaryPack)) {
            return false;
        }
        DictionaryPack o = (DictionaryPack) other;
        return type.equals(o.type) && lang.equals(o.lang) && variant.equals(o.variant) && path.equals(o.path)
                && name.equals(o.name) && sha256.equals(o.sha256) && sizeBytes == o.sizeBytes
                && downloadSize == o.downloadSize && java.util.Objects.equals(languagePair, o.languagePair);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, lang, variant, path, name, sha256, sizeBytes, downloadSize, languagePair);
    }

    @Override
    public String toString() {
        return "DictionaryPack(type=" + type + ", lang=" + lang + ", kind=" + variant + ", path=" + path + ", name="
                + name + ", sha256=" + sha256 + ", sizeBytes=" + sizeBytes + ", downloadSize=" + downloadSize
                + ", languagePair=" + languagePair + ")";
    }
}
