// Name of androidx.compose.runtime.SkippableUpdater as some files spell it (new X(composer)).
package app.frame;

public class ComposeLayoutLambda extends androidx.compose.runtime.SkippableUpdater<Object> {
    public ComposeLayoutLambda(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
