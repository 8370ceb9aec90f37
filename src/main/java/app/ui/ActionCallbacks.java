/*
 * Bundles five settings-screen actions into one no-argument callback; the constructor sets kind,
 * and invoke casts the shared Object fields back to what that constructor stored. Kind 0 turns
 * word sync on and launches an unread-count refresh, kind 1 starts a backup restore from typed
 * input, kind 2 dispatches a sticker and announces it, kind 3 records a trial entry and announces
 * it, and kind 4 deletes a blueprint, prunes the cache and resets the theme if it was active.
 * loading is the only field typed as MutableState; kinds 0 and 1 keep Booleans in it while kinds 2
 * to 4 set it to null.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import app.theme.Blueprint;
import app.theme.BlueprintStore;
import app.theme.KeyboardSettings;
import app.compat.CallbackHolder;
import app.keyboard2.SemanticsLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionCallbacks implements Function0 {
    public final int kind;
    /**
     * Holds a Context for kinds 0, 2, 3 and 4 but the z3.e_2 scope for kind 1.
     */
    public final Object context;
    public final Object source;
    /**
     * value, text, source and view change type by kind; view, for example, is a MutableState in
     * kind 0, a byte array in kind 1, a View in kinds 2 and 3 and an L.b0_2 in kind 4.
     */
    public final Object value;
    public final Object text;
    public final MutableState loading;
    public final Object view;

    public ActionCallbacks(Context context, CoroutineScope scope, MutableState loading, MutableState value, MutableState text, MutableState view) {
        this.kind = 0;
        this.context = context;
        this.source = scope;
        this.loading = loading;
        this.value = value;
        this.text = text;
        this.view = view;
    }

    public ActionCallbacks(z3.e_2 scope, MutableState loading, MutableState value, MutableState text, Function1 callback, byte[] data) {
        this.kind = 1;
        this.context = scope;
        this.loading = loading;
        this.value = value;
        this.text = text;
        this.source = callback;
        this.view = data;
    }

    public ActionCallbacks(CallbackHolder callbackHolder, String text, Context context, MutableState loading, View view, MutableState value) {
        this.kind = 2;
        this.source = callbackHolder;
        this.text = text;
        this.context = context;
        this.loading = loading;
        this.view = view;
        this.value = value;
    }

    public ActionCallbacks(KeyboardScreenConfig settingsState, KeyboardSettings keyboardSettings, String text, Context context, MutableState loading, View view) {
        this.kind = 3;
        this.source = settingsState;
        this.value = keyboardSettings;
        this.text = text;
        this.context = context;
        this.loading = loading;
        this.view = view;
    }

    public ActionCallbacks(Context context, Blueprint blueprint, KeyboardSettings keyboardSettings, KeyboardScreenConfig settingsState, MutableState loading, L.b0_2 counter) {
        this.kind = 4;
        this.context = context;
        this.source = blueprint;
        this.value = keyboardSettings;
        this.text = settingsState;
        this.loading = loading;
        this.view = counter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.loading.setValue(Boolean.FALSE);
                BadgeCounter badgeCounter = BadgeCounter.INSTANCE;
                Context context = (Context) this.context;
                // Mode 0 is Context.MODE_PRIVATE; apply() makes on=true and next_at=0 visible in
                // memory at once and writes them to disk in the background.
                context.getSharedPreferences("word_sync", 0).edit().putBoolean("on", true).putLong("next_at", 0L).apply();
                BadgeCounter.update(context, true);
                MutableState valueState = (MutableState) this.value;
                ComposeHelpers.setBooleanState(valueState, true);
                // The refresh job gets the context plus the text, value and view states, after the
                // preferences and value state are already updated.
                u3.F_2.u((CoroutineScope) this.source, null, new RefreshUnreadCount(context, (MutableState) this.text, valueState, (MutableState) this.view, null), 3);
                return Unit.INSTANCE;
            case 1:
                MutableState busy = this.loading;
                // A true busy value or empty input makes the call do nothing, so repeated taps
                // during a restore start only one job.
                if (!((Boolean) busy.getValue()).booleanValue()) {
                    MutableState input = (MutableState) this.value;
                    if (((String) input.getValue()).length() != 0) {
                        // busy turns true before the launch and result is cleared to null, so a
                        // stale result is gone while the job runs.
                        busy.setValue(Boolean.TRUE);
                        MutableState result = (MutableState) this.text;
                        result.setValue(null);
                        // The job receives the input as a new char array, the captured byte array
                        // and the busy and result states.
                        u3.F_2.u((z3.e_2) this.context, null, new BackupRestoreJob((Function1) this.source, ((String) input.getValue()).toCharArray(), (byte[]) this.view, busy, result, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                this.loading.setValue(null);
                String sticker = (String) this.text;
                SemanticsLambda semanticsLambda = new SemanticsLambda(sticker, 9);
                // Only a true return from dispatchKeyOrSticker leads to the spoken announcement
                // and to value holding the sticker; on false nothing else changes.
                if (((CallbackHolder) this.source).dispatchKeyOrSticker(sticker, semanticsLambda)) {
                    // The resource string is formatted with the label from resolveStickerLabel.
                    String string = ((Context) this.context).getString(2131820647, SettingsScreensKt.resolveStickerLabel((Context) this.context, sticker));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ((View) this.view).announceForAccessibility(string);
                    ((MutableState) this.value).setValue(sticker);
                }
                return Unit.INSTANCE;
            case 3:
                this.loading.setValue(null);
                KeyboardScreenConfig settingsState = (KeyboardScreenConfig) this.source;
                KeyboardSettings keyboardSettings = (KeyboardSettings) this.value;
                String name = (String) this.text;
                Map map = keyboardSettings.customKeysApplied;
                // onTrial receives a copy of the current trial state carrying a new TryEntry built
                // from name and the settings' customKeysApplied map.
                settingsState.onTrial.invoke(TrialState.copy$default(settingsState.trial, null, new TryEntry(name, map), 15));
                String string2 = ((Context) this.context).getString(2131821221);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ((View) this.view).announceForAccessibility(string2);
                return Unit.INSTANCE;
            default:
                Context context2 = (Context) this.context;
                Blueprint blueprint = (Blueprint) this.source;
                KeyboardSettings keyboardSettings2 = (KeyboardSettings) this.value;
                KeyboardScreenConfig settingsState2 = (KeyboardScreenConfig) this.text;
                MutableState loadingState = this.loading;
                L.b0_2 counter = (L.b0_2) this.view;
                Map cache = BlueprintStore.cache;
                String id = blueprint.id;
                Intrinsics.checkNotNullParameter(context2, "context");
                // Removes id.json from the blueprint directory; a missing file makes File.delete
                // return false and the steps below still run.
                new File(BlueprintStore.blueprintDir(context2), id.concat(".json")).delete();
                // The cache is copied, the id removed, and the result stored by size: 0 entries
                // become Y2.v_2.h, one entry goes through Y2.C_2.Z, and two or more keep the copy.
                // Deleting a from {a, b} leaves one entry and takes the Z path.
                LinkedHashMap remaining = Y2.B_2.m0(BlueprintStore.cache);
                remaining.remove(id);
                int size = remaining.size();
                BlueprintStore.cache = (size == 0 ? Y2.v_2.h : size != 1 ? remaining : Y2.C_2.Z(remaining));
                // When the deleted blueprint was the active theme, fall back to the default theme.
                if (Intrinsics.areEqual(keyboardSettings2.colorTheme, blueprint.cacheKey())) {
                    // The replacement colorTheme is read from a KeyboardSettings built with
                    // default values, and the copy carrying it is sent to onChange.
                    settingsState2.onChange.invoke(KeyboardSettings.copyWith$default(keyboardSettings2, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                            false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L,
                            0L, 0, 0, 0, 0, null, null,
                            new KeyboardSettings(0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false,
                            false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0,
                            0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false,
                            false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F,
                            false, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false,
                            false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false,
                            false, 0L, 0L, false, false, null, false, false, false, false, 0, null, null, 0, 0,
                            null, null, 0, 0, 0, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -1,
                            255).colorTheme, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false,
                            false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null,
                            false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0,
                            false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false,
                            null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null,
                            null, null, null, 0, null, 0L, null, null, null, -1, -131073, -1, -1, 255));
                }
                // loading is cleared only after the file, cache and theme work are done.
                loadingState.setValue(null);
                // Reads counter.h(), adds one and writes it back through counter.i, once per
                // deletion.
                counter.i(counter.h() + 1);
                return Unit.INSTANCE;
        }
    }
}
