/*
 * Invokes, in list order, every callback currently registered in DictionaryRegistry.listeners.
 */
package app.theme;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import k3.a_2;

public final class CallbackRunner implements Runnable {
    @Override
    public final void run() {
        // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed during
        // this pass do not disturb it.
        Iterator it = ((CopyOnWriteArrayList) DictionaryRegistry.listeners).iterator();
        while (it.hasNext()) {
            ((a_2) it.next()).invoke();
        }
    }
}
