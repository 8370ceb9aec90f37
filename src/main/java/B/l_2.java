/*
 * R8-merged group of the app's DisposableEffect results. Kind 8: the translation languages
 * screen's effect, built by LambdaAdapter variant 13 after it registered the language manager's
 * install listener; on dispose the listener is unregistered from the split install manager.
 */
package B;

import app.ui.LanguageModelManager;

public final class l_2 implements L.D_2 {
    private final Object captured;
    private final int kind;

    public l_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
        if (kind != 8) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public void a() {
        LanguageModelManager manager = (LanguageModelManager) captured;
        manager.controller.unregisterListener(manager.sessionHandler);
    }
}
