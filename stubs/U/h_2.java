// R8 name of androidx.compose.runtime.saveable.SaveableStateHolderImpl (d is its Saver, c its parent registry).
package U;

public class h_2 extends androidx.compose.runtime.saveable.SaveableStateHolderImpl {
    /** SaveableStateHolderImpl.Saver. */
    public static final Object d = androidx.compose.runtime.saveable.SaveableStateHolderImpl.Saver;

    public h_2() {
        super(new java.util.LinkedHashMap<>());
    }
}
