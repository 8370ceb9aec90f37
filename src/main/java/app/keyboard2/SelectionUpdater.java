/*
 * Carries one selection change from KeyboardInputConnection to the input method service. The
 * connection builds it with the previous and current selection and composing span, then posts it
 * to a main-looper handler. run therefore executes later on the main thread and reads
 * connection.editor.service at that moment, not when the task was created.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

public final class SelectionUpdater implements Runnable {
    public final KeyboardInputConnection connection;
    public final int oldSelStart;
    public final int oldSelEnd;
    public final int newSelStart;
    public final int newSelEnd;
    public final int composingStart;
    public final int composingEnd;

    public SelectionUpdater(KeyboardInputConnection keyboardInputConnection, int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int composingStart, int composingEnd) {

        this.connection = keyboardInputConnection;
        this.oldSelStart = oldSelStart;
        this.oldSelEnd = oldSelEnd;
        this.newSelStart = newSelStart;
        this.newSelEnd = newSelEnd;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }

    @Override
    public final void run() {
        ServiceHolder editor = connection.editor;
        BramsImeService service = editor.service;
        // Selection changes are only forwarded while the in-keyboard editor is active
        if (service.inlineEditor != null) {
            service.onUpdateSelection(
                    oldSelStart, oldSelEnd, newSelStart, newSelEnd,
                    composingStart, composingEnd);
            // The refresh comes second, after the service has been given the new selection values.
            service.refreshInlineState();
        }
    }
}
