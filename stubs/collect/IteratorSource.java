/* Invented name of a library iterable interface (implemented by the merged CallbackHolder). */
package collect;

import java.util.Iterator;

public interface IteratorSource {
    Iterator iterator();
}
