// Invented name for androidx.compose.runtime.RecomposeScopeImpl: a step of the class chain of its
// aliases (see app.frame.ComposerScope); RecomposeScopeImpl extends it.
package runtime;

public abstract class RestartScope extends app.frame.ComposerScope {
}
