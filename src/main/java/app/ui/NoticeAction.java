/*
 * Applies one settings change in response to an action, hands the new configuration to
 * SettingsScreensKt.updateConfig with the screen state, and then passes a localized message to the
 * callback. Which constructor was used fixes the mode. Mode 0 writes either an empty string or the
 * stored text into one settings field. Mode 1 first clears a boolean state, then rebuilds the
 * sticker list and may clear stickerApplied.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;

import app.theme.KeyboardSettings;

public final class NoticeAction implements k3.a_2 {
    public final int mode;
    public final k3.c_2 callback;
    public final Context context;
    /**
     * In mode 0 this holds a String that is used as a format argument, and in mode 1 it holds the
     * state that is set to false. The casts in invoke rely on this pairing.
     */
    public final Object holder;
    /**
     * In mode 0 this chooses between the empty value and the stored text. In mode 1 it chooses
     * whether stickerApplied is replaced with an empty string or kept.
     */
    public final boolean flagged;
    public final String text;
    public final KeyboardScreenConfig state;
    public final KeyboardSettings style;

    /**
     * The mode 0 constructor, where the last String becomes holder and is later formatted into the
     * message.
     */
    public NoticeAction(boolean z5, KeyboardScreenConfig keyboardScreenConfig, KeyboardSettings keyboardSettings, k3.c_2 function1, Context context, String str, String str2) {
        this.mode = 0;
        this.flagged = z5;
        this.state = keyboardScreenConfig;
        this.style = keyboardSettings;
        this.callback = function1;
        this.context = context;
        this.text = str;
        this.holder = str2;
    }

    /**
     * Each branch copies style with only the values that differ from the defaults changed, then
     * applies the copy to state before invoking the callback. This means the callback always runs
     * after the configuration has been updated.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // When flagged, the field takes the empty string and the message has no argument.
                // Otherwise the field takes text and the message is formatted with holder.
                if (this.flagged) {
                    SettingsScreensKt.updateConfig(KeyboardSettings.copyWith$default(this.style, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false,
                            false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0,
                            0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false,
                            false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                            0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null,
                            null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L,
                            false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0,
                            null, "", null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -1073741825, 255),
                            this.state);
                    String string = this.context.getString(2131820646);
                    l3.i_2.d(string, "getString(...)");
                    this.callback.invoke(string);
                } else {
                    SettingsScreensKt.updateConfig(KeyboardSettings.copyWith$default(this.style, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false,
                            false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0,
                            0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false,
                            false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                            0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null,
                            null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L,
                            false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0,
                            null, this.text, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -1073741825,
                            255), this.state);
                    String string2 = this.context.getString(2131820647, (String) this.holder);
                    l3.i_2.d(string2, "getString(...)");
                    this.callback.invoke(string2);
                }
                break;
            default:
                ((L.X_2) this.holder).setValue(Boolean.FALSE);
                // The new sticker list is built from the current stickersMine and text and passed
                // into the copy next to the stickerApplied value.
                ArrayList arrayListA0 = Y2.m_2.A0(this.style.stickersMine, this.text);
                SettingsScreensKt.updateConfig(KeyboardSettings.copyWith$default(this.style, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false,
                        false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null,
                        false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0,
                        null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false,
                        false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null,
                        false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false,
                        0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false,
                        false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null,
                        this.flagged ? "" : this.style.stickerApplied, arrayListA0, null,
                        null, 0, null, 0L, null, null, null, -1, -1, -1, 1073741823, 255), this.state);
                String string3 = this.context.getString(2131820645);
                l3.i_2.d(string3, "getString(...)");
                this.callback.invoke(string3);
                break;
        }
        return X2.l_2.a;
    }

    /**
     * The mode 1 constructor, which keeps the given state in holder so that invoke can set it to
     * false.
     */
    public NoticeAction(KeyboardScreenConfig keyboardScreenConfig, KeyboardSettings keyboardSettings, String str, boolean z5, k3.c_2 function1, Context context, L.X_2 mutableState) {
        this.mode = 1;
        this.state = keyboardScreenConfig;
        this.style = keyboardSettings;
        this.text = str;
        this.flagged = z5;
        this.callback = function1;
        this.context = context;
        this.holder = mutableState;
    }
}
