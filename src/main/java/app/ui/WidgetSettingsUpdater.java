/*
 * Turns one value coming from a settings control into a new KeyboardSettings and passes it to a
 * callback, like StateUpdater and StateUpdateLambda2: the case number fixed at construction picks
 * the setting. Toggles (0 to 4, 13) take a Boolean, the list section (15) an Integer index, and
 * the sliders (5, 11) a Float, rounded to the nearest whole number; a slider skips the callback
 * when the rounded number already equals the stored value. Every path returns Unit.INSTANCE.
 */
package app.ui;

import app.functions.Function1;
import app.theme.KeyboardSettings;
import kotlin.Unit;
import kotlin.math.MathKt;

public final class WidgetSettingsUpdater implements Function1 {
    /** Selects the setting that invoke replaces. */
    public final int caseIndex;
    /** Receives every new settings object built here. */
    public final Function1 onChange;
    /** The snapshot that every copy starts from. */
    public final KeyboardSettings state;

    /** Callback-first overload, used by toggles and list sections. */
    public WidgetSettingsUpdater(Function1 onChange, KeyboardSettings settings, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onChange = onChange;
        this.state = settings;
    }

    /** Callback-first overload for a callback that is a plain k3.c_2 (the toolbar section's). */
    public WidgetSettingsUpdater(k3.c_2 onChange, KeyboardSettings settings, int caseIndex) {
        this((Function1) onChange::invoke, settings, caseIndex);
    }

    /** Settings-first overload, used by sliders. */
    public WidgetSettingsUpdater(KeyboardSettings settings, Function1 onChange, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = settings;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                this.onChange.invoke(this.state.with("autoCapitalize", (Boolean) obj));
                break;
            case 1:
                this.onChange.invoke(this.state.with("capsLockOnDoubleTap", (Boolean) obj));
                break;
            case 2:
                this.onChange.invoke(this.state.with("swipeToDelete", (Boolean) obj));
                break;
            case 3:
                this.onChange.invoke(this.state.with("swipeCursor", (Boolean) obj));
                break;
            case 4:
                this.onChange.invoke(this.state.with("showEmojiKey", (Boolean) obj));
                break;
            case 5: {
                // Long-press delay slider, 50 to 700 ms.
                int delay = MathKt.roundToInt(((Float) obj).floatValue());
                if (delay != this.state.longPressDelay) {
                    this.onChange.invoke(this.state.with("longPressDelay", delay));
                }
                break;
            }
            case 11: {
                // Background opacity slider, 0 to 100 percent.
                int opacity = MathKt.roundToInt(((Float) obj).floatValue());
                if (opacity != this.state.backgroundOpacity) {
                    this.onChange.invoke(this.state.with("backgroundOpacity", opacity));
                }
                break;
            }
            case 8: {
                // The toolbar's active list: takes the tool (its wire name) off the toolbar.
                java.util.ArrayList<String> tools = new java.util.ArrayList<>(this.state.toolbarTools);
                tools.remove((String) obj);
                this.onChange.invoke(this.state.with("toolbarTools", tools));
                break;
            }
            case 13:
                this.onChange.invoke(this.state.with("incognitoMode", (Boolean) obj));
                break;
            case 15:
                // Index of the picked label in the suggestion-position list.
                this.onChange.invoke(this.state.with("suggestionPosition", (Integer) obj));
                break;
            default:
                throw new IllegalArgumentException("WidgetSettingsUpdater case " + this.caseIndex);
        }
        return Unit.INSTANCE;
    }
}
