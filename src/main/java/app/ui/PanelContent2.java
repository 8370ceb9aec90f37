/*
 * Builds three Compose panels from one Function3 class; whichever constructor was used sets the
 * variant, and the variant picks the branch in invoke. Variant 0 draws a switch row that, when
 * switched on, reveals two text fields, an optional error line and an examples line. Variant 1
 * draws one card per sticker id, with an apply toggle, a confirm dialog and an icon button.
 * Variant 2 lists blueprints in rows, each with a select item and an icon, then a button driven by
 * a launch intent for a fixed package. The seven untyped fields hold different objects per
 * variant, and every callback is stored through composer.L and composer.i0 and rebuilt only when
 * something it captured is reported changed.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.art.EmojiAssets;
import app.keyboard2.DeferredAction;
import app.keyboard2.DispatchAction;
import app.keyboard2.SemanticsLambda;
import app.theme.Blueprint;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.util.MathUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invoked with (first, composer, flags); each branch reads only the fields its own constructor
 * filled, casting them to the types that constructor stored.
 */
public final class PanelContent2 implements Function3 {
    /**
     * Selects the branch in invoke and is set only by the constructors; 0 and 1 have their own
     * cases, and the list constructor's 2 falls to the default branch.
     */
    public final int variant;
    /**
     * Blueprint list in variant 2 and the BaseColors palette in variants 0 and 1.
     */
    public final Object items;
    /**
     * Switch state read as Boolean in variant 0, KeyboardSettings in variant 1, and a state holder
     * passed on to DeferredAction in variant 2.
     */
    public final Object state;
    /**
     * Screen config used by every variant for switches, cards, fields and click actions.
     */
    public final KeyboardScreenConfig theme;
    /**
     * Nullable error string resource in variant 0, EmojiAssets in variant 1, KeyboardSettings in
     * variant 2.
     */
    public final Object owner;
    /**
     * Second text state in variant 0, apply callback in variant 1, and the Context used for the
     * launch lookup in variant 2.
     */
    public final Object secondary;
    /**
     * First text state in variant 0, Context in variant 1, and the ColorTheme in variant 2.
     */
    public final Object extra;

    /**
     * Sets up variant 2; the ColorTheme supplies every text and icon color there, and the Context
     * is used only for the package manager lookup.
     */
    public PanelContent2(List list, ColorTheme colorTheme, Context context, KeyboardSettings keyboardSettings, KeyboardScreenConfig keyboardScreenConfig, L.X_2 mutableState) {
        this.variant = 2;
        this.items = list;
        this.extra = colorTheme;
        this.secondary = context;
        this.owner = keyboardSettings;
        this.theme = keyboardScreenConfig;
        this.state = mutableState;
    }

    /**
     * Sets up variant 1; function1 is captured by both ApplyStickerAction instances built in
     * invoke.
     */
    public PanelContent2(KeyboardSettings keyboardSettings, Context context, KeyboardScreenConfig keyboardScreenConfig, Function1 function1, BaseColors baseColors, EmojiAssets emojiAssets) {
        this.variant = 1;
        this.state = keyboardSettings;
        this.extra = context;
        this.theme = keyboardScreenConfig;
        this.secondary = function1;
        this.items = baseColors;
        this.owner = emojiAssets;
    }

    /**
     * Sets up variant 0; num may be null, in which case no error line is ever shown, and both
     * extra states must hold Strings because invoke casts their values.
     */
    public PanelContent2(BaseColors baseColors, L.X_2 mutableState, KeyboardScreenConfig keyboardScreenConfig, Integer num, L.X_2 mutableState2, L.X_2 mutableState3) {
        this.variant = 0;
        this.items = baseColors;
        this.state = mutableState;
        this.theme = keyboardScreenConfig;
        this.owner = num;
        this.extra = mutableState2;
        this.secondary = mutableState3;
    }

    /**
     * first is the sticker id in variant 1 and the scope in variant 2, and variant 0 ignores it;
     * second must be the composer and third the Integer change flags, or the casts throw
     * ClassCastException. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                {
                    // Dialog body: a switch row and, when switched on, two text fields with an optional error
                    L.o_2 composer = (L.o_2) second;
                    int changed = (Integer) third;
                    // Skips the body when the masked flags equal 16 and composer.D() is true,
                    // calling composer.Q() instead; for example flags 16 give 16 & 0x11 = 16,
                    // while flags 17 give 17 and always rebuild.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Intro text in the onVariant color at 14 units, on a 20 unit line height.
                        String body = i2.e_2.i(2131820694, composer);
                        BaseColors colors = (BaseColors) this.items;
                        J.L0_2.b(body, null, colors.onVariant, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0,
                                null, null, composer, 3072, 6, 130034);
                        X.l_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(X.i_2.a,
                                1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                        // Each composer.W(...) in this branch is closed by a composer.r(false)
                        // before the next slot is read, so composer.L() reads back the value
                        // stored in the same slot on the previous pass.
                        composer.W(5004770);
                        L.X_2 enabled = (L.X_2) this.state;
                        boolean enabledChanged = composer.f(enabled);
                        Object rowClick = composer.L();
                        L.S_2 empty = L.k_2.a;
                        // The row click callback captures enabled, so it is rebuilt when
                        // composer.f(enabled) reports a change or when the slot still holds the
                        // empty marker L.k_2.a on first composition.
                        if (enabledChanged || rowClick == empty) {
                            rowClick = new CallbackAdapter(enabled, 4);
                            composer.i0(rowClick);
                        }
                        Function0 onRowClick = (Function0) rowClick;
                        composer.r(false);
                        // The click target wraps the whole row built below, label and switch
                        // included.
                        X.l_2 clickableRow = androidx.compose.foundation.a_2.f(rowModifier, false, null, null, onRowClick, 7);
                        X.c_2 verticalAlignment = X.a_2.r;
                        composer.W(693286680);
                        q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, verticalAlignment, composer);
                        composer.W(-1323940314);
                        // rowHash is read from composer.P before the node exists; when composer.O
                        // is true a node is created from rowFactory, otherwise composer.l0() is
                        // called.
                        int rowHash = composer.P;
                        L.i0_2 rowLocals = composer.n();
                        s0.n_2 rowFactory = s0.i_2.b;
                        T.b_2 rowContent = q0.U_2.h(clickableRow);
                        composer.Z();
                        if (composer.O) {
                            composer.m(rowFactory);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, rowPolicy, s0.i_2.e);
                        L.p_2.T(composer, rowLocals, s0.i_2.d);
                        s0.h_2 setHash = s0.i_2.f;
                        // The hash goes through applyCompositeKeyHash only while inserting or when
                        // the stored value differs from rowHash, so an unchanged hash is not
                        // written again.
                        if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                            MathUtils.applyCompositeKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        MathUtils.materializeAndStart(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                        String activeLabel = i2.e_2.i(2131820706, composer);
                        long activeSize = Y2.G_2.u(15);
                        // A weight of 1.0 passes the greater-than-zero check and is below
                        // Float.MAX_VALUE, so LayoutWeightElement gets exactly 1.0 with fill true
                        // and the label takes the width the switch leaves.
                        if (!(1.0F > 0.0)) {
                            String message = MathUtils.concat(1.0F, "invalid weight ", "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        J.L0_2.b(activeLabel, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                                colors.on, activeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                        KeyboardScreenConfig config = this.theme;
                        // The switch shows this value, and the same state decides further down
                        // whether the text fields are drawn.
                        boolean isEnabled = (Boolean) enabled.getValue();
                        composer.W(5004770);
                        boolean enabledChangedAgain = composer.f(enabled);
                        Object toggle = composer.L();
                        // The change callback follows the same rebuild rule as the row click
                        // callback but keeps its own remembered slot.
                        if (enabledChangedAgain || toggle == empty) {
                            toggle = new LayoutSizeLambda(enabled, 11);
                            composer.i0(toggle);
                        }
                        Function1 onEnabledChange = (Function1) toggle;
                        composer.r(false);
                        ThemeComponents.SwitchButton(config.palette, isEnabled, false, (k3.c_2) onEnabledChange, composer, 0, 4);
                        // Called after the row content to end what materializeAndStart began;
                        // every row and cell in this class ends the same way.
                        MathUtils.endGroups(composer, false, true, false, false);
                        // The fields and hints appear only while enabled holds true; otherwise a
                        // placeholder group with key -660432978 keeps the open and close calls
                        // balanced.
                        if ((Boolean) enabled.getValue()) {
                            composer.W(-427123413);
                            L.X_2 firstChars = (L.X_2) this.extra;
                            String firstValue = (String) firstChars.getValue();
                            composer.W(5004770);
                            Object firstCallback = composer.L();
                            // Only the empty marker triggers construction here, so each field
                            // callback keeps the holder it captured the first time.
                            if (firstCallback == empty) {
                                firstCallback = new LayoutSizeLambda(firstChars, 12);
                                composer.i0(firstCallback);
                            }
                            Function1 onFirstChange = (Function1) firstCallback;
                            composer.r(false);
                            // The field shows the holder's current String, and edits go back
                            // through the callback built above.
                            ActionHandlers.searchField(config, firstValue, 2131820701, onFirstChange, composer, 3072);
                            L.X_2 secondChars = (L.X_2) this.secondary;
                            String secondValue = (String) secondChars.getValue();
                            composer.W(5004770);
                            Object secondCallback = composer.L();
                            if (secondCallback == empty) {
                                secondCallback = new LayoutSizeLambda(secondChars, 13);
                                composer.i0(secondCallback);
                            }
                            Function1 onSecondChange = (Function1) secondCallback;
                            composer.r(false);
                            ActionHandlers.searchField(config, secondValue, 2131820703, onSecondChange, composer, 3072);
                            Integer errorRes = (Integer) this.owner;
                            // The error line needs both a resource id and some typed text: with
                            // errorRes set but both fields empty nothing is shown, and one
                            // character typed in either field shows it.
                            if (errorRes != null
                                    && (((String) firstChars.getValue()).length() > 0 || ((String) secondChars.getValue()).length() > 0)) {
                                composer.W(-426824914);
                                String error = i2.e_2.i(errorRes, composer);
                                long errorSize = Y2.G_2.u(13);
                                J.L0_2.b(error, null, colors.error, errorSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 3072, 0, 131058);
                            } else {
                                composer.W(-660432978);
                            }
                            composer.r(false);
                            // The examples hint always sits under the fields while enabled, in
                            // onVariant at 13 units on an 18 unit line.
                            String examples = i2.e_2.i(2131820705, composer);
                            long examplesSize = Y2.G_2.u(13);
                            long examplesLineHeight = Y2.G_2.u(18);
                            J.L0_2.b(examples, null, colors.onVariant, examplesSize, null, null, 0L, null, null, examplesLineHeight, 0, false, 0, 0, null, null, composer,
                                    3072, 6, 130034);
                        } else {
                            composer.W(-660432978);
                        }
                        // Closes the group opened by whichever branch of the enabled check ran.
                        composer.r(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Item for one id: a card with an apply toggle, a confirmation dialog and an info button
                    String id = (String) first;
                    L.o_2 composer = (L.o_2) second;
                    int changed = (Integer) third;
                    // When the id bits (mask 6) are unset, composer.f(id) decides them: 4 when it
                    // reports a change, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(id) ? 4 : 2;
                    }
                    // With flags 18, 18 & 0x13 = 18, and if composer.D() is true composer.Q()
                    // replaces the body; flags 20 (id changed, bit 16 set) give 20 & 0x13 = 16, so
                    // the card is rebuilt.
                    if ((changed & 0x13) == 18 && composer.D()) {
                        composer.Q();
                    } else {
                        // composer.U keys this item by id, so items for different ids keep
                        // separate remembered slots, including their dialog flag.
                        composer.U(1619556294, id);
                        KeyboardSettings settings = (KeyboardSettings) this.state;
                        // The card counts as applied only when stickerApplied equals this id by
                        // Intrinsics.areEqual.
                        boolean applied = Intrinsics.areEqual(settings.stickerApplied, id);
                        Context context = (Context) this.extra;
                        // The resolved label feeds the card, the dialog title and both apply
                        // actions.
                        String label = ActionHandlers.resolveStickerLabel(context, id);
                        composer.W(733328855);
                        X.i_2 modifier = X.i_2.a;
                        q0.F_2 boxPolicy = z.p_2.c(X.a_2.h, false, composer);
                        composer.W(-1323940314);
                        int boxHash = composer.P;
                        L.i0_2 boxLocals = composer.n();
                        s0.n_2 boxFactory = s0.i_2.b;
                        T.b_2 boxContent = q0.U_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(boxFactory);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, boxPolicy, s0.i_2.e);
                        L.p_2.T(composer, boxLocals, s0.i_2.d);
                        s0.h_2 setHash = s0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), boxHash)) {
                            MathUtils.applyCompositeKeyHash(boxHash, composer, boxHash, setHash);
                        }
                        MathUtils.materializeAndStart(0, boxContent, new L.y0_2(composer), composer, 2058660585);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        // Both the action label and its description pick the same resource based
                        // on applied.
                        String actionLabel = i2.e_2.i(applied ? 2131822312 : 2131822313, composer);
                        String actionDescription = i2.e_2.i(applied ? 2131822312 : 2131822313, composer);
                        composer.W(-1224400529);
                        boolean appliedChanged = composer.g(applied);
                        KeyboardScreenConfig config = this.theme;
                        boolean stateChanged = appliedChanged | composer.h(config) | composer.h(settings);
                        k3.c_2 onApply = (k3.c_2) this.secondary;
                        boolean callbackChanged = stateChanged | composer.f(onApply) | composer.h(context);
                        // idFlags keeps only the id bits; a value of 4 means the id was reported
                        // changed, which forces new actions even when every other input compares
                        // equal.
                        int idFlags = changed & 0xe;
                        // The toggle action captures applied, config, settings, onApply, context,
                        // id and label, so a change in any of them rebuilds it.
                        boolean toggleInvalid = callbackChanged | idFlags == 4 | composer.f(label);
                        Object toggleRemembered = composer.L();
                        L.S_2 empty = L.k_2.a;
                        Object toggleAction;
                        if (!toggleInvalid && toggleRemembered != empty) {
                            toggleAction = toggleRemembered;
                        } else {
                            toggleAction = new NoticeAction(applied, config, settings, onApply, context, id, label);
                            composer.i0(toggleAction);
                        }
                        Function0 onToggle = (Function0) toggleAction;
                        composer.r(false);
                        // The card's preview slot is built from StickerPreviewContent for this id,
                        // using the EmojiAssets held in owner.
                        ActionHandlers.drawStatCard(config, label, actionLabel, actionDescription, 0, applied, onToggle, false,
                                T.g_2.b(composer, 1360022540, new StickerPreviewContent(id, (EmojiAssets) this.owner, 0)), composer,
                                100687872, 128);
                        composer.W(1849434622);
                        Object dialogRemembered = composer.L();
                        // The dialog flag is created once as false and then persists across
                        // recompositions inside this id's group.
                        if (dialogRemembered == empty) {
                            dialogRemembered = L.p_2.I(Boolean.FALSE, L.S_2.l);
                            composer.i0(dialogRemembered);
                        }
                        L.X_2 showDialog = (L.X_2) dialogRemembered;
                        composer.r(false);
                        // appliedTitle formats the label into a string used only for the icon
                        // button's semantics.
                        String appliedTitle = i2.e_2.j(2131821675, new Object[]{label}, composer);
                        boolean dialogVisible = (Boolean) showDialog.getValue();
                        BaseColors colors = (BaseColors) this.items;
                        // The confirm dialog is drawn only while showDialog is true; its confirm
                        // action also captures showDialog, which the card toggle does not.
                        if (dialogVisible) {
                            composer.W(-349659052);
                            String message = i2.e_2.i(2131821676, composer);
                            String note = i2.e_2.i(2131821227, composer);
                            String confirm = i2.e_2.i(2131820815, composer);
                            composer.W(-1224400529);
                            // Checks the same inputs as the toggle action, separately, because
                            // this action lives in its own slot inside the dialog group.
                            boolean confirmInvalid = idFlags == 4 | (composer.h(config) | composer.h(settings)) | composer.g(applied) | composer.f(onApply) | composer.h(context);
                            Object confirmRemembered = composer.L();
                            Object confirmAction;
                            if (!confirmInvalid && confirmRemembered != empty) {
                                confirmAction = confirmRemembered;
                            } else {
                                confirmAction = new NoticeAction(config, settings, id, applied, onApply, context, showDialog);
                                composer.i0(confirmAction);
                            }
                            Function0 onConfirm = (Function0) confirmAction;
                            // Reads the dismiss slot through MathUtils.nextRememberedValue with
                            // key 5004770, and the composer.r(false) below closes it like the
                            // other slots.
                            Object dismissRemembered = MathUtils.nextRememberedValue(5004770, composer, false);
                            if (dismissRemembered == empty) {
                                dismissRemembered = new FlagSetterAction(showDialog, 25);
                                composer.i0(dismissRemembered);
                            }
                            Function0 onDismiss = (Function0) dismissRemembered;
                            composer.r(false);
                            AppComponents.ConfirmDialog(colors, message, note, (k3.a_2) onConfirm, (k3.a_2) onDismiss, confirm, null, true, false, null, null, null, composer, 12607488, 0, 3904);
                        } else {
                            composer.W(-916129709);
                        }
                        composer.r(false);
                        composer.W(5004770);
                        Object openRemembered = composer.L();
                        if (openRemembered == empty) {
                            // This callback is also built on showDialog and becomes the icon
                            // button's click handler.
                            openRemembered = new FlagSetterAction(showDialog, 26);
                            composer.i0(openRemembered);
                        }
                        Function0 onShowDialog = (Function0) openRemembered;
                        composer.r(false);
                        // The button is 48 units and is placed with boxScope.a(X.a_2.j) inside the
                        // box that also holds the card.
                        X.l_2 buttonModifier = androidx.compose.foundation.layout.c_2.l(boxScope.a(X.a_2.j), 48);
                        composer.W(5004770);
                        boolean titleChanged = composer.f(appliedTitle);
                        Object semanticsRemembered = composer.L();
                        // Semantics are rebuilt when appliedTitle changes, so the described text
                        // follows both label and applied state.
                        if (titleChanged || semanticsRemembered == empty) {
                            semanticsRemembered = new SemanticsLambda(appliedTitle, 5);
                            composer.i0(semanticsRemembered);
                        }
                        Function1 semantics = (Function1) semanticsRemembered;
                        composer.r(false);
                        J.x.b(onShowDialog, y0.m_2.b(buttonModifier, false, semantics), false, null, null,
                                T.g_2.b(composer, 703383468, new ThemedIconContent(colors, 7)), composer, 196614, 28);
                        // Ends the box content; the final composer.r(false) then closes the id
                        // group opened by composer.U.
                        MathUtils.endGroups(composer, false, true, false, false);
                        composer.r(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Panel listing blueprints in rows of two, followed by a button for the companion app
                    z.v_2 scope = (z.v_2) first;
                    L.o_2 composer = (L.o_2) second;
                    int flags = (Integer) third;
                    // As in variant 1, the scope bits are filled from composer.f(scope) only when
                    // mask 6 is empty: 4 when a change is reported, 2 otherwise.
                    int changed = (flags & 6) == 0 ? flags | (composer.f(scope) ? 4 : 2) : flags;
                    // Content is built unless the masked flags equal 18 and composer.D() is true,
                    // in which case composer.Q() runs instead.
                    if ((changed & 0x13) != 18 || !composer.D()) {
                        List blueprints = (List) this.items;
                        boolean noBlueprints = blueprints.isEmpty();
                        ColorTheme colorTheme = (ColorTheme) this.extra;
                        // An empty list shows a hint text in the columnGap color; the loop below
                        // then runs zero times, and only the launch button follows.
                        if (noBlueprints) {
                            composer.W(-153845677);
                            J.L0_2.b(i2.e_2.i(2131820754, composer), null, d0.D_2.b(colorTheme.columnGap), Y2.G_2.u(13), null, null, 0L, null,
                                    null, Y2.G_2.u(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                        } else {
                            composer.W(-340783055);
                        }
                        composer.r(false);
                        composer.W(-1251882282);
                        // Rows come from Y2.m_2.X0(blueprints, 2, 2), and each element is a List
                        // of Blueprint drawn side by side.
                        Iterator rows = Y2.m_2.X0(blueprints, 2, 2).iterator();
                        L.S_2 empty;
                        while (true) {
                            boolean hasNext = rows.hasNext();
                            // empty is assigned before the break so that it holds L.k_2.a after
                            // the loop even when the list is empty and the body never runs.
                            empty = L.k_2.a;
                            if (!hasNext) {
                                break;
                            }
                            List row = (List) rows.next();
                            X.i_2 modifier = X.i_2.a;
                            X.l_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            // Cells are spaced 12 units apart and each takes weight 1.0 with fill,
                            // so the cells of one row share its width equally.
                            z.h_2 rowSpacing = z.k_2.g(12);
                            composer.W(693286680);
                            q0.F_2 rowPolicy = z.Y_2.a(rowSpacing, X.a_2.q, composer);
                            composer.W(-1323940314);
                            int rowHash = composer.P;
                            L.i0_2 rowLocals = composer.n();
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
                            s0.h_2 setRowHash = s0.i_2.f;
                            if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                                MathUtils.applyCompositeKeyHash(rowHash, composer, rowHash, setRowHash);
                            }
                            MathUtils.materializeAndStart(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                            z.Z_2 rowScope = z.Z_2.a;
                            composer.W(582417392);
                            for (Blueprint blueprint : (List<Blueprint>) row) {
                                X.l_2 cellModifier = rowScope.a(1.0F, true);
                                // Inside a cell, the select item and the detail row are stacked 6
                                // units apart.
                                z.h_2 cellSpacing = z.k_2.g(6);
                                composer.W(-483455358);
                                X.b_2 start = X.a_2.t;
                                q0.F_2 cellPolicy = z.u_2.a(cellSpacing, start, composer);
                                composer.W(-1323940314);
                                int cellHash = composer.P;
                                L.i0_2 cellLocals = composer.n();
                                s0.n_2 nodeFactory = s0.i_2.b;
                                T.b_2 cellContent = q0.U_2.h(cellModifier);
                                composer.Z();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.l0();
                                }
                                s0.h_2 setPolicy = s0.i_2.e;
                                L.p_2.T(composer, cellPolicy, setPolicy);
                                s0.h_2 setLocals = s0.i_2.d;
                                L.p_2.T(composer, cellLocals, setLocals);
                                s0.h_2 setHash = s0.i_2.f;
                                if (composer.O || !Intrinsics.areEqual(composer.L(), cellHash)) {
                                    MathUtils.applyCompositeKeyHash(cellHash, composer, cellHash, setHash);
                                }
                                MathUtils.materializeAndStart(0, cellContent, new L.y0_2(composer), composer, 2058660585);
                                // cacheKey() identifies the blueprint to drawSettingItem and is
                                // later compared with settings.colorTheme.
                                String key = blueprint.cacheKey();
                                composer.W(-1746271574);
                                KeyboardSettings settings = (KeyboardSettings) this.owner;
                                boolean itemChanged = composer.h(settings) | composer.h(blueprint);
                                KeyboardScreenConfig config = this.theme;
                                boolean selectInvalid = itemChanged | composer.h(config);
                                Object selectRemembered = composer.L();
                                // The select action is a DispatchAction over settings, blueprint
                                // and config, rebuilt when any of the three is reported changed.
                                if (selectInvalid || selectRemembered == empty) {
                                    selectRemembered = new DeferredAction(settings, blueprint, config, 7);
                                    composer.i0(selectRemembered);
                                }
                                Function0 onSelect = (Function0) selectRemembered;
                                composer.r(false);
                                ActionHandlers.drawSettingItem(settings, key, false, null, false, onSelect, composer, 0, 28);
                                X.c_2 verticalAlignment = X.a_2.r;
                                composer.W(693286680);
                                q0.F_2 innerRowPolicy = z.Y_2.a(z.k_2.a, verticalAlignment, composer);
                                composer.W(-1323940314);
                                int innerRowHash = composer.P;
                                L.i0_2 innerRowLocals = composer.n();
                                // The inner row uses the bare modifier, and inside it the text
                                // column takes weight 1.0 before the icon.
                                T.b_2 innerRowContent = q0.U_2.h(modifier);
                                composer.Z();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.l0();
                                }
                                L.p_2.T(composer, innerRowPolicy, setPolicy);
                                L.p_2.T(composer, innerRowLocals, setLocals);
                                if (composer.O || !Intrinsics.areEqual(composer.L(), innerRowHash)) {
                                    MathUtils.applyCompositeKeyHash(innerRowHash, composer, innerRowHash, setHash);
                                }
                                MathUtils.materializeAndStart(0, innerRowContent, new L.y0_2(composer), composer, 2058660585);
                                X.l_2 textModifier = rowScope.a(1.0F, true);
                                composer.W(-483455358);
                                q0.F_2 textPolicy = z.u_2.a(z.k_2.c, start, composer);
                                composer.W(-1323940314);
                                int textHash = composer.P;
                                L.i0_2 textLocals = composer.n();
                                T.b_2 textContent = q0.U_2.h(textModifier);
                                composer.Z();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.l0();
                                }
                                L.p_2.T(composer, textPolicy, setPolicy);
                                L.p_2.T(composer, textLocals, setLocals);
                                if (composer.O || !Intrinsics.areEqual(composer.L(), textHash)) {
                                    MathUtils.applyCompositeKeyHash(textHash, composer, textHash, setHash);
                                }
                                MathUtils.materializeAndStart(0, textContent, new L.y0_2(composer), composer, 2058660585);
                                String blueprintKey = blueprint.cacheKey();
                                int nameColor;
                                // The name uses accentFace when this blueprint's key equals
                                // settings.colorTheme, so the current theme stands out; every
                                // other name uses accentColor2.
                                if (Intrinsics.areEqual(settings.colorTheme, blueprintKey)) {
                                    nameColor = colorTheme.accentFace;
                                } else {
                                    nameColor = colorTheme.accentColor2;
                                }
                                long nameArgb = d0.D_2.b(nameColor);
                                long nameSize = Y2.G_2.u(14);
                                J.L0_2.b(blueprint.name, null, nameArgb, nameSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                                        composer, 3072, 3120, 120818);
                                String description = blueprint.description;
                                // A null description still opens and closes a group, keyed one
                                // lower than the text branch, so both branches leave the groups
                                // balanced.
                                if (description == null) {
                                    composer.W(2072560849);
                                    composer.r(false);
                                } else {
                                    composer.W(2072560850);
                                    J.L0_2.b(description, null, d0.D_2.b(colorTheme.columnGap), Y2.G_2.u(12), null, null, 0L, null, null, 0L, 2,
                                            false, 1, 0, null, null, composer, 3072, 3120, 120818);
                                    composer.r(false);
                                }
                                MathUtils.endGroups(composer, false, true, false, false);
                                // The icon is tinted with columnGap, sized 40 units, and clicking
                                // it runs a DeferredAction built from this blueprint and the state
                                // field.
                                g0.b_2 icon = i2.b_2.w(2131231067, composer);
                                String iconDescription = i2.e_2.i(2131820768, composer);
                                long iconTint = d0.D_2.b(colorTheme.columnGap);
                                X.l_2 iconModifier = q2.a_2.h(androidx.compose.foundation.layout.c_2.l(modifier, 40), E.f_2.a());
                                composer.W(-1633490746);
                                boolean blueprintChanged = composer.h(blueprint);
                                Object iconRemembered = composer.L();
                                // Only a blueprint change rebuilds the icon action; the state
                                // holder stays as first captured in this slot.
                                if (blueprintChanged || iconRemembered == empty) {
                                    iconRemembered = new DispatchAction(8, blueprint, (L.X_2) this.state);
                                    composer.i0(iconRemembered);
                                }
                                Function0 onIconClick = (Function0) iconRemembered;
                                composer.r(false);
                                J.t_2.a(icon, iconDescription,
                                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(iconModifier,
                                        false, null, null, onIconClick, 7), 10), iconTint, composer, 0, 0);
                                // Two endGroups calls close the inner row and then the cell
                                // column, in the reverse order of opening.
                                MathUtils.endGroups(composer, false, true, false, false);
                                MathUtils.endGroups(composer, false, true, false, false);
                            }
                            composer.r(false);
                            // A single-blueprint row keeps its lone cell at the width it would
                            // have beside a neighbour; a full row opens an empty placeholder group
                            // instead.
                            if (row.size() == 1) {
                                // Fills the free half of an incomplete row
                                composer.W(582464421);
                                g1.l_2.c(composer, rowScope.a(1.0F, true));
                            } else {
                                composer.W(687804984);
                            }
                            composer.r(false);
                            MathUtils.endGroups(composer, false, true, false, false);
                        }
                        boolean scopeInvalid = true;
                        // getLaunchIntentForPackage runs only while the slot holds the empty
                        // marker; its result, null included, is stored, so later recompositions
                        // reuse the first lookup.
                        Object launchRemembered = MathUtils.nextRememberedValue(1849434622, composer, false);
                        Context context = (Context) this.secondary;
                        if (launchRemembered == empty) {
                            launchRemembered = context.getPackageManager().getLaunchIntentForPackage("com.example.designapp");
                            composer.i0(launchRemembered);
                        }
                        Intent intent = (Intent) launchRemembered;
                        composer.r(false);
                        boolean notInstalled;
                        // A null intent marks the package as not installed, which switches the
                        // button to the other label resource.
                        if (intent == null) {
                            notInstalled = true;
                        } else {
                            notInstalled = false;
                        }
                        String buttonLabel = i2.e_2.i(notInstalled ? 2131820771 : 2131820753, composer);
                        Integer buttonIcon = 2131230907;
                        composer.W(-1224400529);
                        // scopeInvalid is always true, so the scope term reduces to whether the
                        // scope bits equal 4; with changed = 4 the action is rebuilt even when
                        // intent, context and notInstalled compare equal.
                        boolean launchInvalid = ((changed & 0xe) != 4 ? false : scopeInvalid) | composer.h(intent) | composer.h(context) | composer.g(notInstalled);
                        Object launchAction = composer.L();
                        if (launchInvalid || launchAction == empty) {
                            // LaunchIntentAction receives intent, scope, notInstalled and context,
                            // so the installed and not-installed cases go through the same action
                            // object.
                            launchAction = new LaunchIntentAction(intent, scope, notInstalled, context);
                            composer.i0(launchAction);
                        }
                        Function0 onLaunch = (Function0) launchAction;
                        composer.r(false);
                        // The button comes after all rows and uses a fixed icon resource with the
                        // label chosen above.
                        ActionHandlers.showSettingItem(colorTheme, buttonLabel, false, buttonIcon, onLaunch, composer, 384, 0);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
