/*
 * The choice of a sound profile in the setup wizard's feedback step (WizardStepContent, step 4):
 * the picker hands the index of the chosen entry of feedbackIds. The settings with that profile go
 * to onAction; the profile becomes the one playing (playingState), the count of samples played
 * (counterState) goes up by one, and onProgress plays the profile's sample at the settings'
 * feedback volume.
 */
package app.ui;

import android.content.Context;

import app.theme.KeyboardSettings;

import java.util.List;

public final class FeedbackSelectionCallback implements k3.c_2 {
    public final List feedbackIds;
    public final k3.c_2 onAction;
    public final KeyboardSettings settings;
    public final Context context;
    public final k3.e_2 onProgress;
    public final L.X_2 playingState;
    public final L.b0_2 counterState;
    public final int kind;

    public FeedbackSelectionCallback(List feedbackIds, k3.c_2 onAction, KeyboardSettings settings, Context context, k3.e_2 onProgress,
            L.X_2 playingState, L.b0_2 counterState, int kind) {
        this.feedbackIds = feedbackIds;
        this.onAction = onAction;
        this.settings = settings;
        this.context = context;
        this.onProgress = onProgress;
        this.playingState = playingState;
        this.counterState = counterState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        String id = (String) feedbackIds.get((Integer) index);
        onAction.invoke(settings.with("feedbackId", id));
        playingState.setValue(id);
        counterState.i(counterState.h() + 1);
        onProgress.invoke(id, settings.feedbackVolume);
        return X2.l_2.a;
    }
}
