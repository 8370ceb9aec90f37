/*
 * R8 name of Play Core's split-install listener registry: g = the main handler that status
 * updates are posted on, a = its logger; listeners get each session state.
 */
package D2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class p_2 {
    public final Handler g = new Handler(Looper.getMainLooper());
    public final E2.p_2 a = new E2.p_2("SplitInstallListenerRegistry");
    private final List<Consumer<b_2>> listeners = new ArrayList<>();

    public final synchronized void register(Consumer<b_2> listener) {
        listeners.add(listener);
    }

    public final synchronized void unregister(Consumer<b_2> listener) {
        listeners.remove(listener);
    }

    public final void notify(b_2 state) {
        List<Consumer<b_2>> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Consumer<b_2> listener : copy) {
            listener.accept(state);
        }
    }
}
