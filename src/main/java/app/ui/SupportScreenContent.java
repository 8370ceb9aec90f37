/*
 * Draws a full-screen dimmed box holding a padded card, and lays the card out in one of two ways
 * depending on titleKey. With a key, it shows an optional badge, an uppercase header, the item
 * title, a keyboard preview, one body line, and two or three action buttons. Without a key, it
 * shows a count of tags, their joined names and one button wired to onDismiss. A settings button
 * always follows, then overlays driven by showTransientState and visibleState. All inputs arrive
 * through the constructor, and each callback is cached through the composer and rebuilt only when
 * its listed dependencies change.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import app.theme.ColorTheme;
import app.theme.ContextFunction;
import app.theme.FactoryFunction;
import app.theme.ItemDetails;
import app.theme.KeyboardSettings;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Two-argument function whose fields are set once by the constructor and read only inside invoke,
 * so changing any input needs a new instance.
 */
public final class SupportScreenContent implements k3.e_2 {
    /**
     * Its float value times 0.84 is passed with black to build the backdrop; for example, 0.5
     * gives 0.42.
     */
    public final L.U0_2 widthFraction;
    public final Context context;
    /**
     * Together with colors and pendingState, this is a dependency of the cached CallbackDispatcher
     * on the card's draw modifier; a change in any of the three rebuilds it.
     */
    public final L.U0_2 selectionState;
    public final ColorTheme colors;
    public final L.U0_2 pendingState;
    /**
     * Read only when showTransientState is true, when it is handed to ActionHandlers.ItemsOverlay.
     */
    public final List items;
    /**
     * Picks the layout: non-null gives the single-item card and is used as a key into
     * ColorTheme.paletteLevels, ActionHandlers.titleResources and navigator, while null gives the
     * tag summary.
     */
    public final String titleKey;
    /**
     * Captured by the preview callback and by the confirm action, and it is a dependency of both.
     */
    public final k3.a_2 onClick;
    public final z3.e_2 icon;
    public final boolean isExpanded;
    /**
     * Called with indexes 0 to 7 for per-slot modifiers: 0 badge, 1 header, 2 title, 3 body line,
     * 4 to 6 the action buttons, and 7 the settings button. In the null-titleKey layout, only
     * index 7 is requested.
     */
    public final k3.c_2 modifierFactory;
    /**
     * Consulted only when isExpanded is false, and a non-null value takes precedence over rank.
     */
    public final Integer basisPoints;
    public final NumberFormat numberFormat;
    /**
     * Zero or above is formatted into the body text with numberFormat; a negative value selects a
     * text with no number.
     */
    public final int rank;
    /**
     * Read only in the null-titleKey layout: its size feeds the count line and each entry is
     * mapped to a name.
     */
    public final ArrayList tags;
    public final k3.a_2 onDismiss;
    public final k3.a_2 onSettings;
    /**
     * Captured by the cached lambda on the preview's layout modifier, and read as the c0.c_2
     * bounds passed to KeyboardSettingsPanel.
     */
    public final L.X_2 overlayState;
    /**
     * Captured for the preview's graphics-layer modifier and by the dismiss action; through
     * ActionHandlers.booleanValue it gates the panel.
     */
    public final L.X_2 visibleState;
    public final KeyboardSettings navigator;
    public final View[] views;
    /**
     * Its d0.f_2 value is handed to the panel, with defaultValueState used when it is null; it is
     * also captured by the preview callback.
     */
    public final L.X_2 textFieldState;
    public final KeyboardScreenConfig focusManager;
    public final L.X_2 showTransientState;
    public final L.X_2 defaultValueState;
    public final L.X_2 errorState;

    /**
     * Stores every argument as given, with no checks; lists and arrays are kept by reference.
     */
    public SupportScreenContent(L.U0_2 widthFraction, Context context, L.U0_2 selectionState, ColorTheme colors, L.U0_2 pendingState, List items, String titleKey, k3.a_2 onClick, z3.e_2 icon, boolean isExpanded, k3.c_2 modifierFactory, Integer basisPoints, NumberFormat numberFormat, int rank, ArrayList tags, k3.a_2 onDismiss, k3.a_2 onSettings, L.X_2 overlayState, L.X_2 visibleState, KeyboardSettings navigator, View[] views, L.X_2 textFieldState, KeyboardScreenConfig focusManager, L.X_2 showTransientState, L.X_2 defaultValueState, L.X_2 errorState) {
        this.widthFraction = widthFraction;
        this.context = context;
        this.selectionState = selectionState;
        this.colors = colors;
        this.pendingState = pendingState;
        this.items = items;
        this.titleKey = titleKey;
        this.onClick = onClick;
        this.icon = icon;
        this.isExpanded = isExpanded;
        this.modifierFactory = modifierFactory;
        this.basisPoints = basisPoints;
        this.numberFormat = numberFormat;
        this.rank = rank;
        this.tags = tags;
        this.onDismiss = onDismiss;
        this.onSettings = onSettings;
        this.overlayState = overlayState;
        this.visibleState = visibleState;
        this.navigator = navigator;
        this.views = views;
        this.textFieldState = textFieldState;
        this.focusManager = focusManager;
        this.showTransientState = showTransientState;
        this.defaultValueState = defaultValueState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        L.o_2 composer = (L.o_2) obj;
        // Only the two lowest bits of changedFlags are tested: a value of 2 together with
        // composer.D() calls composer.Q() and emits nothing more. For example, flags 6 (binary
        // 110) mask to 2 and may skip, while flags 3 mask to 3 and never do.
        if ((((Integer) changedFlags).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            X.i_2 modifier = X.i_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long black = d0.r_2.b;
            float gradientSize = ((Number) this.widthFraction.getValue()).floatValue() * 0.84f;
            // The backdrop modifier covers the full screen and is built from fillMaxSize, the
            // black color combined with gradientSize, and d0.D_2.a.
            X.l_2 backdrop = androidx.compose.foundation.a_2.b(fillMaxSize, d0.r_2.c(gradientSize, black), d0.D_2.a);
            X.d_2 center = X.a_2.l;
            // Dimmed full-screen box
            composer.W(733328855);
            // Every box and column below repeats one sequence: open a group, get the policy and
            // local map, branch on composer.O to composer.m(nodeFactory) or composer.l0(), then
            // set the policy, local map and hash. Each node's matching close is the U0.d_2.w call
            // that follows its content.
            q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
            composer.W(-1323940314);
            int hashCode = composer.P;
            L.i0_2 localMap = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 materializerOf = q0.U_2.h(backdrop);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, boxPolicy, setMeasurePolicy);
            s0.h_2 setLocalMap = s0.i_2.d;
            L.p_2.T(composer, localMap, setLocalMap);
            s0.h_2 setHashCode = s0.i_2.f;
            // The hash setter runs when composer.O is set or the value from composer.L() differs
            // from hashCode, so an unchanged hash does no extra work.
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hashCode))) {
                U0.d_2.t(hashCode, composer, hashCode, setHashCode);
            }
            U0.d_2.u(0, materializerOf, new L.y0_2(composer), composer, 2058660585);
            // Used as the card's outer padding and again as the inner padding added after the draw
            // modifier.
            float padding = 20;
            X.l_2 fillElement = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.h(modifier, padding), 1.0f);
            composer.W(5004770);
            Context context = this.context;
            // The ContextFunction is rebuilt only when context changes or nothing is cached yet.
            boolean contextChanged = composer.h(context);
            Object remembered = composer.L();
            L.S_2 empty = L.k_2.a;
            // On the first pass the cached value equals the empty marker, so a value is always
            // built then.
            if (contextChanged || remembered == empty) {
                remembered = new ContextFunction(context, 6);
                composer.i0(remembered);
            }
            k3.c_2 function1 = (k3.c_2) remembered;
            composer.r(false);
            X.l_2 clipToBounds = y0.m_2.b(fillElement, false, function1);
            composer.W(-1746271574);
            L.U0_2 selection = this.selectionState;
            // The checks are combined with the non-short-circuit |, so every comparison runs on
            // each pass even when an earlier one already reported a change.
            boolean selectionChanged = composer.f(selection);
            boolean colorsChanged = selectionChanged | composer.h(this.colors);
            L.U0_2 pending = this.pendingState;
            boolean pendingChanged = colorsChanged | composer.f(pending);
            Object remembered2 = composer.L();
            if (pendingChanged || remembered2 == empty) {
                remembered2 = new CallbackDispatcher(this.colors, selection, pending, 8);
                composer.i0(remembered2);
            }
            k3.c_2 function12 = (k3.c_2) remembered2;
            composer.r(false);
            // The draw modifier sits between the outer padding of 20 and the inner padding of 20,
            // so the card content is inset 20 from the drawn area.
            X.l_2 cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.ui.draw.a_2.a(clipToBounds, function12), padding);
            // Card content column with 12dp spacing
            q0.F_2 columnPolicy = A.y_2.r(12, composer, -483455358, X.a_2.u, composer);
            composer.W(-1323940314);
            int hashCode2 = composer.P;
            L.i0_2 localMap2 = composer.n();
            T.b_2 materializerOf2 = q0.U_2.h(cardModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, columnPolicy, setMeasurePolicy);
            L.p_2.T(composer, localMap2, setLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hashCode2))) {
                U0.d_2.t(hashCode2, composer, hashCode2, setHashCode);
            }
            U0.d_2.u(0, materializerOf2, new L.y0_2(composer), composer, 2058660585);
            // Maps item keys to string resource ids; it is read for titleKey and for each tag, and
            // the result is cast to Number.
            Object nameResources = ActionHandlers.titleResources;
            String str = this.titleKey;
            k3.a_2 clickAction = this.onClick;
            k3.a_2 clickAction2 = this.onSettings;
            L.X_2 mutableState = this.overlayState;
            L.X_2 mutableState2 = this.visibleState;
            L.X_2 mutableState3 = this.textFieldState;
            if (str != null) {
                composer.W(-1891893651);
                FactoryFunction factoryFunction = ColorTheme.FACTORY;
                // The badge appears only when paletteLevels has an entry for the key; otherwise an
                // empty group with a neighbouring key is opened and closed in its place.
                ItemDetails itemDetails = (ItemDetails) ColorTheme.paletteLevels.get(str);
                X.d_2 topStart = X.a_2.h;
                if (itemDetails != null) {
                    composer.W(-1891821917);
                    X.l_2 badgeModifier = (X.l_2) this.modifierFactory.invoke(0);
                    composer.W(733328855);
                    q0.F_2 boxPolicy2 = z.p_2.c(topStart, false, composer);
                    composer.W(-1323940314);
                    int hashCode3 = composer.P;
                    L.i0_2 localMap3 = composer.n();
                    T.b_2 materializerOf3 = q0.U_2.h(badgeModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    L.p_2.T(composer, boxPolicy2, setMeasurePolicy);
                    L.p_2.T(composer, localMap3, setLocalMap);
                    if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hashCode3))) {
                        U0.d_2.t(hashCode3, composer, hashCode3, setHashCode);
                    }
                    U0.d_2.u(0, materializerOf3, new L.y0_2(composer), composer, 2058660585);
                    ActionHandlers.ItemBadge(itemDetails, false, composer, 0, 2);
                    // Closes the badge box in the reverse order of the steps that opened it.
                    U0.d_2.w(composer, false, true, false, false);
                    composer.r(false);
                } else {
                    composer.W(-1891821918);
                    composer.r(false);
                }
                // isExpanded chooses between two header strings; the collapsed id is the same one
                // used as the header of the null-titleKey layout.
                int headerRes = this.isExpanded ? 2131821832 : 2131822633;
                // Locale.ROOT keeps the upper-casing the same on every device locale.
                String upperCase = i2.e_2.i(headerRes, composer).toUpperCase(Locale.ROOT);
                J.L0_2.b(upperCase, (X.l_2) this.modifierFactory.invoke(1), d0.D_2.b(this.colors.bodyColor), Y2.G_2.u(12), null, null, Y2.G_2.t(1.2d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12585984, 0, 130928);
                // The title is resolved from titleResources here and again below as itemName for
                // the body line.
                J.L0_2.b(i2.e_2.i(((Number) Y2.B_2.e0(str, (Map) nameResources)).intValue(), composer), (X.l_2) this.modifierFactory.invoke(2), d0.D_2.b(this.colors.titleColor), Y2.G_2.u(30), F0.u_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                X.l_2 verticalFill = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                composer.W(5004770);
                Object remembered3 = composer.L();
                // Built once with no dependency check, so a different overlayState object passed
                // later keeps the first lambda.
                if (remembered3 == empty) {
                    remembered3 = new RecapLambda(mutableState, 2);
                    composer.i0(remembered3);
                }
                k3.c_2 function14 = (k3.c_2) remembered3;
                composer.r(false);
                X.l_2 graphicsLayer = androidx.compose.ui.layout.a_2.d(verticalFill, function14);
                composer.W(5004770);
                Object remembered4 = composer.L();
                if (remembered4 == empty) {
                    // Also cached without a dependency check, capturing the first visibleState
                    // object only.
                    remembered4 = new RecapLambda(mutableState2, 3);
                    composer.i0(remembered4);
                }
                k3.c_2 function15 = (k3.c_2) remembered4;
                composer.r(false);
                // The graphics-layer modifier wraps the layout modifier, so the preview box
                // carries both lambdas in that order.
                X.l_2 previewModifier = androidx.compose.ui.graphics.a_2.a(graphicsLayer, function15);
                composer.W(733328855);
                q0.F_2 boxPolicy3 = z.p_2.c(topStart, false, composer);
                composer.W(-1323940314);
                int hashCode4 = composer.P;
                L.i0_2 localMap4 = composer.n();
                T.b_2 materializerOf4 = q0.U_2.h(previewModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, boxPolicy3, setMeasurePolicy);
                L.p_2.T(composer, localMap4, setLocalMap);
                if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hashCode4))) {
                    U0.d_2.t(hashCode4, composer, hashCode4, setHashCode);
                }
                U0.d_2.u(0, materializerOf4, new L.y0_2(composer), composer, 2058660585);
                KeyboardSettings keyboardSettings = this.navigator;
                // The preview receives copy() of the settings for this key, while the theme comes
                // from ActionHandlers.themeFor using context, the navigator itself and the key.
                KeyboardSettings settingsCopy = keyboardSettings.forKey(str).copy();
                ColorTheme theme = ActionHandlers.themeFor(context, keyboardSettings, str);
                composer.W(-1746271574);
                // Only views and clickAction are checked, so a new textFieldState object alone
                // keeps the old callback.
                boolean viewsChanged = composer.h(this.views) | composer.f(clickAction);
                Object remembered5 = composer.L();
                if (viewsChanged || remembered5 == empty) {
                    remembered5 = new CallbackDispatcher(this.views, mutableState3, clickAction, 9);
                    composer.i0(remembered5);
                }
                k3.c_2 function16 = (k3.c_2) remembered5;
                composer.r(false);
                ActionHandlers.KeyboardPreview(settingsCopy, theme, false, 0, 0, null, null, false, false, false, false, function16, composer, 0, 0, 2044);
                U0.d_2.w(composer, false, true, false, false);
                String itemName = i2.e_2.i(((Number) Y2.B_2.e0(str, (Map) nameResources)).intValue(), composer);
                int bodyColor = this.colors.bodyColor;
                int rank = this.rank;
                // Body line precedence is isExpanded first, then a non-null basisPoints, then
                // rank. For example, isExpanded false, basisPoints null and rank 3 show the ranked
                // text with numberFormat's rendering of 3.
                if (this.isExpanded) {
                    composer.W(-1890432342);
                    String expandedText = i2.e_2.i(2131821830, composer);
                    long color = d0.D_2.b(bodyColor);
                    long fontSize = Y2.G_2.u(14);
                    long lineHeight = Y2.G_2.u(20);
                    J.L0_2.b(expandedText, (X.l_2) this.modifierFactory.invoke(3), color, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
                    composer.r(false);
                } else if (this.basisPoints != null) {
                    composer.W(-1890255270);
                    // numberFormat's rendering of basisPoints is joined with " [BP]" through
                    // A.y_2.m and placed after itemName in the string's arguments; with an
                    // English-locale integer formatter, 1250 renders as 1,250.
                    String basisText = i2.e_2.j(2131822628, new Object[]{itemName, A.y_2.m(this.numberFormat.format(this.basisPoints), " [BP]")}, composer);
                    long color = d0.D_2.b(bodyColor);
                    long fontSize = Y2.G_2.u(14);
                    long lineHeight = Y2.G_2.u(20);
                    X.l_2 textModifier = (X.l_2) this.modifierFactory.invoke(3);
                    // Unlike the other body lines, this one goes through ArtCallback.FittedText
                    // with size 14 and colors.accent.
                    ArtCallback.FittedText(basisText, color, fontSize, 14, this.colors.accent, textModifier, null, false, lineHeight, 0, null, composer, 100666752, 1728);
                    composer.r(false);
                } else {
                    composer.W(-1889985973);
                    String rankText;
                    // A rank of 0 counts as ranked; only negative values take the unnumbered text.
                    if (rank >= 0) {
                        composer.W(493223287);
                        rankText = i2.e_2.j(2131822630, new Object[]{this.numberFormat.format(Integer.valueOf(rank)), itemName}, composer);
                        composer.r(false);
                    } else {
                        composer.W(493226340);
                        rankText = i2.e_2.j(2131822629, new Object[]{itemName}, composer);
                        composer.r(false);
                    }
                    long color = d0.D_2.b(bodyColor);
                    long fontSize = Y2.G_2.u(14);
                    long lineHeight = Y2.G_2.u(20);
                    J.L0_2.b(rankText, (X.l_2) this.modifierFactory.invoke(3), color, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
                    composer.r(false);
                }
                X.l_2 layoutModifier = (X.l_2) this.modifierFactory.invoke(4);
                composer.W(733328855);
                q0.F_2 boxPolicy4 = z.p_2.c(topStart, false, composer);
                composer.W(-1323940314);
                int hashCode5 = composer.P;
                L.i0_2 localMap5 = composer.n();
                T.b_2 materializerOf5 = q0.U_2.h(layoutModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, boxPolicy4, setMeasurePolicy);
                L.p_2.T(composer, localMap5, setLocalMap);
                if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hashCode5))) {
                    U0.d_2.t(hashCode5, composer, hashCode5, setHashCode);
                }
                U0.d_2.u(0, materializerOf5, new L.y0_2(composer), composer, 2058660585);
                String applyLabel = i2.e_2.i(2131822283, composer);
                composer.W(-1224400529);
                // The apply action is rebuilt when focusManager, keyboardSettings, titleKey or
                // onSettings changes.
                boolean applyChanged = composer.h(this.focusManager) | composer.h(keyboardSettings) | composer.f(str) | composer.f(clickAction2);
                Object remembered6 = composer.L();
                if (applyChanged || remembered6 == empty) {
                    remembered6 = new RecapLambda(this.focusManager, keyboardSettings, str, clickAction2, 5);
                    composer.i0(remembered6);
                }
                k3.a_2 applyAction = (k3.a_2) remembered6;
                composer.r(false);
                // Only this first button gets true as its third argument; the other two get false.
                ActionHandlers.ActionButton(this.colors, applyLabel, true, null, applyAction, composer, 384, 8);
                U0.d_2.w(composer, false, true, false, false);
                X.l_2 layoutModifier2 = (X.l_2) this.modifierFactory.invoke(5);
                composer.W(733328855);
                q0.F_2 boxPolicy5 = z.p_2.c(topStart, false, composer);
                composer.W(-1323940314);
                int hashCode6 = composer.P;
                L.i0_2 localMap6 = composer.n();
                T.b_2 materializerOf6 = q0.U_2.h(layoutModifier2);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, boxPolicy5, setMeasurePolicy);
                L.p_2.T(composer, localMap6, setLocalMap);
                if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hashCode6))) {
                    U0.d_2.t(hashCode6, composer, hashCode6, setHashCode);
                }
                U0.d_2.u(0, materializerOf6, new L.y0_2(composer), composer, 2058660585);
                String secondLabel = i2.e_2.i(2131822637, composer);
                composer.W(-1224400529);
                // Same dependency set as the third button, but its last argument is 0 instead of
                // 1, so each button keeps its own cached ContextTask.
                boolean taskChanged = composer.h(context) | composer.f(str) | composer.h(keyboardSettings) | composer.d(rank) | composer.h(this.focusManager) | composer.g(this.isExpanded);
                Object remembered7 = composer.L();
                if (taskChanged || remembered7 == empty) {
                    remembered7 = new ContextTask(context, str, keyboardSettings, rank, this.focusManager, this.isExpanded, 0);
                    composer.i0(remembered7);
                }
                k3.a_2 secondAction = (k3.a_2) remembered7;
                composer.r(false);
                ActionHandlers.ActionButton(this.colors, secondLabel, false, null, secondAction, composer, 384, 8);
                U0.d_2.w(composer, false, true, false, false);
                // Extra action only on Android 10 and later
                if (Build.VERSION.SDK_INT >= 29) {
                    // Below API 29, a different group key is opened instead, so either branch
                    // leaves exactly one group open for the composer.r(false) that follows.
                    composer.W(493254258);
                    X.l_2 layoutModifier3 = (X.l_2) this.modifierFactory.invoke(6);
                    composer.W(733328855);
                    q0.F_2 boxPolicy6 = z.p_2.c(topStart, false, composer);
                    composer.W(-1323940314);
                    int hashCode7 = composer.P;
                    L.i0_2 localMap7 = composer.n();
                    T.b_2 materializerOf7 = q0.U_2.h(layoutModifier3);
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    L.p_2.T(composer, boxPolicy6, setMeasurePolicy);
                    L.p_2.T(composer, localMap7, setLocalMap);
                    if (composer.O || !l3.i_2.a(composer.L(), Integer.valueOf(hashCode7))) {
                        U0.d_2.t(hashCode7, composer, hashCode7, setHashCode);
                    }
                    U0.d_2.u(0, materializerOf7, new L.y0_2(composer), composer, 2058660585);
                    String thirdLabel = i2.e_2.i(2131820825, composer);
                    composer.W(-1224400529);
                    boolean thirdChanged = composer.h(context) | composer.f(str) | composer.h(keyboardSettings) | composer.d(rank) | composer.h(this.focusManager) | composer.g(this.isExpanded);
                    Object remembered8 = composer.L();
                    if (thirdChanged || remembered8 == empty) {
                        remembered8 = new ContextTask(context, str, keyboardSettings, rank, this.focusManager, this.isExpanded, 1);
                        composer.i0(remembered8);
                    }
                    k3.a_2 thirdAction = (k3.a_2) remembered8;
                    composer.r(false);
                    ActionHandlers.ActionButton(this.colors, thirdLabel, false, null, thirdAction, composer, 384, 8);
                    U0.d_2.w(composer, false, true, false, false);
                } else {
                    composer.W(1978164333);
                }
                // Closes the SDK-branch group; the next call closes the titleKey group opened at
                // -1891893651.
                composer.r(false);
                composer.r(false);
            } else {
                composer.W(-1888635365);
                String upperCase2 = i2.e_2.i(2131822633, composer).toUpperCase(Locale.ROOT);
                J.L0_2.b(upperCase2, null, d0.D_2.b(this.colors.bodyColor), Y2.G_2.u(12), null, null, Y2.G_2.t(1.2d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12585984, 0, 130930);
                // The count is tags.size(); for example, three tags pass 3 into the string.
                String countText = i2.e_2.j(2131822634, new Object[]{Integer.valueOf(this.tags.size())}, composer);
                long titleColor = d0.D_2.b(this.colors.titleColor);
                long titleSize = Y2.G_2.u(26);
                F0.u_2 fontWeight = F0.u_2.l;
                long titleLineHeight = Y2.G_2.u(32);
                J.L0_2.b(countText, null, titleColor, titleSize, fontWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
                composer.W(493279174);
                ArrayList tagList = this.tags;
                // Each tag is resolved to its name in list order inside its own group, which is
                // closed right after the loop.
                ArrayList tagNames = new ArrayList(Y2.n_2.b0(tagList, 10));
                Iterator it = tagList.iterator();
                while (it.hasNext()) {
                    tagNames.add(i2.e_2.i(((Number) Y2.B_2.e0((String) it.next(), (Map) nameResources)).intValue(), composer));
                }
                composer.r(false);
                // The resolved names and the separator " · " go to Y2.m_2.u0, and its result is
                // the body text.
                J.L0_2.b(Y2.m_2.u0(tagNames, " · ", null, null, null, 62), null, d0.D_2.b(this.colors.bodyColor), Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                // The only button here takes onDismiss directly, with no cached wrapper.
                ActionHandlers.ActionButton(this.colors, i2.e_2.i(2131822276, composer), true, null, this.onDismiss, composer, 384, 8);
                composer.r(false);
            }
            // The settings button comes after both branches, so it is emitted in either layout,
            // with onSettings as its action and content built from colors.
            J.x.e(clickAction2, (X.l_2) this.modifierFactory.invoke(7), false, null, null, null, null, T.g_2.b(composer, -1383595080, new SettingsButtonContent(3, this.colors)), composer, 805306368, 508);
            // Closes the card column; the outer dimmed box stays open for the overlays.
            U0.d_2.w(composer, false, true, false, false);
            L.X_2 transientState = this.showTransientState;
            // The items overlay is emitted after the card inside the outer box, so it is drawn
            // above it.
            if ((Boolean) transientState.getValue()) {
                composer.W(408048027);
                ActionHandlers.ItemsOverlay(this.items, 0, composer, 0, 2);
            } else {
                composer.W(-664486281);
            }
            composer.r(false);
            // The panel needs visibleState to be true and a non-null titleKey, so it never appears
            // in the tag summary layout.
            if (ActionHandlers.booleanValue(mutableState2) && str != null) {
                composer.W(408050187);
                String itemName = i2.e_2.i(((Number) Y2.B_2.e0(str, (Map) nameResources)).intValue(), composer);
                d0.f_2 image = (d0.f_2) mutableState3.getValue();
                if (image == null) {
                    image = (d0.f_2) this.defaultValueState.getValue();
                }
                c0.c_2 bounds = (c0.c_2) mutableState.getValue();
                composer.W(-1224400529);
                // The confirm action depends on onClick and icon only; transientState and
                // errorState are captured when it is built.
                boolean confirmChanged = composer.f(clickAction) | composer.h(this.icon);
                Object remembered9 = composer.L();
                L.X_2 errorState = this.errorState;
                if (confirmChanged || remembered9 == empty) {
                    remembered9 = new RecapLambda(clickAction, this.icon, transientState, errorState, 6);
                    composer.i0(remembered9);
                }
                k3.a_2 confirmAction = (k3.a_2) remembered9;
                // The dismiss action is cached with no dependency check, capturing the first
                // visibleState and errorState objects.
                Object remembered10 = U0.d_2.j(-1633490746, composer, false);
                if (remembered10 == empty) {
                    remembered10 = new OverlayDismiss(mutableState2, errorState, 3);
                    composer.i0(remembered10);
                }
                k3.a_2 dismissAction = (k3.a_2) remembered10;
                composer.r(false);
                KeyboardSettingsPanel.Content(str, itemName, image, bounds, confirmAction, dismissAction, null, null, null, false, composer, 805502976, 448);
            } else {
                composer.W(-664486281);
            }
            composer.r(false);
            // Closes the outer dimmed box after the panel group.
            U0.d_2.w(composer, false, true, false, false);
        }
        return X2.l_2.a;
    }
}
