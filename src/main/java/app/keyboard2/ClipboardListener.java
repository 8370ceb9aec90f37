/*
 * Once registered with a ClipboardManager, it calls service.checkClipboard(true) on each change
 * and keeps no state of its own.
 */
package app.keyboard2;

import android.content.ClipboardManager;

import com.briravo.bramskeyboard.ime.BramsImeService;

/** Lets the service check the clipboard when the primary clip changes. */
public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final BramsImeService service;

    public ClipboardListener(BramsImeService service) {
        this.service = service;
    }

    @Override
    public final void onPrimaryClipChanged() {
        service.checkClipboard(true);
    }
}
