// R8 name of androidx.compose.runtime.CompositionContext; CompositionContext implements it.
package L;

public interface m_2 {
}
