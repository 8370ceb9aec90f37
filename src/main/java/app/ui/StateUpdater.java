/*
 * Turns one incoming value into a settings update and passes it on. invoke reads the object it
 * receives as a Boolean, Float or Integer, depending on the mode fixed at construction. It calls
 * KeyboardSettings.copyWith on the captured state with that value in one argument slot and hands
 * whatever copyWith returns to the wrapped callback. The callback and the state never change after
 * construction, so every call starts from the same settings object. Several float modes first turn
 * the input into an int through G_2.O and skip the callback when that int equals the current
 * field. invoke always returns l_2.a, whatever the mode or outcome.
 */
package app.ui;

import app.theme.ImageSizes;
import app.theme.KeyboardSettings;
import k3.c_2;
import X2.l_2;
import Y2.G_2;

/**
 * Final, with only final fields, so one instance is tied to a single mode, callback and state for
 * its whole life; acting on a different settings object means building a new instance. It is also
 * a c_2 itself, the same type as the callback it wraps, so an instance can be passed wherever a
 * c_2 is expected.
 */
public final class StateUpdater implements app.functions.Function1 {
    /**
     * Receives each value built by invoke. It is called at most once per invoke, and not at all in
     * the compared float cases when the computed int already matches the state. Whatever it
     * returns is ignored.
     */
    public final c_2 callback;
    /**
     * Base passed to every copyWith call, source of the fields compared in the float cases, and
     * source of the fallback flags in cases 0 and 3. It is never reassigned here, so each invoke
     * builds from this same object, not from the value the callback last received.
     */
    public final KeyboardSettings state;
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other number,
     * negative ones included, falls into default, which expects a Float. The mode therefore also
     * fixes which boxed type the caller must send.
     */
    public final int mode;

    /**
     * Takes the callback first and stores the same three fields as the other constructor, so the
     * two differ only in parameter order.
     */
    public StateUpdater(c_2 callback, KeyboardSettings state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Same fields as the constructor above, with state and callback swapped. Java picks between
     * the two from the static types of the first two arguments. A call passing null literals for
     * both is ambiguous and does not compile unless one of them is cast.
     */
    public StateUpdater(KeyboardSettings state, c_2 callback, int mode) {
        this.mode = mode;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Implements the single-argument invoke of c_2. The argument is cast according to mode, so a
     * value of the wrong boxed type throws ClassCastException, and a null throws
     * NullPointerException when unboxed. Either way this happens before the callback is reached.
     * Every branch ends at the same return, so callers cannot tell which case ran or whether the
     * callback was skipped.
     */
    @Override
    public Object invoke(Object o) {
        // The mode picks which setting of the state the incoming value updates
        switch (mode) {
            case 0:
                boolean enabled = (boolean) o;
                // Fills two neighbouring boolean slots. The first gets the new flag. The second
                // gets false when the flag is true, and otherwise keeps state.touchColorApp. With
                // touchColorApp true, passing true yields true then false, while passing false
                // yields false then true. Case 3 fills the same two slots in the opposite roles
                // and passes the same closing ints.
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, enabled, enabled ? false : this.state.touchColorApp, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -25, 255));
                break;
            case 1:
                boolean enabled3 = (boolean) o;
                // Across all cases, this long call changes in only two places: the slot holding
                // the new value, and the closing group of ints before the last argument, which is
                // always 255. All other arguments are the same zeros, falses, nulls and 0L values
                // in every case. Here the flag sits in the third argument, and the closing group
                // starts with -5.
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, enabled3, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -5, -1, -1, -1, 255));
                break;
            case 2:
                // The (float) cast unboxes a Float. An Integer or Double arriving here throws
                // ClassCastException rather than being converted.
                float size = (float) o;
                // The float goes in as received, with no stepping and no comparison, so every call
                // reaches the callback even when the size already matches.
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, size, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -17, -1, -1, -1, 255));
                break;
            case 3:
                boolean enabled2 = (boolean) o;
                // Mirror of case 0. The new flag goes into the second slot, and the first slot
                // becomes false when the flag is true, otherwise state.touchColorAccent. With
                // touchColorAccent true, passing true gives false then true, and passing false
                // gives true then false.
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, enabled2 ? false : this.state.touchColorAccent, enabled2, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -25, 255));
                break;
            case 4:
                boolean enabled4 = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, enabled4, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -129, 255));
                break;
            case 5:
                boolean enabled5 = (boolean) o;
                // The flag goes in unchanged. Unlike every other case, the second closing int here
                // is Integer.MAX_VALUE instead of a negative number.
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, enabled5, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, Integer.MAX_VALUE, -1, -1, 255));
                break;
            case 6:
                boolean enabled6 = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, enabled6, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -2, -1, 255));
                break;
            case 7:
                // (Float) o / 500 is float division, so an input of 1700f passes 3.4f to G_2.O.
                // Multiplying the returned int by 500 makes voice a multiple of 500. The
                // multiplication is plain int arithmetic, so a result above 4294967 from G_2.O
                // wraps past Integer.MAX_VALUE.
                int voice = G_2.O((Float) o / 500) * 500;
                // The callback runs only when the computed multiple of 500 differs from
                // state.isVoiceEnabled. An input that lands on the current value produces no call
                // at all.
                if (voice != this.state.isVoiceEnabled) {
                    this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, voice, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -16385, -1, 255));
                }
                break;
            case 8:
                boolean mute = (boolean) o;
                // Like the other boolean cases, this makes no comparison with the state, so the
                // callback runs on every call even when the flag already matches.
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, mute, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -2097153, -1, -1, -1, 255));
                break;
            case 9:
                boolean loop = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, loop, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -262145, -1, 255));
                break;
            case 10:
                boolean shuffle = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, shuffle, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -4194305, -1, -1, -1, 255));
                break;
            case 11:
                boolean repeat = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, repeat, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -134217729, -1, -1, -1, 255));
                break;
            case 12:
                // The (int) cast unboxes an Integer, and the same holds in cases 18, 23 and 25. A
                // Float sent to any of these modes throws ClassCastException, unlike the float
                // cases.
                int volume = (int) o;
                // The int is passed straight through with no range check, so negative or very
                // large values reach copyWith unchanged.
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, volume, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -2049, -1, -1, 255));
                break;
            case 13:
                boolean fullscreen = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, fullscreen, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -9, -1, 255));
                break;
            case 14:
                boolean debugOverlay = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, debugOverlay, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -65, -1, 255));
                break;
            case 15:
                boolean visible = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, visible, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -3, -1, -1, 255));
                break;
            case 16:
                boolean enabled7 = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, enabled7, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -5, -1, 255));
                break;
            case 17:
                boolean paused = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, paused, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -524289, -1, 255));
                break;
            case 18:
                int speed = (int) o;
                // speed is stored as received and is not compared with the state first, unlike the
                // float cases that go through G_2.O.
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, speed, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -8388609, -1, -1, -1, 255));
                break;
            case 19:
                boolean lockKeys = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, lockKeys, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -67108865, -1, -1, -1, 255));
                break;
            case 20:
                boolean active = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, active, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -16777217, -1, -1, -1, 255));
                break;
            case 21:
                float z = (float)o;
                // Unlike cases 7, 24, 26 and default, the int from G_2.O is used as is, with no
                // divisor or multiplier.
                int zoom = G_2.O(z);
                // Compared with state.splitGap, and an equal result skips the callback. Cases 27
                // and 28 follow the same pattern with keyGapH and keyGapV.
                if (zoom != this.state.splitGap) {
                    this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, zoom, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -33554433, -1, -1, -1, 255));
                }
                break;
            case 22:
                boolean highlight = (boolean) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, highlight, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -32769, -1, -1, -1, 255));
                break;
            case 23:
                int alpha = (int) o;
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, alpha, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -4097, -1, -1, 255));
                break;
            case 24:
                float percent = (float)o;
                // percent / 5 is float division, so 47f passes 9.4f to G_2.O. Multiplying the
                // returned int by 5 keeps rowStep a multiple of 5. The product wraps past
                // Integer.MAX_VALUE once G_2.O returns more than 429496729.
                int rowStep = G_2.O(percent / 5) * 5;
                // When rowStep equals state.heightPercent, no callback is made.
                if (rowStep != this.state.heightPercent) {
                    this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, rowStep, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -2049, -1, -1, -1, 255));
                }
                break;
            case 25:
                int palette = (int) o;
                // palette is passed to ImageSizes.sizes.get, and the entry found is cast to Number
                // and read with intValue. A null entry throws NullPointerException and a
                // non-Number entry throws ClassCastException. Only the resulting size goes into
                // copyWith; palette itself is not stored.
                int imageAllocationSize = ((Number) ImageSizes.sizes.get(palette)).intValue();
                this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, imageAllocationSize, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -8193, -1, -1, 255));
                break;
            case 26:
                float px = (float)o;
                // px / 2 passes half the float to G_2.O, so 15f becomes 7.5f. Doubling the
                // returned int keeps rounded even, and the product wraps once G_2.O returns more
                // than 1073741823. The result is compared with state.bottomPaddingDp before any
                // callback is made.
                int rounded = G_2.O(px / 2) * 2;
                if (rounded != this.state.bottomPaddingDp) {
                    this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, rounded, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -4097, -1, -1, -1, 255));
                }
                break;
            case 27:
                float value = (float)o;
                // The int from G_2.O is used directly and compared with state.keyGapH. An equal
                // value skips the callback.
                int width = G_2.O(value);
                if (width != this.state.keyGapH) {
                    this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, width, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1048577, -1, -1, 255));
                }
                break;
            case 28:
                float margin = (float)o;
                // Same pattern as case 27, but compared with state.keyGapV. The result goes in the
                // argument right after the one case 27 fills.
                int padding = G_2.O(margin);
                if (padding != this.state.keyGapV) {
                    this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, padding, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -2097153, -1, -1, 255));
                }
                break;
            default:
                // Every mode outside 0 to 28 lands here, so an unexpected mode reads o as a Float
                // and throws ClassCastException if a Boolean or Integer arrives. The value is
                // halved with 2.0F before G_2.O and the result doubled, so 9f passes 4.5f and step
                // is always even. The product wraps once G_2.O returns more than 1073741823.
                int step = G_2.O((Float) o / 2.0F) * 2;
                // The callback runs only when step differs from state.sliderStep.
                if (step != this.state.sliderStep) {
                    this.callback.invoke(KeyboardSettings.copyWith(this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, step, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1073741825, -1, 255));
                }
                break;
        }
        // Reached after every case, including those that skipped the callback, so the same l_2.a
        // comes back whether or not anything was sent.
        return l_2.a;
    }
}
