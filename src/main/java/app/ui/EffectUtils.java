/*
 * Builds per-item swipe and scroll effects. rememberPageFx creates one SwipeAnimationState per
 * key. updateFxState gives each composed item its own index and FxState from that shared state.
 * applyScrollEffect and pageFxModifier then chain layout and graphics lambdas built from both. The
 * state reaches items through LocalPageFx, LocalScrollState and LocalKeySet, so these must be
 * provided before items call the builders. Every composer.W call is paired with a
 * composer.r(false) on each exit path, early returns included.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;

import L.Composer;
import X.Modifier;
import app.keyboard2.StateUpdater;
import app.theme.LambdaAdapter;
import k3.Function1;
import l3.Intrinsics;

import java.util.Set;

public abstract class EffectUtils {
    public static final u.Q_2 SPRING_SPEC = u.d_2.k(0.7f, 200.0f, null, 4);
    /**
     * LocalPageFx carries the state pageFxModifier reads, LocalScrollState the ViewState
     * applyScrollEffect reads, and LocalKeySet the keys rememberPageFx checks for duplicates.
     */
    public static final L.F_2 LocalPageFx = new L.F_2(new FontSpec(7));
    public static final L.F_2 LocalScrollState = new L.F_2(new FontSpec(7));
    public static final L.F_2 LocalKeySet = new L.F_2(new FontSpec(8));

    /**
     * Reads the system animator_duration_scale, using 1.0 when it is unset. Only a scale of
     * exactly 0 disables animations, so 0.5 still counts as enabled.
     */
    public static final boolean isAnimationEnabled(Context context) {
        Intrinsics.e(context, "context");
        return !(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f);
    }

    /**
     * Registers a page with the ViewState from LocalScrollState and takes its FxState from
     * viewState.owner. Without a ViewState the modifier comes back unchanged.
     */
    public static final Modifier applyScrollEffect(int changedFlags, int defaultFlags, Composer composer, Modifier modifier) {
        Intrinsics.e(modifier, "<this>");
        composer.W(-621200884);
        boolean flagSet = true;
        // Bit 0 of defaultFlags: 1 or 3 give true, 2 gives false.
        boolean isDefault = (defaultFlags & 1) != 0;
        ViewState viewState = (ViewState) composer.k(LocalScrollState);
        if (viewState == null) {
            // Keeps the opening W call paired before the early return.
            composer.r(false);
            return modifier;
        }
        composer.W(1849434622);
        Object slotValue = composer.L();
        L.S_2 empty = L.k_2.a;
        // Runs only on the page's first composition. The counter's current value becomes the
        // page's slot and is then advanced, so pages take 0, 1, 2 in composition order, each
        // adding one 0.0f to pool.
        if (slotValue == empty) {
            Float initial = 0.0f;
            viewState.pool.add(initial);
            L.b0_2 pageCounter = viewState.pageIndex;
            int current = pageCounter.h();
            pageCounter.i(current + 1);
            slotValue = current;
            composer.i0(slotValue);
        }
        int pageSlot = ((Number) slotValue).intValue();
        composer.r(false);
        SwipeAnimationState swipeAnimationState = viewState.owner;
        FxState fxState = updateFxState(swipeAnimationState, composer);
        composer.W(773894976);
        composer.W(-492369756);
        Object scopeValue = composer.L();
        Object scopeHolder = scopeValue == empty ? U0.d_2.h(L.p_2.x(composer), composer) : scopeValue;
        composer.r(false);
        z3.e_2 scope = ((L.w_2) scopeHolder).h;
        composer.r(false);
        // The first registered page publishes its animation state to the shared view state
        if (pageSlot == 0) {
            viewState.animatable = fxState.animatable;
            viewState.offset = fxState.progress;
        }
        composer.W(-1633490746);
        boolean stateChanged = composer.h(viewState);
        Object updaterValue = composer.L();
        // Rebuilt whenever composer.h reports a different viewState, so the updater always closes
        // over the current ViewState and this page's slot.
        if (stateChanged || updaterValue == empty) {
            updaterValue = new StateUpdater(pageSlot, viewState, 2);
            composer.i0(updaterValue);
        }
        Function1 function1 = (Function1) updaterValue;
        composer.r(false);
        Modifier layoutModifier = androidx.compose.ui.layout.a_2.d(modifier, (kotlin.jvm.functions.Function1) new LambdaBlock(function1, swipeAnimationState, fxState, scope, 4));
        composer.W(-1224400529);
        boolean instancesChanged = composer.h(viewState) | composer.h(swipeAnimationState) | composer.h(fxState);
        // Example: with changedFlags 0x20, (0x20 & 0x30) == 32 forces a rebuild. With 0x30 the
        // result is just instancesChanged. composer.g(isDefault) is consulted only when
        // (changedFlags & 0x70) ^ 0x30 exceeds 32, e.g. 0x40 gives 0x70.
        boolean shouldUpdate = (((changedFlags & 0x70 ^ 0x30) <= 32 || !composer.g(isDefault)) && (changedFlags & 0x30) != 32 ? false : flagSet) | instancesChanged;
        Object layerValue = composer.L();
        if (shouldUpdate || layerValue == empty) {
            layerValue = new PagerPageLayerLambda(pageSlot, viewState, swipeAnimationState, fxState, isDefault);
            composer.i0(layerValue);
        }
        Function1 function12 = (Function1) layerValue;
        composer.r(false);
        Modifier graphicsModifier = androidx.compose.ui.graphics.a_2.a(layoutModifier, function12);
        composer.r(false);
        return graphicsModifier;
    }

    /**
     * Gives the calling item a stable index and FxState from the shared state, creating both only
     * on its first composition and returning the stored ones afterwards.
     */
    public static final FxState updateFxState(SwipeAnimationState swipeAnimationState, Composer composer) {
        composer.W(-384361201);
        composer.W(773894976);
        composer.W(-492369756);
        Object scopeValue = composer.L();
        L.S_2 empty = L.k_2.a;
        Object scopeHolder = scopeValue == empty ? U0.d_2.h(L.p_2.x(composer), composer) : scopeValue;
        composer.r(false);
        z3.e_2 scope = ((L.w_2) scopeHolder).h;
        Object indexValue = U0.d_2.j(1849434622, composer, false);
        if (indexValue == empty) {
            // Post-increment: items take 0, 1, 2 in the order they first compose.
            indexValue = swipeAnimationState.nextIndex++;
            composer.i0(indexValue);
        }
        int index = ((Number) indexValue).intValue();
        composer.r(false);
        composer.W(1849434622);
        Object fxValue = composer.L();
        if (fxValue == empty) {
            boolean reversed = swipeAnimationState.reversed;
            // Only the first items created shortly after the state are revealed with an animation
            boolean staggered = !reversed && index < 12 && System.nanoTime() - swipeAnimationState.createdNanos < 700000000L;
            // Example: index 5 first composed 0.3 s after createdNanos is staggered, starts at
            // fromValue and gets a StaggeredReveal. Index 12, or any item after 700,000,000 ns,
            // starts at toValue. The animatable starts at 1.0 when reversed and 0.0 otherwise.
            FxState created = new FxState(u.d_2.a(reversed ? 1.0f : 0.0f), staggered ? swipeAnimationState.fromValue : swipeAnimationState.toValue, staggered, reversed);
            if (staggered) {
                u3.F_2.u(scope, null, (kotlin.jvm.functions.Function2) (revealScope, continuation) -> StaggeredRevealKt.StaggeredReveal(index, created, (kotlin.coroutines.Continuation) continuation), 3);
            }
            composer.i0(created);
            fxValue = created;
        }
        FxState fxState = (FxState) fxValue;
        composer.r(false);
        composer.r(false);
        return fxState;
    }

    /**
     * Builds the SwipeAnimationState for key. Example: changedFlags 4 forces a rebuild since (4 &
     * 6) == 4, while 0 leaves the choice to composer.f(key).
     */
    public static final SwipeAnimationState rememberPageFx(String key, Composer composer, int changedFlags) {
        SwipeAnimationState swipeAnimationState;
        Intrinsics.e(key, "key");
        composer.W(-451636467);
        Context context = (Context) composer.k(t0.M_2.b);
        M0.b_2 density = (M0.b_2) composer.k(t0.b0_2.e);
        Object scopeValue = u.i_2.b(composer, 773894976, -492369756);
        L.S_2 empty = L.k_2.a;
        Object scopeHolder = scopeValue == empty ? U0.d_2.h(L.p_2.x(composer), composer) : scopeValue;
        composer.r(false);
        z3.e_2 scope = ((L.w_2) scopeHolder).h;
        composer.r(false);
        Set keySet = (Set) composer.k(LocalKeySet);
        composer.W(1849434622);
        Object enabledValue = composer.L();
        if (enabledValue == empty) {
            // Computed only when nothing is stored yet, so later system setting changes do not
            // reach this call site.
            enabledValue = isAnimationEnabled(context);
            composer.i0(enabledValue);
        }
        boolean animationEnabled = ((Boolean) enabledValue).booleanValue();
        composer.r(false);
        composer.W(5004770);
        boolean keyChanged = (changedFlags & 0xe ^ 6) > 4 && composer.f(key) || (changedFlags & 6) == 4;
        Object stateValue = composer.L();
        if (keyChanged || stateValue == empty) {
            // Set.add returns false for a key already present. The first state for a key therefore
            // gets false here, and any later one for the same key gets true.
            stateValue = new SwipeAnimationState(scope, density.W(16), animationEnabled, density.W(12), density.W(8), !keySet.add(key));
            composer.i0(stateValue);
        }
        swipeAnimationState = (SwipeAnimationState) stateValue;
        composer.r(false);
        composer.r(false);
        return swipeAnimationState;
    }

    /**
     * Disabled state returns the modifier as is. Otherwise this chains nested scroll with
     * callbackObserver, a LambdaAdapter in mode 10, and a FlowCollectorStarter keyed on the same
     * state, in that order.
     */
    public static final Modifier applyNestedScroll(Modifier modifier, SwipeAnimationState swipeAnimationState) {
        Intrinsics.e(modifier, "<this>");
        Intrinsics.e(swipeAnimationState, "fx");
        if (!swipeAnimationState.enabled) {
            return modifier;
        }
        Modifier nestedScrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifier, swipeAnimationState.callbackObserver, null);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(swipeAnimationState, 10);
        return n0.x.a(androidx.compose.ui.layout.a_2.d(nestedScrollModifier, lambdaAdapter), swipeAnimationState, (kotlin.jvm.functions.Function2) (pointerScope, continuation) -> FlowCollectorStarterKt.FlowCollectorStarter(swipeAnimationState, (androidx.compose.ui.input.pointer.PointerInputScope) pointerScope, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Starts from X.i_2.a instead of an incoming modifier. It returns that bare value when
     * LocalPageFx holds no state or the state is disabled.
     */
    public static final Modifier pageFxModifier(Composer composer) {
        X.i_2 modifierCompanion = X.i_2.a;
        composer.W(1248745571);
        SwipeAnimationState swipeAnimationState = (SwipeAnimationState) composer.k(LocalPageFx);
        if (swipeAnimationState == null || !swipeAnimationState.enabled) {
            composer.r(false);
            return modifierCompanion;
        }
        FxState fxState = updateFxState(swipeAnimationState, composer);
        composer.W(773894976);
        composer.W(-492369756);
        Object scopeValue = composer.L();
        L.S_2 empty = L.k_2.a;
        Object scopeHolder = scopeValue == empty ? U0.d_2.h(L.p_2.x(composer), composer) : scopeValue;
        composer.r(false);
        z3.e_2 scope = ((L.w_2) scopeHolder).h;
        Object stateValue = U0.d_2.j(1849434622, composer, false);
        if (stateValue == empty) {
            // Created once as 0.0. The same object is handed to the mode 11 LambdaAdapter and to
            // the CallbackDispatcher.
            stateValue = L.p_2.G(0.0f);
            composer.i0(stateValue);
        }
        L.a0_2 animationState = (L.a0_2) stateValue;
        Object adapterValue = U0.d_2.j(5004770, composer, false);
        if (adapterValue == empty) {
            adapterValue = new LambdaAdapter(animationState, 11);
            composer.i0(adapterValue);
        }
        Function1 function1 = (Function1) adapterValue;
        composer.r(false);
        Modifier layoutModifier = androidx.compose.ui.layout.a_2.d(modifierCompanion, (kotlin.jvm.functions.Function1) new LambdaBlock(function1, swipeAnimationState, fxState, scope, 4));
        composer.W(-1746271574);
        boolean instancesChanged = composer.h(swipeAnimationState) | composer.h(fxState);
        Object dispatcherValue = composer.L();
        // The dispatcher is rebuilt when composer.h flags either state. The adapter is kept for
        // the call site's life since it depends only on the float state.
        if (instancesChanged || dispatcherValue == empty) {
            dispatcherValue = new CallbackDispatcher(swipeAnimationState, fxState, animationState, 4);
            composer.i0(dispatcherValue);
        }
        Function1 function12 = (Function1) dispatcherValue;
        composer.r(false);
        Modifier graphicsModifier = androidx.compose.ui.graphics.a_2.a(layoutModifier, function12);
        composer.r(false);
        return graphicsModifier;
    }
}
