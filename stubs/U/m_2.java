// R8 name of androidx.compose.runtime.saveable.SaveableStateRegistryKt: a is LocalSaveableStateRegistry.
package U;

public final class m_2 {
    /** LocalSaveableStateRegistry. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal a =
            androidx.compose.runtime.saveable.RememberSaveableKt.getLocalSaveableStateRegistry();

    private m_2() {
    }
}
