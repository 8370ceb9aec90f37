// R8 name of androidx.compose.runtime.internal.ComposableLambdaImpl (new b_2(key, block, tracked)).
package T;

public class b_2 extends androidx.compose.runtime.internal.ComposableLambdaImpl {
    public b_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** invoke(p1, composer, changed). */
    public Object e(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
