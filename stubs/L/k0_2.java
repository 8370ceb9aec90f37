// R8 name of androidx.compose.runtime.ProvidableCompositionLocal; ProvidableCompositionLocal implements it.
package L;

public interface k0_2 {
    /** provides. */
    androidx.compose.runtime.ProvidedValue a(Object value);
}
