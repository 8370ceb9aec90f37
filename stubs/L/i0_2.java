// Name of androidx.compose.runtime.PersistentCompositionLocalMap/CompositionLocalMap as some files spell it;
// PersistentCompositionLocalHashMap, what the composer hands out, implements it.
package L;

public interface i0_2 extends androidx.compose.runtime.PersistentCompositionLocalMap {
}
