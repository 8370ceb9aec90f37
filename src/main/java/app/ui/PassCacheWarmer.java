/*
 * Runs as a coroutine body that decides, once per launch, whether a pass purchase prompt should be
 * recorded for the theme the user just selected. It reads and clears the selected key on the
 * shared SelectionState. It then tests the theme against palette membership, price, pass count,
 * interaction flags and an offer in flagsState. Next it checks the saved PromptHistory for a
 * one-day and a two-week cool-down. When every check passes it writes an updated history and
 * publishes the theme id through lastWarmedState; the body never suspends, so it finishes in a
 * single invokeSuspend call.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.keyboard.KeyboardHelpers;
import app.theme.Blueprint;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.ThemePricing;
import app.theme.VariantSets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class PassCacheWarmer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final KeyboardSettings settings;
    public final MutableState<String> themeState;
    public final MutableState<Map<String, Offer>> flagsState;
    public final MutableState<String> lastWarmedState;
    /**
     * Shared with the caller: selectedKey is consumed here, while selectedTime, pressed, focused
     * and hovered are only read as interaction signals.
     */
    public final SelectionState warmState;
    public final int passCount;

    public PassCacheWarmer(SelectionState selectionState, KeyboardSettings keyboardSettings, int passCount, Context context, MutableState<String> themeState, MutableState<Map<String, Offer>> flagsState, MutableState<String> lastWarmedState, Continuation continuation) {
        super(2, continuation);
        this.warmState = selectionState;
        this.settings = keyboardSettings;
        this.passCount = passCount;
        this.context = context;
        this.themeState = themeState;
        this.flagsState = flagsState;
        this.lastWarmedState = lastWarmedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectionState selectionState = this.warmState;
        KeyboardSettings keyboardSettings = this.settings;
        int passCount = this.passCount;
        Context context = this.context;
        MutableState<String> mutableState = this.themeState;
        return new PassCacheWarmer(selectionState, keyboardSettings, passCount, context, mutableState, this.flagsState, this.lastWarmedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PassCacheWarmer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String themeId = this.warmState.selectedKey;
        State<String> currentTheme = this.themeState;
        Object marker = PassPromptDefaults.marker;
        String value = currentTheme.getValue();
        // Acts only while themeState holds null and a key is selected. The key is cleared first,
        // so a selection is handled once even when no prompt follows.
        if (value == null && themeId != null) {
            this.warmState.selectedKey = null;
            long now = System.currentTimeMillis();
            KeyboardSettings keyboardSettings = this.settings;
            boolean testMode = KeyboardHelpers.testMode;
            boolean eligible;
            // A theme qualifies only if it is in ColorTheme.paletteKeys and not among the user's
            // signatureThemes; in test mode q2.a_2.y must also return true for it.
            if (ColorTheme.paletteKeys.contains(themeId) && !keyboardSettings.signatureThemes.contains(themeId)) {
                if (testMode) {
                    t3.i_2 nameRegex = Blueprint.format;
                    if (!q2.a_2.y(themeId)) {
                        eligible = false;
                    } else {
                        int limit = VariantSets.limit;
                        eligible = true;
                    }
                } else {
                    int limit = VariantSets.limit;
                    eligible = true;
                }
            } else {
                eligible = false;
            }
            int passCount = this.passCount;
            Integer price = ThemePricing.priceFor(themeId, null, 6);
            // A missing price becomes 0, which fails the priceValue > 0 check below, so a theme
            // without a price never prompts.
            int priceValue = price != null ? price.intValue() : 0;
            // The selection age uses elapsedRealtime, so wall clock changes cannot shorten the
            // 3000 ms wait; now, from currentTimeMillis, is compared only with the stored history
            // timestamps.
            long sinceSelected = SystemClock.elapsedRealtime() - this.warmState.selectedTime;
            boolean pressed = this.warmState.pressed;
            boolean focused = this.warmState.focused;
            boolean hovered = this.warmState.hovered;
            PromptHistory promptHistory = ComposeHelpers.loadPassState(this.context);
            boolean testModeNow = KeyboardHelpers.testMode;
            boolean hasOffer = ComposeHelpers.buildCurrencyAmount(this.flagsState.getValue().get("brams_pass")) != null;
            // Example: price 5 and passCount 2, with the theme selected 3500 ms ago, not focused
            // or hovered, outside test mode and with a brams_pass offer, passes. A passCount of 5,
            // or a 2000 ms age without pressed, does not.
            if (eligible && priceValue > 0 && passCount < priceValue && (sinceSelected >= 3000L || pressed) && !focused && !hovered && !testModeNow && hasOffer) {
                // at most one prompt per day
                long lastShownAt = promptHistory.lastShownAt;
                if (lastShownAt > 0L) {
                    long sinceShown = now - lastShownAt;
                    // A negative difference, as after the wall clock moves back, does not block
                    // the prompt.
                    if (0L <= sinceShown && sinceShown < 86400000L) {
                        return Unit.INSTANCE;
                    }
                }
                // A theme already in the history is never recorded again, and nothing is saved or
                // published for it.
                if (!promptHistory.themes.contains(themeId)) {
                    // no prompt for two weeks after pausing
                    long pausedAt = promptHistory.pausedAt;
                    if (pausedAt > 0L) {
                        long sincePaused = now - pausedAt;
                        if (0L <= sincePaused && sincePaused < 1209600000L) {
                            return Unit.INSTANCE;
                        }
                    }
                    // The new history takes now as its first field and the list from Y2.G_2.J over
                    // the old themes and themeId; mask 12 keeps the other two fields from
                    // promptHistory.
                    ComposeHelpers.savePassState(this.context, PromptHistory.copy$default(promptHistory, now, Y2.G_2.J(promptHistory.themes, themeId), 0, 0L, 12));
                    // Published only after the history is saved, so the cool-down is already
                    // stored when observers see the new theme id.
                    this.lastWarmedState.setValue(themeId);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
