/*
 * On each call of a(), forwards the enabled flag fixed at construction to target.a.Q, so it always
 * passes the same value.
 */
package app.ui;

public final class SettingsCallback implements L.D_2, k3.c_2 {
    public final d1.Y_2 target;
    public final boolean enabled;

    public SettingsCallback(d1.Y_2 target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    /*
     * The setup wizard's feedback step (WizardStepContent, step 4) builds this class as a callback
     * of a row: kind 1 is the key-sound switch (the new state becomes feedbackEnabled), kind 2 the
     * volume slider (the new value becomes feedbackVolume). The new settings go to onAction.
     */
    public k3.c_2 onAction;
    public app.theme.KeyboardSettings settings;
    public int kind;

    public SettingsCallback(k3.c_2 onAction, app.theme.KeyboardSettings settings, int kind) {
        this.target = null;
        this.enabled = false;
        this.onAction = onAction;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        onAction.invoke(settings.with(kind == 1 ? "feedbackEnabled" : "feedbackVolume", value));
        return X2.l_2.a;
    }

    @Override
    public final void a() {
        this.target.a.Q(this.enabled);
    }
}
