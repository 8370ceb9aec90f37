// Invented name for androidx.compose.runtime.RecomposeScopeImpl (what Composer.endRestartGroup()
// gives): the top of the class chain of its aliases, since the code writes its fields `block` and
// `updateBlock` (the restart lambda, Compose's updateScope). RecomposeScopeImpl extends it.
package app.frame;

import kotlin.jvm.functions.Function2;

public abstract class ComposerScope {
    public Function2 block;
    public Function2 updateBlock;
}
