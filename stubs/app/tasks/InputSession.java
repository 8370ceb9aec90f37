// Invented name for Jetpack Compose's androidx.compose.ui.text.input.TextInputSession (stand-in in
// stubs/androidx/compose/ui/text/input/Input.kt): the session that startInput gives; dispose ends it.
package app.tasks;

public class InputSession {
    private final InputService service;

    public InputSession(InputService service) {
        this.service = service;
    }

    public void dispose() {
        service.stopInput(this);
    }
}
