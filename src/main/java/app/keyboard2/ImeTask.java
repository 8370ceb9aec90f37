/*
 * Runs one of five jobs picked by an int code, with three untyped slots whose meaning depends on
 * that code and which run casts back. Code 0 records an emoji picked after a word in the user
 * dictionary cache, loading the cache first and saving it after. Code 1 loads dictionaries for a
 * language list, imports language data when fa is among them, sets emoji keyword locales and
 * always resets the speech flags. Code 2 stores a download event for a locale, recomputes the
 * pending flag and notifies listeners. Code 3 hands a string and renderer to a listener, and any
 * other code gives an executor to a font provider.
 */
package app.keyboard2;

import app.dict.DictionaryLoader;
import app.dict.KeywordIndex;
import app.dict.SpellSuggester;
import app.dict.UserDictionary;
import app.keyboard.KeyboardHelpers;
import app.theme.DictionaryRegistry;
import app.theme.DownloadEvent;
import app.theme.KeyboardSettings;
import app.theme.TimeRange;
import app.ui.TranslationDownloader;
import app.ui.RendererBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.os.Handler;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

public final class ImeTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 3 pick their own cases, and every other value falls to the
     * default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored in the order given, with type last; the objects must have the classes
     * that run casts them to for this type, otherwise run fails with ClassCastException.
     */
    public ImeTask(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        SpellSuggester spellSuggester;
        switch (this.type) {
            case 0:
                BramsImeService bramsImeService = (BramsImeService) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                spellSuggester = bramsImeService.engine;
                if (spellSuggester == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                    throw null;
                }
                // The cache is loaded before the update so the counting block below has data to
                // act on; that block changes nothing unless the cache's loaded flag is set.
                spellSuggester.cache.load();
                spellSuggester = bramsImeService.engine;
                if (spellSuggester == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                    throw null;
                }
                UserDictionary userDictionary = spellSuggester.cache;
                Intrinsics.checkNotNullParameter(str2, "emoji");
                // Counts how often an emoji is picked after a word, within fixed size limits.
                synchronized (userDictionary.lock) {
                    if (userDictionary.loaded) {
                        int length = str.length();
                        // Words of 2 to 40 characters and emoji of 1 to 16 characters are counted;
                        // for example, a one-letter word or a 17-character emoji string is
                        // ignored.
                        if (2 <= length && length < 41 && str2.length() != 0 && str2.length() <= 16) {
                            HashMap map = (HashMap) userDictionary.secondWordPairs.get(str);
                            Integer count;
                            if (map == null) {
                                // At most 300 words get a map: once 300 are tracked a new word is
                                // dropped, while words already tracked keep counting.
                                if (userDictionary.secondWordPairs.size() < 300) {
                                    map = new HashMap<>();
                                    userDictionary.secondWordPairs.put(str, map);
                                    count = (Integer) map.get(str2);
                                    // Counts start at 1 and stop at 1000, so 999 becomes 1000 and
                                    // 1000 stays 1000; dirty marks the cache as changed.
                                    map.put(str2, Math.min((count != null ? count.intValue() : 0) + 1, 1000));
                                    userDictionary.dirty = true;
                                }
                            } else {
                                count = (Integer) map.get(str2);
                                map.put(str2, Math.min((count != null ? count.intValue() : 0) + 1, 1000));
                                userDictionary.dirty = true;
                            }
                        }
                    }
                }
                spellSuggester = bramsImeService.engine;
                if (spellSuggester == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                    throw null;
                }
                // The cache is saved after the lock is released, and this happens whether or not a
                // count changed.
                spellSuggester.cache.save();
                break;
            case 1:
                BramsImeService bramsImeService2 = (BramsImeService) this.first;
                List<String> list = (List) this.second;
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.third;
                Set set = BramsImeService.passwordInputTypes;
                try {
                    spellSuggester = bramsImeService2.engine;
                    if (spellSuggester == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                        throw null;
                    }
                    // The set is read from the reference when the task runs, so it reflects
                    // whatever was stored there after the task was built.
                    spellSuggester.loadDictionaries(list, (Set) objectRef.element);
                    spellSuggester = bramsImeService2.engine;
                    if (spellSuggester == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                        throw null;
                    }
                    spellSuggester.cache.load();
                    spellSuggester = bramsImeService2.engine;
                    if (spellSuggester == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                        throw null;
                    }
                    // An import is attempted only when the loaded dictionary names include fa, and
                    // the cache is saved only when importLanguages returns true.
                    if (spellSuggester.getDictNames().contains("fa")) {
                        spellSuggester = bramsImeService2.engine;
                        if (spellSuggester == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("engine");
                            throw null;
                        }
                        if (spellSuggester.cache.importLanguages(list, new ServiceFunction(bramsImeService2, 0))) {
                            spellSuggester = bramsImeService2.engine;
                            if (spellSuggester == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("engine");
                                throw null;
                            }
                            spellSuggester.cache.save();
                        }
                    }
                    // Emoji keyword locales follow the same language list as the dictionaries.
                    KeywordIndex emojiSuggest = bramsImeService2.emojiManager;
                    if (emojiSuggest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emojiSuggest");
                        throw null;
                    }
                    emojiSuggest.setLocales(list);
                } finally {
                    bramsImeService2.speechRecognitionReady = false;
                    if (bramsImeService2.voiceActive) {
                        bramsImeService2.voiceActive = false;
                        bramsImeService2.delayHandler.post(new ImeTaskRunner(bramsImeService2, 0));
                    }
                }
                break;
            case 2:
                Context context = (Context) this.first;
                String str3 = (String) this.second;
                DownloadEvent downloadEvent = (DownloadEvent) this.third;
                Handler handler = DictionaryRegistry.mainHandler;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(str3, "locale");
                // Every event is stored for its locale before the type check, so TimeRange events
                // are recorded too.
                DictionaryRegistry.stateMap.put(str3, downloadEvent);
                // TimeRange events leave hasPending at its previous value; other events recompute
                // it from the saved language list.
                if (!(downloadEvent instanceof TimeRange)) {
                    List list1 = KeyboardSettings.SWITCH_TAGS;
                    List list2 = KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(context)).languages;
                    // Pending while an enabled language is installed but its dictionary is not downloaded.
                    boolean z = false;
                    if (list2 == null || !list2.isEmpty()) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            String str4 = (String) it.next();
                            // The scan stops at the first match; for example, an enabled language
                            // that is installed but not yet downloaded sets the flag, and an empty
                            // list leaves it false.
                            if (!DictionaryLoader.isLanguageDownloaded(context, str4) && DictionaryRegistry.isInstalled(context, str4)) {
                                z = true;
                                break;
                            }
                        }
                    }
                    DictionaryRegistry.hasPending = z;
                }
                // Listeners are notified on both paths, after the state and the flag are updated.
                DictionaryRegistry.notifyChanged();
                break;
            // Passes the string and the renderer straight to the downloader's listener.
            case 3:
                ((TranslationDownloader) this.first).listener.invoke((String) this.second, (RendererBase) this.third);
                break;
            default:
                F0.a_2 emojiInitConfig = (F0.a_2) this.first;
                i2.b_2 mathUtils = (i2.b_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // This throws NullPointerException before the try block if the first object is
                // null, so that case does not reach the failure path below.
                emojiInitConfig.getClass();
                try {
                    t1.q_2 resolveProvider = g1.l_2.e(emojiInitConfig.a);
                    // A missing provider is turned into an exception so it takes the same failure
                    // path as any other error below.
                    if (resolveProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    t1.p_2 fontProvider = (t1.p_2) resolveProvider.a;
                    // The executor is assigned while the provider's d monitor is held.
                    synchronized (fontProvider.d) {
                        fontProvider.f = threadPoolExecutor;
                    }
                    resolveProvider.a.a(new t1.j_2(mathUtils, threadPoolExecutor));
                    break;
                } catch (Throwable th2) {
                    mathUtils.u(th2);
                    threadPoolExecutor.shutdown();
                    break;
                }
        }
    }
}
