/*
 * Where the pass prompt starts from: marker is the empty prompt history (never shown, no themes,
 * no declines, never paused), the one loadPassState falls back to when nothing is stored.
 */
package app.ui;

import java.util.Collections;

public final class PassPromptDefaults {
    public static final Object marker = new PromptHistory(0L, Collections.emptySet(), 0, 0L);

    private PassPromptDefaults() {
    }
}
