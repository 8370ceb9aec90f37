/* R8 name of androidx.lifecycle.LifecycleOwner: h() = getLifecycle(), as its registry. */
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    v_2 h();
}
