/* Stands in for androidx.lifecycle.LifecycleObserver (marker interface). */
package androidx.lifecycle;

public interface LifecycleObserver {
}
