// R8 name of androidx.compose.runtime.DisposableEffectScope; DisposableEffectScope implements it.
package L;

public interface E_2 {
}
