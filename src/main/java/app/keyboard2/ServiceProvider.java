/*
 * A no-argument function over the input method service, picked by kind:
 * 0: the in-keyboard editor's action (Enter): the service closes the editor (closeInlineEditor);
 * 1: the service's AssetManager (translation models bundled as assets);
 * 2: the service itself (TranslatorManager reads imeService);
 * 3: whether the user's credential-protected storage is unlocked (Boolean), which the statistics
 *    and the clipboard history wait for before they load.
 */
package app.keyboard2;

import android.os.UserManager;

import com.briravo.bramskeyboard.ime.BramsImeService;

import kotlin.Unit;

public final class ServiceProvider implements k3.a_2 {
    public final BramsImeService imeService;
    public final int kind;

    public ServiceProvider(BramsImeService imeService, int kind) {
        this.imeService = imeService;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.imeService.closeInlineEditor();
                return Unit.INSTANCE;
            case 1:
                return this.imeService.getAssets();
            case 2:
                return this.imeService;
            default: {
                UserManager users = this.imeService.getSystemService(UserManager.class);
                return users == null || users.isUserUnlocked();
            }
        }
    }
}
