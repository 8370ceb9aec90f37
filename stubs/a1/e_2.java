/* R8 name of the Callable androidx.core.provider's FontRequestWorker hands to its RequestExecutor. */
package a1;

import java.util.concurrent.Callable;

public interface e_2 extends Callable<Object> {
}
