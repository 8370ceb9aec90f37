// Name of androidx.compose.runtime.RecomposeScopeImpl as one file spells it (field `block`): a step
// of the class chain of its aliases (see app.frame.ComposerScope); the real class extends it.
package L;

public abstract class RecomposeScopeImpl extends m0_2 {
}
