/*
 * Draws one of three kinds of settings content, chosen by kind. Kind 0 is a list of word hits,
 * each with a description and action buttons. Kind 1 is an editor for user dictionary entries
 * followed by the list of those entries. Kind 2 is a section with a date row, an animated block
 * and an open row. Each constructor fixes kind and fills the same generic fields, whose meaning
 * depends on kind; e casts them back and draws the matching branch through the composer it
 * receives. Every click handler is an action object read back with composer.L() and replaced
 * through composer.i0 only when a watched input changes or the read value is the L.k_2.a sentinel.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.WithAlignmentLineElement;

import app.art.TaskDispatcher;
import app.dict.KeyedText;
import app.dict.UserDictionary;
import app.dict.WordHit;
import app.keyboard2.DeferredAction;
import app.theme.ColorTheme;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

public final class SettingsContentLambda implements k3.f_2 {
    /**
     * Chooses the branch in e: 0 for the constructor taking a V.t_2 item list, 1 for the
     * ColorTheme constructor, 2 for the BaseColors/d.h_2 constructor; it is final and set once per
     * instance.
     */
    public final int kind;
    /**
     * Shared slot whose type depends on kind: the item list, the ColorTheme or the d.h_2 target.
     * The other Object fields work the same way, and e casts each one back, so a value of the
     * wrong type fails with ClassCastException only when e runs.
     */
    public final Object source;
    public final Object model;
    public final Object context;
    public final Object callback;
    public final Object firstText;
    public final Object secondText;
    public final Object thirdText;
    public final Object option;
    /**
     * In kind 0 this is a state handed to every created action; in kind 1 it holds the key being
     * typed; in kind 2 it holds a Number timestamp where 0 means no date.
     */
    public final L.X_2 valueState;
    /**
     * Kind 0 passes it to the actions, kind 1 uses it as the text field state, and kind 2 hands it
     * to the StateResetAction behind the date row.
     */
    public final L.X_2 onChange;
    public final L.X_2 flag;

    /**
     * Kind 0 setup: items drives the loop in e. firstText reaches only the submit action, and
     * secondText and thirdText each reach one ShareAction. option and flag are declared L.b0_2
     * here and cast back to that type in e.
     */
    public SettingsContentLambda(V.t_2 items, BaseColors model, Context context, k3.a_2 callback, String firstText, String secondText, String thirdText, L.X_2 valueState, L.b0_2 option, L.X_2 onChange, L.b0_2 flag) {
        this.kind = 0;
        this.source = items;
        this.model = model;
        this.context = context;
        this.callback = callback;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.valueState = valueState;
        this.option = option;
        this.onChange = onChange;
        this.flag = flag;
    }

    /**
     * Kind 1 setup: context carries the checked-state holder and firstText carries the List of
     * KeyedText entries. secondText, thirdText, option and flag are states given only to the
     * per-entry edit action.
     */
    public SettingsContentLambda(ColorTheme colorTheme, UserDictionary model, L.X_2 valueState, L.X_2 onChange, L.X_2 context, k3.a_2 callback, List firstText, L.X_2 secondText, L.X_2 thirdText, L.X_2 option, L.X_2 flag) {
        this.kind = 1;
        this.source = colorTheme;
        this.model = model;
        this.valueState = valueState;
        this.onChange = onChange;
        this.context = context;
        this.callback = callback;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.option = option;
        this.flag = flag;
    }

    /**
     * Kind 2 setup: callback, firstText, secondText, thirdText, option and flag are forwarded
     * unchanged to VisibilityContent, and source is the d.h_2 target for the open row.
     */
    public SettingsContentLambda(BaseColors model, d.h_2 source, L.X_2 valueState, L.X_2 onChange, L.X_2 context, C.f_2 callback, KeyboardScreenConfig firstText, L.a0_2 secondText, L.a0_2 thirdText, u.c_2 option, L.X_2 flag) {
        this.kind = 2;
        this.model = model;
        this.source = source;
        this.valueState = valueState;
        this.onChange = onChange;
        this.context = context;
        this.callback = callback;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.option = option;
        this.flag = flag;
    }

    /**
     * Draws the content for kind. obj is the scope receiver, obj2 the composer and obj3 an Integer
     * bit set, and every branch returns X2.l_2.a. Kind 0 and 1 test only the incoming bits, while
     * kind 2 first adds a bit of its own.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                z.v_2 SettingsGroup = (z.v_2) obj;
                L.o_2 composer = (L.o_2) obj2;
                int intValue = (Integer) obj3;
                l3.i_2.e(SettingsGroup, "$this$SettingsGroup");
                // The body is skipped only when the bits under mask 17 equal exactly 16 and
                // composer.D() returns true. For example, 16 gives 16 & 17 = 16, so the skip is
                // possible, while 17 gives 17 and the list is always drawn.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    V.t_2 items = (V.t_2) this.source;
                    int index = 0;
                    // Walks the items in list order; index counts entries so that only the first
                    // one goes without a divider.
                    for (ListIterator it = items.listIterator(); it.hasNext(); ) {
                        WordHit wordHit = (WordHit) it.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows by one per entry, so this branch can be
                        // reached only after the int counter wraps; it never returns normally
                        // because it ends in throw null.
                        if (index < 0) {
                            D2.n_2.W();
                            throw null;
                        }
                        BaseColors baseColors = (BaseColors) this.model;
                        androidx.lifecycle.S_2 rectangleShape = d0.D_2.a;
                        X.i_2 modifier = X.i_2.a;
                        // Divider between consecutive entries
                        if (index > 0) {
                            // With 3 entries, indices 1 and 2 draw a divider, giving 2 dividers in
                            // all. Each branch makes one composer.W call with its own constant and
                            // both share the composer.r(false) below, so the calls stay paired
                            // whichever branch runs.
                            composer.W(742216672);
                            z.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 16, 0.0f, 2), 1), baseColors.track, rectangleShape), composer, 0);
                        } else {
                            composer.W(1522944763);
                        }
                        composer.r(false);
                        Context context = (Context) this.context;
                        k3.a_2 callback = (k3.a_2) this.callback;
                        X.l_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                        X.l_2 padded = androidx.compose.foundation.layout.a_2.k(fillWidth, 16.0f, 12, 16.0f, 8.0f);
                        composer.W(-483455358);
                        q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, X.a_2.t, composer);
                        composer.W(-1323940314);
                        int columnKey = composer.P;
                        L.i0_2 columnLocals = composer.n();
                        s0.j_2.e.getClass();
                        s0.n_2 nodeFactory = s0.i_2.b;
                        T.b_2 columnContent = q0.U_2.h(padded);
                        composer.Z();
                        // The same choice between composer.m(nodeFactory) and composer.l0() is
                        // repeated for the header row and the actions row, using the shared
                        // nodeFactory and setter objects fetched here.
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        s0.h_2 setMeasurePolicy = s0.i_2.e;
                        L.p_2.T(composer, columnPolicy, setMeasurePolicy);
                        s0.h_2 setLocals = s0.i_2.d;
                        L.p_2.T(composer, columnLocals, setLocals);
                        s0.h_2 setCompositeKey = s0.i_2.f;
                        // The composite-key step runs when composer.O is true or the value read by
                        // composer.L() differs from columnKey. The header and actions rows repeat
                        // this with their own keys.
                        if (composer.O || !l3.i_2.a(composer.L(), columnKey)) {
                            U0.d_2.t(columnKey, composer, columnKey, setCompositeKey);
                        }
                        U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
                        z.h_2 spacing = z.k_2.g(8.0f);
                        z.d_2 verticalAlignment = z.k_2.e;
                        composer.W(1098475987);
                        z.G_2 headerPolicy = z.E_2.c(spacing, verticalAlignment, composer);
                        composer.W(-1323940314);
                        int headerKey = composer.P;
                        L.i0_2 headerLocals = composer.n();
                        T.b_2 headerContent = q0.U_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, headerPolicy, setMeasurePolicy);
                        L.p_2.T(composer, headerLocals, setLocals);
                        if (composer.O || !l3.i_2.a(composer.L(), headerKey)) {
                            U0.d_2.t(headerKey, composer, headerKey, setCompositeKey);
                        }
                        U0.d_2.u(0, headerContent, new L.y0_2(composer), composer, 2058660585);
                        // The header row shows the word at size 17 with line height 22, followed
                        // by a smaller count string; both use the same alignment line so they sit
                        // on a shared baseline.
                        String word = wordHit.word;
                        long wordSize = Y2.G_2.u(17);
                        long wordLineHeight = Y2.G_2.u(22);
                        F0.u_2 fontWeight = F0.u_2.p;
                        q0.l_2 alignmentLine = q0.c_2.a;
                        WithAlignmentLineElement wordAlignment = new WithAlignmentLineElement(alignmentLine);
                        Object[] countArgs = new Object[1];
                        J.L0_2.b(word, wordAlignment, baseColors.on, wordSize, fontWeight, null, 0L, null, null, wordLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130000);
                        int position = wordHit.position;
                        // position is passed both as the quantity and as the only format argument.
                        // For example, 3 picks the quantity form for 3 and also fills 3 into the
                        // text.
                        countArgs[0] = position;
                        String countText = i2.e_2.g(2131689493, position, countArgs, composer);
                        long countSize = Y2.G_2.u(12);
                        J.L0_2.b(countText, new WithAlignmentLineElement(alignmentLine), baseColors.onVariant, countSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                        U0.d_2.w(composer, false, true, false, false);
                        String firstText = (String) this.firstText;
                        g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6.0f));
                        composer.W(-1523971715);
                        String hint = wordHit.hint;
                        String hintText = hint;
                        // A null hint becomes "" for formatting and highlighting only. The
                        // original hint variable stays null, and that is what later hides the
                        // submit button.
                        if (hint == null) {
                            hintText = "";
                        }
                        String description;
                        // Each of the first five ordinals of reason picks its own template.
                        // Ordinals 0, 1, 2 and 4 format hintText into it, ordinal 3 takes no
                        // argument, and every case closes its composer.W with r(false) before
                        // break.
                        switch (wordHit.reason.ordinal()) {
                            case 0:
                                composer.W(47035468);
                                description = i2.e_2.j(2131822713, new Object[]{hintText}, composer);
                                composer.r(false);
                                break;
                            case 1:
                                composer.W(47038154);
                                description = i2.e_2.j(2131822715, new Object[]{hintText}, composer);
                                composer.r(false);
                                break;
                            case 2:
                                composer.W(47040811);
                                description = i2.e_2.j(2131822717, new Object[]{hintText}, composer);
                                composer.r(false);
                                break;
                            case 3:
                                description = A.y_2.j(composer, 47043593, 2131822716, composer, false);
                                break;
                            case 4:
                                composer.W(47046186);
                                description = i2.e_2.j(2131822714, new Object[]{hintText}, composer);
                                composer.r(false);
                                break;
                            default:
                                // Any other ordinal still balances its W/r pair and then throws
                                // E2.f_2, so the row is never drawn with an unset description.
                                composer.W(47034071);
                                composer.r(false);
                                throw new E2.f_2();
                        }
                        // Highlight the hint inside the description
                        int highlightStart = hintText.length() == 0 ? -1 : t3.k_2.O(description, hintText, 0, 6);
                        A0.d_2 builder = new A0.d_2();
                        builder.c(description);
                        if (highlightStart >= 0) {
                            // The span reuses baseColors.on and the same fontWeight as the word,
                            // so the matched hint matches the header word's look.
                            builder.a(new A0.y_2(baseColors.on, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), highlightStart, hintText.length() + highlightStart);
                        }
                        A0.g_2 annotatedText = builder.g();
                        composer.r(false);
                        long descriptionSize = Y2.G_2.u(12);
                        long descriptionLineHeight = Y2.G_2.u(16);
                        F0.u_2 descriptionWeight = F0.u_2.o;
                        // The description sits in a chip: clipped with E.f_2.b(8.0f), filled with
                        // baseColors.surfaceVariant and padded 8 by 4, drawn at size 12 with line
                        // height 16.
                        X.l_2 chip = androidx.compose.foundation.a_2.b(q2.a_2.h(modifier, E.f_2.b(8.0f)), baseColors.surfaceVariant, rectangleShape);
                        J.L0_2.c(annotatedText, androidx.compose.foundation.layout.a_2.i(chip, 8.0f, 4.0f), baseColors.onVariant, descriptionSize, descriptionWeight, 0L, null, descriptionLineHeight, 0, false, 0, 0, null, null, null, composer, 199680, 6, 261072);
                        g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4.0f));
                        composer.W(1098475987);
                        z.G_2 actionsPolicy = z.E_2.c(z.k_2.a, verticalAlignment, composer);
                        composer.W(-1323940314);
                        int actionsKey = composer.P;
                        L.i0_2 actionsLocals = composer.n();
                        T.b_2 actionsContent = q0.U_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, actionsPolicy, setMeasurePolicy);
                        L.p_2.T(composer, actionsLocals, setLocals);
                        if (composer.O || !l3.i_2.a(composer.L(), actionsKey)) {
                            U0.d_2.t(actionsKey, composer, actionsKey, setCompositeKey);
                        }
                        U0.d_2.u(0, actionsContent, new L.y0_2(composer), composer, 2058660585);
                        L.S_2 empty = L.k_2.a;
                        L.X_2 onChange = this.onChange;
                        L.b0_2 option = (L.b0_2) this.option;
                        L.b0_2 flag = (L.b0_2) this.flag;
                        L.X_2 valueState = this.valueState;
                        // The submit button exists only for hits with a non-null hint. Otherwise a
                        // W with a different constant keeps the following r(false) paired and no
                        // button or spacer is emitted.
                        if (hint != null) {
                            composer.W(1473712493);
                            String submitLabel = i2.e_2.i(2131822703, composer);
                            composer.W(-1224400529);
                            // The inputs are joined with | rather than || so every composer.h and
                            // composer.f call runs on every pass, whatever the earlier results
                            // were.
                            boolean submitChanged = composer.h(context) | composer.f(callback) | composer.f(wordHit);
                            submitChanged = submitChanged | composer.f(firstText) | composer.f(hint);
                            Object submitRemembered = composer.L();
                            if (submitChanged || submitRemembered == empty) {
                                // The new action receives the whole item list and the four shared
                                // states along with this hit, firstText and hint.
                                submitRemembered = new FormattedSubmitAction(wordHit, firstText, hint, callback, items, context, valueState, option, onChange, flag);
                                composer.i0(submitRemembered);
                            }
                            k3.a_2 onSubmit = (k3.a_2) submitRemembered;
                            composer.r(false);
                            AppComponents.ActionButton(baseColors, submitLabel, onSubmit, false, composer, 0, 8);
                            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6.0f));
                        } else {
                            composer.W(1461301519);
                        }
                        composer.r(false);
                        composer.W(-1224400529);
                        // This action watches context, callback, the hit and secondText but not
                        // hint or firstText, because it receives neither.
                        boolean secondChanged = composer.h(context) | composer.f(callback) | composer.f(wordHit);
                        String secondText = (String) this.secondText;
                        secondChanged = secondChanged | composer.f(secondText);
                        Object secondRemembered = composer.L();
                        if (secondChanged || secondRemembered == empty) {
                            // The trailing 0 here and the 1 for the third action are the only
                            // difference in how the two ShareAction objects are built, apart from
                            // the text each receives.
                            ShareAction secondAction = new ShareAction(wordHit, secondText, callback, items, context, valueState, option, onChange, flag, 0);
                            composer.i0(secondAction);
                            secondRemembered = secondAction;
                        }
                        k3.a_2 onSecond = (k3.a_2) secondRemembered;
                        composer.r(false);
                        // Both trailing buttons take the same size modifier and differ only in
                        // their action and in the ButtonContent value, 5 here and 3 for the next
                        // one.
                        J.x.e(onSecond, androidx.compose.foundation.layout.c_2.h(modifier, 48.0f, 0.0f, 2), false, null, null, null, null, T.g_2.b(composer, -2071384074, new ButtonContent(baseColors, 5)), composer, 805306416, 508);
                        composer.W(-1224400529);
                        boolean thirdChanged = composer.h(context) | composer.f(callback) | composer.f(wordHit);
                        String thirdText = (String) this.thirdText;
                        thirdChanged = thirdChanged | composer.f(thirdText);
                        Object thirdRemembered = composer.L();
                        if (thirdChanged || thirdRemembered == empty) {
                            ShareAction thirdAction = new ShareAction(wordHit, thirdText, callback, items, context, valueState, option, onChange, flag, 1);
                            composer.i0(thirdAction);
                            thirdRemembered = thirdAction;
                        }
                        k3.a_2 onThird = (k3.a_2) thirdRemembered;
                        composer.r(false);
                        J.x.e(onThird, androidx.compose.foundation.layout.c_2.h(modifier, 48.0f, 0.0f, 2), false, null, null, null, null, T.g_2.b(composer, 2114340063, new ButtonContent(baseColors, 3)), composer, 805306416, 508);
                        // These two calls close the actions row and then the column opened for
                        // this entry, in the reverse order of opening, mirroring the single call
                        // made after the header row.
                        U0.d_2.w(composer, false, true, false, false);
                        U0.d_2.w(composer, false, true, false, false);
                        index = nextIndex;
                    }
                }
                return X2.l_2.a;
            case 1:
                // Kind 1: a heading, then key and text fields, a switch, an add row, and one row
                // per existing dictionary entry.
                z.v_2 FoldPanel = (z.v_2) obj;
                L.o_2 composer2 = (L.o_2) obj2;
                int intValue2 = (Integer) obj3;
                l3.i_2.e(FoldPanel, "$this$FoldPanel");
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    ColorTheme colorTheme = (ColorTheme) this.source;
                    J.L0_2.b(i2.e_2.i(2131822059, composer2), null, d0.D_2.b(colorTheme.columnGap), Y2.G_2.u(13), null, null, 0L, null, null, Y2.G_2.u(19), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034);
                    composer2.W(-1224400529);
                    UserDictionary userDictionary = (UserDictionary) this.model;
                    L.X_2 keyState = this.valueState;
                    L.X_2 textState = this.onChange;
                    L.X_2 checkedState = (L.X_2) this.context;
                    // The add action watches the dictionary, the three editor states and the
                    // callback. It is built with the trailing 4, while the per-entry edit action
                    // below uses 5.
                    boolean addChanged = composer2.h(userDictionary) | composer2.f(keyState) | composer2.f(textState) | composer2.f(checkedState);
                    k3.a_2 dictionaryCallback = (k3.a_2) this.callback;
                    addChanged = addChanged | composer2.f(dictionaryCallback);
                    Object addRemembered = composer2.L();
                    L.S_2 empty2 = L.k_2.a;
                    if (addChanged || addRemembered == empty2) {
                        addRemembered = new ActionTask2(userDictionary, dictionaryCallback, keyState, textState, checkedState, 4);
                        composer2.i0(addRemembered);
                    }
                    k3.a_2 onAdd = (k3.a_2) addRemembered;
                    composer2.r(false);
                    // The field value is read from keyState on every pass, so typing that updates
                    // the state shows up on the next composition.
                    String keyValue = (String) keyState.getValue();
                    String keyLabel = i2.e_2.i(2131822055, composer2);
                    composer2.W(-1746271574);
                    boolean keySubmitChanged = composer2.f(keyState) | composer2.f(textState) | composer2.f(onAdd);
                    Object keySubmitRemembered = composer2.L();
                    if (keySubmitChanged || keySubmitRemembered == empty2) {
                        // Submitting from the key field runs through a DeferredAction that wraps
                        // the same onAdd used by the add row, together with both text states.
                        keySubmitRemembered = new DeferredAction(onAdd, keyState, textState, 10);
                        composer2.i0(keySubmitRemembered);
                    }
                    k3.a_2 onKeySubmit = (k3.a_2) keySubmitRemembered;
                    composer2.r(false);
                    composer2.W(5004770);
                    boolean keyChanged = composer2.f(keyState);
                    Object keyRemembered = composer2.L();
                    if (keyChanged || keyRemembered == empty2) {
                        // Each change handler is a StateUpdater2 bound to one state, with 14, 15
                        // and 16 given for key, text and checked. Each one is rebuilt only when
                        // its own state object changes.
                        keyRemembered = new StateUpdater2(keyState, 14);
                        composer2.i0(keyRemembered);
                    }
                    k3.c_2 onKeyChange = (k3.c_2) keyRemembered;
                    composer2.r(false);
                    // The key field passes true and has a submit handler, while the text field
                    // below passes false and null for submit, so only the key field triggers onAdd
                    // from the keyboard.
                    SettingsScreensKt.textFieldWithLabel(colorTheme, keyValue, keyLabel, true, 0, null, onKeySubmit, onKeyChange, composer2, 3072, 48);
                    String textValue = (String) textState.getValue();
                    String textLabel = i2.e_2.i(2131822058, composer2);
                    composer2.W(5004770);
                    boolean textChanged = composer2.f(textState);
                    Object textRemembered = composer2.L();
                    if (textChanged || textRemembered == empty2) {
                        textRemembered = new StateUpdater2(textState, 15);
                        composer2.i0(textRemembered);
                    }
                    k3.c_2 onTextChange = (k3.c_2) textRemembered;
                    composer2.r(false);
                    SettingsScreensKt.textFieldWithLabel(colorTheme, textValue, textLabel, false, 0, null, null, onTextChange, composer2, 3072, 112);
                    String switchTitle = i2.e_2.i(2131822050, composer2);
                    String switchSummary = i2.e_2.i(2131822051, composer2);
                    boolean checked = (Boolean) checkedState.getValue();
                    composer2.W(5004770);
                    boolean checkedChanged = composer2.f(checkedState);
                    Object checkedRemembered = composer2.L();
                    if (checkedChanged || checkedRemembered == empty2) {
                        checkedRemembered = new StateUpdater2(checkedState, 16);
                        composer2.i0(checkedRemembered);
                    }
                    k3.c_2 onCheckedChange = (k3.c_2) checkedRemembered;
                    composer2.r(false);
                    SettingsScreensKt.ProductCard(colorTheme, switchTitle, switchSummary, checked, false, null, null, null, null, false, 0, onCheckedChange, composer2, 0, 0, 8176);
                    // The add row is enabled only when t3.k_2.Q returns false for both the current
                    // key and the current text; clicking it runs onAdd.
                    SettingsScreensKt.showSettingItem(colorTheme, i2.e_2.i(2131822049, composer2), !t3.k_2.Q((String) keyState.getValue()) && !t3.k_2.Q((String) textState.getValue()), null, onAdd, composer2, 0, 8);
                    List list = (List) this.firstText;
                    int labelColor = colorTheme.columnGap;
                    // An empty list shows one message at size 13, and a non-empty list shows a
                    // header at size 12. The loop below then runs zero or more times.
                    if (list.isEmpty()) {
                        composer2.W(1346542695);
                        J.L0_2.b(i2.e_2.i(2131822060, composer2), null, d0.D_2.b(labelColor), Y2.G_2.u(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        composer2.r(false);
                    } else {
                        composer2.W(1346676708);
                        J.L0_2.b(i2.e_2.i(2131822054, composer2), null, d0.D_2.b(labelColor), Y2.G_2.u(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        composer2.r(false);
                    }
                    for (KeyedText keyedText : (List<KeyedText>) list) {
                        // The title joins key and text with a padded arrow; for example key "ty"
                        // and text "thank you" give "ty  →  thank you".
                        String entryTitle = keyedText.key + "  →  " + keyedText.text;
                        // The status line has one of two strings, picked by the entry's trimmed
                        // flag.
                        String entryStatus = i2.e_2.i(keyedText.trimmed ? 2131822052 : 2131822057, composer2);
                        composer2.W(-1746271574);
                        // The actions are watched per entry, so an entry whose KeyedText changes
                        // gets fresh actions while the others keep theirs.
                        boolean firstActionChanged = composer2.h(userDictionary) | composer2.f(keyedText) | composer2.f(dictionaryCallback);
                        Object firstActionRemembered = composer2.L();
                        if (firstActionChanged || firstActionRemembered == empty2) {
                            firstActionRemembered = new PrefUpdateAction(userDictionary, keyedText, dictionaryCallback, 0);
                            composer2.i0(firstActionRemembered);
                        }
                        k3.a_2 onFirstAction = (k3.a_2) firstActionRemembered;
                        composer2.r(false);
                        composer2.W(-1224400529);
                        L.X_2 secondState = (L.X_2) this.secondText;
                        boolean editChanged = composer2.f(secondState) | composer2.f(keyedText);
                        L.X_2 thirdState = (L.X_2) this.thirdText;
                        editChanged = editChanged | composer2.f(thirdState);
                        L.X_2 optionState = (L.X_2) this.option;
                        editChanged = editChanged | composer2.f(optionState);
                        L.X_2 flagState = this.flag;
                        editChanged = editChanged | composer2.f(flagState);
                        Object editRemembered = composer2.L();
                        if (editChanged || editRemembered == empty2) {
                            // Editing passes the entry and the four edit states from secondText,
                            // thirdText, option and flag, but not the dictionary or callback,
                            // unlike the two PrefUpdateAction handlers.
                            editRemembered = new ActionTask2(keyedText, secondState, thirdState, optionState, flagState, 5);
                            composer2.i0(editRemembered);
                        }
                        k3.a_2 onEdit = (k3.a_2) editRemembered;
                        composer2.r(false);
                        composer2.W(-1746271574);
                        boolean secondActionChanged = composer2.h(userDictionary) | composer2.f(keyedText) | composer2.f(dictionaryCallback);
                        Object secondActionRemembered = composer2.L();
                        if (secondActionChanged || secondActionRemembered == empty2) {
                            // The second PrefUpdateAction is built like the first except for the
                            // trailing 1 instead of 0.
                            secondActionRemembered = new PrefUpdateAction(userDictionary, keyedText, dictionaryCallback, 1);
                            composer2.i0(secondActionRemembered);
                        }
                        k3.a_2 onSecondAction = (k3.a_2) secondActionRemembered;
                        composer2.r(false);
                        // The row receives the first action, then null, then the edit action and
                        // the second action, matching the three handlers built above.
                        SettingsScreensKt.LabeledRowWithAction(colorTheme, entryTitle, entryStatus, onFirstAction, null, onEdit, onSecondAction, composer2, 0, 16);
                    }
                }
                return X2.l_2.a;
            default:
                // Kind 2, and any other kind value, lands here. The branch adds a bit for Section
                // before deciding whether it may skip.
                z.v_2 Section = (z.v_2) obj;
                L.o_2 composer3 = (L.o_2) obj2;
                int intValue3 = (Integer) obj3;
                l3.i_2.e(Section, "$this$Section");
                // When neither bit under mask 6 is set, a 4 or 2 is added depending on
                // composer3.f(Section). For example, an incoming 16 becomes 18 when f returns
                // false, and 18 & 19 = 18 then allows the skip check.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.f(Section) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18 && composer3.D()) {
                    composer3.Q();
                } else {
                    BaseColors baseColors2 = (BaseColors) this.model;
                    J.L0_2.b(i2.e_2.i(2131820693, composer3), androidx.compose.foundation.layout.a_2.k(X.i_2.a, 16.0f, 4, 16.0f, 8), baseColors2.onVariant, Y2.G_2.u(13), null, null, 0L, null, null, Y2.G_2.u(19), 0, false, 0, 0, null, null, composer3, 3072, 6, 130032);
                    L.X_2 timestampState = this.valueState;
                    String dateText;
                    // A timestamp of exactly 0 shows a fixed string. Any other value is formatted
                    // as a date and inserted into a template.
                    if (((Number) timestampState.getValue()).longValue() == 0L) {
                        dateText = A.y_2.j(composer3, 1188266517, 2131820699, composer3, false);
                    } else {
                        composer3.W(1188268246);
                        // DateFormat.getDateInstance(2) gives the MEDIUM date style for the
                        // default locale; new Date(timestamp) reads the value as milliseconds
                        // since the epoch.
                        DateFormat dateInstance = DateFormat.getDateInstance(2);
                        long timestamp = ((Number) timestampState.getValue()).longValue();
                        Object[] formatArgs = {dateInstance.format(new Date(timestamp))};
                        l3.i_2.d(formatArgs[0], "format(...)");
                        dateText = i2.e_2.j(2131820698, formatArgs, composer3);
                        composer3.r(false);
                    }
                    String dateLabel = i2.e_2.i(2131820692, composer3);
                    Integer dateIcon = 2131230993;
                    composer3.W(5004770);
                    Object dateRemembered = composer3.L();
                    L.S_2 empty3 = L.k_2.a;
                    // The date action has no watched inputs. It is built only when the stored
                    // value is the sentinel, so the first StateResetAction, made with
                    // this.onChange and 27, is reused on later passes.
                    if (dateRemembered == empty3) {
                        dateRemembered = new StateResetAction(this.onChange, 27);
                        composer3.i0(dateRemembered);
                    }
                    k3.a_2 onDateClick = (k3.a_2) dateRemembered;
                    composer3.r(false);
                    AppComponents.ClickableRow(baseColors2, dateLabel, dateText, dateIcon, false, null, onDateClick, composer3, 1572864, 48);
                    // The animated block shows or hides with the Boolean held in the context
                    // state. Its enter and exit specs are each two pieces joined with a(...), and
                    // only the second enter piece uses Motion.enterEasing.
                    boolean visible = (Boolean) ((L.X_2) this.context).getValue();
                    t.D_2 enterTransition = t.y_2.b(u.d_2.l(160, 6, null), 2).a(t.y_2.a(u.d_2.l(220, 2, Motion.enterEasing), 14));
                    t.E_2 exitTransition = t.y_2.c(u.d_2.l(200, 6, null), 2).a(t.y_2.d(u.d_2.l(260, 6, null), 14));
                    // intValue3 & 0xe passes on only the low bits that describe Section, including
                    // the bit added above, combined with fixed bits for the other arguments.
                    androidx.compose.animation.a_2.b(Section, visible, null, enterTransition, exitTransition, null, T.g_2.b(composer3, 1873350168, new VisibilityContent((C.f_2) this.callback, (KeyboardScreenConfig) this.firstText, (L.a0_2) this.secondText, (L.a0_2) this.thirdText, (u.c_2) this.option, baseColors2, this.flag)), composer3, intValue3 & 0xe | 0x186c00);
                    String openLabel = i2.e_2.i(2131820707, composer3);
                    Integer openIcon = 2131230948;
                    composer3.W(5004770);
                    // The open action is rebuilt only when the d.h_2 target changes, and it wraps
                    // that target in a TaskDispatcher with 9.
                    d.h_2 target = (d.h_2) this.source;
                    boolean targetChanged = composer3.h(target);
                    Object openRemembered = composer3.L();
                    if (targetChanged || openRemembered == empty3) {
                        openRemembered = new TaskDispatcher(target, 9);
                        composer3.i0(openRemembered);
                    }
                    k3.a_2 onOpen = (k3.a_2) openRemembered;
                    composer3.r(false);
                    AppComponents.ClickableRow(baseColors2, openLabel, null, openIcon, false, null, onOpen, composer3, 384, 48);
                }
                return X2.l_2.a;
        }
    }
}
