/*
 * The pass screen's disposable effect on its window: when the screen leaves, the status bars get
 * back the icon appearance they had when it first showed.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class SystemBarsRestore implements k3.c_2 {
    public final int kind;
    public final d1.Y_2 controller;
    public final boolean initialLightBars;

    public SystemBarsRestore(int kind, d1.Y_2 controller, boolean initialLightBars) {
        this.kind = kind;
        this.controller = controller;
        this.initialLightBars = initialLightBars;
    }

    @Override
    public final Object invoke(Object scope) {
        l3.i_2.e(scope, "$this$DisposableEffect");
        d1.Y_2 controller = this.controller;
        boolean initial = this.initialLightBars;
        return (DisposableEffectResult) () -> controller.a.Q(initial);
    }
}
