/*
 * The predefined vibration effects HapticEngine.buildEffect chooses among, in the order whose
 * ordinals it maps to the framework's effect ids (tick 2, click 0, heavy click 5).
 */
package app.theme;

public enum PredefinedEffect {
    TICK,
    CLICK,
    HEAVY_CLICK
}
