// Invented name for androidx.compose.runtime.CompositionContext; CompositionContext implements it.
package app.frame;

public interface CompositionContext {
}
