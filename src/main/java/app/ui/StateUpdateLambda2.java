/*
 * Turns one value coming from a settings control into a new KeyboardSettings and passes it to a
 * callback. One class serves many controls: caseIndex is fixed at construction and picks a branch
 * in invoke. Each branch casts the incoming Object to Integer, Boolean or Float, builds a copy of
 * the captured state with one entry replaced (two in case 6), and hands that copy to onChange.
 * Slider branches round the Float first and skip the callback when the rounded number already
 * equals a field of state. Nothing here is mutated; the only effect is the onChange call, and
 * every path returns Unit.INSTANCE.
 */
package app.ui;

import app.theme.KeyboardSettings;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;

/**
 * A Function1 whose behavior is chosen by an integer rather than by separate classes, so whoever
 * creates an instance must pass the case number that matches the control it is attached to. The
 * input type is never checked before casting. A Boolean branch handed an Integer throws
 * ClassCastException, and a null argument throws NullPointerException when it is unboxed.
 */
public final class StateUpdateLambda2 implements app.functions.Function1 {
    /**
     * Selects the branch in invoke. Cases 0 to 8 are written inline, cases 9 to 28 delegate to the
     * private helpers below, and any other value, including negatives and anything above 28, falls
     * to the default branch.
     */
    public final int caseIndex;
    /**
     * Receives every new settings object built here. It is the only way a result leaves this
     * class, since each branch returns Unit.INSTANCE whether or not anything changed.
     */
    public final Function1 onChange;
    /**
     * The snapshot that every copy starts from. The field is final and never reassigned, so two
     * successive calls on the same instance both copy from this original. The second result
     * therefore does not carry the first change unless the caller creates a new instance holding
     * the updated settings.
     */
    public final KeyboardSettings state;

    /**
     * Stores the same three values as the other constructor; only the parameter order differs, so
     * both overloads can exist side by side. Neither constructor checks its arguments for null.
     */
    public StateUpdateLambda2(KeyboardSettings settings, Function1 function1, int i) {
        this.caseIndex = i;
        this.state = settings;
        this.onChange = function1;
    }

    /**
     * Callback-first overload. It produces an instance identical to one made by the constructor
     * above with the same settings, callback and case number.
     */
    public StateUpdateLambda2(Function1 function1, KeyboardSettings settings, int i) {
        this.caseIndex = i;
        this.onChange = function1;
        this.state = settings;
    }

    // Rounds the slider value to the nearest multiple of 5 before storing it
    private final Object applyRoundedStep(Object obj) {
        // The slider delivers a Float; anything else in obj fails here with ClassCastException
        // before any rounding happens.
        float value = ((Float) obj).floatValue();
        // Worked values: 37 becomes 37 / 5 = 7.4, which rounds to 7, giving 35. A tie such as 12.5
        // becomes 2.5, which roundToInt rounds up to 3, giving 15. A negative tie, -12.5, becomes
        // -2.5, which rounds to -2, giving -10. A NaN input makes roundToInt throw
        // IllegalArgumentException.
        int newValue = MathKt.roundToInt(value / 5) * 5;
        // The comparison uses the rounded number, so drag positions that land on the same step
        // produce no callback. For example, 36 and 38 both round to 35, and if legendScale is
        // already 35 nothing is sent.
        if (newValue != this.state.legendScale) {
            // Every other argument is a 0, false or null placeholder. What sets each setter apart
            // is the one position holding the new value, together with its own trailing int
            // values. Those two always change together across the setters in this class, so
            // editing one without the other would break the pairing that every setter here keeps.
            KeyboardSettings settings = KeyboardSettings.copyWith$default(
                    this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false,
                    0, 0, false, false, false, 0, false, null, false, false, false,
                    false, 0, false, 0, false, false, false, null, false, false,
                    0, false, false, null, null, false, false, false, false, 0L, 0L,
                    0, 0, 0, 0, null, null, null, null, false, 0, 0,
                    0, null, 0, 0, 0, false, false, false, false, false, false,
                    false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F,
                    0, 0, 0, null, null, false, false, false, false, false,
                    newValue, 0, false, false, false, null, null, false, 0, false,
                    0, false, 0, false, false, false, 0, false, false, false,
                    0L, 0L, false, false, null, false, false, false, false,
                    null, null, 0, 0, null, null, 0, 0, 0,
                    null, null, null, null, null, 0, null, 0L, null,
                    null, null, -1, -1, -4194305, -1, 255
            );
            // Only reached when the step really changed. The callback gets a new object, while
            // this.state keeps the value it was built with.
            this.onChange.invoke(settings);
        }
        // Returned on both the changed and the unchanged path, so the caller cannot learn from the
        // result whether an update was sent.
        return Unit.INSTANCE;
    }

    /**
     * Writes the Boolean with no comparison to the current value, so onChange fires even when the
     * entry already has the requested value. This differs from the slider setters, which skip
     * unchanged values.
     */
    private final Object setFirstFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, ((Boolean) obj).booleanValue(), 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1025, -1, -1, -1, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Same unconditional pattern as setFirstFlag, with the Boolean in a later argument position.
     * Its mask value -536870913 also appears in setSeventhFlag, but there in the second of the
     * trailing slots rather than the third. The slot matters, not just the number.
     */
    private final Object setSecondFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, ((Boolean) obj).booleanValue(), 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -536870913, -1, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Rounds the Float to the nearest integer with no step: 3.49 gives 3, 3.5 gives 4, and NaN
     * throws IllegalArgumentException from roundToInt.
     */
    private final Object setGapValue(Object obj) {
        int newValue = MathKt.roundToInt(((Float) obj).floatValue());
        // Compares against state.keySpring and returns Unit without calling onChange when they are
        // equal. Continuous drags within the same whole number therefore cause no repeated
        // updates.
        if (newValue != this.state.keySpring) {
            // The rounded value goes into its own argument position, paired with a trailing mask
            // in the second slot. Moving one without the other breaks the match kept by every
            // setter here.
            KeyboardSettings settings = KeyboardSettings.copyWith$default(
                    this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false,
                    0, 0, false, false, false, 0, false, null, false, false, false,
                    false, 0, false, 0, false, false, false, null, false, false,
                    0, false, false, null, null, false, false, false, false, 0L, 0L,
                    0, 0, 0, 0, null, null, null, null, false, 0, 0,
                    0, null, 0, 0, newValue, false, false, false, false, false,
                    false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, 0, 0, null, null, false, false, false, false,
                    false, 0, 0, false, false, false, null, null, false, 0,
                    false, 0, false, 0, false, false, false, 0, false, false,
                    false, 0L, 0L, false, false, null, false, false, false,
                    false, null, null, 0, 0, null, null, 0, 0, 0,
                    null, null, null, null, null, 0, null, 0L, null, null,
                    null, -1, -67108865, -1, -1, 255
            );
            this.onChange.invoke(settings);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same round-then-compare flow as setGapValue, but the guard reads state.legendBacklight. Its
     * trailing mask -4194305 also appears in applyRoundedStep, but there in the third slot and
     * here in the second.
     */
    private final Object setHeightValue(Object obj) {
        int newValue = MathKt.roundToInt(((Float) obj).floatValue());
        // Equal values skip the callback. A slider held at 7.2 and then 6.8 rounds to 7 both
        // times, so only the first of the two reaches onChange, and only if it differs from the
        // stored value.
        if (newValue != this.state.legendBacklight) {
            KeyboardSettings settings = KeyboardSettings.copyWith$default(
                    this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false,
                    0, 0, false, false, false, 0, false, null, false, false, false,
                    false, 0, false, 0, false, false, false, null, false, false,
                    0, false, false, null, null, false, false, false, false, 0L, 0L,
                    0, 0, 0, 0, null, null, null, null, false, 0, 0,
                    newValue, null, 0, 0, 0, false, false, false, false, false,
                    false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, 0, 0, null, null, false, false, false, false,
                    false, 0, 0, false, false, false, null, null, false, 0,
                    false, 0, false, 0, false, false, false, 0, false, false,
                    false, 0L, 0L, false, false, null, false, false, false,
                    false, null, null, 0, 0, null, null, 0, 0, 0,
                    null, null, null, null, null, 0, null, 0L, null, null,
                    null, -1, -4194305, -1, -1, 255
            );
            this.onChange.invoke(settings);
        }
        return Unit.INSTANCE;
    }

    /**
     * Whole-number slider setter guarded by state.paintedOpacity. Its value sits further along the
     * argument list than the other slider setters, with its mask in the fourth trailing slot.
     */
    private final Object setSizeValue(Object obj) {
        int newValue = MathKt.roundToInt(((Float) obj).floatValue());
        // When the rounded number matches paintedOpacity nothing is built and onChange is not
        // called. This keeps repeated events from an unmoved slider from producing identical
        // settings objects.
        if (newValue != this.state.paintedOpacity) {
            KeyboardSettings settings = KeyboardSettings.copyWith$default(
                    this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false,
                    0, 0, false, false, false, 0, false, null, false, false, false,
                    false, 0, false, 0, false, false, false, null, false, false,
                    0, false, false, null, null, false, false, false, false, 0L, 0L,
                    0, 0, 0, 0, null, null, null, null, false, 0, 0,
                    0, null, 0, 0, 0, false, false, false, false, false,
                    false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, 0, 0, null, null, false, false, false, false,
                    false, 0, 0, false, false, false, null, null, false, 0,
                    false, newValue, false, 0, false, false, false, 0, false, false,
                    false, 0L, 0L, false, false, null, false, false, false,
                    false, null, null, 0, 0, null, null, 0, 0, 0,
                    null, null, null, null, null, 0, null, 0L, null, null,
                    null, -1, -1, -1, -2, 255
            );
            this.onChange.invoke(settings);
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes an Integer, not a Float, so no rounding happens and there is no equality guard. Every
     * call produces a copy and notifies onChange, even when the number equals the stored one.
     */
    private final Object setIntValue(Object obj) {
        // A Float from a slider would fail this cast with ClassCastException, so this case can
        // only be wired to a control that emits Integer values.
        int newValue = ((Integer) obj).intValue();
        KeyboardSettings settings = KeyboardSettings.copyWith$default(
                this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false,
                0, 0, false, false, false, 0, false, null, false, false, false,
                false, 0, false, 0, false, false, false, null, false, false,
                0, false, false, null, null, false, false, false, false, 0L, 0L,
                0, 0, 0, 0, null, null, null, null, false, 0, 0,
                0, null, newValue, 0, 0, false, false, false, false, false,
                false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                0.0F, 0, 0, 0, null, null, false, false, false, false,
                false, 0, 0, false, false, false, null, null, false, 0,
                false, 0, false, 0, false, false, false, 0, false, false,
                false, 0L, 0L, false, false, null, false, false, false,
                false, null, null, 0, 0, null, null, 0, 0, 0,
                null, null, null, null, null, 0, null, 0L, null, null,
                null, -1, -16777217, -1, -1, 255
        );
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Another whole-number slider setter; its guard reads state.rgbSpeed before doing any copying.
     */
    private final Object setTopValue(Object obj) {
        int newValue = MathKt.roundToInt(((Float) obj).floatValue());
        // Example: with rgbSpeed at 4, inputs 3.6 and 4.4 both round to 4 and are dropped, while
        // 4.5 rounds to 5 and triggers the callback.
        if (newValue != this.state.rgbSpeed) {
            KeyboardSettings settings = KeyboardSettings.copyWith$default(
                    this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false,
                    0, 0, false, false, false, 0, false, null, false, false, false,
                    false, 0, false, 0, false, false, false, null, false, false,
                    0, false, false, null, null, false, false, false, false, 0L, 0L,
                    0, 0, 0, 0, null, null, null, null, false, 0, 0,
                    0, null, 0, newValue, 0, false, false, false, false, false,
                    false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, 0, 0, null, null, false, false, false, false,
                    false, 0, 0, false, false, false, null, null, false, 0,
                    false, 0, false, 0, false, false, false, 0, false, false,
                    false, 0L, 0L, false, false, null, false, false, false,
                    false, null, null, 0, 0, null, null, 0, 0, 0,
                    null, null, null, null, null, 0, null, 0L, null, null,
                    null, -1, -33554433, -1, -1, 255
            );
            this.onChange.invoke(settings);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unconditional Boolean setter whose value is placed early in the argument list, with its mask
     * in the first trailing slot.
     */
    private final Object setThirdFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, ((Boolean) obj).booleanValue(), false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -8193, -1, -1, -1, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Unlike every other branch, this one does not call copyWith$default directly. Whatever
     * withGrabberResponsive returns for this Boolean is passed on unchanged, and, like the other
     * Boolean setters, it notifies without first comparing against the current value.
     */
    private final Object toggleOpen(Object obj) {
        KeyboardSettings settings = this.state.withGrabberResponsive(((Boolean) obj).booleanValue());
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Boolean setter whose value sits in the first of a run of adjacent Boolean positions.
     * setFifthFlag, setSixthFlag and setSeventhFlag fill the next positions in that run, each with
     * its own second-slot mask.
     */
    private final Object setFourthFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -134217729, -1, -1, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * The value goes one position after setFourthFlag's. Swapping the position or the mask with a
     * neighbouring setter would make this control drive a different entry.
     */
    private final Object setFifthFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -268435457, -1, -1, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Fourth position of that adjacent Boolean run. As with the others, the notification is
     * unconditional, so a toggle that re-sends the same value still triggers onChange.
     */
    private final Object setSixthFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1073741825, -1, -1, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Third position of the run, shares its mask number with setSecondFlag in a different slot.
     * Always notifies.
     */
    private final Object setSeventhFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -536870913, -1, -1, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Boolean placed near the end of the argument list, with its mask in the fourth trailing slot,
     * the same slot used by setNinthFlag, setTenthFlag and setEleventhFlag.
     */
    private final Object setEighthFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, ((Boolean) obj).booleanValue(), null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -8193, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * One position after setEighthFlag's Boolean, in the same fourth-slot mask group. Calls
     * onChange on every invocation.
     */
    private final Object setNinthFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, ((Boolean) obj).booleanValue(), false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -32769, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Boolean set in the middle of the later argument range, placed between two 0 placeholders.
     * Its mask also sits in the fourth slot.
     */
    private final Object setTenthFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, ((Boolean) obj).booleanValue(), 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -3, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Follows the same unconditional copy-and-notify flow. The Boolean is placed just before the
     * run of 0L placeholders.
     */
    private final Object setEleventhFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, ((Boolean) obj).booleanValue(), 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -33, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Boolean in an early argument position, with its mask in the first trailing slot, like
     * setThirdFlag and case 5.
     */
    private final Object setTwelfthFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, ((Boolean) obj).booleanValue(), false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -524289, -1, -1, -1, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Takes the position right after setTwelfthFlag's. The two are separate entries, so each
     * control must be created with its own case number, 27 or 28.
     */
    private final Object setThirteenthFlag(Object obj) {
        KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, ((Boolean) obj).booleanValue(), false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1048577, -1, -1, -1, 255);
        this.onChange.invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. The inline cases follow the same build-copy-then-notify shape as
     * the helpers, so moving a case between inline and helper form does not change its behavior.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // An Integer stored as is: no rounding, no equality check, and onChange always
                // fires.
                int candidate = ((Integer) obj).intValue();
                KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, candidate, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -16385, -1, -1, 255);
                this.onChange.invoke(settings);
                return Unit.INSTANCE;
            }
            // Boolean stored without comparing it to the current value, so repeated identical
            // events each produce a callback.
            case 1: {
                KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, ((Boolean) obj).booleanValue(), 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -257, -1, -1, 255);
                this.onChange.invoke(settings);
                return Unit.INSTANCE;
            }
            // Boolean written a few positions before case 1's, with a different mask in the same
            // second slot, so cases 1 and 2 update separate entries.
            case 2: {
                KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, ((Boolean) obj).booleanValue(), false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -65, -1, -1, 255);
                this.onChange.invoke(settings);
                return Unit.INSTANCE;
            }
            // The only branch that writes the very first value after state. The Integer goes in
            // unchanged, with the matching mask in the first trailing slot.
            case 3: {
                KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, ((Integer) obj).intValue(), 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -2, -1, -1, -1, 255);
                this.onChange.invoke(settings);
                return Unit.INSTANCE;
            }
            // Boolean placed in the later argument range, with its mask in the fourth slot. It
            // always notifies.
            case 4: {
                KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, ((Boolean) obj).booleanValue(), false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -65537, 255);
                this.onChange.invoke(settings);
                return Unit.INSTANCE;
            }
            case 5: {
                // Converts an Integer choice to a Boolean: 1 gives true, while 0, 2, -1 or any
                // other number gives false. Only an exact 1 turns the entry on.
                KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, ((Integer) obj).intValue() == 1, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -131073, -1, -1, -1, 255);
                this.onChange.invoke(settings);
                return Unit.INSTANCE;
            }
            case 6: {
                // One Integer drives two Boolean positions. Input 0 gives false and false; 1 gives
                // true and false; 2 gives true and true; 3 or more gives true and false, because
                // only an exact 2 sets the second; a negative gives false for both. A single
                // changed mask value covers both positions.
                KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, ((Integer) obj).intValue() >= 1, false, ((Integer) obj).intValue() == 2, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -161, -1, -1, 255);
                this.onChange.invoke(settings);
                return Unit.INSTANCE;
            }
            // Boolean written into an early-middle position with a second-slot mask. No guard, so
            // every event produces a copy.
            case 7: {
                KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, ((Boolean) obj).booleanValue(), null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -5, -1, -1, 255);
                this.onChange.invoke(settings);
                return Unit.INSTANCE;
            }
            // Boolean in a later position, with its mask in the third slot. Like the other Boolean
            // cases, it notifies even when nothing changes.
            case 8: {
                KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, ((Boolean) obj).booleanValue(), null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -67108865, -1, 255);
                this.onChange.invoke(settings);
                return Unit.INSTANCE;
            }
            // Cases 9 to 28 return the helper's result directly. Each helper returns
            // Unit.INSTANCE, so invoke's result is the same on every path, including the slider
            // helpers that skip the callback.
            case 9:
                return applyRoundedStep(obj);
            case 10:
                return setFirstFlag(obj);
            case 11:
                return setSecondFlag(obj);
            case 12:
                return setGapValue(obj);
            case 13:
                return setHeightValue(obj);
            case 14:
                return setSizeValue(obj);
            case 15:
                return setIntValue(obj);
            case 16:
                return setTopValue(obj);
            case 17:
                return setThirdFlag(obj);
            case 18:
                return toggleOpen(obj);
            case 19:
                return setFourthFlag(obj);
            case 20:
                return setFifthFlag(obj);
            case 21:
                return setSixthFlag(obj);
            case 22:
                return setSeventhFlag(obj);
            case 23:
                return setEighthFlag(obj);
            case 24:
                return setNinthFlag(obj);
            case 25:
                return setTenthFlag(obj);
            case 26:
                return setEleventhFlag(obj);
            case 27:
                return setTwelfthFlag(obj);
            case 28:
                return setThirteenthFlag(obj);
            // Runs for every caseIndex not listed above, such as 29 or -1, so an unlisted case
            // number still reaches this branch, casts obj to Boolean, and writes this entry rather
            // than failing.
            default: {
                // The Boolean takes a middle position, with its mask in the third trailing slot.
                // The callback is invoked without checking the current value.
                KeyboardSettings settings = KeyboardSettings.copyWith$default(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, ((Boolean) obj).booleanValue(), false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -131073, -1, 255);
                this.onChange.invoke(settings);
                return Unit.INSTANCE;
            }
        }
    }
}
