/*
 * Checks for and opens per-language translation resources that are packaged as raw resources,
 * named "trm_" plus the two language codes plus a kind. The resources are resolved through a
 * Context whose configuration is switched to the non-English language of the pair, and that
 * Context is cached in engines. hasVocab only probes: it opens each descriptor and closes it at
 * once. Callers of openVocabFd receive an open descriptor and must close it themselves.
 */
package app.dict;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

// Opens the raw "trm_<from><to>_<kind>" translation resources through a locale-specific context.
public abstract class VocabAssets {
    // Locale-specific contexts, cached per language.
    public static final HashMap engines = new HashMap<>();

    /**
     * Builds both directions, lang→en and en→lang, and returns true only when both "vocab"
     * resources open with a nonzero length. The first missing direction stops the loop and gives
     * false.
     */
    public static boolean hasVocab(Context context, String lang) {
        List list = Y2.l_2.t0(new X2.f_2[]{new X2.f_2(lang, "en"), new X2.f_2("en", lang)});
        boolean empty = list.isEmpty();
        boolean allFound = true;
        if (empty) {
            return true;
        }
        for (X2.f_2 pair : (List<X2.f_2>) list) {
            AssetFileDescriptor descriptor = openVocabFd(context, (String) pair.h, (String) pair.i, "vocab");
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (Throwable e) {
                    a.a_2.u(e);
                }
            } else {
                descriptor = null;
            }
            if (descriptor == null) {
                allFound = false;
                break;
            }
        }
        return allFound;
    }

    /**
     * The cache key is the non-English code, so "de"→"en" and "en"→"de" share one Context. For
     * from "de", to "en" and kind "vocab", the name looked up is "trm_deen_vocab".
     */
    public static AssetFileDescriptor openVocabFd(Context context, String from, String to, String kind) {
        String lang;
        if (from.equals("en")) {
            lang = to;
        } else {
            lang = from;
        }
        HashMap engines = VocabAssets.engines;
        Context localized;
        // The whole lookup-or-create runs under the map's lock, so two threads cannot build
        // duplicate contexts. If C2.a_2.c throws, the error is swallowed and the new context is
        // still cached.
        synchronized (engines) {
            Object cached = engines.get(lang);
            if (cached == null) {
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                configuration.setLocale(new Locale(lang));
                Context created = context.createConfigurationContext(configuration);
                cached = created;
                try {
                    C2.a_2.c(created, false);
                } catch (Throwable e) {
                    a.a_2.u(e);
                }
                engines.put(lang, cached);
            }
            localized = (Context) cached;
        }
        // getIdentifier yields 0 when no such raw resource exists in this package, and that case
        // returns null.
        int identifier = localized.getResources()
                .getIdentifier("trm_" + from + to + "_" + kind, "raw", context.getPackageName());
        if (identifier != 0) {
            Object result;
            try {
                result = localized.getResources().openRawResourceFd(identifier);
            } catch (Throwable e) {
                result = a.a_2.u(e);
            }
            // A result of type X2.g_2, which is what the catch branch produces, is treated as no
            // descriptor.
            AssetFileDescriptor descriptor = (AssetFileDescriptor) (result instanceof X2.g_2 ? null : result);
            if (descriptor != null) {
                // Empty resources count as missing.
                if (descriptor.getLength() > 0L) {
                    return descriptor;
                }
                try {
                    descriptor.close();
                } catch (Throwable e) {
                    a.a_2.u(e);
                }
            }
        }
        return null;
    }
}
