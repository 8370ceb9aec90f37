/*
 * Fills a SettingsGroup with three SectionCards in a fixed order, each with its own icon, string
 * resources and click action. The first card's action is a LaunchSuspendAction over the scope,
 * context, version and four states. The second uses a RecapLambda over the scope, context and two
 * states. The third uses a FlagSetterAction on sound and is tinted from baseColors.error. Each
 * action is stored in the composer and only rebuilt when its checked inputs report a change, so
 * the order of the composer calls must stay the same on every pass.
 */
package app.ui;

import android.content.Context;

public final class SettingsGroupContent6 implements k3.f_2 {
    public final app.ui.BaseColors settings;
    public final u3.E_2 scope;
    public final android.content.Context context;
    public final L.X_2 enabled;
    public final String version;
    /**
     * Passed to both icon lambdas, with selector 2 for the first card and 3 for the second.
     */
    public final long color;
    public final L.X_2 inviteCount;
    public final L.X_2 selectedTheme;
    public final L.X_2 autoCorrect;
    public final L.X_2 vibrate;
    public final L.X_2 sound;

    public SettingsGroupContent6(app.ui.BaseColors baseColors, u3.E_2 coroutineScope, android.content.Context context2, L.X_2 mutableState, String str, long j, L.X_2 mutableState2, L.X_2 mutableState3, L.X_2 mutableState4, L.X_2 mutableState5, L.X_2 mutableState6) {
        this.settings = baseColors;
        this.scope = coroutineScope;
        this.context = context2;
        this.enabled = mutableState;
        this.version = str;
        this.color = j;
        this.inviteCount = mutableState2;
        this.selectedTheme = mutableState3;
        this.autoCorrect = mutableState4;
        this.vibrate = mutableState5;
        this.sound = mutableState6;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.v_2 groupScope = (z.v_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        l3.i_2.e(groupScope, "$this$SettingsGroup");
        // Content is built unless the low flag bits equal 16 and composer.D() returns true, in
        // which case only composer.Q() is called.
        if ((intValue & 17) != 16 || !composer.D()) {
            app.ui.BaseColors baseColors = this.settings;
            long j = this.color;
            T.b_2 icon = T.g_2.b(composer, -1215577507, new IconContentLambda(2, j));
            String title = i2.e_2.i(2131820583, composer);
            String summary = i2.e_2.i(2131820584, composer);
            composer.W(-1224400529);
            u3.E_2 coroutineScope = this.scope;
            // The composer.h and composer.f results for scope, context, enabled and version are
            // combined with |, not ||, so all four calls are made on every pass.
            boolean h = composer.h(coroutineScope);
            Context context = this.context;
            boolean changed = h | composer.h(context);
            L.X_2 mutableState = this.enabled;
            boolean changed2 = changed | composer.f(mutableState);
            String str = this.version;
            boolean changed3 = changed2 | composer.f(str);
            Object cached = composer.L();
            L.S_2 emptyMarker = L.k_2.a;
            L.X_2 mutableState2 = this.selectedTheme;
            // A new LaunchSuspendAction is built and given to composer.i0 only when one of those
            // results is true or composer.L() returned the L.k_2.a marker. Otherwise the object
            // from composer.L() is reused as the click action.
            if (changed3 || cached == emptyMarker) {
                L.X_2 mutableState3 = this.autoCorrect;
                L.X_2 countState = this.inviteCount;
                LaunchSuspendAction launchSuspendAction = new LaunchSuspendAction(coroutineScope, context, str, countState, mutableState2, mutableState3, mutableState, 0);
                composer.i0(launchSuspendAction);
                cached = launchSuspendAction;
            }
            k3.a_2 onClick = (k3.a_2) cached;
            // Each composer.W call is closed by composer.r(false) after its cached action is read,
            // in the same pattern for all three cards.
            composer.r(false);
            CardComponentsKt.SectionCard(baseColors, baseColors.containerHigh, icon, title, summary, 0L, null, onClick, composer, 384, 96);
            T.b_2 icon2 = T.g_2.b(composer, -680800762, new IconContentLambda(3, j));
            String title2 = i2.e_2.i(2131820615, composer);
            composer.W(-1224400529);
            // Only scope and context are passed to composer.h for the second card's action.
            boolean changed4 = composer.h(coroutineScope) | composer.h(context);
            Object cached2 = composer.L();
            if (changed4 || cached2 == emptyMarker) {
                L.X_2 mutableState4 = this.vibrate;
                cached2 = new RecapLambda(coroutineScope, context, mutableState2, mutableState4, 0);
                composer.i0(cached2);
            }
            k3.a_2 clickAction = (k3.a_2) cached2;
            composer.r(false);
            CardComponentsKt.SectionCard(baseColors, baseColors.containerHigh, icon2, title2, null, 0L, null, clickAction, composer, 24960, 96);
            // The third card's container is baseColors.error passed through d0.r_2.c with 0.14f,
            // and baseColors.error is also given as its sixth argument.
            long c2 = d0.r_2.c(0.14f, baseColors.error);
            T.b_2 icon3 = T.g_2.b(composer, 1116649701, new ScreenContent3(baseColors, 0));
            String title3 = i2.e_2.i(2131820576, composer);
            String summary3 = i2.e_2.i(2131820582, composer);
            composer.W(5004770);
            Object cached3 = composer.L();
            // No inputs are compared here, so the FlagSetterAction on sound is built only when
            // composer.L() returns the marker and is reused on every later pass.
            if (cached3 == emptyMarker) {
                L.X_2 mutableState5 = this.sound;
                cached3 = new FlagSetterAction(mutableState5, 1);
                composer.i0(cached3);
            }
            k3.a_2 clickAction2 = (k3.a_2) cached3;
            composer.r(false);
            CardComponentsKt.SectionCard(baseColors, c2, icon3, title3, summary3, baseColors.error, null, clickAction2, composer, 12583296, 64);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }
}
