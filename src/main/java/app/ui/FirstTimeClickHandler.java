/*
 * Handles a tap on a CustomKey option. When canShowHint is set and the ids match, alwaysNotify is
 * set or the key's count is zero, it only shows a throttled toast. Otherwise it applies the key
 * through the SettingsState onChange callback, refreshes the state and confirms the choice,
 * keeping first-use flags in shared preferences. A key that cannot be applied is instead reported
 * through errorState.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import functions.ClickAction;
import functions.Function1;
import helpers.MathUtils;
import intrinsics.Intrinsics;
import lang.Unit;
import app.theme.CustomKey;
import app.theme.KeyboardSettings;
import app.frame.MutableState;

public final class FirstTimeClickHandler implements ClickAction {
    public final boolean canShowHint;
    public final String selectedId;
    public final String expectedId;
    public final boolean alwaysNotify;
    public final CustomKey item;
    public final Context context;
    public final KeyboardScreenConfig repo;
    public final KeyboardSettings preferences;
    public final String label;
    public final int limit;
    public final k3.c_2 onResult;
    public final View view;
    public final MutableState loadingState;
    public final MutableState doneState;
    public final MutableState errorState;

    public FirstTimeClickHandler(boolean z5, String str, String str2, boolean z7, CustomKey stickerItem, Context ctx, KeyboardScreenConfig settingsState, KeyboardSettings settings, String contentLabel, int i7, k3.c_2 function1, View view, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.canShowHint = z5;
        this.selectedId = str;
        this.expectedId = str2;
        this.alwaysNotify = z7;
        this.item = stickerItem;
        this.context = ctx;
        this.repo = settingsState;
        this.preferences = settings;
        this.label = contentLabel;
        this.limit = i7;
        this.onResult = function1;
        this.view = view;
        this.loadingState = mutableState;
        this.doneState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        boolean z5 = this.canShowHint;
        String str = this.selectedId;
        String str2 = this.expectedId;
        boolean z7 = this.alwaysNotify;
        CustomKey stickerItem = this.item;
        Context ctx = this.context;
        // The hint path needs canShowHint plus matching ids, alwaysNotify or a zero count. So
        // alwaysNotify can reach the code below only when canShowHint is false.
        if (!z5 || !(Intrinsics.areEqual(str, str2) || z7 || stickerItem.getCount() == 0)) {
            boolean areEqual = Intrinsics.areEqual(str, str2);
            KeyboardScreenConfig repo = this.repo;
            KeyboardSettings preferences = this.preferences;
            String contentLabel = this.label;
            k3.c_2 function1 = this.onResult;
            View view = this.view;
            // Matching ids apply and confirm with a null key id, then return before any first-use
            // bookkeeping.
            if (areEqual) {
                repo.onChange.invoke(ActionHandlers.applyKey(str2, preferences, null));
                ActionHandlers.refreshState(repo);
                ActionHandlers.confirmSelection(function1, ctx, contentLabel, view, null);
                return unit;
            }
            String keyId = this.item.keyId;
            int count = this.item.getCount();
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(keyId, "id");
            boolean z8 = false;
            // A key id counts as first-time when its flag in custom_first_time is absent or false.
            // The flag is read from device-protected storage, which stays readable before the user
            // unlocks the device.
            if (!ctx.createDeviceProtectedStorageContext().getSharedPreferences("custom_first_time", 0).getBoolean(keyId, false)) {
                z8 = true;
            }
            // On the first use of a zero-count key the flag is stored before anything else, so a
            // second tap skips this branch. The key is then applied and loadingState is set to
            // false.
            if (z8 && count == 0) {
                MutableState mutableState = this.loadingState;
                MutableState mutableState2 = this.doneState;
                Intrinsics.checkNotNullParameter(keyId, "id");
                ctx.createDeviceProtectedStorageContext().getSharedPreferences("custom_first_time", 0).edit().putBoolean(keyId, true).apply();
                repo.onChange.invoke(ActionHandlers.applyKey(str2, preferences, keyId));
                ActionHandlers.refreshState(repo);
                mutableState.setValue(Boolean.FALSE);
                // With accessibility on, the confirmation is announced through the view and
                // doneState holds the key id; otherwise confirmSelection is called.
                if (StringExtensions.isAccessibilityEnabled(ctx)) {
                    String string = ctx.getString(2131820644, contentLabel, ActionHandlers.keyLabel(ctx, keyId));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    view.announceForAccessibility(string);
                    mutableState2.setValue(keyId);
                } else {
                    ActionHandlers.confirmSelection(function1, ctx, contentLabel, view, keyId);
                }
            } else if (this.item.getCount() <= 0 || !KeyboardSettingsPanel.readFirstTimeFlag(ctx, MathUtils.concat("key:", keyId), this.preferences.customKeysOwned.contains(keyId))) {
                // With alwaysNotify the key is applied and confirmed anyway. Otherwise the key id
                // goes to errorState, and onLockedPeek runs first when the count exceeds limit:
                // with limit 5, a count of 8 calls it and a count of 3 does not.
                if (alwaysNotify) {
                    repo.onChange.invoke(ActionHandlers.applyKey(str2, preferences, keyId));
                    ActionHandlers.refreshState(repo);
                    ActionHandlers.confirmSelection(function1, ctx, contentLabel, view, keyId);
                } else {
                    int count2 = this.item.getCount();
                    int limit = this.limit;
                    if (limit < count2) {
                        repo.onLockedPeek.invoke();
                    }
                    this.errorState.setValue(keyId);
                }
            } else {
                MutableState mutableState3 = this.loadingState;
                MutableState mutableState4 = this.doneState;
                // Sets the "key:" flag and applies the key. Here loadingState becomes true, unlike
                // the false set on the zero-count path.
                KeyboardSettingsPanel.setFirstTimeFlag(ctx, "key:" + keyId);
                repo.onChange.invoke(ActionHandlers.applyKey(str2, preferences, keyId));
                ActionHandlers.refreshState(repo);
                mutableState3.setValue(Boolean.TRUE);
                if (StringExtensions.isAccessibilityEnabled(ctx)) {
                    String string2 = ctx.getString(2131820644, contentLabel, ActionHandlers.keyLabel(ctx, keyId));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    view.announceForAccessibility(string2);
                    mutableState4.setValue(keyId);
                } else {
                    ActionHandlers.confirmSelection(function1, ctx, contentLabel, view, keyId);
                }
            }
            return unit;
        }
        Intrinsics.checkNotNullParameter(ctx, "context");
        // Show the hint toast at most once every 30 seconds.
        long now = SystemClock.elapsedRealtime();
        Long l = KeyboardSettingsPanel.cachedLong;
        // The last show time is kept statically in KeyboardSettingsPanel and shared by every
        // handler; null means no toast has been shown yet. Any earlier toast is cancelled so only
        // one is on screen.
        if (l == null || now - l >= 30000L) {
            Toast previous = KeyboardSettingsPanel.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            // Uses the application context and duration 0, which is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(ctx.getApplicationContext(), 2131821694, 0);
            toast.show();
            KeyboardSettingsPanel.currentToast = toast;
            KeyboardSettingsPanel.cachedLong = now;
        }
        return unit;
    }
}
