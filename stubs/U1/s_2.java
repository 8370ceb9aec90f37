/* R8 name of androidx.core.util.Consumer as the reply of a request executor. */
package U1;

public interface s_2 extends androidx.core.util.Consumer<Object> {
}
