/*
 * Pushes a position change into a KeyboardScreenConfig when the stored enabled flag is false.
 * invoke builds a copy of the stored settings with position placed in the second argument of
 * KeyboardSettings.copyWith$default and passes it to target.onChange. When enabled is true nothing
 * is sent, and the result is always X2.l_2.a.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class ConditionalUpdate implements k3.a_2 {
    public final boolean enabled;
    public final KeyboardScreenConfig target;
    public final KeyboardSettings settings;
    public final int position;

    public ConditionalUpdate(boolean enabled, KeyboardScreenConfig target, KeyboardSettings settings, int position) {
        this.enabled = enabled;
        this.target = target;
        this.settings = settings;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The negation matters: an enabled instance does nothing, so flipping this test would send
        // updates only from the other state.
        if (!enabled) {
            KeyboardScreenConfig target = this.target;
            KeyboardSettings settings = this.settings;
            int position = this.position;
            // The stored settings are not modified; onChange receives the new copy and decides
            // what happens next.
            KeyboardSettings updated = KeyboardSettings.copyWith$default(
                    settings, 0, position, false, null, 0.0f, false,
                    0, null, 0, false, false, 0, 0, false, false,
                    false, 0, false, null, false, false, false, false, 0,
                    false, 0, false, false, false, null, false, false,
                    0, false, false, null, null, false, false, false,
                    false, 0L, 0L, 0, 0, 0, 0, null, null,
                    null, null, false, 0, 0, 0, null, 0,
                    0, 0, false, false, false, false, false, false,
                    false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f,
                    0.0f, 0, 0, 0, null, null, false, false,
                    false, false, false, 0, 0, false, false, false, null,
                    null, false, 0, false, 0, false, 0, false, false, false,
                    0, false, false, false, 0L, 0L, false, false,
                    null, false, false, false, false, null, null, 0, 0,
                    null, null, 0, 0, 0, null, null, null, null,
                    null, 0, null, 0L, null, null, null, -3, -1,
                    -1, -1, 255
            );
            target.onChange.invoke(updated);
        }
        kotlin.Unit unit = X2.l_2.a;
        return unit;
    }
}
