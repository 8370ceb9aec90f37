/*
 * Supplies the content bodies for several settings screens from one class: a selector and up to
 * three captured values choose and feed each body. `e` receives a scope object, a composer and an
 * int of flags, then takes the branch named by `selector`. Most branches first run the same skip
 * test on the flags. The branches that build callbacks keep them in the composer through
 * `L()`/`i0()` and rebuild them only when an input reports a change or the stored slot is still
 * `L.k_2.a`. Every branch returns `X2.l_2.a`.
 */
package app.ui;

import app.art.EmojiAssets;
import app.keyboard2.CapShape;
import app.keyboard2.DispatchAction;
import app.keyboard2.KeyboardView;
import app.theme.ColorTheme;
import app.theme.CustomKey;
import app.theme.HapticEngine;
import app.theme.KeyboardSettings;
import app.theme.SwitchLambda;
import heartbeat.MiscUtils;

import java.util.List;

public final class DialogContentLambda implements k3.f_2 {
    /**
     * The three captures are untyped, and each branch casts them differently. For example,
     * selector 7 reads `second` as a `k3.c_2`, `first` as its argument and `third` as
     * `BaseColors`. Selector 6 reads `first` as `KeyboardSettings` and `second` as `ColorTheme`.
     * The constructor and the selector must therefore agree, or a `ClassCastException` follows
     * when `e` runs.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    /**
     * Picks the branch in `e`. Values 0 to 7 have their own cases, and any other value falls to
     * the `default` grid/placeholder branch.
     */
    public final int selector;
    public DialogContentLambda(final int selector, final Object first, final Object second, final Object third, final boolean overload) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The colors land in `third`, where selectors 0, 1 and 7 and the default branch read
     * `BaseColors`. Note that `second` comes before `first` in this parameter list.
     */
    public DialogContentLambda(final BaseColors colors, final Object second, final Object first, final int selector) {
        this.selector = selector;
        this.third = colors;
        this.second = second;
        this.first = first;
    }
    
    /**
     * Parameters arrive as `second`, `first`, `third`, which is not the order of the first
     * constructor, so callers must pass values in this order.
     */
    public DialogContentLambda(final Object second, final Object first, final Object third, final int selector) {
        this.selector = selector;
        this.second = second;
        this.first = first;
        this.third = third;
    }
    
    @Override
    public final Object e(final Object receiver, final Object composerArg, final Object changedArg) {
        // Every case casts `receiver`, `composerArg` and `changedArg` to the types it needs. The
        // composer is always an `L.o_2` and the flags are always an int.
        switch (this.selector) {
            default: {
                final z.v_2 dialogScope = (z.v_2)receiver;
                final L.o_2 composer = (L.o_2)composerArg;
                final int intValue = (int)changedArg;
                l3.i_2.e(dialogScope, "$this$BaseDialog");
                // Skip test. With flags 16 (0x10), 16 & 0x11 is 16, so when `composer.D()` is also
                // true, only `composer.Q()` runs and nothing is emitted. With flags 17, the mask
                // gives 17 and the content is built.
                if ((intValue & 0x11) == 0x10 && composer.D()) {
                    composer.Q();
                }
                else {
                    // `first` must be an `L.X_2` whose value is a `List` or null. A null value
                    // selects the placeholder branch instead of the grid.
                    final List value = (List)((L.X_2)this.first).getValue();
                    if (value == null) {
                        composer.W(84893637);
                        // The placeholder is the single ellipsis character, drawn in the
                        // `onVariant` color of the `BaseColors` held in `third`.
                        J.L0_2.b("\u2026", null, ((BaseColors)this.third).onVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        composer.r(false);
                    }
                    else {
                        composer.W(84969370);
                        // The grid gets 44 through `A.a_2`, and a modifier built from fraction
                        // 1.0f with 360 applied on top.
                        final A.a_2 columns = new A.a_2(44);
                        final X.l_2 gridModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(X.i_2.a, 1.0f), 360);
                        composer.W(-1633490746);
                        final boolean changedValue = composer.h(value);
                        final k3.c_2 onSelect = (k3.c_2)this.second;
                        // Both change flags are combined with a non-short-circuit `|`, so
                        // `composer.h(value)` and `composer.f(onSelect)` are each called on every
                        // pass whatever the first returns.
                        final boolean changed = changedValue | composer.f(onSelect);
                        Object remembered = composer.L();
                        // The stored `SwitchLambda(13, ...)` is replaced when the list or the
                        // select callback changed, or when the slot read back is still `L.k_2.a`.
                        // Otherwise the earlier instance is reused.
                        if (changed || remembered == L.k_2.a) {
                            remembered = new SwitchLambda(13, value, onSelect);
                            composer.i0(remembered);
                        }
                        final k3.c_2 gridContent = (k3.c_2)remembered;
                        composer.r(false);
                        D2.j_2.f(columns, gridModifier, null, null, null, null, null, false, gridContent, composer, 48);
                        // Each `W` call in this method is matched by a later `r(false)` in the
                        // same branch. Here the one just above closes `W(-1633490746)` and this
                        // one closes `W(84969370)`, so keep them paired when editing.
                        composer.r(false);
                    }
                }
                return X2.l_2.a;
            }
            case 7: {
                final z.v_2 loadParams = (z.v_2)receiver;
                final L.o_2 composer2 = (L.o_2)composerArg;
                final int intValue2 = (int)changedArg;
                l3.i_2.e(loadParams, "$this$BaseDialog");
                if ((intValue2 & 0x11) == 0x10 && composer2.D()) {
                    composer2.Q();
                }
                else {
                    // The text comes from `i2.e_2.j` with one format argument: the result of
                    // calling the `k3.c_2` in `second` on `first`. It is drawn in `onVariant` with
                    // sizes 14 and 20.
                    J.L0_2.b(i2.e_2.j(2131822590, new Object[] { ((k3.c_2)this.second).invoke(this.first) }, composer2), null, ((BaseColors)this.third).onVariant, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034);
                }
                return X2.l_2.a;
            }
            case 6: {
                final z.v_2 loadParams2 = (z.v_2)receiver;
                final L.o_2 composer3 = (L.o_2)composerArg;
                final int intValue3 = (int)changedArg;
                l3.i_2.e(loadParams2, "$this$Panel");
                if ((intValue3 & 0x11) == 0x10 && composer3.D()) {
                    composer3.Q();
                }
                else {
                    final KeyboardSettings keyboardSettings = (KeyboardSettings)this.first;
                    composer3.W(5004770);
                    Object o4;
                    // Unlike the default branch, this one checks no input for change. The
                    // `StateUpdateLambda` over `third` is built only while the slot still reads
                    // `L.k_2.a`, and is reused after that.
                    if ((o4 = composer3.L()) == L.k_2.a) {
                        o4 = new StateUpdateLambda((L.X_2)this.third, 4);
                        composer3.i0(o4);
                    }
                    composer3.r(false);
                    final ColorTheme colorTheme = (ColorTheme)this.second;
                    // The section lists `emojiPinned` from the settings and passes -1 and the
                    // stored updater. The hint text below it uses `colorTheme.hintColor()`
                    // converted through `d0.D_2.b`.
                    SettingsScreensKt.showListSection(colorTheme, keyboardSettings.emojiPinned, -1, null, (k3.c_2)o4, composer3, 24960, 8);
                    J.L0_2.b(i2.e_2.i(2131821303, composer3), null, d0.D_2.b(colorTheme.hintColor()), Y2.G_2.u(13), null, null, 0L, null, null, Y2.G_2.u(19), 0, false, 0, 0, null, null, composer3, 3072, 6, 130034);
                }
                return X2.l_2.a;
            }
            case 5: {
                final z.v_2 loadParams3 = (z.v_2)receiver;
                final L.o_2 composer4 = (L.o_2)composerArg;
                final int intValue4 = (int)changedArg;
                l3.i_2.e(loadParams3, "$this$Page");
                if ((intValue4 & 0x11) == 0x10 && composer4.D()) {
                    composer4.Q();
                }
                else {
                    // Passes the three captures straight on: `second` as the screen config,
                    // `first` as the `HapticEngine` and `third` as a `k3.e_2`.
                    SettingsScreensKt.showActionRow((KeyboardScreenConfig)this.second, (HapticEngine)this.first, (k3.e_2)this.third, composer4, 0);
                }
                return X2.l_2.a;
            }
            case 4: {
                final z.v_2 loadParams4 = (z.v_2)receiver;
                final L.o_2 composer5 = (L.o_2)composerArg;
                final int intValue5 = (int)changedArg;
                l3.i_2.e(loadParams4, "$this$BaseDialog");
                if ((intValue5 & 0x11) == 0x10 && composer5.D()) {
                    composer5.Q();
                }
                else {
                    final L.X_2 mutableState = (L.X_2)this.third;
                    // The field shows the current `String` in `third`. Its change callback, a
                    // `StateUpdater2` over that same state, is built once, on the pass where the
                    // slot still reads `L.k_2.a`.
                    final String s = (String)mutableState.getValue();
                    final String stringResource = i2.e_2.i(2131822770, composer5);
                    composer5.W(5004770);
                    Object o5;
                    if ((o5 = composer5.L()) == L.k_2.a) {
                        o5 = new StateUpdater2(mutableState, 17);
                        composer5.i0(o5);
                    }
                    composer5.r(false);
                    // `second`, a `k3.a_2`, is passed through unchanged alongside `true` and 0.
                    SettingsScreensKt.textFieldWithLabel((ColorTheme)this.first, s, stringResource, true, 0, null, (k3.a_2)this.second, (k3.c_2)o5, composer5, 12585984, 48);
                }
                return X2.l_2.a;
            }
            case 3: {
                final X.l_2 m2 = (X.l_2)receiver;
                final L.o_2 composer6 = (L.o_2)composerArg;
                int intValue6 = (int)changedArg;
                l3.i_2.e(m2, "m");
                // When bits 0x6 are empty, the code adds 4 if `composer6.f(m2)` is true and 2
                // otherwise. For example, flags 0 with `f` true become 4. The skip test then masks
                // with 0x13 against 0x12.
                if ((intValue6 & 0x6) == 0x0) {
                    intValue6 |= (composer6.f(m2) ? 4 : 2);
                }
                if ((intValue6 & 0x13) == 0x12 && composer6.D()) {
                    composer6.Q();
                }
                else {
                    final CustomKey customKey = (CustomKey)this.second;
                    // Shifting moves the modifier bits into the slot the callee reads. 4 << 9 is
                    // 0x800, which survives the 0x1C00 mask, while higher bits are dropped.
                    SettingsScreensKt.cachedArt(customKey.keyId, (String)this.first, (EmojiAssets)this.third, m2, false, composer6, intValue6 << 9 & 0x1C00, 16);
                }
                return X2.l_2.a;
            }
            case 2: {
                final z.v_2 loadParams5 = (z.v_2)receiver;
                final L.o_2 composer7 = (L.o_2)composerArg;
                final int intValue7 = (int)changedArg;
                l3.i_2.e(loadParams5, "$this$PreviewCard");
                if ((intValue7 & 0x11) == 0x10 && composer7.D()) {
                    composer7.Q();
                }
                else {
                    CapShape.Companion.getClass();
                    // `first` is a shape id string turned into a `CapShape`. Its ordinal is what
                    // the change test below compares.
                    final CapShape fromId = MiscUtils.fromId((String)this.first);
                    // This `U` call, keyed on `second`, is closed by the `r(false)` after the
                    // `i2.c_2.b` call, and the inner `W` is closed by the `r(false)` before it.
                    composer7.U(-971270856, this.second);
                    final X.l_2 paddedHeight = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(X.i_2.a, 1.0f), 54);
                    composer7.W(-1633490746);
                    final KeyboardView keyboardView = (KeyboardView)this.third;
                    // The `SwitchLambda(11, view, shape)` is rebuilt when the keyboard view
                    // changed or the shape ordinal changed, so picking another shape refreshes the
                    // preview.
                    final boolean b = composer7.h(keyboardView) | composer7.d(fromId.ordinal());
                    Object o6 = composer7.L();
                    if (b || o6 == L.k_2.a) {
                        o6 = new SwitchLambda(11, keyboardView, fromId);
                        composer7.i0(o6);
                    }
                    composer7.r(false);
                    // The preview is given a modifier of fraction 1.0f with 54 applied, plus the
                    // stored lambda.
                    i2.c_2.b(paddedHeight, (k3.c_2)o6, composer7, 6);
                    composer7.r(false);
                }
                return X2.l_2.a;
            }
            case 1: {
                // Unlike the other cases, this branch has no skip test and emits its content on
                // every call.
                final t.q_2 animatedScope = (t.q_2)receiver;
                final L.o_2 composer8 = (L.o_2)composerArg;
                final int intValue8 = (int)changedArg;
                l3.i_2.e(animatedScope, "$this$AnimatedVisibility");
                final X.i_2 modifierCompanion = X.i_2.a;
                final X.l_2 paddedSize = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 52);
                final E.e_2 shape = E.f_2.a;
                // The size-52 modifier is passed with 6 and the shape `E.f_2.a` to `D2.n_2.T`,
                // wrapped by `q2.a_2.h` with that shape, then given the `accent` background.
                final X.l_2 withBlendLayer = q2.a_2.h(D2.n_2.T(paddedSize, 6, shape, 0L, 0L, 28), shape);
                final BaseColors baseColors = (BaseColors)this.third;
                final X.l_2 withBackground = androidx.compose.foundation.a_2.b(withBlendLayer, baseColors.accent, d0.D_2.a);
                composer8.W(-1633490746);
                final z3.e_2 scope = (z3.e_2)this.second;
                final boolean changed2 = composer8.h(scope);
                final v.G0_2 listState = (v.G0_2)this.first;
                final boolean b2 = changed2 | composer8.f(listState);
                Object o7 = composer8.L();
                if (b2 || o7 == L.k_2.a) {
                    // The click action is a `DispatchAction(2, scope, listState)`, rebuilt only
                    // when the `z3.e_2` in `second` or the `v.G0_2` in `first` changed.
                    o7 = new DispatchAction(2, scope, listState);
                    composer8.i0(o7);
                }
                final k3.a_2 onClick = (k3.a_2)o7;
                composer8.r(false);
                final X.l_2 withClick = androidx.compose.foundation.a_2.f(withBackground, false, null, null, onClick, 7);
                final X.d_2 center = X.a_2.l;
                composer8.W(733328855);
                final q0.F_2 measurePolicy = z.p_2.c(center, false, composer8);
                composer8.W(-1323940314);
                final int compoundKeyHash = composer8.P;
                final L.i0_2 currentCompositionLocalMap = composer8.n();
                s0.j_2.e.getClass();
                final s0.n_2 nodeConstructor = s0.i_2.b;
                final T.b_2 content = q0.U_2.h(withClick);
                composer8.Z();
                // When `composer8.O` is true the node is made with `m(nodeConstructor)`, and
                // otherwise `l0()` is called. The measure policy and the local map are then
                // applied through `L.p_2.T` in that order.
                if (composer8.O) {
                    composer8.m(nodeConstructor);
                }
                else {
                    composer8.l0();
                }
                L.p_2.T(composer8, measurePolicy, s0.i_2.e);
                L.p_2.T(composer8, currentCompositionLocalMap, s0.i_2.d);
                final s0.h_2 setCompositeKeyHash = s0.i_2.f;
                // The key hash is written only when `O` is true or the stored slot differs from
                // `compoundKeyHash`.
                if (composer8.O || !l3.i_2.a(composer8.L(), compoundKeyHash)) {
                    U0.d_2.t(compoundKeyHash, composer8, compoundKeyHash, setCompositeKeyHash);
                }
                U0.d_2.u(0, content, new L.y0_2(composer8), composer8, 2058660585);
                // The icon is drawn in `onAccent` at size 24, with -90.0f passed to `D2.j_2.b0`.
                // Its description text comes from a string resource.
                J.t_2.a(i2.b_2.w(2131230969, composer8), i2.e_2.i(2131820688, composer8), D2.j_2.b0(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 24), -90.0f), baseColors.onAccent, composer8, 0, 0);
                U0.d_2.w(composer8, false, true, false, false);
                return X2.l_2.a;
            }
            case 0: {
                final X.l_2 m3 = (X.l_2)receiver;
                final L.o_2 composer9 = (L.o_2)composerArg;
                final int intValue9 = (int)changedArg;
                l3.i_2.e(m3, "mod");
                // This is the same flag merge as case 3, done inline: 4 or 2 is added when bits
                // 0x6 are empty, then the 0x13 mask is tested against 0x12 before skipping.
                if (((((intValue9 & 0x6) == 0x0) ? (intValue9 | (composer9.f(m3) ? 4 : 2)) : intValue9) & 0x13) == 0x12 && composer9.D()) {
                    composer9.Q();
                }
                else {
                    final X.l_2 paddedHeight2 = androidx.compose.foundation.layout.c_2.h(m3, 48, 0.0f, 2);
                    // The button label is a `TextButtonContent` built from the `String` in `first`
                    // and the colors in `third`, and it is passed as composable content.
                    final T.b_2 rememberComposableLambda = T.g_2.b(composer9, -1168873590, new TextButtonContent((String)this.first, (BaseColors)this.third, 4));
                    final k3.a_2 clickAction = (k3.a_2)this.second;
                    // The click handler is the `k3.a_2` in `second`. The button modifier is the
                    // incoming one with 48 applied by `c_2.h`.
                    J.x.e(clickAction, paddedHeight2, false, null, null, null, null, rememberComposableLambda, composer9, 805306368, 508);
                }
                return X2.l_2.a;
            }
        }
    }
}
