/* R8 name of androidx.lifecycle.LifecycleEventObserver: b(source, event) = onStateChanged. */
package androidx.lifecycle;

public interface r_2 extends LifecycleObserver {
    void b(t_2 source, n_2 event);
}
