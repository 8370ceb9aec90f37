/*
 * Composable body for a settings group that shows a daily gift banner. It reads the WalletState
 * from sizeState to get a balance. It builds a ToastAndLaunchHandler, or reuses the one kept by
 * the composer, as the banner's value action. It then passes controller, the enabled flag, that
 * balance and the handler to ComposeHelpers.dailyGiftBanner. When the change flags show nothing
 * new and the composer can skip, the whole group is skipped.
 */
package app.ui;

import android.content.Context;

import app.async.TaskScope;
import app.compose.ComposableFunction3;
import app.compose.ValueAction;
import app.frame.ComposerCompanion;
import app.frame.MutableState;
import app.frame.UiComposer;
import app.layout.SectionScope;
import app.wallet.WalletState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsGroupContent5 implements ComposableFunction3 {
    public final BaseColors controller;
    public final boolean enabled;
    public final Context context;
    public final TaskScope prefs;
    public final MutableState stateA;
    public final String title;
    public final MutableState sizeState;

    public SettingsGroupContent5(BaseColors controller, boolean enabled, Context context, TaskScope prefs, MutableState stateA, String title, MutableState sizeState) {
        this.controller = controller;
        this.enabled = enabled;
        this.context = context;
        this.prefs = prefs;
        this.stateA = stateA;
        this.title = title;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SectionScope settingsGroup = (SectionScope) p1;
        UiComposer composer = (UiComposer) p2;
        int i = (Integer) p3;
        Intrinsics.checkNotNullParameter(settingsGroup, "$this$SettingsGroup");
        // Work is skipped only when the flags masked with 17 equal exactly 16 and the composer
        // reports skipping. For example, flags of 16 can skip, while 17 or 0 always recompose.
        if ((i & 17) != 16 || !composer.skipping()) {
            WalletState walletState = (WalletState) this.sizeState.getValue();
            // A null WalletState shows a balance of 0 rather than failing.
            long capacity = walletState != null ? walletState.wallet.balance : 0L;
            composer.startReplaceableGroup(-1224400529);
            // The handler is rebuilt when context, prefs, stateA or title change. sizeState is
            // captured but not compared, so a change to it alone keeps the existing handler, which
            // still holds the same state object.
            boolean changed = composer.changedInstance(this.context) | composer.changedInstance(this.prefs) | composer.changed(this.stateA) | composer.changed(this.title);
            Object rememberedObject = composer.rememberedValue();
            if ((changed || rememberedObject == ComposerCompanion.Empty ? (char) 1 : 0) != 0) {
                Context captured = this.context;
                TaskScope captured2 = this.prefs;
                MutableState captured3 = this.stateA;
                String captured4 = this.title;
                MutableState captured5 = this.sizeState;
                rememberedObject = new ToastAndLaunchHandler(captured, captured2, captured4, captured5, captured3, 1);
                composer.updateRememberedValue(rememberedObject);
            }
            ValueAction valueAction = (ValueAction) rememberedObject;
            composer.endGroup(false);
            ComposeHelpers.dailyGiftBanner(this.controller, this.enabled, capacity, valueAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
