/*
 * Parses and vets a JSON catalog of downloadable data files and decides whether it replaces the
 * installed one. parseCatalog turns UTF-8 bytes into a PopupSlot of DictionaryPack entries: it
 * skips entries of unlisted type or kind and throws on any malformed field. evaluate and
 * verifySigned wrap that parse in a ComparisonBase outcome: RejectedCatalog,
 * UnsupportedVersionResult, CatalogUpToDate or CatalogUpdate. evaluate also requires pinned
 * hashes, and verifySigned first checks a signature. loadBundled feeds a catalog from the app's
 * assets through evaluate. The static sets and patterns are read-only rules shared by every parse.
 */
package app.theme;

import android.content.Context;

import closing.CloseableUtils;
import helpers.MathUtil;
import outcome.Failure;
import progression.IntProgression;
import progression.IntProgression2;
import ranges.RangeHelpers;
import runtime.Intrinsics;
import shared.ComparisonBase;
import streams.StreamUtils;
import textutil.Charsets;
import textutil.Regex;
import textutil.StringHelpers;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CatalogLoader {
    public static final CatalogLoader instance = new CatalogLoader();
    /**
     * An entry whose "tipo" is not in this set is dropped from the catalog silently, not rejected.
     */
    public static final Set allowedTypes = MathUtil.setOf(new String[]{"dicionario", "voz", "traducao"});

    /**
     * Likewise, an entry with an allowed type but an unlisted "especie" is skipped rather than
     * rejected.
     */
    public static final Set allowedKinds = MathUtil.setOf(new String[]{"dict", "tri", "base", "small", "model", "vocab", "srcvocab",
            "trgvocab", "lex", "conv", "conexao", "pinyin", "aviso"});

    /**
     * Paths are slash-separated segments ending in .gz. Only the first segment bans dots, which is
     * why parseCatalog also rejects any path containing "..".
     */
    public static final Regex pathPattern = new Regex("[A-Za-z0-9_-]+(/[A-Za-z0-9_.-]+)*\\.gz");

    /**
     * Names are 1 to 128 characters from this set, and the first character cannot be a dot.
     */
    public static final Regex namePattern = new Regex("[A-Za-z0-9_-][A-Za-z0-9_.-]{0,127}");

    /**
     * Matched against the text after the last dot of "nome". A name such as "x.bin" passes, while
     * a name with no dot yields "" and fails.
     */
    public static final Set allowedExtensions = MathUtil.setOf(new String[]{"dict", "tri", "conv", "conexao", "bin", "spm", "txt"});

    /**
     * Exactly 64 lowercase hex digits, so an uppercase digest is refused.
     */
    public static final Regex sha256Pattern = new Regex("[0-9a-f]{64}");

    /**
     * 1 to 16 letters, digits, underscores or hyphens. The wildcard "*" is accepted separately in
     * parseCatalog.
     */
    public static final Regex languagePattern = new Regex("[A-Za-z0-9_-]{1,16}");

    /**
     * 3 to 24 letters or hyphens, with no digits allowed.
     */
    public static final Regex pairPattern = new Regex("[A-Za-z-]{3,24}");

    /**
     * Verifies signature as SHA256withECDSA over payload against the embedded X.509 public key.
     * Only the Signature steps are caught, and any exception there counts as a bad signature.
     * KeyFactory errors propagate as declared. After a good signature, a parse failure gives
     * RejectedCatalog and a format above 1 gives UnsupportedVersionResult.
     */
    public static ComparisonBase verifySigned(byte[] payload, byte[] signature) throws NoSuchAlgorithmException, InvalidKeySpecException {
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        byte[] keyBytes = Base64.getDecoder()
                .decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAErB7XDlO/1+TE4bo/a6p69pNLzypcMB64kZTbNY+z15JWjohtalSAnoDr0rxu0B/UpAWtpG+GrzR5REmC74xbdg==");
        PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
        Intrinsics.checkNotNullValue(key, "generatePublic(...)");
        Object verified;
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(payload);
            verified = verifier.verify(signature);
        } catch (Throwable e) {
            verified = ComparisonBase.createFailure(e);
        }
        ComparisonBase result;
        // A failed verification counts as an invalid signature
        if (!(Boolean) (verified instanceof Failure ? Boolean.FALSE : verified)) {
            result = RejectedCatalog.BAD_SIGNATURE;
        } else {
            PopupSlot catalog;
            try {
                catalog = parseCatalog(payload);
            } catch (Exception e) {
                e.getMessage();
                return new RejectedCatalog();
            }
            result = catalog.format > 1 ? new UnsupportedVersionResult() : catalog.version <= 0 ? new CatalogUpToDate() : new CatalogUpdate(catalog);
        }
        return result;
    }

    /**
     * Parses payload and then enforces pins. Every entry whose type is not "dicionario" must have
     * its sha256 in CatalogPins.PINS, or the whole catalog is rejected. The first offending entry
     * is enough to reject.
     */
    public static ComparisonBase evaluate(CatalogLoader loader, byte[] payload, int installedVersion) {
        Set pins = CatalogPins.PINS;
        Intrinsics.checkNotNullParameter(pins, "pins");
        PopupSlot catalog;
        try {
            catalog = parseCatalog(payload);
        } catch (Exception e) {
            e.getMessage();
            return new RejectedCatalog();
        }
        // Checked before the pins, so a newer format is reported as unsupported rather than
        // rejected.
        if (catalog.format > 1) {
            return new UnsupportedVersionResult();
        }
        // Every file other than a dictionary must carry a hash known to the app
        ArrayList files = catalog.files;
        int size = files.size();
        DictionaryPack unpinned = null;
        for (int index = 0; index < size; index++) {
            DictionaryPack pack = (DictionaryPack) files.get(index);
            if (!pack.type.equals("dicionario") && !pins.contains(pack.sha256)) {
                unpinned = pack;
                break;
            }
        }
        if (unpinned != null) {
            Intrinsics.checkNotNullParameter(unpinned.type + " " + unpinned.name + ": SHA-256 fora da lista do app", "motivo");
            return new RejectedCatalog();
        }
        // Equal versions count as up to date. Example: with installedVersion 3, versao 3 gives
        // CatalogUpToDate and versao 4 gives CatalogUpdate.
        if (catalog.version <= installedVersion) {
            return new CatalogUpToDate();
        }
        return new CatalogUpdate(catalog);
    }

    /**
     * The keys formato, versao and arquivos, and for each entry tipo, idioma, especie, caminho,
     * nome, sha256, bytes and bytes_gz, are required: getString, getInt and getLong throw
     * JSONException when one is missing. The keys par, versao_modelo and gerado are optional and
     * read as empty when absent.
     */
    public static PopupSlot parseCatalog(byte[] bytes) throws JSONException {
        JSONObject jsonObject = new JSONObject(new String(bytes, Charsets.UTF_8));
        int format = jsonObject.getInt("formato");
        int version = jsonObject.getInt("versao");
        // A zero or negative version is refused, so every returned catalog has a version of at
        // least 1.
        if (!(version > 0)) {
            throw new IllegalArgumentException("versao");
        }
        JSONArray files = jsonObject.getJSONArray("arquivos");
        // Walks indexes 0 to length-1. An empty arquivos array yields a catalog with no files.
        IntProgression range = RangeHelpers.until(0, files.length());
        ArrayList<DictionaryPack> packs = new ArrayList<>();
        IntProgression2 it = range.iterator();
        while (it.hasMore) {
            JSONObject entry = files.getJSONObject(it.nextInt());
            String type = entry.getString("tipo");
            Intrinsics.checkNotNullValue(type, "getString(...)");
            String language = entry.getString("idioma");
            Intrinsics.checkNotNullValue(language, "getString(...)");
            String kind = entry.getString("especie");
            Intrinsics.checkNotNullValue(kind, "getString(...)");
            String path = entry.getString("caminho");
            Intrinsics.checkNotNullValue(path, "getString(...)");
            String name = entry.getString("nome");
            Intrinsics.checkNotNullValue(name, "getString(...)");
            String sha256 = entry.getString("sha256");
            Intrinsics.checkNotNullValue(sha256, "getString(...)");
            long size = entry.getLong("bytes");
            long gzSize = entry.getLong("bytes_gz");
            String pair = entry.optString("par");
            Intrinsics.checkNotNull(pair);
            // An empty or missing "par" becomes null, so the pair pattern is checked only when a
            // value is given.
            String pairOrNull = pair.length() > 0 ? pair : null;
            String modelVersion = entry.optString("versao_modelo");
            Intrinsics.checkNotNull(modelVersion);
            DictionaryPack dictionaryPack = new DictionaryPack(type, language, kind, path, name, sha256, size, gzSize, pairOrNull);
            // Filtering and validation run only for format 1 or below. Entries of higher formats
            // are all kept unchecked, and both evaluate and verifySigned stop such catalogs as
            // unsupported.
            if (format <= 1) {
                if (!allowedTypes.contains(type)) {
                    dictionaryPack = null;
                } else if (!allowedKinds.contains(kind)) {
                    dictionaryPack = null;
                } else {
                    // A known entry with any malformed field rejects the whole catalog
                    String error;
                    if (!allowedTypes.contains(type)) {
                        error = "tipo ".concat(type);
                    } else if (!allowedKinds.contains(kind)) {
                        error = "especie ".concat(kind);
                    } else if (!language.equals("*") && !languagePattern.matches(language)) {
                        error = "idioma ".concat(language);
                    } else if (pairOrNull != null && !pairPattern.matches(pairOrNull)) {
                        error = "par ".concat(pairOrNull);
                    } else if (!pathPattern.matches(path) || StringHelpers.containsText(path, "..")) {
                        error = "caminho ".concat(path);
                    } else if (!namePattern.matches(name) || name.equals(".") || name.equals("..")) {
                        error = "nome ".concat(name);
                    } else if (!allowedExtensions.contains(StringHelpers.substringAfterLast(name, '.', ""))) {
                        error = "extens\u00e3o ".concat(name);
                    } else if (!sha256Pattern.matches(sha256)) {
                        error = "sha256";
                    } else if (size > 0L && gzSize > 0L) {
                        error = null;
                    } else {
                        error = "bytes";
                    }
                    if (error != null) {
                        // The first failing field names the error, and that one bad entry aborts
                        // parsing of the whole catalog.
                        throw new IllegalArgumentException(error);
                    }
                }
            }
            if (dictionaryPack != null) {
                packs.add(dictionaryPack);
            }
        }
        String generated = jsonObject.optString("gerado");
        Intrinsics.checkNotNullValue(generated, "optString(...)");
        return new PopupSlot(version, generated, format, packs);
    }

    /**
     * Reads catalogo/catalogo3.json from the assets and evaluates it against installed version 0.
     * A rejected or unsupported catalog, or any read or parse error, yields null.
     */
    public final PopupSlot loadCatalog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object result;
        try {
            InputStream stream = context.getAssets().open("catalogo/catalogo3.json");
            byte[] bytes;
            try {
                Intrinsics.checkNotNull(stream);
                bytes = StreamUtils.readBytes(stream);
            } catch (Throwable e) {
                // On a read failure the stream is closed while keeping the original error, which
                // is then rethrown to the outer catch.
                CloseableUtils.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            // parseCatalog forces a version of at least 1, so against version 0 only a rejected or
            // unsupported catalog fails to come back as CatalogUpdate.
            ComparisonBase check = evaluate(this, bytes, 0);
            CatalogUpdate update = check instanceof CatalogUpdate ? (CatalogUpdate) check : null;
            result = update != null ? update.catalog : null;
        } catch (Throwable e) {
            result = ComparisonBase.createFailure(e);
        }
        return (PopupSlot) (!(result instanceof Failure) ? result : null);
    }

    /**
     * evaluate as the catalogue sync reads it: a newer catalogue comes back as TypefaceSpec
     * holding it, and an up-to-date one as NullFontSpec; every other result is evaluate's own.
     */
    public static Object checkCatalogPins(CatalogLoader loader, byte[] payload, int installedVersion) {
        ComparisonBase result = evaluate(loader, payload, installedVersion);
        if (result instanceof CatalogUpdate) {
            return new TypefaceSpec(((CatalogUpdate) result).catalog);
        }
        return result instanceof CatalogUpToDate ? new NullFontSpec() : result;
    }
}
