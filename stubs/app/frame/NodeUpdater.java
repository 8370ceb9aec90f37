// Name of androidx.compose.runtime.SkippableUpdater as some files spell it (new X(composer)).
package app.frame;

public class NodeUpdater extends androidx.compose.runtime.SkippableUpdater<Object> {
    public NodeUpdater(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
