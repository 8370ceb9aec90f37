/*
 * Kind of a haptic pulse: a light tick, a click, or a heavy click. HapticEngine.buildEffect maps it
 * to a predefined vibration effect or a one-shot length.
 */
package app.theme;

public enum PulseKind {
    TICK,
    CLICK,
    HEAVY
}
