/*
 * R8 name of Play Core's split-install component, built once per process from a context holder:
 * i.zza_3() gives its SplitInstallManager, which has nothing installed and answers any install
 * request with MODULE_UNAVAILABLE.
 */
package D2;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class e_2 {
    public final Provider i;

    public e_2(d2.i_2 contextHolder) {
        i = new Provider(new Manager(contextHolder.a));
    }

    public static final class Provider {
        private final Manager manager;

        Provider(Manager manager) {
            this.manager = manager;
        }

        public Object zza_3() {
            return manager;
        }
    }

    /** The split install manager: no module is installed and none can be. */
    public static final class Manager implements a_2 {
        private final Context context;
        private final p_2 registry = new p_2();

        Manager(Context context) {
            this.context = context;
        }

        @Override
        public Set<String> getInstalledModules() {
            return Collections.emptySet();
        }

        @Override
        public Set<String> getInstalledLanguages() {
            return Collections.emptySet();
        }

        public p_2 getRegistry() {
            return registry;
        }

        /** The registry's consumer standing for each registered listener. */
        private final java.util.Map<com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener, java.util.function.Consumer<b_2>> consumers = new java.util.HashMap<>();

        @Override
        public synchronized void registerListener(com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener listener) {
            if (!consumers.containsKey(listener)) {
                java.util.function.Consumer<b_2> consumer = listener::onStateUpdate;
                consumers.put(listener, consumer);
                registry.register(consumer);
            }
        }

        @Override
        public synchronized void unregisterListener(com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener listener) {
            java.util.function.Consumer<b_2> consumer = consumers.remove(listener);
            if (consumer != null) {
                registry.unregister(consumer);
            }
        }

        /** Starts an install session for the modules; it fails with MODULE_UNAVAILABLE. */
        public int startInstall(java.util.List<String> moduleNames) {
            int sessionId = (int) (System.nanoTime() & 0x7fffffff);
            b_2 pending = new b_2(sessionId, 1, 0, 0L, 0L, moduleNames);
            registry.g.post(new o_2(registry, pending, 6, -2));
            return sessionId;
        }
    }
}
