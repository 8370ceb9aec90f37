/*
 * What a dictionary screen's DisposableEffect leaves behind (DisposableEffectLambda kinds 0 to 2):
 * when the screen goes, the listener that it added to DictionaryRegistry.listeners is taken out
 * again. kind is the merged lambda's id; every id that the callers use does the same.
 */
package app.effects;

import androidx.compose.runtime.DisposableEffectResult;
import app.theme.DictionaryRegistry;

public final class DisposeLambda implements DisposableEffectResult {
    public final Object listener;
    public final int kind;

    public DisposeLambda(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        DictionaryRegistry.listeners.remove(listener);
    }
}
