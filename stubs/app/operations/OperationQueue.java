/* Invented name of a library object holding its listeners. */
package app.operations;

import java.util.ArrayList;
import java.util.List;

public class OperationQueue {
    public final List<Object> listeners = new ArrayList<>();
}
