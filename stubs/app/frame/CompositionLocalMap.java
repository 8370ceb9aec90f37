// Name of androidx.compose.runtime.PersistentCompositionLocalMap/CompositionLocalMap as some files spell it;
// PersistentCompositionLocalHashMap, what the composer hands out, implements it.
package app.frame;

public interface CompositionLocalMap extends androidx.compose.runtime.PersistentCompositionLocalMap {
}
