// R8 name of androidx.compose.runtime.ProvidedValue; ProvidedValue implements it.
package L;

public interface l0_2 {
}
