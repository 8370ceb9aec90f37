/*
 * Packs up to four captured objects and a variant into one two-argument callback whose invoke
 * casts the slots back according to the variant. Most variants take a composer and an int and emit
 * content through the composer, many by forwarding the slots to a screen function. Variant 0 lays
 * out a column with an optional status row and a count button. Variant 5 restarts a sound loop
 * when a profile is chosen. Variant 7 reorders the visible toolbar tools and pushes new settings,
 * while variant 9 finds the nearest slot during a drag and passes from and to indices to the
 * callback in first, in the same int form variant 7 accepts.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.keyboard2.KeyboardView;
import app.theme.ColorTheme;
import app.theme.Colors;
import app.theme.KeyboardSettings;
import app.theme.RecapData;
import app.theme.SoundManager;
import k3.Function1;
import k3.Function2;
import l3.Intrinsics;
import X2.Pair;
import X2.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposeLambda4 implements Function2 {
    public final int variant;
    /**
     * The four slots hold different objects per variant: each constructor decides which argument
     * lands in which slot and invoke casts them back to match, so a slot assignment cannot be
     * changed in one place alone.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;

    /**
     * Variant 7 keeps the settings state, the object whose a() runs after a valid move, the
     * settings callback and the list of tools treated as visible.
     */
    public ComposeLambda4(L.X_2 settings, j0.a_2 feedback, Function1 onSettingsChange, ArrayList tools) {
        this.variant = 7;
        this.third = settings;
        this.first = feedback;
        this.second = onSettingsChange;
        this.fourth = tools;
    }

    /**
     * Variant 9 puts dragged in fourth and view in second, which the default branch reads back in
     * that order.
     */
    public ComposeLambda4(L.X_2 order, Function2 onMove, L.X_2 dragged, L.X_2 view) {
        this.variant = 9;
        this.third = order;
        this.first = onMove;
        this.fourth = dragged;
        this.second = view;
    }

    /**
     * The flags argument is not stored; baseColors goes to second and the action to third.
     */
    public ComposeLambda4(BaseColors baseColors, Object first, k3.a_2 action, Object fourth, int flags, int variant) {
        this.variant = variant;
        this.second = baseColors;
        this.first = first;
        this.third = action;
        this.fourth = fourth;
    }

    public ComposeLambda4(Object first, Object second, Object third, L.X_2 fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposeLambda4(Object first, Object second, Object third, X2.a_2 fourth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant 5 keeps the coroutine scope, the profile state, the job state and the sound manager.
     */
    public ComposeLambda4(u3.E_2 scope, L.X_2 profile, L.X_2 job, SoundManager soundManager) {
        this.variant = 5;
        this.first = scope;
        this.third = profile;
        this.fourth = job;
        this.second = soundManager;
    }

    @Override // k3.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                L.o_2 composer = (L.o_2) p1;
                // This is the same guard as in the other composer variants: low two bits of 2 with
                // composer.D() true calls composer.Q() and emits nothing.
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    X.i_2 modifierCompanion = X.i_2.a;
                    X.l_2 columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 16, 12);
                    // The spacing of 10 is used both for the column arrangement and later for the
                    // text modifier in the status row.
                    float spacing = 10;
                    z.h_2 arrangement = z.k_2.g(spacing);
                    composer.W(-483455358);
                    q0.F_2 columnPolicy = z.u_2.a(arrangement, X.a_2.t, composer);
                    composer.W(-1323940314);
                    int columnHash = composer.P;
                    L.i0_2 columnLocals = composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 nodeFactory = s0.i_2.b;
                    T.b_2 columnContent = q0.U_2.h(columnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.h_2 setMeasurePolicy = s0.i_2.e;
                    L.p_2.T(composer, columnPolicy, setMeasurePolicy);
                    s0.h_2 setLocals = s0.i_2.d;
                    L.p_2.T(composer, columnLocals, setLocals);
                    s0.h_2 setHash = s0.i_2.f;
                    // The hash is written only when composer.O is true or the value from
                    // composer.L() differs from columnHash; the row below repeats this check with
                    // rowHash.
                    if (composer.O || !Intrinsics.a(composer.L(), Integer.valueOf(columnHash))) {
                        U0.d_2.t(columnHash, composer, columnHash, setHash);
                    }
                    U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
                    StatusMessage statusMessage = (StatusMessage) ((L.X_2) this.third).getValue();
                    L.S_2 emptyMarker = L.k_2.a;
                    BaseColors baseColors = (BaseColors) this.second;
                    // Both outcomes call composer.W with different numbers; the null case then
                    // calls composer.r(false) straight away and adds no row.
                    if (statusMessage == null) {
                        composer.W(1548633811);
                        composer.r(false);
                    } else {
                        composer.W(1548633812);
                        X.l_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                        float cornerRadius = 14;
                        X.l_2 clipped = q2.a_2.h(rowModifier, E.f_2.b(cornerRadius));
                        androidx.lifecycle.S_2 shape = d0.D_2.a;
                        X.l_2 padded = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(clipped, baseColors.on, shape), cornerRadius, 0.0f, 4, 0.0f, 10), 48, 0.0f, 2);
                        composer.W(1849434622);
                        // The semantics lambda is created only when composer.L() returns the
                        // L.k_2.a marker, and it is then handed to composer.i0, so later passes
                        // reuse the stored instance; onOpen below is cached the same way.
                        Object cachedSemantics = composer.L();
                        if (cachedSemantics == emptyMarker) {
                            cachedSemantics = new DispatchLambda2(4);
                            composer.i0(cachedSemantics);
                        }
                        Function1 semantics = (Function1) cachedSemantics;
                        composer.r(false);
                        X.l_2 rowModifier2 = y0.m_2.b(padded, false, semantics);
                        X.c_2 verticalAlignment = X.a_2.r;
                        composer.W(693286680);
                        q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, verticalAlignment, composer);
                        composer.W(-1323940314);
                        int rowHash = composer.P;
                        L.i0_2 rowLocals = composer.n();
                        T.b_2 rowContent = q0.U_2.h(rowModifier2);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, rowPolicy, setMeasurePolicy);
                        L.p_2.T(composer, rowLocals, setLocals);
                        if (composer.O || !Intrinsics.a(composer.L(), Integer.valueOf(rowHash))) {
                            U0.d_2.t(rowHash, composer, rowHash, setHash);
                        }
                        U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                        long fontSize = Y2.G_2.u(13);
                        long lineHeight = Y2.G_2.u(18);
                        // The weight is the constant 1.0, which passes the positive check and is
                        // below Float.MAX_VALUE, so the text gets weight 1.0 with fill set and
                        // takes the row width left after the action button.
                        if (!(1.0f > 0.0)) {
                            String message = U0.d_2.k(1.0f, "invalid weight ", "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        X.l_2 textModifier = androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), 0.0f, spacing, 1);
                        J.L0_2.b(statusMessage.text, textModifier, baseColors.bg, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
                        // The action button is emitted only when the message carries an action,
                        // with its content supplied by ColorContentLambda variant 4.
                        if (statusMessage.action != null) {
                            composer.W(821763273);
                            J.x.e(statusMessage.action, null, false, null, null, null, null, T.g_2.b(composer, 1038321850, new ColorContentLambda(baseColors, 4)), composer, 805306368, 510);
                        } else {
                            composer.W(-302870208);
                        }
                        composer.r(false);
                        U0.d_2.w(composer, false, true, false, false);
                        composer.r(false);
                    }
                    V.t_2 items = (V.t_2) this.first;
                    // With an empty collection no count button appears; otherwise items.size() is
                    // passed twice to i2.e_2.g, once alone and once as the only format argument.
                    if (!items.isEmpty()) {
                        composer.W(742720882);
                        String countText = i2.e_2.g(2131689485, items.size(), new Object[]{items.size()}, composer);
                        composer.W(5004770);
                        Object cachedAction = composer.L();
                        if (cachedAction == emptyMarker) {
                            // onOpen wraps the state held in fourth through StateLambda variant
                            // 11.
                            cachedAction = new StateLambda((L.X_2) this.fourth, 11);
                            composer.i0(cachedAction);
                        }
                        k3.a_2 onOpen = (k3.a_2) cachedAction;
                        composer.r(false);
                        ButtonComponentsKt.CountButton(baseColors, countText, onOpen, false, composer, 384, 8);
                    } else {
                        composer.W(1541497364);
                    }
                    composer.r(false);
                    U0.d_2.w(composer, false, true, false, false);
                }
                return Unit.a;
            case 1:
                ((Number) p2).intValue();
                // Variants 1, 3, 4, 6 and 8 ignore the int apart from its cast and forward the
                // four slots, cast to that screen's types, plus the composer.
                SettingsListKt.SettingsList((BaseColors) this.second, (List) this.first, (k3.a_2) this.third, (k3.a_2) this.fourth, (L.o_2) p1, L.p_2.U(1));
                return Unit.a;
            case 2:
                L.o_2 composer2 = (L.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // The first argument is read from fourth's h() on every call, so a change
                    // there reaches the backdrop each time this runs.
                    RecapScreens.recapBackdrop(((L.b0_2) this.fourth).h(), (RecapData) this.first, (Colors) this.second, (Bitmap) this.third, false, null, composer2, 24576);
                }
                return Unit.a;
            case 3:
                ((Number) p2).intValue();
                SettingsScreensKt.ThemeCardGrid((KeyboardSettings) this.first, (ColorTheme) this.second, (ArrayList) this.third, (Function2) this.fourth, (L.o_2) p1, L.p_2.U(1));
                return Unit.a;
            case 4:
                ((Number) p2).intValue();
                SettingsScreensKt.ImagePreview((KeyboardScreenConfig) this.first, (byte[]) this.second, (k3.a_2) this.third, (Function1) this.fourth, (L.o_2) p1, L.p_2.U(3457));
                return Unit.a;
            case 5:
                String str = (String) p1;
                float floatValue = (Float) p2;
                Intrinsics.e(str, "profile");
                ((L.X_2) this.third).setValue(str);
                L.X_2 jobState = (L.X_2) this.fourth;
                u3.g0_2 job = (u3.g0_2) jobState.getValue();
                // Any job still stored from an earlier call is cancelled before the new one
                // replaces it, so the state only ever holds the newest job.
                if (job != null) {
                    job.cancel(null);
                }
                // The new KeyFrameLoop receives the sound manager, the profile and the float value
                // and is started through u3.F_2.u in the scope from first; its result is stored so
                // the next call can cancel it.
                jobState.setValue(u3.F_2.u((u3.E_2) this.first, null, new KeyFrameLoop((SoundManager) this.second, str, floatValue, null), 3));
                return Unit.a;
            case 6:
                ((Number) p2).intValue();
                SettingsScreensKt.ShowStatusCard((BaseColors) this.second, (String) this.first, (k3.a_2) this.third, (KeyboardScreenConfig) this.fourth, (L.o_2) p1, L.p_2.U(1));
                return Unit.a;
            case 7:
                // Moves a visible tool and writes the new order back into the full tool list
                int from = ((Number) p1).intValue();
                int to = ((Number) p2).intValue();
                KeyboardSettings keyboardSettings = (KeyboardSettings) ((L.X_2) this.third).getValue();
                Iterable iterable = keyboardSettings.toolbarTools;
                // The visible list keeps the full list's order but includes only tools found in
                // fourth.
                ArrayList visible = new ArrayList();
                for (Object tool : iterable) {
                    if (((ArrayList) this.fourth).contains((String) tool)) {
                        visible.add(tool);
                    }
                }
                ArrayList ordered = Y2.m_2.T0(visible);
                // Out-of-range indices, or from equal to to, change nothing: there is no a() call
                // and no settings update.
                if (from >= 0 && from < ordered.size() && to >= 0 && to < ordered.size() && from != to) {
                    // Removing and then inserting moves one item: visible [A, B, C] with from 0
                    // and to 2 becomes [B, C, A].
                    ordered.add(to, ordered.remove(from));
                    ((j0.b_2) ((j0.a_2) this.first)).a();
                    Iterable iterable2 = keyboardSettings.toolbarTools;
                    Intrinsics.e(iterable2, "all");
                    Iterator it = ordered.iterator();
                    ArrayList arrayList2 = new ArrayList(Y2.n_2.b0(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        String str2 = (String) it2.next();
                        Intrinsics.e(str2, "it");
                        // Each visible slot in the full list takes the next tool from ordered,
                        // while hidden tools stay put: full list [A, X, B, C] with A, B and C
                        // visible and ordered [B, C, A] becomes [B, X, C, A].
                        if (((ArrayList) this.fourth).contains(str2) && it.hasNext()) {
                            str2 = (String) it.next();
                        }
                        arrayList2.add(str2);
                    }
                    // Only the rebuilt toolbar list is passed to copyWith, and the callback in
                    // second then receives the updated settings.
                    KeyboardSettings updated = KeyboardSettings.copyWith((KeyboardSettings) keyboardSettings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, arrayList2, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -32769, -1, 255);
                    ((Function1) this.second).invoke(updated);
                }
                return Unit.a;
            case 8:
                ((Number) p2).intValue();
                SettingsScreensKt.SettingRow((KeyboardScreenConfig) this.first, (String) this.second, (String) this.third, (k3.a_2) this.fourth, (L.o_2) p1, L.p_2.U(1));
                return Unit.a;
            default:
                // Moves the dragged tool to the slot nearest to the pointer
                n0.p_2 change = (n0.p_2) p1;
                c0.b_2 dragAmount = (c0.b_2) p2;
                Object languageNames = SettingsScreensKt.languageNames;
                String draggedTool = (String) ((L.X_2) this.fourth).getValue();
                // With no dragged tool nothing happens, not even change.a().
                if (draggedTool != null) {
                    change.a();
                    KeyboardView keyboardView = (KeyboardView) ((L.X_2) this.second).getValue();
                    if (keyboardView != null) {
                        ArrayList toolItems = keyboardView.getVisibleToolItems();
                        // Scans every index of the visible tool items and keeps the one whose
                        // pair's i value is closest to c0.b_2.d(position). A later index replaces
                        // the best only when strictly closer, so ties keep the earlier one. Values
                        // 10, 50 and 90 against 60 give distances 50, 10 and 30, so index 1 wins.
                        q3.f_2 indices = D2.n_2.y(toolItems).iterator();
                        Object nearest = null;
                        // An empty tool list leaves nearest null, which ends the handler at the
                        // null check below.
                        if (indices.j) {
                            nearest = indices.next();
                            if (indices.j) {
                                float itemX = ((Number) ((Pair) toolItems.get(((Number) nearest).intValue())).i).floatValue();
                                long position = change.c;
                                float bestDistance = Math.abs(itemX - c0.b_2.d(position));
                                do {
                                    Object candidate = indices.next();
                                    float distance = Math.abs(((Number) ((Pair) toolItems.get(((Number) candidate).intValue())).i).floatValue() - c0.b_2.d(position));
                                    if (Float.compare(bestDistance, distance) > 0) {
                                        nearest = candidate;
                                        bestDistance = distance;
                                    }
                                } while (indices.j);
                            }
                        }
                        Integer num = (Integer) nearest;
                        if (num != null) {
                            int target = num.intValue();
                            // The dragged tool's index comes from the order list in third, and the
                            // callback in first runs only when the tool is found and its index
                            // differs from the nearest slot.
                            int draggedIndex = ((List) ((L.X_2) this.third).getValue()).indexOf(draggedTool);
                            if (draggedIndex >= 0 && target != draggedIndex) {
                                ((Function2) this.first).invoke(Integer.valueOf(draggedIndex), num);
                            }
                        }
                    }
                }
                return Unit.a;
        }
    }
}
