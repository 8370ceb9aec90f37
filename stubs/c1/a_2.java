/* R8 name of androidx.core.util.Consumer. */
package c1;

public interface a_2 extends androidx.core.util.Consumer<Object> {
}
