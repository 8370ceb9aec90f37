/*
 * Serves text translation between language pairs using BergamotEngine handles, which are cached
 * per "from-to" key. translate checks for identical languages, delegates to pivotTranslate, and
 * can then normalize Portuguese output. pivotTranslate routes pairs without English through two
 * engines via English. getTranslator loads an engine from external models and then from bundled
 * assets, and keeps the cache small by closing old engines. translate and getTranslator share one
 * lock on this object.
 */
package app.dict;

import android.content.res.AssetManager;

import com.briravo.bramskeyboard.ime.BramsImeService;
import com.briravo.bramskeyboard.text.BergamotEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.keyboard2.ServiceProvider;

public final class TranslatorManager {
    public static final List keyboardLanguages = Y2.l_2.t0(new String[]{"pt", "es", "fr", "de", "it", "nl"});
    public static final Object languageAliases;
    public final ServiceProvider assetProvider;
    public final ServiceProvider service;
    public final HashMap translators;
    /**
     * Defaults to true; while true, output into "pt" passes through
     * PortugueseNormalizer.toBrazilian.
     */
    public volatile boolean portugueseFix;

    static {
        Y2.m_2.C0(D2.n_2.J("en"), keyboardLanguages);
        // Maps alternative locale codes to the codes listed here, for example "iw"→"he" and
        // "zh_TW"→"zh-Hant".
        languageAliases = Y2.B_2.g0(new X2.f_2("in", "id"), new X2.f_2("iw", "he"), new X2.f_2("no", "nb"), new X2.f_2("fil", "tl"),
                new X2.f_2("zh_CN", "zh-Hans"), new X2.f_2("zh_TW", "zh-Hant"), new X2.f_2("zh_HK", "zh-Hant"),
                new X2.f_2("zh", "zh-Hans"));
    }

    public TranslatorManager(ServiceProvider assetProvider, ServiceProvider service) {
        this.assetProvider = assetProvider;
        this.service = service;
        translators = new HashMap<>();
        portugueseFix = true;
    }

    /**
     * English is always supported. Any other language must appear in keyboardLanguages or in the
     * installed language packs, and must then have data from one of three sources: raw vocab
     * resources, bundled assets or downloaded translation files.
     */
    public final boolean isSupported(String lang) {
        if (!lang.equals("en")) {
            boolean contains = keyboardLanguages.contains(lang);
            BramsImeService imeService = service.imeService;
            if (!contains) {
                if (!LanguagePacks.availableLanguages(imeService).contains(lang)) {
                    return false;
                }
            }
            if (VocabAssets.hasVocab(imeService, lang)) {
                return true;
            }
            if (BergamotEngine.hasVocab((AssetManager) this.assetProvider.invoke(), lang)) {
                return true;
            }
            if (TranslationFiles.isLanguageReady(imeService, lang)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * On a cache miss with two or more cached engines, every engine except keep is closed first.
     * Example: with cache {de-en, en-fr}, keep "de-en" and a request for en-it, en-fr is closed
     * and de-en survives. A null keep evicts everything. Loading tries ModelLookup 0, then 1, then
     * the assets. A null engine is not cached, so a later call retries.
     */
    public final synchronized EngineHandle getTranslator(String from, String to, String keep) {
        String key = from + "-" + to;
        EngineHandle cached = (EngineHandle) translators.get(key);
        if (cached != null) {
            return cached;
        }
        // With two or more cached engines, close every one except the one named by keep.
        Set keys = translators.keySet();
        List list = Y2.m_2.R0((Iterable) keys);
        List evicted;
        if (list.size() < 2) {
            evicted = Y2.u_2.h;
        } else {
            ArrayList others = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object cachedKey = iterator.next();
                if (!l3.i_2.a((String) cachedKey, keep)) {
                    others.add(cachedKey);
                }
            }
            evicted = others;
        }
        for (String evict : (List<String>) evicted) {
            EngineHandle removed = (EngineHandle) translators.remove(evict);
            if (removed != null) {
                removed.close();
            }
        }
        ServiceProvider service = this.service;
        BramsImeService imeService = service.imeService;
        boolean available = BergamotEngine.isAvailable();
        EngineHandle result = null;
        EngineHandle engine;
        if (!available) {
            engine = null;
        } else {
            engine = BergamotEngine.loadFromDescriptors(from, to, new ModelLookup(0, imeService, from, to));
            if (engine == null) {
                engine = BergamotEngine.loadFromDescriptors(from, to, new ModelLookup(1, imeService, from, to));
            }
        }
        // Fall back to the models bundled in the assets.
        if (engine == null) {
            engine = BergamotEngine.loadEngine((AssetManager) assetProvider.invoke(), from, to);
        }
        if (engine != null) {
            translators.put(key, engine);
            result = engine;
        }
        return result;
    }

    public final synchronized String translate(String text, String from, String to) {
        if (from.equals(to)) {
            return text;
        }
        String result = pivotTranslate(text, from, to);
        if (result == null) {
            return null;
        }
        return to.equals("pt") && portugueseFix ? PortugueseNormalizer.toBrazilian(result) : result;
    }

    // Pairs without English go through English as a pivot language.
    public final String pivotTranslate(String text, String from, String to) {
        // A blank text, as judged by t3.k_2.Q, or identical languages return the text unchanged; a
        // missing engine gives null.
        if (!l3.i_2.a(from, to) && !t3.k_2.Q(text)) {
            if (!l3.i_2.a(from, "en") && !l3.i_2.a(to, "en")) {
                EngineHandle toEn = getTranslator(from, "en", null);
                if (toEn != null) {
                    // Passing from-en as keep stops the first engine from being closed while the
                    // second loads; de→fr loads de-en, then en-fr.
                    EngineHandle enToTarget = getTranslator("en", to, from + "-en");
                    if (enToTarget != null) {
                        return BergamotEngine.translate(text, toEn, enToTarget);
                    }
                }
            } else {
                EngineHandle engine = getTranslator(from, to, null);
                if (engine != null) {
                    text = BergamotEngine.translate(text, engine, null);
                    return text;
                }
            }
            return null;
        }
        return text;
    }
}
