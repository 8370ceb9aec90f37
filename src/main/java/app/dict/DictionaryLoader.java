/*
 * Locates dictionary data by trying app assets, then a raw resource read through a per-locale
 * context, then a file under the no-backup directory. openAsset drives that chain and rethrows any
 * failure unchecked, while openRawDictionary caches one configuration context per name in
 * sessionContexts under its lock. getDictionaryFile and isLanguageDownloaded use the same
 * dicionario/<locale>/<name> layout to check whether the files listed for a locale are present and
 * non-empty.
 */
package app.dict;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class DictionaryLoader {

    /**
     * Maps a dictionary name to the Context created for it; it is a plain HashMap, read and
     * written only inside the synchronized block in openRawDictionary.
     */
    public static final HashMap sessionContexts = new HashMap();
    /**
     * Read as a Map from locale key to a List of file names; a locale listed here counts as
     * downloaded only when every listed file is non-empty.
     */
    public static final Object languageMap = Y2.B_2.g0(new X2.f_2[]{
            new X2.f_2("", Y2.l_2.t0(new String[]{"ja.conv", "ja.conexao"})),
            new X2.f_2("zh-Hans", Y2.l_2.t0(new String[]{"zh-Hans.conv", "zh-Hans.conexao"})),
            new X2.f_2("zh-Hant", Y2.l_2.t0(new String[]{"zh-Hant.conv", "zh-Hant.conexao"}))});

    public static File getDictionaryFile(Context context, String locale, String name) {
        l3.i_2.e(context, "context");
        l3.i_2.e(locale, "locale");
        l3.i_2.e(name, "name");
        return new File(context.getNoBackupFilesDir(), "dicionario/" + locale + "/" + name);
    }

    /**
     * For locales in languageMap, File.length returns 0 for a missing file, so any missing or
     * empty file gives false and an empty list gives true. Other locales are checked by opening
     * and closing dict/<locale>.dict through openAsset, which also tries its raw and file
     * fallbacks.
     */
    public static boolean isLanguageDownloaded(Context context, String locale) {
        Object objU;
        l3.i_2.e(context, "context");
        l3.i_2.e(locale, "locale");
        List list = (List) ((Map) languageMap).get(locale);
        if (list != null) {
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (getDictionaryFile(context, locale, (String) it.next()).length() <= 0) {
                        return false;
                    }
                }
            }
            return true;
        }
        try {
            openAsset(context, "dict/" + locale + ".dict").close();
            objU = Boolean.TRUE;
        } catch (Throwable th) {
            objU = a.a_2.u(th);
        }
        Boolean bool = Boolean.FALSE;
        // A successful open leaves TRUE, and a recorded result that is an X2.g_2 becomes FALSE
        // before unboxing.
        if (objU instanceof X2.g_2) {
            objU = bool;
        }
        return ((Boolean) objU).booleanValue();
    }

    /**
     * The asset is wrapped in an 8192-byte buffer unless it already is one. Any throwable from the
     * asset open moves on to openRawDictionary. A FileNotFoundException from there moves on to the
     * no-backup file, which is used only if it is a regular file longer than zero bytes; otherwise
     * that exception is rethrown.
     */
    public static BufferedInputStream openAsset(Context context, String path) {
        try {
            l3.i_2.e(context, "context");
            l3.i_2.e(path, "path");
            try {
                InputStream in = context.getAssets().open(path);
                l3.i_2.d(in, "open(...)");
                return in instanceof BufferedInputStream ? (BufferedInputStream) in : new BufferedInputStream(in, 8192);
            } catch (Throwable th) {
                a.a_2.u(th);
                try {
                    return openRawDictionary(context, path);
                } catch (FileNotFoundException e) {
                    String name = t3.k_2.j0(path, '/', path);
                    File file = new File(context.getNoBackupFilesDir(), "dicionario/" + t3.k_2.m0(name) + "/" + name);
                    if (file.isFile() && file.length() > 0) {
                        FileInputStream fis = new FileInputStream(file);
                        return new BufferedInputStream(fis, 8192);
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, such as IOException from FileInputStream, leave through rethrow,
            // so callers receive them without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The resource name is dict_ plus the lower-cased simple name, or the bare lower-cased name
     * when isBase holds. Locale.ROOT keeps the lower-casing independent of the device locale.
     */
    public static BufferedInputStream openRawDictionary(Context context, String path) throws IOException {
        String name = t3.k_2.j0(path, '/', path);
        String simpleName = t3.k_2.m0(name);
        boolean isBase = t3.r_2.s(name, "en.dict");
        Resources resources = context.getResources();
        String str = isBase ? "" : "dict_";
        Locale ROOT = Locale.ROOT;
        l3.i_2.d(ROOT, "ROOT");
        String lowerCase = simpleName.toLowerCase(ROOT);
        l3.i_2.d(lowerCase, "toLowerCase(...)");
        String resourceName = str.concat(lowerCase);
        int resId = resources.getIdentifier(resourceName, "raw", context.getPackageName());
        // getIdentifier returns 0 when no raw resource has that name. This is reported as
        // FileNotFoundException so that openAsset falls through to its file fallback.
        if (resId == 0) {
            throw new FileNotFoundException(path);
        }

        Context dictContext;
        HashMap mutableMapS = sessionContexts;
        // The lock makes the check-then-put atomic, so concurrent callers share one context per
        // simple name. A throwable from C2.a_2.c is handed to a.a_2.u and not rethrown, so the
        // context is cached either way.
        synchronized (mutableMapS) {
            Object objComputeIfAbsent = mutableMapS.get(simpleName);
            if (objComputeIfAbsent == null) {
                Configuration config = new Configuration(resources.getConfiguration());
                String language = t3.k_2.k0(simpleName, '_');
                config.setLocale(new Locale(language.equals("") ? "" : language));
                Context dctx = context.createConfigurationContext(config);
                try {
                    C2.a_2.c(dctx, false);
                } catch (Throwable th) {
                    a.a_2.u(th);
                }
                l3.i_2.d(dctx, "also(...)");
                objComputeIfAbsent = dctx;
                mutableMapS.put(simpleName, objComputeIfAbsent);
            }
            dictContext = (Context) objComputeIfAbsent;
        }

        try {
            InputStream inputStreamOpenRawResource = dictContext.getResources().openRawResource(resId);
            l3.i_2.d(inputStreamOpenRawResource, "openRawResource(...)");
            BufferedInputStream bis = inputStreamOpenRawResource instanceof BufferedInputStream ? (BufferedInputStream) inputStreamOpenRawResource : new BufferedInputStream(inputStreamOpenRawResource, 8192);

            // An empty resource means the language has not been downloaded yet.
            bis.mark(1);
            // The one-byte probe detects an empty resource. reset then rewinds to the mark, so the
            // returned stream still starts at its first byte.
            if (bis.read() < 0) {
                bis.close();
                throw new FileNotFoundException(path.concat(" (idioma ainda não baixado)"));
            }
            bis.reset();
            return bis;
        } catch (Resources.NotFoundException e) {
            throw new FileNotFoundException(path.concat(" (idioma ainda não baixado)"));
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
