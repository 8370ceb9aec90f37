/*
 * The in-keyboard editor's link back to the input method service: KeyboardInputConnection hands
 * its selection changes to editor.service (SelectionUpdater).
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

public final class ServiceHolder {
    public final BramsImeService service;

    public ServiceHolder(BramsImeService service) {
        this.service = service;
    }
}
