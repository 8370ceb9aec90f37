/*
 * Static registry of per-language dictionary states, held as DownloadEvent values in stateMap,
 * plus the cached catalog. getState picks the newer of the embedded and saved catalogs and caches
 * it for isInstalled and getSizeMb. getDictionaryState fills stateMap lazily from the downloaded
 * files. updateDictionaries prunes stateMap and recomputes hasPending, then notifyChanged posts a
 * callback to the main thread.
 */
package app.theme;

import app.dict.DictionaryLoader;
import app.ui.ComposeHelpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Mantém o estado de cada dicionário para atualizar a UI corretamente
public abstract class DictionaryRegistry {

    // Cache do catálogo (evita I/O repetido)
    public static volatile PopupSlot cachedState;

    /**
     * Keyed by language string. InstalledDictionaryState and TimeRange entries survive
     * updateDictionaries, while EmptyMarker and UnavailableDictionaryState are recomputed on every
     * lookup.
     */
    public static final HashMap stateMap = new HashMap();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True when some listed locale is in the catalog but not downloaded. updateDictionaries leaves
     * it untouched when hasUnhandledDownloads is true.
     */
    public static volatile boolean hasPending;
    public static final CopyOnWriteArrayList listeners;

    static {
        new HashSet();
        listeners = new CopyOnWriteArrayList();
    }

    /**
     * Only a non-null catalog is cached, so while both sources yield null every call repeats the
     * loading.
     */
    public static PopupSlot getState(Context context) {
        PopupSlot cached = cachedState;
        if (cached != null) {
            return cached;
        }

        Context appContext = context.getApplicationContext();

        // Catálogo embutido (referência de versão)
        PopupSlot embedded = CatalogLoader.instance.loadCatalog(appContext);

        // Catálogo salvo por downloads anteriores (se mais recente)
        PopupSlot saved = ComposeHelpers.loadCatalog(appContext);

        PopupSlot result;
        // Saved wins only when it is strictly newer: embedded version 3 with saved 5 picks saved,
        // while saved 3 picks embedded. With no embedded catalog the bar is 0, so a saved version
        // of 0 or less leaves the result null.
        if (saved == null || saved.version <= (embedded != null ? embedded.version : 0)) {
            result = embedded;
        } else {
            result = saved;
        }

        if (result != null) {
            cachedState = result;

            return result;
        }
        return null;
    }

    public static void updateDictionaries(Context context, List<String> installedList, boolean hasUnhandledDownloads) {
        for (String locale : installedList) {
            DownloadEvent current = (DownloadEvent) stateMap.get(locale);
            // Drops any provisional or absent state for a listed locale so that getDictionaryState
            // rebuilds it; removing a missing key does nothing.
            if (!(current instanceof InstalledDictionaryState) && !(current instanceof TimeRange)) {
                stateMap.remove(locale);
            }
        }

        // Verifica se algum locale consta no catálogo mas ainda não foi baixado
        if (!hasUnhandledDownloads) {
            boolean pending = false;
            for (String locale : installedList) {
                // isInstalled returns true for downloaded locales, so this condition means the
                // catalog lists the locale while its files are absent. The first such locale ends
                // the scan.
                if (!DictionaryLoader.isLanguageDownloaded(context, locale) && isInstalled(context, locale)) {
                    pending = true;
                    break;
                }
            }
            hasPending = pending;
        }

        notifyChanged();
    }

    // Retorna o tamanho em MB de um dicionario especifico somando todos os arquivos
    public static Float getSizeMb(Context context, String language) {
        PopupSlot catalog = getState(context);
        if (catalog == null) return null;

        ArrayList filtered = new ArrayList();
        for (Object o : catalog.entries) {
            DictionaryPack entry = (DictionaryPack) o;
            if (entry.type.equals("dicionario") && entry.language.equals(language)) {
                filtered.add(o);
            }
        }

        if (filtered.isEmpty()) {
            return null;
        }

        long totalBytes = 0;
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            totalBytes += ((DictionaryPack) it.next()).sizeBytes;
        }
        // Divides by 1,000,000, not 1,048,576, so 2,500,000 bytes gives 2.5.
        return Float.valueOf((float) totalBytes / 1000000.0f);
    }

    /**
     * Only these three state kinds count as active; EmptyMarker and UnavailableDictionaryState
     * entries do not.
     */
    public static boolean hasActiveDictionaries() {
        Iterator it = stateMap.values().iterator();
        while (it.hasNext()) {
            DownloadEvent state = (DownloadEvent) it.next();
            if ((state instanceof InstalledDictionaryState) || 
                (state instanceof TimeRange) || 
                (state instanceof EmptyDictionaryState)) {
                return true;
            }
        }
        return false;
    }

    public static void notifyChanged() {
        // Posting to the main looper runs CallbackRunner on the UI thread, whatever thread calls
        // this.
        mainHandler.post(new CallbackRunner());
    }

    public static DownloadEvent getDictionaryState(Context context, String language) {
        DownloadEvent state = (DownloadEvent) stateMap.get(language);

        // Estados provisórios são recalculados a partir dos arquivos baixados
        if (state != null && !(state instanceof EmptyMarker) && !(state instanceof UnavailableDictionaryState)) {
            return state;
        }
        stateMap.get(language);
        // A downloaded language becomes UnavailableDictionaryState and any other becomes
        // EmptyMarker. The result is stored but recomputed on the next lookup.
        if (DictionaryLoader.isLanguageDownloaded(context, language)) {
            state = UnavailableDictionaryState.INSTANCE;
        } else {
            state = EmptyMarker.INSTANCE;
        }
        stateMap.put(language, state);
        return state;
    }

    public static ArrayList filterInstalled(Context context, List<String> languages) {

        ArrayList accessible = new ArrayList();

        Iterator it = languages.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            String lang = (String) obj;
            // getDictionaryState may write into stateMap as a side effect. A downloaded language
            // with no kept state maps to UnavailableDictionaryState and is left out.
            if (!(getDictionaryState(context, lang) instanceof UnavailableDictionaryState) && isInstalled(context, lang)) {
                accessible.add(obj);
            }
        }
        return accessible;
    }

    // Verdadeiro se o dicionário já foi baixado ou consta no catálogo
    public static boolean isInstalled(Context context, String language) {
        if (DictionaryLoader.isLanguageDownloaded(context, language)) {
            return true;
        }
        PopupSlot catalog = getState(context);
        Collection entries = catalog != null ? catalog.entries : null;
        if (entries == null) {
            entries = Y2.u_2.h;
        }
        for (Object o : entries) {
            DictionaryPack entry = (DictionaryPack) o;
            if (entry.type.equals("dicionario") && entry.language.equals(language)) {
                return true;
            }
        }
        return false;
    }
}
