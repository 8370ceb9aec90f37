/*
 * Runs one of several UI actions, chosen by an integer kind, when invoked with no arguments as a
 * Function0. The constructors fill up to five untyped slots, and each branch of invoke casts them
 * to the types it needs, so what a slot holds depends on the kind it was built with. The branches
 * save an imported theme, start purchases and theme trials, rename, add or load user dictionary
 * words, reset statistics and dictionary history, and ask the audio system to show its volume
 * panel. Several branches hand work to coroutines or to callbacks held in settings state, write
 * MutableState values or bump a KeyHolder counter, and every branch returns Unit.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.SystemClock;
import android.widget.Toast;

import app.anim.FloatStateHolder;
import app.base.ComparisonBase;
import app.chars.CharClass;
import app.dict.KeyedText;
import app.dict.TextSpan;
import app.dict.UserDictionary;
import app.frame.KeyHolder;
import app.frame.MutableState;
import app.splits.IllegalStateError;
import app.text.StringUtils;
import app.theme.Blueprint;
import app.theme.BlueprintStore;
import app.theme.CopperWear;
import app.theme.FrequencyStore;
import app.theme.KeyboardSettings;
import app.theme.StatsBundle;
import app.theme.PromoWindow;
import app.theme.StatsStore;
import app.theme.ThemeFactory;
import app.util.MathUtil;

import com.briravo.bramskeyboard.settings.ImportThemeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import java.io.File;
import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;

public final class ActionTask2 implements Function0, app.compose.ClickAction, app.functions.ClickAction, app.function.ClickAction {
    /**
     * Selects the branch of invoke: values 0 to 11 have their own cases, and any other value falls
     * to the default branch, which launches DeferredActionTask.
     */
    public final int kind;
    /**
     * Each slot is cast only when invoke runs, so a slot filled with the wrong type for the chosen
     * kind fails with ClassCastException at that point, not at construction.
     */
    public final Object target;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Arguments land in target through fifth in the order given, and the last argument picks the
     * kind.
     */
    public ActionTask2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int size) {
        this.kind = size;
        this.target = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Argument order differs from field order here: the KeyboardSettings goes into fourth and the
     * argument after it into third, which suits branches that read fourth as KeyboardSettings,
     * such as 9 and 11.
     */
    public ActionTask2(Object obj, Object obj2, KeyboardSettings keyboardSettings, Object obj3, MutableState mutableState, int i4) {
        this.kind = i4;
        this.target = obj;
        this.second = obj2;
        this.fourth = keyboardSettings;
        this.third = obj3;
        this.fifth = mutableState;
    }

    /**
     * Fixed to kind 10, the theme trial: the theme name goes into second and the context into
     * third, which is where that branch reads them.
     */
    public ActionTask2(SelectionState selectionState, KeyboardSettings keyboardSettings, String str, Context context, KeyboardScreenConfig settingsState) {
        this.kind = 10;
        this.target = selectionState;
        this.fourth = keyboardSettings;
        this.second = str;
        this.third = context;
        this.fifth = settingsState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i4 = ImportThemeActivity.resultCanceled;
                Map map = BlueprintStore.cache;
                ImportThemeActivity activity0 = (ImportThemeActivity) this.target;
                Blueprint blueprint = (Blueprint) this.second;
                byte[] bArr = (byte[]) this.third;
                // Saves the imported blueprint with its raw bytes, then the settings to the given
                // SharedPreferences, before reporting success; -1 is Activity.RESULT_OK, and
                // finish hands that result back to the caller.
                BlueprintStore.save(activity0, blueprint, bArr);
                ((KeyboardSettings) this.fourth).save((SharedPreferences) this.fifth);
                activity0.setResult(-1);
                activity0.finish();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((MutableState) this.second).setValue((Object) null);
                BillingManager billingManager = (BillingManager) this.third;
                String str = (String) this.fourth;
                MutableState mutableState = (MutableState) this.fifth;
                Activity activity = (Activity) this.target;
                // Defaults to the text "activity" so the result state still gets a value when no
                // Activity is available; in that case the problem is reported and beginPurchase is
                // never called.
                String result = "activity";
                if (activity == null) {
                    ComposeHelpers.report(0, "sem-activity", null, "");
                } else {
                    result = billingManager.beginPurchase(activity, str);
                }
                // Holds either that fallback text or whatever beginPurchase returned.
                mutableState.setValue(result);
                return kotlin.Unit.INSTANCE;
            case 2:
                MutableState mutableState2 = (MutableState) this.second;
                // The Boolean in second works as a busy flag: it is set to true before the
                // coroutine launches, so invocations while it is true do nothing and at most one
                // ResultStateUpdate is started; that task receives the same state.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    ContextScope coroutineScope = (ContextScope) this.target;
                    MutableState resultState = (MutableState) this.fourth;
                    KeyHolder keyHolder = (KeyHolder) this.fifth;
                    Context context = (Context) this.third;
                    ResultStateUpdate resultStateUpdate = new ResultStateUpdate(context, resultState, mutableState2, keyHolder, null);
                    // Runs ResultStateUpdate in the given scope; invoke returns without waiting
                    // for it.
                    coroutines.Launcher.launch(coroutineScope, null, resultStateUpdate, 3);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                String str2 = (String) this.target;
                UserDictionary userDictionary = (UserDictionary) this.second;
                Function0 clickAction = (Function0) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                MutableState mutableState4 = (MutableState) this.fifth;
                // Renames a dictionary word: target is the original word and the fourth state the
                // edited text; an unchanged text skips all dictionary work but still clears the
                // fifth state.
                if (!Intrinsics.areEqual((String) mutableState3.getValue(), str2)) {
                    userDictionary.reset();
                    String newWord = (String) mutableState3.getValue();
                    boolean renamed = false;
                    // All reads and writes of words and userWords in this step happen under the
                    // dictionary lock, as one unit.
                    synchronized (userDictionary.lock) {
                        String trimmed = StringUtils.trim(newWord).toString();
                        // Only words of 2 to 40 characters without whitespace are taken over
                        boolean valid = userDictionary.loaded && trimmed.length() >= 2 && trimmed.length() <= 40;
                        // Any whitespace character inside the trimmed word, as in "ice cream",
                        // rejects it; the loop stops as soon as valid is false.
                        for (int index = 0; valid && index < trimmed.length(); index++) {
                            if (CharClass.isWhitespace(trimmed.charAt(index))) {
                                valid = false;
                            }
                        }
                        if (valid) {
                            Locale locale = Locale.ROOT;
                            // Keys are lowercased with Locale.ROOT, so they do not depend on the
                            // device language. The old entry is removed first and its frequency
                            // carried over, with 10 as the default when there was none and as the
                            // floor otherwise: a word at frequency 3 renamed from "Helo" to "
                            // Hello " becomes key "hello" with text "Hello" and frequency 10,
                            // while one at 25 keeps 25.
                            TextSpan previous = (TextSpan) userDictionary.words.remove(str2.toLowerCase(locale));
                            int frequency = previous != null ? previous.start : 10;
                            userDictionary.words.put(trimmed.toLowerCase(locale), new TextSpan(trimmed, Math.max(frequency, 10), 0));
                            // userWords is updated remove-then-add, so a rename that only changes
                            // case, such as "hello" to "Hello", leaves the key in the set; an
                            // existing entry under the new key is overwritten by put.
                            userDictionary.userWords.remove(str2.toLowerCase(locale));
                            userDictionary.userWords.add(trimmed.toLowerCase(locale));
                            // dirty marks the dictionary as changed; nothing is written to storage
                            // in this branch.
                            userDictionary.dirty = true;
                            renamed = true;
                        }
                    }
                    // The callback runs outside the lock and only when the rename was accepted; a
                    // rejected word leaves words and userWords untouched.
                    if (renamed) {
                        clickAction.invoke();
                    }
                }
                // Runs on every path: accepted, rejected or unchanged.
                mutableState4.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 4:
                UserDictionary userDictionary2 = (UserDictionary) this.target;
                userDictionary2.reset();
                MutableState mutableState5 = (MutableState) this.third;
                String value = (String) mutableState5.getValue();
                MutableState mutableState6 = (MutableState) this.fourth;
                // Adds a new entry from the third and fourth state values and the Boolean in the
                // fifth; only when addEntry reports success are both inputs emptied and the second
                // callback run, so a rejected entry stays in the fields for correction.
                boolean zAddEntry = userDictionary2.addEntry(value, (String) mutableState6.getValue(), (Boolean) ((MutableState) this.fifth).getValue());
                if (zAddEntry) {
                    mutableState5.setValue("");
                    mutableState6.setValue("");
                    ((Function0) this.second).invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                KeyedText keyedText = (KeyedText) this.target;
                MutableState mutableState7 = (MutableState) this.second;
                // Loads an existing entry into the edit states: its key goes both into second and
                // into fifth, so fifth keeps the key as loaded while second may be edited.
                String a3 = keyedText.key;
                mutableState7.setValue(a3);
                String str3 = keyedText.text;
                ((MutableState) this.third).setValue(str3);
                Boolean boolC = keyedText.trimmed;
                ((MutableState) this.fourth).setValue(boolC);
                ((MutableState) this.fifth).setValue(a3);
                return kotlin.Unit.INSTANCE;
            case 6:
                ((MutableState) this.fourth).setValue((Object) null);
                ((SelectionState) this.target).pressed = true;
                ((MutableState) this.fifth).setValue((Object) null);
                ((KeyboardScreenConfig) this.second).onBuy.invoke((String) this.third);
                return kotlin.Unit.INSTANCE;
            case 7:
                FrequencyStore frequencyStore = CopperWear.COPPER_WEAR;
                Context context2 = (Context) this.target;
                frequencyStore.reset(context2);
                ((MutableState) this.third).setValue(Boolean.FALSE);
                KeyHolder keyHolder2 = (KeyHolder) this.fourth;
                // The counter goes up by one per run, whether or not the animation below starts.
                keyHolder2.setCount(keyHolder2.getCount() + 1);
                // The progress animation is launched only when animations are enabled for this
                // context; otherwise the reset finishes without it.
                if (EffectUtils.isAnimationEnabled(context2)) {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                    FloatStateHolder floatStateHolder = (FloatStateHolder) this.fifth;
                    ProgressAnimation progressAnimation = new ProgressAnimation(floatStateHolder, null);
                    coroutines.Launcher.launch(coroutineScope2, null, progressAnimation, 3);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                StatsStore statsStore = (StatsStore) this.target;
                StatsBundle promoStatus = (StatsBundle) this.second;
                Context context3 = (Context) this.third;
                KeyboardScreenConfig settingsState = (KeyboardScreenConfig) this.fourth;
                MutableState mutableState8 = (MutableState) this.fifth;
                // Sets the fifth state false before the reset work starts.
                mutableState8.setValue(Boolean.FALSE);
                LocalDate localDate = PromoWindow.windowStart;
                // The count inside the promo window is read before the statistics are wiped below;
                // read afterwards, it would come from the emptied store.
                int iCountInWindow = PromoWindow.countInWindow(statsStore);
                int i5 = promoStatus.totals.wordCount;
                // Under the stats lock, the in-memory days, hours, total and update time are
                // cleared, loaded is set false and the backing file deleted.
                synchronized (statsStore.lock) {
                    statsStore.days.clear();
                    statsStore.hours.clear();
                    statsStore.bramsCount = 0;
                    statsStore.lastSaved = 0L;
                    statsStore.loaded = false;
                    statsStore.file.delete();
                }
                Object companion = UserDictionary.Companion;
                File filesDir = context3.getFilesDir();
                StoreCallback storeCallback = new StoreCallback(12);
                // A fresh UserDictionary over the app files directory is loaded only to drop its
                // recent entries; it is saved only when there was something to clear, so an empty
                // history causes no write.
                UserDictionary userDictionaryCreateDefault = new UserDictionary(filesDir, storeCallback);
                userDictionaryCreateDefault.load();
                boolean historyCleared = false;
                synchronized (userDictionaryCreateDefault.lock) {
                    if (!userDictionaryCreateDefault.recentEntries.isEmpty()) {
                        userDictionaryCreateDefault.recentEntries.clear();
                        userDictionaryCreateDefault.dirty = true;
                        historyCleared = true;
                    }
                }
                if (historyCleared) {
                    userDictionaryCreateDefault.save();
                }
                Function1 onChange = settingsState.onChange;
                KeyboardSettings settings = settingsState.settings;
                long currentTimeMillis = System.currentTimeMillis();
                // Sums in long so the addition cannot overflow, treating a negative bonus or count
                // as 0, then clamps to Int.MAX_VALUE: with statsOffset 2147483000, bonus 500 and
                // count 400 the long sum is 2147483900, which becomes 2147483647.
                long total = (long) settings.statsOffset + (i5 < 0 ? 0 : i5) + (iCountInWindow < 0 ? 0 : iCountInWindow);
                int clampedTotal = (int) (total > 2147483647L ? 2147483647L : total);
                // The bonus added to bonusTotal is also floored at 0, so a negative reward never
                // lowers it.
                long bonusGain = i5 >= 0 ? i5 : 0;
                // A copy of settings carrying the current time, the raised bonus total and the
                // clamped sum goes to onChange; the settings themselves are not saved here.
                onChange.invoke(KeyboardSettings.copy(settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false,
                        false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null,
                        false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0,
                        null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false,
                        false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null,
                        false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false,
                        0, false, 0, false, false, false, 0, false, false, false, currentTimeMillis, settings.bonusTotal + bonusGain,
                        false, false, null, false, false, false, false, null, null, 0, clampedTotal, null, null, 0, 0, 0,
                        null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -8391681, 255));
                return kotlin.Unit.INSTANCE;
            case 9:
                ((MutableState) this.third).setValue(Boolean.FALSE);
                ((MutableState) this.fifth).setValue(Boolean.TRUE);
                Object companion2 = UserDictionary.Companion;
                File filesDir2 = ((Context) this.target).getFilesDir();
                StoreCallback storeCallback2 = new StoreCallback(12);
                // Clears the user dictionary through a new instance built over the app files
                // directory, without loading it first.
                new UserDictionary(filesDir2, storeCallback2).clear();
                long currentTimeMillis2 = System.currentTimeMillis();
                // The copied settings carry the current time and are passed to the Function1 in
                // second.
                KeyboardSettings resetSettings = KeyboardSettings.copy((KeyboardSettings) this.fourth, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0,
                        false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                        false, null, false, false, 0, false, false, null, null, false, false, false, false,
                        currentTimeMillis2, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0,
                        false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F,
                        0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false,
                        false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false,
                        false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0,
                        null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -513,
                        -1, -1, 255);
                ((Function1) this.second).invoke(resetSettings);
                return kotlin.Unit.INSTANCE;
            case 10:
                ((SelectionState) this.target).focused = true;
                long jCurrentTimeMillis = System.currentTimeMillis();
                KeyboardSettings keyboardSettings = (KeyboardSettings) this.fourth;
                String str4 = (String) this.second;
                KeyboardSettings keyboardSettings2 = null;
                // A trial starts only when isExpired is true for this theme at the current time;
                // otherwise keyboardSettings2 stays null and only the toast step below can run.
                if (ComparisonBase.isExpired(keyboardSettings, str4, jCurrentTimeMillis)) {
                    KeyboardSettings trialSettings = keyboardSettings.startTrial(str4);
                    // The theme is added to the set of tried themes; the copy then takes the trial
                    // settings with the theme name, start time, current color theme, theme variant
                    // and that set.
                    LinkedHashSet triedThemes = MathUtil.plus(keyboardSettings.triedThemes, str4);
                    keyboardSettings2 = KeyboardSettings.copy(trialSettings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false,
                            false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0,
                            0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false,
                            false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                            0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null,
                            null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L,
                            false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0,
                            null, null, null, null, null, 0, str4, jCurrentTimeMillis, keyboardSettings.colorTheme, keyboardSettings.themeVariant, triedThemes, -1, -1, -1, -1,
                            7);
                }
                Context context4 = (Context) this.third;
                if (keyboardSettings2 != null) {
                    KeyboardScreenConfig settingsState2 = (KeyboardScreenConfig) this.fifth;
                    settingsState2.onChange.invoke(keyboardSettings2);
                    String str5 = keyboardSettings2.themeTrial;
                    // An empty themeTrial skips both the stored record and the alarm.
                    if (str5.length() != 0) {
                        long trialStart = keyboardSettings2.themeTrialStart;
                        // The trial ends one hour after it started
                        long j = trialStart + 3600000L;
                        KeyboardSettings normalized = ComparisonBase.normalize(keyboardSettings2);
                        String str6 = "trial_teste";
                        // Stores one record of theme, start, end and normalized color joined by
                        // "|" under "trial_teste", then schedules the alarm at the end time: a
                        // start of 1000000 gives an end of 4600000. apply writes in the
                        // background.
                        ThemeFactory.getMessagePrefs(context4).edit().putString(str6, str5 + "|" + trialStart + "|" + j + "|" + normalized.colorTheme).apply();
                        ThemeFactory.scheduleTrialAlarm(context4, j);
                    }
                }
                // Show the toast at most once every 30 seconds
                long jElapsedRealtime = SystemClock.elapsedRealtime();
                Long l4 = ComposeHelpers.cachedLong;
                // Elapsed realtime keeps wall-clock changes from affecting the throttle, and the
                // first call, with no cached time, always shows. With the last toast at 100000 and
                // now 125000 the gap is 25000, under 30000, so nothing is shown. This step runs
                // whether or not a trial started.
                if (l4 == null || jElapsedRealtime - l4.longValue() >= 30000) {
                    Toast toast = ComposeHelpers.currentToast;
                    if (toast != null) {
                        // Any previous toast is cancelled first so toasts do not queue; the new
                        // one uses the application context and duration 0, which is
                        // Toast.LENGTH_SHORT.
                        toast.cancel();
                    }
                    Toast toastMakeText = Toast.makeText(context4.getApplicationContext(), 2131822621, 0);
                    toastMakeText.show();
                    ComposeHelpers.currentToast = toastMakeText;
                    ComposeHelpers.cachedLong = Long.valueOf(jElapsedRealtime);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                // The action's ordinal picks the effect: 0 changes a setting through onChange, 1
                // and 2 ask AudioManager to show its volume panel without changing the level, and
                // any other ordinal throws IllegalStateError before the counter is touched.
                int ordinal = ((VolumeAction) this.target).ordinal();
                if (ordinal != 0) {
                    AudioManager audioManager = (AudioManager) this.third;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new IllegalStateError();
                        }
                        // Stream 3 is STREAM_MUSIC; direction 0 is ADJUST_SAME and flag 1 is
                        // FLAG_SHOW_UI.
                        audioManager.adjustStreamVolume(3, 0, 1);
                    } else {
                        // Stream 1 is STREAM_SYSTEM, with the same direction and flag.
                        audioManager.adjustStreamVolume(1, 0, 1);
                    }
                } else {
                    ((KeyboardScreenConfig) this.second).onChange
                            .invoke(KeyboardSettings.copy((KeyboardSettings) this.fourth, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false,
                            0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0,
                            false, false, false, null, false, false, 0, false, false, null, null, false, false,
                            false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0,
                            false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F,
                            0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false,
                            false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false,
                            false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0,
                            null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -33,
                            -1, -1, -1, 255));
                }
                // Bumped after every ordinal that does not throw.
                KeyHolder keyHolder3 = (KeyHolder) this.fifth;
                keyHolder3.setCount(keyHolder3.getCount() + 1);
                return kotlin.Unit.INSTANCE;
            default:
                MutableState resultState2 = (MutableState) this.fourth;
                MutableState pendingState = (MutableState) this.fifth;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                // The default branch launches DeferredActionTask with both actions and both states
                // in the scope held in target, and returns without waiting.
                DeferredActionTask deferredActionTask = new DeferredActionTask(firstAction, secondAction, resultState2, pendingState, null);
                coroutines.Launcher.launch((ContextScope) this.target, null, deferredActionTask, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
