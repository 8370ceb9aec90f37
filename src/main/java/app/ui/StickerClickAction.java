/*
 * Handles a tap on a sticker tile. A selected sticker goes to applySticker with a null id.
 * Otherwise, a first free pick, a first pick of a paid sticker, or any owned sticker is applied
 * with its id. The first two of those also set unlockedState and may set celebrationState. Every
 * other tap sets previewState, and also calls onLockedPeek when balance is below the cost.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import app.theme.KeyboardSettings;
import app.theme.StickerItem;

public final class StickerClickAction implements app.functions.ClickAction {
    public final boolean selected;
    public final StickerItem sticker;
    public final Context context;
    public final KeyboardSettings settings;
    public final boolean owned;
    /**
     * Compared with the cost only in the final preview branch.
     */
    public final int balance;
    public final KeyboardScreenConfig config;
    public final View view;
    public final L.X_2 unlockedState;
    public final L.X_2 celebrationState;
    public final L.X_2 previewState;

    public StickerClickAction(boolean z, StickerItem stickerItem, Context context, KeyboardSettings keyboardSettings, boolean z2, int i, KeyboardScreenConfig keyboardScreenConfig, View view, L.X_2 mutableState, L.X_2 mutableState2, L.X_2 mutableState3) {
        this.selected = z;
        this.sticker = stickerItem;
        this.context = context;
        this.settings = keyboardSettings;
        this.owned = z2;
        this.balance = i;
        this.config = keyboardScreenConfig;
        this.view = view;
        this.unlockedState = mutableState;
        this.celebrationState = mutableState2;
        this.previewState = mutableState3;
    }

    @Override
    public final Object invoke() {
        KeyboardSettings packSticker = this.settings;
        KeyboardScreenConfig stickerPick = this.config;
        Context context = this.context;
        View view = this.view;
        if (this.selected) {
            SettingsScreensKt.applySticker(stickerPick, packSticker, context, view, null);
        } else {
            StickerItem sticker = this.sticker;
            String stickerId = sticker.id;
            int cost = sticker.cost();
            l3.i_2.e(context, "ctx");
            l3.i_2.e(stickerId, "id");
            Context storageContext = context.createDeviceProtectedStorageContext();
            // Seen flags are stored in device-protected storage under custom_first_time, keyed by
            // sticker id. A missing key counts as not seen.
            boolean seenBefore = storageContext.getSharedPreferences("custom_first_time", 0).getBoolean(stickerId, false);
            // A free sticker is applied directly the first time it is picked
            boolean firstFreeUse = cost == 0 && !seenBefore;
            L.X_2 celebration = this.celebrationState;
            L.X_2 unlocked = this.unlockedState;
            String strM1 = sticker.id;
            if (firstFreeUse) {
                l3.i_2.e(strM1, "id");
                // The flag is stored before applying so that the next tap on this sticker no
                // longer counts as a first free use. apply() writes it asynchronously.
                context.createDeviceProtectedStorageContext().getSharedPreferences("custom_first_time", 0).edit()
                        .putBoolean(strM1, true).apply();
                SettingsScreensKt.applySticker(stickerPick, packSticker, context, view, strM1);
                // unlocked is set to FALSE on the free path and TRUE on the paid path. The
                // celebration id is set only when animations are enabled.
                unlocked.setValue(Boolean.FALSE);
                if (EffectUtils.isAnimationEnabled(context)) {
                    celebration.setValue(strM1);
                }
            } else if (sticker.cost() > 0
                    && KeyboardSettingsPanel.readFirstTimeFlag(context, U0.d_2.m("sticker:", strM1), packSticker.stickersOwned.contains(strM1) || packSticker.stickersMine.contains(strM1))) {
                // Reached for a paid sticker when readFirstTimeFlag returns true, given whether
                // the id is in stickersOwned or stickersMine. The flag under "sticker:" plus the
                // id is then set.
                KeyboardSettingsPanel.setFirstTimeFlag(context, "sticker:" + strM1);
                SettingsScreensKt.applySticker(stickerPick, packSticker, context, view, strM1);
                unlocked.setValue(Boolean.TRUE);
                if (EffectUtils.isAnimationEnabled(context)) {
                    celebration.setValue(strM1);
                }
            } else if (this.owned) {
                // An owned sticker that matched neither first-use case is simply applied, with no
                // state changes.
                SettingsScreensKt.applySticker(stickerPick, packSticker, context, view, strM1);
            } else {
                int requiredCost = sticker.cost();
                // A short balance also calls onLockedPeek, but the preview id is set in both
                // cases. For example, balance 5 with cost 10 does both.
                if (this.balance < requiredCost) {
                    stickerPick.onLockedPeek.invoke();
                }
                this.previewState.setValue(strM1);
            }
        }
        return X2.l_2.a;
    }
}
