// Name of androidx.compose.runtime.PersistentCompositionLocalMap/CompositionLocalMap as some files spell it;
// PersistentCompositionLocalHashMap, what the composer hands out, implements it.
package L;

public interface PersistentCompositionLocalMap extends androidx.compose.runtime.PersistentCompositionLocalMap {
}
