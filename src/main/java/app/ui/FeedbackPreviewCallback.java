/*
 * The end of a drag of the setup wizard's volume slider (WizardStepContent, step 4): onProgress
 * plays the sample of the settings' sound profile at the settings' feedback volume, so the
 * chosen volume is heard once.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class FeedbackPreviewCallback implements k3.a_2 {
    public final k3.e_2 onProgress;
    public final KeyboardSettings settings;
    public final int kind;

    public FeedbackPreviewCallback(k3.e_2 onProgress, KeyboardSettings settings, int kind) {
        this.onProgress = onProgress;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onProgress.invoke(settings.feedbackId, settings.feedbackVolume);
        return X2.l_2.a;
    }
}
