/*
 * Renders one of three content blocks from a shared KeyboardScreenConfig and ColorTheme, with
 * $classId choosing the block each time e(scope, composer, changed) is called. Block 0 emits a row
 * of fixed-size boxes, one per theme key, each holding a SettingsScreensKt.drawSettingItem card
 * for that key plus an AppComponents.BpBadge. Block 1 emits a SettingsScreensKt.ProductCard for
 * the presenter's incognito setting. Any other id emits a description, split into sentences with
 * one icon each when there are exactly four, followed by a clickable link text. Callbacks are
 * stored in composer slots and reused across passes.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpsellContent implements k3.f_2 {
    /**
     * Picks the branch in e: 0 and 1 have their own cases, and every other value, negative ones
     * included, takes the description branch.
     */
    public final int $classId;
    public final app.theme.ColorTheme $uiState;
    public final KeyboardScreenConfig $presenter;

    public UpsellContent(app.theme.ColorTheme colorTheme, KeyboardScreenConfig keyboardScreenConfig, int classId) {
        this.$classId = classId;
        this.$uiState = colorTheme;
        this.$presenter = keyboardScreenConfig;
    }

    /**
     * Always selects branch 0; note that its arguments come in the reverse order from the
     * three-argument constructor.
     */
    public UpsellContent(KeyboardScreenConfig keyboardScreenConfig, app.theme.ColorTheme colorTheme) {
        this.$classId = 0;
        this.$presenter = keyboardScreenConfig;
        this.$uiState = colorTheme;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.$classId) {
            case 0:
                z.v_2 scope = (z.v_2) obj;
                L.o_2 composer = (L.o_2) obj2;
                int changed = ((Integer) obj3).intValue();
                l3.i_2.e(scope, "$this$UpsellCard");
                // The mask test holds only when bit 4 is set and bit 0 is clear, e.g. changed 16
                // gives 16 but 17 gives 17. Only when it holds and composer.D() returns true does
                // composer.Q() run instead of emitting anything.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    X.i_2 modifierCompanion = X.i_2.a;
                    X.l_2 rowModifier = i2.b_2.s(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), i2.b_2.G(composer), false, 14);
                    z.h_2 rowArrangement = z.k_2.g(10);
                    composer.W(693286680);
                    q0.F_2 rowPolicy = z.Y_2.a(rowArrangement, X.a_2.q, composer);
                    composer.W(-1323940314);
                    // The key hash is read before the row node is set up, then compared with the
                    // stored slot value below.
                    int rowKeyHash = composer.P;
                    L.i0_2 rowLocals = composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 rowFactory = s0.i_2.b;
                    T.b_2 rowContent = q0.U_2.h(rowModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(rowFactory);
                    } else {
                        composer.l0();
                    }
                    L.p_2.T(composer, rowPolicy, s0.i_2.e);
                    L.p_2.T(composer, rowLocals, s0.i_2.d);
                    s0.h_2 rowKeyHashSetter = s0.i_2.f;
                    // The setter runs when composer.O is true or the stored value differs from
                    // rowKeyHash; an equal value skips it.
                    if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(rowKeyHash))) {
                        U0.d_2.t(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                    }
                    U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                    composer.W(-588812725);
                    // Prefer the featured themes that exist; otherwise show the first three available.
                    ArrayList arrayList = new ArrayList();
                    // Filtering keeps the featured order. If paletteKeys holds only "riviera" and
                    // "sundae", the row shows "sundae" then "riviera", and the fallback is not
                    // used because the list is not empty.
                    for (Object obj4 : Y2.l_2.t0(new String[]{"supimpa", "sundae", "riviera"})) {
                        if (app.theme.ColorTheme.paletteKeys.contains((String) obj4)) {
                            arrayList.add(obj4);
                        }
                    }
                    // Only when none of the three featured keys exists does the fallback pass
                    // paletteKeys to Y2.m_2.K0 with 3.
                    Iterator it = (arrayList.isEmpty() ? Y2.m_2.K0(app.theme.ColorTheme.paletteKeys, 3) : arrayList).iterator();
                    while (it.hasNext()) {
                        String themeKey = (String) it.next();
                        X.l_2 sizedModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 150);
                        composer.W(1849434622);
                        // A slot read that equals emptyMarker builds a SwitchFunction1(3) and
                        // stores it with composer.i0; otherwise the stored object is reused. No
                        // input is checked, because the object depends only on the constant 3.
                        Object cachedLayerBlock = composer.L();
                        L.S_2 emptyMarker = L.k_2.a;
                        if (cachedLayerBlock == emptyMarker) {
                            cachedLayerBlock = new SwitchFunction1(3);
                            composer.i0(cachedLayerBlock);
                        }
                        k3.c_2 function1 = (k3.c_2) cachedLayerBlock;
                        composer.r(false);
                        X.l_2 layerModifier = androidx.compose.ui.graphics.a_2.a(sizedModifier, function1);
                        composer.W(733328855);
                        q0.F_2 boxPolicy = z.p_2.c(X.a_2.h, false, composer);
                        composer.W(-1323940314);
                        int boxKeyHash = composer.P;
                        L.i0_2 boxLocals = composer.n();
                        s0.j_2.e.getClass();
                        s0.n_2 boxFactory = s0.i_2.b;
                        T.b_2 boxContent = q0.U_2.h(layerModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(boxFactory);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, boxPolicy, s0.i_2.e);
                        L.p_2.T(composer, boxLocals, s0.i_2.d);
                        s0.h_2 boxKeyHashSetter = s0.i_2.f;
                        if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(boxKeyHash))) {
                            U0.d_2.t(boxKeyHash, composer, boxKeyHash, boxKeyHashSetter);
                        }
                        U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        KeyboardScreenConfig keyboardScreenConfig = this.$presenter;
                        app.theme.KeyboardSettings keyboardSettings = keyboardScreenConfig.settings;
                        composer.W(1849434622);
                        // Same slot pattern as the layer block: the DefaultValueProvider(10) is
                        // built only from a constant, so the empty marker alone decides when to
                        // create it.
                        Object cachedClick = composer.L();
                        if (cachedClick == emptyMarker) {
                            cachedClick = new DefaultValueProvider(10);
                            composer.i0(cachedClick);
                        }
                        k3.a_2 clickAction = (k3.a_2) cachedClick;
                        composer.r(false);
                        // Every card draws from the same presenter settings, and only themeKey
                        // changes between iterations.
                        SettingsScreensKt.drawSettingItem(keyboardSettings, themeKey, true, null, false, clickAction, composer, 196992, 24);
                        // The badge takes its colour flag from $uiState.dark and is placed through
                        // the box scope, so it must stay inside this box before the close call
                        // below.
                        AppComponents.BpBadge(14, this.$uiState.dark, androidx.compose.foundation.layout.a_2.h(boxScope.a(X.a_2.j), 6), false, null, composer, 6, 24);
                        // Closes the box opened for this theme; the later close call and
                        // composer.r(false) end the row and the outer W(-588812725) group, so the
                        // groups stay balanced.
                        U0.d_2.w(composer, false, true, false, false);
                    }
                    U0.d_2.w(composer, false, false, true, false);
                    composer.r(false);
                }
                return X2.l_2.a;
            case 1:
                z.v_2 scope2 = (z.v_2) obj;
                L.o_2 composer2 = (L.o_2) obj2;
                int changed2 = ((Integer) obj3).intValue();
                l3.i_2.e(scope2, "$this$Panel");
                if ((changed2 & 17) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Both strings are looked up by resource id on every pass that is not skipped.
                    String title = i2.e_2.i(2131821523, composer2);
                    String subtitle = i2.e_2.i(2131821462, composer2);
                    app.theme.KeyboardSettings keyboardSettings2 = this.$presenter.settings;
                    composer2.W(5004770);
                    // The toggle callback is rebuilt when composer.h reports a different presenter
                    // or the slot is empty, so it never stays bound to a replaced
                    // KeyboardScreenConfig.
                    boolean presenterChanged = composer2.h(this.$presenter);
                    Object cachedToggle = composer2.L();
                    if (presenterChanged || cachedToggle == L.k_2.a) {
                        cachedToggle = new app.theme.LambdaAdapter(this.$presenter, 16);
                        composer2.i0(cachedToggle);
                    }
                    composer2.r(false);
                    // The card gets the current incognito value from settings and the cached
                    // LambdaAdapter as its k3.c_2 callback, so changing the value is left to that
                    // callback.
                    SettingsScreensKt.ProductCard(this.$uiState, title, subtitle, keyboardSettings2.incognito, false, null, null, null, null, false, 14, (k3.c_2) cachedToggle, composer2, 0, 432, 2032);
                }
                return X2.l_2.a;
            default:
                z.v_2 scope3 = (z.v_2) obj;
                L.o_2 composer3 = (L.o_2) obj2;
                int changed3 = ((Integer) obj3).intValue();
                l3.i_2.e(scope3, "$this$Panel");
                if ((changed3 & 17) == 16 && composer3.D()) {
                    composer3.Q();
                } else {
                    String description = i2.e_2.i(2131821877, composer3);
                    composer3.W(5004770);
                    // The split below is cached under the description text, and it reruns only
                    // when composer.f reports a changed string or the slot is still empty.
                    boolean descriptionChanged = composer3.f(description);
                    Object cachedSentences = composer3.L();
                    if (descriptionChanged || cachedSentences == L.k_2.a) {
                        // Split into sentences at terminal punctuation followed by whitespace and an uppercase letter.
                        Pattern patternCompile = Pattern.compile("(?<=[.!?。])\\s+(?=\\p{Lu})");
                        l3.i_2.d(patternCompile, "compile(...)");
                        l3.i_2.e(description, "input");
                        t3.k_2.c0(0);
                        Matcher matcher = patternCompile.matcher(description);
                        // With no match, the whole description becomes a single-element list built
                        // by D2.n_2.J.
                        if (!matcher.find()) {
                            cachedSentences = D2.n_2.J(description.toString());
                        } else {
                            // Each match marks the end of one sentence and the start of the next.
                            // The lookbehind keeps the punctuation, while the matched whitespace
                            // is dropped: "Fast. Private! Free." yields "Fast.", "Private!" and
                            // "Free.".
                            ArrayList arrayList2 = new ArrayList(10);
                            int sentenceStart = 0;
                            do {
                                arrayList2.add(description.subSequence(sentenceStart, matcher.start()).toString());
                                sentenceStart = matcher.end();
                            } while (matcher.find());
                            // The text after the last match is always added, so k matches give k+1
                            // sentences.
                            arrayList2.add(description.subSequence(sentenceStart, description.length()).toString());
                            cachedSentences = arrayList2;
                        }
                        // Both outcomes are stored, so the single-element list is also reused
                        // until the description changes.
                        composer3.i0(cachedSentences);
                    }
                    List list = (List) cachedSentences;
                    composer3.r(false);
                    // Icons are fetched by sentence index from a four-entry list, so only exactly
                    // four sentences take this path; any other count, including the single-element
                    // case, shows the text unsplit.
                    if (list.size() == 4) {
                        composer3.W(1283315769);
                        float f = 12;
                        z.h_2 columnArrangement = z.k_2.g(f);
                        composer3.W(-483455358);
                        q0.F_2 columnPolicy = z.u_2.a(columnArrangement, X.a_2.t, composer3);
                        composer3.W(-1323940314);
                        int columnKeyHash = composer3.P;
                        L.i0_2 columnLocals = composer3.n();
                        s0.j_2.e.getClass();
                        s0.n_2 columnFactory = s0.i_2.b;
                        X.i_2 modifierCompanion = X.i_2.a;
                        T.b_2 columnContent = q0.U_2.h(modifierCompanion);
                        composer3.Z();
                        if (composer3.O) {
                            composer3.m(columnFactory);
                        } else {
                            composer3.l0();
                        }
                        L.p_2.T(composer3, columnPolicy, s0.i_2.e);
                        L.p_2.T(composer3, columnLocals, s0.i_2.d);
                        s0.h_2 columnKeyHashSetter = s0.i_2.f;
                        if (composer3.O || !l3.i_2.a(composer3.L(), Integer.valueOf(columnKeyHash))) {
                            U0.d_2.t(columnKeyHash, composer3, columnKeyHash, columnKeyHashSetter);
                        }
                        U0.d_2.u(0, columnContent, new L.y0_2(composer3), composer3, 2058660585);
                        // The icons pair with sentences by position, so reordering either one
                        // changes which icon sits beside which sentence.
                        List icons = Y2.l_2.t0(new Integer[]{2131231000, 2131230988, 2131230995, 2131231023});
                        composer3.W(841778162);
                        int index = 0;
                        for (Object obj5 : list) {
                            int nextIndex = index + 1;
                            String sentence = (String) obj5;
                            z.h_2 rowArrangement = z.k_2.g(f);
                            composer3.W(693286680);
                            q0.F_2 rowPolicy = z.Y_2.a(rowArrangement, X.a_2.q, composer3);
                            composer3.W(-1323940314);
                            int rowKeyHash = composer3.P;
                            L.i0_2 rowLocals = composer3.n();
                            s0.j_2.e.getClass();
                            s0.n_2 rowFactory = s0.i_2.b;
                            T.b_2 rowContent = q0.U_2.h(modifierCompanion);
                            composer3.Z();
                            if (composer3.O) {
                                composer3.m(rowFactory);
                            } else {
                                composer3.l0();
                            }
                            L.p_2.T(composer3, rowPolicy, s0.i_2.e);
                            L.p_2.T(composer3, rowLocals, s0.i_2.d);
                            s0.h_2 rowKeyHashSetter = s0.i_2.f;
                            if (composer3.O || !l3.i_2.a(composer3.L(), Integer.valueOf(rowKeyHash))) {
                                U0.d_2.t(rowKeyHash, composer3, rowKeyHash, rowKeyHashSetter);
                            }
                            U0.d_2.u(0, rowContent, new L.y0_2(composer3), composer3, 2058660585);
                            g0.b_2 painter = i2.b_2.w(((Number) icons.get(index)).intValue(), composer3);
                            // Icons are tinted from $uiState.columnGap, while the sentence text
                            // uses $uiState.accentColor2.
                            long iconTint = d0.D_2.b(this.$uiState.columnGap);
                            J.t_2.a(painter, null, androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13), 20), iconTint, composer3, 432, 0);
                            J.L0_2.b(sentence, null, d0.D_2.b(this.$uiState.accentColor2), Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer3, 3072, 6, 130034);
                            U0.d_2.w(composer3, false, true, false, false);
                            index = nextIndex;
                        }
                        // Closes the column node and then its two groups, matching the
                        // W(-483455358) and W(1283315769) opened above.
                        U0.d_2.w(composer3, false, false, true, false);
                        composer3.r(false);
                        composer3.r(false);
                    } else {
                        composer3.W(1283333861);
                        J.L0_2.b(description, null, d0.D_2.b(this.$uiState.accentColor2), Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(21), 0, false, 0, 0, null, null, composer3, 3072, 6, 130034);
                        composer3.r(false);
                    }
                    // The link text is emitted after both branches, so it appears whatever the
                    // sentence count.
                    String linkText = i2.e_2.i(2131821878, composer3);
                    long linkColor = d0.D_2.b(this.$uiState.accentColor2);
                    long fontSize = Y2.G_2.u(14);
                    F0.u_2 fontWeight = F0.u_2.n;
                    L0.j_2 textStyleKind = L0.j_2.c;
                    // f2 feeds both E.f_2.b for the clipped modifier and the later a_2.j call, so
                    // changing it affects both.
                    float f2 = 6;
                    X.l_2 clippedModifier = q2.a_2.h(X.i_2.a, E.f_2.b(f2));
                    composer3.W(5004770);
                    boolean presenterChanged = composer3.h(this.$presenter);
                    Object cachedClick = composer3.L();
                    // The click action is rebuilt when the presenter changes, so
                    // SettingsMenuAction(presenter, 9) always refers to the current
                    // KeyboardScreenConfig.
                    if (presenterChanged || cachedClick == L.k_2.a) {
                        cachedClick = new SettingsMenuAction(this.$presenter, 9);
                        composer3.i0(cachedClick);
                    }
                    composer3.r(false);
                    // The cached click action is applied through androidx.compose.foundation.a_2.f
                    // over the clipped modifier, in bold weight and accentColor2 like the
                    // sentences.
                    J.L0_2.b(linkText, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(clippedModifier, false, null, null, (k3.a_2) cachedClick, 7), 0.0f, f2, 1), linkColor, fontSize, fontWeight, null, 0L, textStyleKind, null, 0L, 0, false, 0, 0, null, null, composer3, 100862976, 0, 130768);
                }
                return X2.l_2.a;
        }
    }
}
