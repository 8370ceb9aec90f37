package app.ui;

/**
 * Stands in for Compose's State&lt;Float&gt;.getValue as an outlined helper under the invented name
 * app.ui.StateUtils: floatOf hands on to the state's value, unboxed.
 */
public final class StateUtils {
    private StateUtils() {
    }

    /** The float value of a State&lt;Float&gt;. */
    public static float floatOf(androidx.compose.runtime.State<?> state) {
        return ((Number) state.getValue()).floatValue();
    }
}
