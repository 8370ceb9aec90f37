// Invented name for androidx.compose.runtime.DisposableEffectScope; DisposableEffectScope implements it.
package app.frame;

public interface DisposableEffectScope {
}
