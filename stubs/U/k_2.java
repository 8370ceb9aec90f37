// R8 name of androidx.compose.runtime.saveable.SaveableStateRegistry; SaveableStateRegistry extends it.
package U;

public interface k_2 {
}
