/*
 * Dispose steps of the settings screens' DisposableEffects, merged into one class whose kind picks
 * the body: 4 takes the observer (second) off the lifecycle (first) that the effect put it on.
 */
package app.effects;

public final class EffectResult implements L.D_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectResult(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        ((androidx.lifecycle.Lifecycle) this.first).removeObserver((androidx.lifecycle.LifecycleObserver) this.second);
    }
}
