// Invented name for Jetpack Compose's androidx.compose.ui.unit.TextUnitKt (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt): sp packs a TextUnit; with kotlin's roundToInt and the
// runtime's rememberSaveable beside it.
package app.collections;

public final class MathUtil {
    private MathUtil() {
    }

    /** n.sp (a packed TextUnit). */
    public static long sp(double value) {
        return M0.TextUnits.sp((float) value);
    }

    /** rememberSaveable(inputs, saver, init) (its state kept across configuration changes by H3's runtime stand-in). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaved(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, Object composer, int changed) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, init,
                (androidx.compose.runtime.Composer) composer, changed);
    }

    /** kotlin.math.roundToInt. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
