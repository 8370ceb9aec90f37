/*
 * Slider listener for two vibration settings, picked by kind: kind 0 edits vibrationStrength and
 * plays pulse$default, any other kind edits spaceVibration and plays softPulse. Each rounds the
 * slider's Float to the nearest int and ignores values equal to the current setting. Feedback
 * plays only when the value crosses into another band of five, and the settings rebuilt through
 * KeyboardSettings.copyWith with the new value go to $onChange.
 */
package app.ui;

import app.theme.HapticEngine;
import app.theme.KeyboardSettings;

public final class SliderValueChanged implements functions.Function1, app.function.ValueCallback {
    public final int kind;
    public final KeyboardSettings $settings;
    public final HapticEngine $haptics;
    public final functions.Function1 $onChange;

    public SliderValueChanged(KeyboardSettings keyboardSettings, HapticEngine hapticEngine, functions.Function1 function1, int i) {
        this.kind = i;
        this.$settings = keyboardSettings;
        this.$haptics = hapticEngine;
        this.$onChange = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Rounding makes positions 11.6 and 12.4 both count as 12, so small drags that
                // land on the same integer send no update.
                int iRoundToInt = util.MathUtil.roundToInt(((Float) obj).floatValue());
                KeyboardSettings keyboardSettings = this.$settings;
                if (iRoundToInt != keyboardSettings.vibrationStrength) {
                    // Integer division groups values in bands of five: 9 to 10 moves from band 1
                    // to 2 and pulses, while 10 to 14 stays in band 2 and updates silently.
                    if (iRoundToInt / 5 != keyboardSettings.vibrationStrength / 5) {
                        HapticEngine.pulse(this.$haptics, iRoundToInt, 0.0f, 14);
                    }
                    // The new strength is passed in its slot of copyWith, and the result is sent
                    // even when no pulse played.
                    this.$onChange.invoke(KeyboardSettings.copyWith(keyboardSettings, 0, 0, false, null, 0.0f, false, iRoundToInt, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -65, -1, -1, -1, 255));
                }
                break;
            default:
                int iRoundToInt2 = util.MathUtil.roundToInt(((Float) obj).floatValue());
                KeyboardSettings keyboardSettings2 = this.$settings;
                if (iRoundToInt2 != keyboardSettings2.spaceVibration) {
                    // Same band-of-five rule for spaceVibration; softPulse receives the new level
                    // directly.
                    if (iRoundToInt2 / 5 != keyboardSettings2.spaceVibration / 5) {
                        this.$haptics.softPulse(iRoundToInt2);
                    }
                    this.$onChange.invoke(KeyboardSettings.copyWith(keyboardSettings2, 0, 0, false, null, 0.0f, false, 0, null, iRoundToInt2, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -257, -1, -1, -1, 255));
                }
                break;
        }
        return base.Unit.INSTANCE;
    }
}
