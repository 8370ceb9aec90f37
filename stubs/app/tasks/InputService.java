// Invented name for Jetpack Compose's androidx.compose.ui.text.input.TextInputService (stand-in in
// stubs/androidx/compose/ui/text/input/Input.kt) as the Java code extends it: startInput gives a
// session (the current one) and stopInput ends it; with no platform input connection here, nothing
// else happens.
package app.tasks;

public class InputService extends androidx.compose.ui.text.input.TextInputService {
    private final Object platformTextInputService;
    private InputSession current;

    public InputService(Object platformTextInputService) {
        super(platformTextInputService instanceof androidx.compose.ui.text.input.PlatformTextInputService
                ? (androidx.compose.ui.text.input.PlatformTextInputService) platformTextInputService : null);
        this.platformTextInputService = platformTextInputService;
    }

    @SuppressWarnings("rawtypes")
    public InputSession startInput(FieldValue value, InputOptions options, kotlin.jvm.functions.Function1 onEditCommand,
                                   app.input.ImeActionHandler onImeActionPerformed) {
        current = new InputSession(this);
        return current;
    }

    public void stopInput(InputSession session) {
        if (current == session) {
            current = null;
        }
    }
}
