// Name of androidx.compose.runtime.SkippableUpdater as some files spell it (new X(composer)).
package L;

public class y0_2 extends androidx.compose.runtime.SkippableUpdater<Object> {
    public y0_2(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    /** constructor-impl of the value class (the updater of this composer). */
    public static y0_2 a(androidx.compose.runtime.Composer composer) {
        return new y0_2(composer);
    }
}
