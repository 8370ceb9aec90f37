/*
 * Runs one of several settings actions chosen by `selector`, as either a zero-argument callback
 * (`invoke()`) or a one-argument callback (`invoke(arg)`). The largest branch, selector 4, redeems
 * a typed code. It normalizes the text, looks up a hash of it in `VerifiedEntries.VERIFIED`, falls
 * back to `MonthlyCodeGenerator` for 8-character codes, and then grants, toggles or rejects based
 * on the result's type. Feedback toasts go through a throttle kept in the static
 * `ComposeHelpers.currentToast` and `lastToastTime`, so every message kind shares one 30-second
 * window. The other branches apply a theme, save and clear pending state, toggle dismissed keys in
 * `SharedPreferences`, hand characters to a callback or pass a job to `u3.F_2.u`.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.widget.Toast;

import app.theme.AddPoints;
import app.theme.ClearCode;
import app.theme.DispatchFunction;
import app.theme.EarlyRecapCode;
import app.theme.KeyboardSettings;
import app.theme.MonthlyCodeGenerator;
import app.theme.NoPeriod;
import app.theme.RecapCode;
import app.theme.RevealCollection;
import app.theme.UsedCode;
import app.theme.ValidMonth;
import app.theme.VerifiedEntries;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.RecapActivity;

import java.io.File;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class RecapLambda implements k3.a_2, k3.c_2 {
    /**
     * As in the sibling lambdas, the four untyped captures mean something different per selector.
     * The constructor used decides which value sits in which field.
     */
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;
    public final int selector;
    /**
     * Fixes `selector` 2 for the zero-argument dismiss toggle. The one-argument constructor can
     * also use 2, with `first` then holding a different state.
     */
    public RecapLambda(final DismissKey dismissKey, final ArrayList keys, final SharedPreferences preferences, final L.X_2 dismissedState) {
        this.selector = 2;
        this.first = dismissKey;
        this.second = keys;
        this.third = preferences;
        this.fourth = dismissedState;
    }
    
    /**
     * Fixes `selector` 4, code redemption. The context goes in `second` and the screen config in
     * `first`, because that branch reads them from there.
     */
    public RecapLambda(final Context context, final KeyboardScreenConfig config, final KeyboardSettings settings, final L.X_2 codeState) {
        this.selector = 4;
        this.second = context;
        this.first = config;
        this.third = settings;
        this.fourth = codeState;
    }
    
    /**
     * Note the order: `fourth` is taken before `third`.
     */
    public RecapLambda(final Object first, final Object second, final Object fourth, final Object third, final int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The one-argument kinds (the support card's preview): 2 keeps the preview's bounds in the
     * root (a c0.c_2) in state once it is laid out, the place the share panel opens from; 3 hides
     * the preview (alpha 0) while state, the share panel's visibility, is true.
     */
    public RecapLambda(final L.X_2 state, final int selector) {
        this.selector = selector;
        this.first = state;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    @Override
    public final Object invoke(final Object arg) {
        // `first` must be an `L.X_2` here. Any selector other than 2 takes the alpha path, so
        // `arg` must then be a `GraphicsLayerScope`.
        final L.X_2 state = (L.X_2)this.first;
        if (this.selector == 2) {
            state.setValue(q0.U_2.e((q0.p_2)arg));
        } else {
            ((androidx.compose.ui.graphics.GraphicsLayerScope)arg).setAlpha(ActionHandlers.booleanValue(state) ? 0.0f : 1.0f);
        }
        return X2.l_2.a;
    }
    
    @Override
    public final Object invoke() {
        // The try wraps every branch so that checked exceptions, such as
        // `NoSuchAlgorithmException` from `getInstance` or `IOException` from `createNewFile`,
        // pass through `sneakyThrow` unchanged.
        try {
            final kotlin.Unit instance = X2.l_2.a;
            final Object second = this.second;
            final Object third = this.third;
            final Object fourth = this.fourth;
            final Object first = this.first;
            switch (this.selector) {
                // The default branch covers selectors other than 0 to 5. It calls `first`, sets
                // `fourth` to `TRUE`, then passes `second` and a `DelayedFlagSetter` over `third`
                // to `u3.F_2.u`, in that order.
                default: {
                    ((k3.a_2)first).invoke();
                    ((L.X_2)fourth).setValue(Boolean.TRUE);
                    u3.F_2.u((z3.e_2)second, null, new DelayedFlagSetter((L.X_2)third, null), 3);
                    return instance;
                }
                case 5: {
                    ((KeyboardScreenConfig)first).onChange.invoke(((KeyboardSettings)second).withTheme((String)fourth));
                    ((k3.a_2)third).invoke();
                    return instance;
                }
                case 4: {
                    final Object verified = VerifiedEntries.VERIFIED;
                    final L.X_2 codeState = (L.X_2)fourth;
                    // The code text comes from `fourth`, and `second` is the context. `now` is
                    // taken once, so all the month checks below use the same day.
                    final String s = (String)codeState.getValue();
                    final LocalDate now = LocalDate.now();
                    l3.i_2.d(now, "now(...)");
                    l3.i_2.e(s, "code");
                    final String normalize = Normalizer.normalize(s, Normalizer.Form.NFD);
                    final StringBuilder normalize2 = A.y_2.p(normalize, "normalize(...)");
                    // Drop combining marks (accents) left by the NFD decomposition
                    for (int length = normalize.length(), i = 0; i < length; ++i) {
                        final char char1 = normalize.charAt(i);
                        if (Character.getType(char1) != 6) {
                            normalize2.append(char1);
                        }
                    }
                    final Locale root = Locale.ROOT;
                    // Uppercasing with `Locale.ROOT` keeps the result independent of the device
                    // locale. The next loop then drops everything but letters and digits, so "ab-c
                    // 1é" ends as "ABC1E".
                    final String upperCase = normalize2.toString().toUpperCase(root);
                    final StringBuilder upperCase2 = A.y_2.p(upperCase, "toUpperCase(...)");
                    for (int length2 = upperCase.length(), j = 0; j < length2; ++j) {
                        final char char2 = upperCase.charAt(j);
                        if (Character.isLetterOrDigit(char2)) {
                            upperCase2.append(char2);
                        }
                    }
                    final String s3 = upperCase2.toString();
                    final UsedCode usedCode = UsedCode.INSTANCE;
                    Object o;
                    // An input that normalizes to nothing skips all lookups, leaves `o` null and
                    // falls through to the invalid-code toast.
                    if (s3.length() != 0) {
                        final MessageDigest instance2 = MessageDigest.getInstance("SHA-256");
                        final byte[] bytes = s3.getBytes(t3.a_2.a);
                        l3.i_2.d(bytes, "getBytes(...)");
                        // The digest is built from the UTF-8 bytes of the normalized text, joined
                        // into a key by `Y2.l_2.L0` with `DispatchFunction(12)`. The key is then
                        // looked up in the verified map.
                        final byte[] digest = instance2.digest(bytes);
                        l3.i_2.d(digest, "digest(...)");
                        final String joinBytes = Y2.l_2.L0(digest, new DispatchFunction(12));
                        o = (RecapCode)((Map)VerifiedEntries.VERIFIED).get(joinBytes);
                        if (o == null) {
                            final X2.i_2 secretKey = MonthlyCodeGenerator.secretKey;
                            final NoPeriod noPeriod = NoPeriod.INSTANCE;
                            Object o2;
                            // Monthly codes are checked only for exactly eight characters. For
                            // example, a 7-character text that is not in the map ends as null and
                            // is reported as invalid.
                            if (s3.length() == 8) {
                                final YearMonth from = YearMonth.from(now);
                                l3.i_2.b(from);
                                if (s3.equals(MonthlyCodeGenerator.generate(from))) {
                                    o2 = new ValidMonth(from);
                                }
                                else {
                                    final YearMonth minusMonths = from.minusMonths(1L);
                                    l3.i_2.b(minusMonths);
                                    if (s3.equals(MonthlyCodeGenerator.generate(minusMonths))) {
                                        // Last month's code is still accepted on the first day of the month
                                        if (now.getDayOfMonth() == 1) {
                                            o2 = new ValidMonth(minusMonths);
                                        }
                                        else {
                                            o2 = noPeriod;
                                        }
                                    }
                                    else {
                                        o2 = null;
                                        // Months 2 through 24 back, 23 months in all, are checked.
                                        // A match there gives `NoPeriod`, which is reported as
                                        // already used, not as invalid.
                                        for (int k = 2; k < 25; ++k) {
                                            final YearMonth minusMonths2 = from.minusMonths(k);
                                            l3.i_2.d(minusMonths2, "minusMonths(...)");
                                            if (s3.equals(MonthlyCodeGenerator.generate(minusMonths2))) {
                                                o2 = noPeriod;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                o2 = null;
                            }
                            if (o2 instanceof ValidMonth) {
                                final X2.i_2 secretKey2 = MonthlyCodeGenerator.secretKey;
                                final int amount = 100000;
                                final YearMonth month = ((ValidMonth)o2).month;
                                // The once-key names the month with a 4-digit year and a 2-digit
                                // month, so month 3 gives the suffix "-03". Redeeming the same
                                // month's code twice hits `codesUsed` below.
                                final String format = String.format(root, "mensal-%04d-%02d", Arrays.copyOf(new Object[] { month.getYear(), month.getMonthValue() }, 2));
                                o = new AddPoints(amount, format);
                            }
                            else if (l3.i_2.a(o2, noPeriod)) {
                                o = usedCode;
                            }
                            else {
                                if (o2 != null) {
                                    throw new E2.f_2();
                                }
                                o = null;
                            }
                        }
                    }
                    else {
                        o = null;
                    }
                    final Context context = (Context)second;
                    // When nothing matched, the field text is kept so it can be edited. Each
                    // accepted kind below clears the field first.
                    if (o == null) {
                        l3.i_2.e(context, "context");
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        final Long lastToastTime = ComposeHelpers.lastToastTime;
                        // A toast is shown only if none was shown before or at least 30000 ms have
                        // passed. A suppressed toast leaves the time unchanged: after a toast at
                        // 10000, a try at 25000 is silent and one at 40000 shows.
                        if (lastToastTime == null || elapsedRealtime - (long)lastToastTime >= 30000L) {
                            final Toast currentToast2 = ComposeHelpers.currentToast;
                            if (currentToast2 != null) {
                                currentToast2.cancel();
                            }
                            final Toast makeText = Toast.makeText(context.getApplicationContext(), R.string.recap_invalid_code, 0);
                            makeText.show();
                            ComposeHelpers.currentToast = makeText;
                            ComposeHelpers.lastToastTime = elapsedRealtime;
                        }
                        return instance;
                    }
                    if (o.equals(usedCode)) {
                        l3.i_2.e(context, "context");
                        final long elapsedRealtime2 = SystemClock.elapsedRealtime();
                        final Long lastToastTime3 = ComposeHelpers.lastToastTime;
                        if (lastToastTime3 == null || elapsedRealtime2 - (long)lastToastTime3 >= 30000L) {
                            final Toast currentToast4 = ComposeHelpers.currentToast;
                            if (currentToast4 != null) {
                                currentToast4.cancel();
                            }
                            final Toast makeText2 = Toast.makeText(context.getApplicationContext(), R.string.recap_already_used, 0);
                            makeText2.show();
                            ComposeHelpers.currentToast = makeText2;
                            ComposeHelpers.lastToastTime = elapsedRealtime2;
                        }
                        return instance;
                    }
                    if (o.equals(EarlyRecapCode.INSTANCE)) {
                        codeState.setValue("");
                        final File noBackupFilesDir = context.getNoBackupFilesDir();
                        l3.i_2.d(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        // The `recap-early` file in the no-backup directory acts as a toggle. If
                        // it exists it is deleted with an "already applied" toast. If it is
                        // missing it is created and `RecapActivity` is started.
                        final File file = new File(noBackupFilesDir, "recap-early");
                        if (file.exists()) {
                            file.delete();
                            final long elapsedRealtime3 = SystemClock.elapsedRealtime();
                            final Long lastToastTime5 = ComposeHelpers.lastToastTime;
                            if (lastToastTime5 == null || elapsedRealtime3 - (long)lastToastTime5 >= 30000L) {
                                final Toast currentToast6 = ComposeHelpers.currentToast;
                                if (currentToast6 != null) {
                                    currentToast6.cancel();
                                }
                                final Toast makeText3 = Toast.makeText(context.getApplicationContext(), R.string.plus_already_applied, 0);
                                makeText3.show();
                                ComposeHelpers.currentToast = makeText3;
                                ComposeHelpers.lastToastTime = elapsedRealtime3;
                            }
                        }
                        else {
                            noBackupFilesDir.mkdirs();
                            file.createNewFile();
                            final int recapFlag = RecapActivity.NONE;
                            context.startActivity(new Intent(context, (Class)RecapActivity.class));
                        }
                        return instance;
                    }
                    if (o.equals(ClearCode.INSTANCE)) {
                        codeState.setValue("");
                        ((KeyboardScreenConfig)first).onLockAll.invoke();
                        l3.i_2.e(context, "context");
                        final long elapsedRealtime4 = SystemClock.elapsedRealtime();
                        final Long lastToastTime7 = ComposeHelpers.lastToastTime;
                        if (lastToastTime7 == null || elapsedRealtime4 - (long)lastToastTime7 >= 30000L) {
                            final Toast currentToast8 = ComposeHelpers.currentToast;
                            if (currentToast8 != null) {
                                currentToast8.cancel();
                            }
                            final Toast makeText4 = Toast.makeText(context.getApplicationContext(), R.string.recap_purchases_reset, 0);
                            makeText4.show();
                            ComposeHelpers.currentToast = makeText4;
                            ComposeHelpers.lastToastTime = elapsedRealtime4;
                        }
                        return instance;
                    }
                    if (o instanceof RevealCollection) {
                        codeState.setValue("");
                        // The collection id is fixed to "redstar" whatever the `RevealCollection`
                        // holds. `onReveal` is called only when the settings in `third` do not
                        // already list it.
                        if (((KeyboardSettings)third).revealedCollections.contains("redstar")) {
                            l3.i_2.e(context, "context");
                            final long elapsedRealtime5 = SystemClock.elapsedRealtime();
                            final Long lastToastTime9 = ComposeHelpers.lastToastTime;
                            if (lastToastTime9 == null || elapsedRealtime5 - (long)lastToastTime9 >= 30000L) {
                                final Toast currentToast10 = ComposeHelpers.currentToast;
                                if (currentToast10 != null) {
                                    currentToast10.cancel();
                                }
                                final Toast makeText5 = Toast.makeText(context.getApplicationContext(), R.string.plus_already_applied, 0);
                                makeText5.show();
                                ComposeHelpers.currentToast = makeText5;
                                ComposeHelpers.lastToastTime = elapsedRealtime5;
                            }
                        }
                        else {
                            ((KeyboardScreenConfig)first).onReveal.invoke("redstar");
                        }
                        return instance;
                    }
                    if (o instanceof AddPoints) {
                        codeState.setValue("");
                        final String once = ((AddPoints)o).once;
                        // The once-key guards against a repeat grant: points are added through
                        // `onAddPoints` only when `codesUsed` lacks that key, and the key goes
                        // along with them.
                        if (((KeyboardSettings)third).codesUsed.contains(once)) {
                            l3.i_2.e(context, "context");
                            final long elapsedRealtime6 = SystemClock.elapsedRealtime();
                            final Long lastToastTime11 = ComposeHelpers.lastToastTime;
                            if (lastToastTime11 == null || elapsedRealtime6 - (long)lastToastTime11 >= 30000L) {
                                final Toast currentToast12 = ComposeHelpers.currentToast;
                                if (currentToast12 != null) {
                                    currentToast12.cancel();
                                }
                                final Toast makeText6 = Toast.makeText(context.getApplicationContext(), R.string.plus_already_applied, 0);
                                makeText6.show();
                                ComposeHelpers.currentToast = makeText6;
                                ComposeHelpers.lastToastTime = elapsedRealtime6;
                            }
                        }
                        else {
                            ((KeyboardScreenConfig)first).onAddPoints.invoke(((AddPoints)o).points, once);
                            l3.i_2.e(context, "context");
                            final long elapsedRealtime7 = SystemClock.elapsedRealtime();
                            final Long lastToastTime13 = ComposeHelpers.lastToastTime;
                            if (lastToastTime13 == null || elapsedRealtime7 - (long)lastToastTime13 >= 30000L) {
                                final Toast currentToast14 = ComposeHelpers.currentToast;
                                if (currentToast14 != null) {
                                    currentToast14.cancel();
                                }
                                final Toast makeText7 = Toast.makeText(context.getApplicationContext(), R.string.recap_plus_applied, 0);
                                makeText7.show();
                                ComposeHelpers.currentToast = makeText7;
                                ComposeHelpers.lastToastTime = elapsedRealtime7;
                            }
                        }
                        return instance;
                    }
                    // Any other kind of code object ends here, after none of the handled kinds
                    // matched.
                    throw new E2.f_2();
                }
                case 3: {
                    ((PendingSave)first).store.save((Context)second);
                    ((L.X_2)fourth).setValue(null);
                    final L.b0_2 counter = (L.b0_2)third;
                    counter.i(counter.h() + 1);
                    return instance;
                }
                case 2: {
                    final L.X_2 mutableState = (L.X_2)fourth;
                    final Set dismissed = (Set)mutableState.getValue();
                    final String id2 = ((DismissKey)first).id;
                    l3.i_2.e(dismissed, "dismissed");
                    final ArrayList keys = (ArrayList)second;
                    // `Y2.G_2.J` combines the current set with this id. If the result covers every
                    // key in `keys`, it is replaced with a set from `Y2.G_2.V(id2)` when there is
                    // more than one key, or with `Y2.w_2.h` otherwise.
                    Set dismissedFor = Y2.G_2.J(dismissed, id2);
                    if (dismissedFor.containsAll(keys)) {
                        if (keys.size() > 1) {
                            dismissedFor = Y2.G_2.V(id2);
                        }
                        else {
                            dismissedFor = Y2.w_2.h;
                        }
                    }
                    mutableState.setValue(dismissedFor);
                    ((SharedPreferences)third).edit().putStringSet("dismissed", (Set)mutableState.getValue()).apply();
                    return instance;
                }
                case 1: {
                    // The callback runs only when `first` is null. It receives the characters of
                    // the `String` in `third` when the flag in `fourth` is true, and null
                    // otherwise.
                    if ((Integer)first == null) {
                        char[] chars;
                        if ((Boolean)((L.X_2)fourth).getValue()) {
                            chars = ((String)((L.X_2)third).getValue()).toCharArray();
                            l3.i_2.d(chars, "toCharArray(...)");
                        }
                        else {
                            chars = null;
                        }
                        ((k3.c_2)second).invoke(chars);
                    }
                    return instance;
                }
                case 0: {
                    // `first` is passed as the `u3.E_2` scope to `u3.F_2.u`, with a `SyncStartJob`
                    // built from the context in `second` and the states in `fourth` and `third`.
                    u3.F_2.u((u3.E_2)first, null, new SyncStartJob((Context)second, (L.X_2)fourth, (L.X_2)third, null), 3);
                    return instance;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
