/*
 * Turns one incoming value from a settings control into a new KeyboardSettings and hands it to a
 * callback. The integer mode, fixed at construction, picks which setting is written and what type
 * the value must be: Float for modes 5, 10 and 11, String for mode 8, Integer for any mode outside
 * 0 to 14, and Boolean for the rest. Each branch calls KeyboardSettings.copyWith on the captured
 * settings with neutral fillers in every slot but one, plus trailing ints that each clear a single
 * bit. It then passes the copy to callback and returns Unit. The handler never replaces its own
 * settings field, so every call starts from the snapshot it was built with.
 */
package app.ui;

import app.theme.KeyboardSettings;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Function1, so invoke takes and returns Object and every mode returns
 * Unit.INSTANCE. A value of the wrong type fails at the cast with a ClassCastException, and a null
 * Boolean, Float or Integer fails when it is unboxed.
 */
public final class SettingChangeHandler implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 14 have their own cases, and every other value,
     * negative ones included, falls to the default Integer branch.
     */
    public final int mode;
    /**
     * The source of every copy, and never reassigned here. Two successive invokes on one handler
     * both copy from this same object rather than from the previous result, and the equality
     * checks in modes 5 and 11 compare against it.
     */
    public final KeyboardSettings settings;
    /**
     * Receives each newly built KeyboardSettings. In modes 5 and 11 it is not called at all when
     * the computed number equals the stored one.
     */
    public final Function1 callback;

    /**
     * Takes its arguments in the order settings, callback, mode and fills the same three fields as
     * the other constructor.
     */
    public SettingChangeHandler(KeyboardSettings settings, Function1 onObjectChange, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.callback = onObjectChange;
    }

    /**
     * Gives the same result as the other constructor with callback first; appId is stored
     * unchanged as mode.
     */
    public SettingChangeHandler(Function1 function1, KeyboardSettings keyboardSettings, int appId) {
        this.mode = appId;
        this.callback = function1;
        this.settings = keyboardSettings;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object newValue) {
        switch (this.mode) {
            case 0:
                boolean newVal = ((Boolean) newValue).booleanValue();
                // Only the slot holding newVal differs from the fillers 0, false and null. The
                // third trailing int, -1048577, equals ~(1 << 20), all bits set except bit 20, and
                // each case clears a different bit alongside its own slot.
                KeyboardSettings copyWith = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, newVal, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1048577, -1, 255);
                this.callback.invoke(copyWith);
                return Unit.INSTANCE;
            case 1:
                boolean newVal2 = ((Boolean) newValue).booleanValue();
                // Same shape as case 0, with newVal2 one slot later and -2097153, which is ~(1 <<
                // 21).
                KeyboardSettings copyWith2 = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, newVal2, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -2097153, -1, 255);
                this.callback.invoke(copyWith2);
                return Unit.INSTANCE;
            case 2:
                boolean newVal3 = ((Boolean) newValue).booleanValue();
                // The third trailing int -16777217 is ~(1 << 24).
                KeyboardSettings copyWith3 = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, newVal3, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -16777217, -1, 255);
                this.callback.invoke(copyWith3);
                return Unit.INSTANCE;
            case 3:
                boolean newVal4 = ((Boolean) newValue).booleanValue();
                // The third trailing int -33554433 is ~(1 << 25).
                KeyboardSettings copyWith4 = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, newVal4, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -33554433, -1, 255);
                this.callback.invoke(copyWith4);
                return Unit.INSTANCE;
            case 4:
                boolean newVal5 = ((Boolean) newValue).booleanValue();
                // Here the cleared bit sits in the first trailing int: -1073741825 is ~(1 << 30),
                // and newVal5 is the argument at zero-based position 30 after settings.
                KeyboardSettings copyWith5 = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, newVal5, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1073741825, -1, -1, -1, 255);
                this.callback.invoke(copyWith5);
                return Unit.INSTANCE;
            case 5:
                // Snap the slider value to steps of 50
                int mappedValue = Y2.G_2.O(((Float) newValue).floatValue() / 50.0f) * 50;
                // Dividing by 50, passing the result through Y2.G_2.O and multiplying back keeps
                // mappedValue a multiple of 50. When it matches longPressMs of the captured
                // settings, no copy is built and callback is not called, so an event that yields
                // the stored value produces no update.
                if (mappedValue != this.settings.longPressMs) {
                    // The third trailing int -8388609 is ~(1 << 23).
                    KeyboardSettings copyWith6 = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, mappedValue, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -8388609, -1, 255);
                    this.callback.invoke(copyWith6);
                }
                return Unit.INSTANCE;
            case 6:
                boolean newVal6 = ((Boolean) newValue).booleanValue();
                // The cleared bit moves to the second trailing int: -524289 is ~(1 << 19).
                KeyboardSettings copyWith7 = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, newVal6, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -524289, -1, -1, 255);
                this.callback.invoke(copyWith7);
                return Unit.INSTANCE;
            case 7:
                boolean newVal7 = ((Boolean) newValue).booleanValue();
                // Integer.MAX_VALUE is ~(1 << 31), so the third trailing int has only its sign bit
                // cleared.
                KeyboardSettings copyWith8 = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, newVal7, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, Integer.MAX_VALUE, -1, 255);
                this.callback.invoke(copyWith8);
                return Unit.INSTANCE;
            case 8:
                String id = (String) newValue;
                // Throws before any copy is built if the String is null, so a null id reaches
                // neither Y2.m_2.A0 nor callback.
                Intrinsics.checkNotNullParameter(id, "id");
                // The new list is whatever Y2.m_2.A0 returns for the captured toolbarTools and id.
                // It fills the list slot of the copy, and the matching third trailing int, -32769,
                // is ~(1 << 15).
                List updatedList = Y2.m_2.A0(this.settings.toolbarTools, id);
                KeyboardSettings copyWith9 = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, updatedList, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -32769, -1, 255);
                this.callback.invoke(copyWith9);
                return Unit.INSTANCE;
            case 9:
                // The case number is the only link between a mode value and its helper, so
                // renumbering a case changes which setting a control writes.
                return updateBooleanSetting(newValue);
            case 10:
                return updateFloatSetting(newValue);
            case 11:
                return updateRoundedSize(newValue);
            case 12:
                return updateFlagSetting(newValue);
            case 13:
                return updateTransparency(newValue);
            case 14:
                return updateVisibility(newValue);
            default:
                // Reached for mode 15 and above and for any negative mode. newValue must be an
                // Integer, which fills the int slot at position 16, and -65537 is ~(1 << 16).
                int newVal8 = ((Integer) newValue).intValue();
                KeyboardSettings copyWith10 = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, newVal8, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -65537, -1, -1, -1, 255);
                this.callback.invoke(copyWith10);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 9 writes the Boolean into the argument at zero-based position 2 after settings, and -5
     * is ~(1 << 2).
     */
    private final Object updateBooleanSetting(Object newValue) {
        KeyboardSettings copyWith = KeyboardSettings.copyWith(this.settings, 0, 0, ((Boolean) newValue).booleanValue(), null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -5, -1, -1, -1, 255);
        this.callback.invoke(copyWith);
        return Unit.INSTANCE;
    }

    private final Object updateFloatSetting(Object newValue) {
        // Mode 10 writes the Float at position 4, with -17 being ~(1 << 4). There is no equality
        // check, so unlike modes 5 and 11 every event builds a copy and calls callback.
        KeyboardSettings copyWith = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, ((Float) newValue).floatValue(), false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -17, -1, -1, -1, 255);
        this.callback.invoke(copyWith);
        return Unit.INSTANCE;
    }

    private final Object updateFlagSetting(Object newValue) {
        // Mode 12 writes the Boolean at position 5, and -33 is ~(1 << 5).
        KeyboardSettings copyWith = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, ((Boolean) newValue).booleanValue(), 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -33, -1, -1, -1, 255);
        this.callback.invoke(copyWith);
        return Unit.INSTANCE;
    }

    private final Object updateTransparency(Object newValue) {
        // Mode 13 writes the Boolean at position 31. Integer.MAX_VALUE, in the first trailing int,
        // has only bit 31 cleared.
        KeyboardSettings copyWith = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, ((Boolean) newValue).booleanValue(), 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, Integer.MAX_VALUE, -1, -1, -1, 255);
        this.callback.invoke(copyWith);
        return Unit.INSTANCE;
    }

    private final Object updateVisibility(Object newValue) {
        // Mode 14 writes the Boolean at position 9, and -513 is ~(1 << 9).
        KeyboardSettings copyWith = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, ((Boolean) newValue).booleanValue(), false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -513, -1, -1, -1, 255);
        this.callback.invoke(copyWith);
        return Unit.INSTANCE;
    }

    private final Object updateRoundedSize(Object newValue) {
        // Unlike mode 5, the Float is not divided by 50, so the stored int is whatever Y2.G_2.O
        // returns for the raw value.
        int mappedValue = Y2.G_2.O(((Float) newValue).floatValue());
        // Skips the copy and callback when the result already equals reflectionIntensity in the
        // captured settings. The cleared bit here sits in the fourth trailing int, where -5 is ~(1
        // << 2).
        if (mappedValue != this.settings.reflectionIntensity) {
            KeyboardSettings copyWith = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, mappedValue, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -5, 255);
            this.callback.invoke(copyWith);
        }
        return Unit.INSTANCE;
    }
}
