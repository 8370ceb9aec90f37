/* R8 name of androidx.core.content.ContextCompat. */
package U0;

public final class c_2 extends androidx.core.content.ContextCompat {
    private c_2() {
    }
}
