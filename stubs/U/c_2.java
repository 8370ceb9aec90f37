// R8 name of androidx.compose.runtime.saveable.SaveableStateHolder; SaveableStateHolderImpl implements it.
package U;

public interface c_2 {
    /** SaveableStateProvider(key, content). */
    void b(Object key, Object content, androidx.compose.runtime.Composer composer, int changed);
}
