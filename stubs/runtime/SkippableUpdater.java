// Name of androidx.compose.runtime.SkippableUpdater as some files spell it (new X(composer)).
package runtime;

public class SkippableUpdater extends androidx.compose.runtime.SkippableUpdater<Object> {
    public SkippableUpdater(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
