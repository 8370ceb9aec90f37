/*
 * Draws one of two composable bodies, picked by the kind that each constructor sets. Kind 0 runs
 * inside an animated-visibility scope. It builds a padded, full-width column, launches a
 * remembered RevealEffect, draws a level indicator between two float values and adds a row that
 * holds a status indicator and text while the visible flag is true. Kind 1 builds a settings
 * section: a caption, a clickable setting item, and an optional status line taken from the value
 * in progressState. Both constructors fill the same untyped fields, so what a field means depends
 * on kind, and render casts it back to match.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import animation.FloatStateHolder;
import app.compose.ComposableLambda;
import app.core.LayoutUtils;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import app.frame.FloatHolder;
import app.frame.KeyHolder;
import app.frame.MutableState;
import app.frame.NodeUpdater;
import app.splits.IllegalStateError;
import app.theme.ColorTheme;
import composeutil.MathUtils;
import fonts.ThemeFont;
import functions.ClickAction;
import functions.ComposableFunction3;
import functions.Function2;
import graphics.ColorUtils;
import helpers.MathUtil;
import intrinsics.Intrinsics;
import layout.LayoutNodeFactory;
import layout.MeasurePolicy;
import material.TextComposable;
import modifiers.Alignment;
import modifiers.AlignmentVertical;
import modifiers.LayoutModifier;
import modifiers.ModifierCompanion;
import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeNodeUpdater;
import resources.StringResources;
import stack.Arrangement;
import stack.ColumnMeasurePolicy;
import stack.Dimension;
import stack.LayoutScope;
import stack.RowHelpers;
import stdlib.Unit;
import transitions.AnimatedVisibilityScope;
import viewport.ScrollRequester;

public final class VisibilityContent implements ComposableFunction3 {
    public final int kind;
    public final KeyboardScreenConfig theme;
    /**
     * Holds a ScrollRequester for kind 0 and a ThemeFont for kind 1; render casts it to the type
     * that matches kind.
     */
    public final Object input;
    /**
     * Holds the FloatHolder start value for kind 0 and a Context for kind 1.
     */
    public final Object minValue;
    public final BaseColors palette;
    /**
     * Holds the FloatHolder end value for kind 0, and for kind 1 a KeyHolder whose value is
     * formatted into the caption.
     */
    public final MutableState limit;
    public final MutableState visible;
    /**
     * Holds a FloatStateHolder that drives the status indicator for kind 0, and for kind 1 a
     * MutableState holding the ValueHolder status.
     */
    public final Object progressState;

    @Override
    public final Object invoke(Object scope, Object composer, Object compoundKey) {
        // Every kind other than 0 takes the default branch, and only the second constructor sets
        // one, to 1.
        switch (kind) {
            case 0:
                {
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope)scope;
                    Composer c = (Composer)composer;
                    Integer changedFlags = (Integer)compoundKey;
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    LayoutModifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    ScrollRequester requester = (ScrollRequester)this.input;
                    // The modifiers apply in order: fill the full width, attach the requester that
                    // the reveal effect uses, then pad by 16 and 4.
                    LayoutModifier columnModifier = PaddingKt.padding(BringIntoViewRequesterKt.bringIntoViewRequester(fullWidth,
                            requester), 16, 4);
                    Dimension columnSpacing = Arrangement.spacedBy(6);
                    // Column: reveal effect, level indicator and a status row
                    c.startGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnMeasurePolicy.columnPolicy(columnSpacing, Alignment.START, c);
                    c.startGroup(-1323940314);
                    int columnKeyHash = c.compoundKeyHash;
                    CompositionLocalMap columnLocals = c.currentLocalMap();
                    ComposeNode.COMPANION.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeUpdater.CONSTRUCTOR;
                    ComposableLambda columnContent = LayoutNodeFactory.materializerOf(columnModifier);
                    // The existing layout node is reused on recomposition, and a new one is
                    // created only while the composer is inserting new content.
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeUpdater.SET_MEASURE_POLICY;
                    ComposerKt.update(c, columnPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocalMap = ComposeNodeUpdater.SET_LOCAL_MAP;
                    ComposerKt.update(c, columnLocals, setLocalMap);
                    ComposeNodeSetter setKeyHash = ComposeNodeUpdater.SET_KEY_HASH;
                    // The key hash is written to the node only on first insertion or when the
                    // remembered value differs from the current hash, so unchanged hashes cause no
                    // update.
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), columnKeyHash)) {
                        MathUtils.updateKeyHash(columnKeyHash, c, columnKeyHash, setKeyHash);
                    }
                    // Materialises the column modifier's content for the node before the child
                    // composables below are emitted into it.
                    MathUtils.materialize(0, columnContent, new NodeUpdater(c), c, 2058660585);
                    kotlin.Unit unit = Unit.INSTANCE;
                    // The effect is recreated whenever the requester changes
                    c.startGroup(5004770);
                    boolean changed = c.changed(requester);
                    Object effect = c.rememberedValue();
                    // The effect is also built on first composition, while the slot still holds
                    // the EMPTY sentinel.
                    if (changed || effect == ComposerCompanion.EMPTY) {
                        effect = new RevealEffect(requester, null);
                        c.updateRememberedValue(effect);
                    }
                    Function2 effectBlock = (Function2)effect;
                    c.endReplaceable(false);
                    // Starts the remembered effect block, keyed on the constant Unit value.
                    ComposerKt.launchedEffect(c, unit, effectBlock);
                    KeyboardScreenConfig st = this.theme;
                    // Both bounds are read from their holders at composition time and passed as
                    // plain floats to the level indicator.
                    float start = ((FloatHolder)this.minValue).floatValue();
                    float end = ((FloatHolder)this.limit).floatValue();
                    Indicators.levelIndicator(st.colorTheme, start, end, c, 0);
                    AlignmentVertical centerVertically = Alignment.CENTER_VERTICALLY;
                    Dimension rowSpacing = Arrangement.spacedBy(8);
                    // The row is fixed at height 20, spaces its children by 8 and centres them
                    // vertically.
                    LayoutModifier rowModifier = SizeKt.height(modifier, 20);
                    c.startGroup(693286680);
                    MeasurePolicy rowPolicy = RowHelpers.rowPolicy(rowSpacing, centerVertically, c);
                    c.startGroup(-1323940314);
                    int rowKeyHash = c.compoundKeyHash;
                    CompositionLocalMap rowLocals = c.currentLocalMap();
                    ComposableLambda rowContent = LayoutNodeFactory.materializerOf(rowModifier);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    ComposerKt.update(c, rowPolicy, setMeasurePolicy);
                    ComposerKt.update(c, rowLocals, setLocalMap);
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), rowKeyHash)) {
                        MathUtils.updateKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash);
                    }
                    MathUtils.materialize(0, rowContent, new NodeUpdater(c), c, 2058660585);
                    // Each branch starts a different group key so the composer can tell the filled
                    // row from the empty one across recompositions; the single endReplaceable
                    // below closes whichever group was opened.
                    if (((Boolean)this.visible.getValue()).booleanValue()) {
                        c.startGroup(-834530785);
                        Indicators.statusIndicator(ColorUtils.colorOf(4279929934L), ((Number)((FloatStateHolder)this.progressState).currentValue()).floatValue(), c, 6);
                        TextComposable.Text(StringResources.getString(2131820713, c), null, this.palette.primary, MathUtil.dp(13), null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, c, 3072, 0, 131058);
                    } else {
                        c.startGroup(-1063447836);
                    }
                    c.endReplaceable(false);
                    // These two calls close the row and then the column, the reverse of the order
                    // in which they were opened; dropping either leaves the composer's groups
                    // unbalanced.
                    MathUtils.endGroups(c, false, true, false, false);
                    MathUtils.endGroups(c, false, true, false, false);
                    return unit;
                }
            default:
                {
                    LayoutScope v = (LayoutScope)scope;
                    Composer c = (Composer)composer;
                    int intValue = (int)compoundKey;
                    Intrinsics.checkNotNullParameter(v, "$this$Section");
                    // The mask keeps bits 0x1 and 0x10, and a result of 16 means 0x10 is set and
                    // 0x1 is clear. For example, flags 0x10 or 0x12 give 16, so the section is
                    // skipped when the composer is also skipping; 0x11 gives 17, so it recomposes.
                    if ((intValue & 0x11) == 16 && c.skipping()) {
                        c.skipToGroupEnd();
                    } else {
                        Object[] os = new Object[1];
                        KeyHolder keyHolder = (KeyHolder)this.limit;
                        os[0] = keyHolder.value();
                        // The KeyHolder's current value is the only format argument of the caption
                        // string.
                        String s = StringResources.formatString(2131820864, os, c);
                        KeyboardScreenConfig st = this.theme;
                        ColorTheme a = st.colorTheme;
                        TextComposable.Text(s, null, ColorUtils.toComposeColor(a.captionColor), MathUtil.dp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3072, 0, 131058);
                        MutableState k = this.visible;
                        // The setting label is one of two strings, chosen by the current visible
                        // flag.
                        String s1 = StringResources.getString(((Boolean)k.getValue()).booleanValue() ? 2131820858 : 2131820857, c);
                        c.startGroup(-1224400529);
                        ThemeFont font = (ThemeFont)this.input;
                        boolean changed = c.changed(font);
                        Context ctx = (Context)this.minValue;
                        // The non-short-circuit | makes sure both changed() calls always run, so
                        // each keeps its own slot in the composer. The click handler is rebuilt
                        // when either the font or the context changes.
                        boolean changed2 = changed | c.changed(ctx);
                        Object value = c.rememberedValue();
                        MutableState state = (MutableState)this.progressState;
                        if (changed2 || value == ComposerCompanion.EMPTY) {
                            ClickActionHandler handler = new ClickActionHandler(font, k, ctx, state, keyHolder, 2);
                            c.updateRememberedValue(handler);
                            value = handler;
                        }
                        ClickAction action = (ClickAction) value;
                        c.endReplaceable(false);
                        SettingsScreensKt.showSettingItem(st.colorTheme, s1, false, null, action, c, 384, 8);
                        // Maps the current status to an optional message. Null gives no line.
                        // AnimationTask and GestureDetector format their detail. KeyInfo.INSTANCE
                        // resolves a fixed string. CapEntry picks between two strings. Any other
                        // type throws.
                        AnimationFrame stateValue = (AnimationFrame)state.getValue();
                        String s2;
                        if (stateValue == null) {
                            // An empty group is still opened and closed, so the null case keeps
                            // the same group shape as the others.
                            c.startGroup(-723472602);
                            c.endReplaceable(false);
                            s2 = null;
                        } else if (stateValue instanceof AnimationTask) {
                            c.startGroup(946495241);
                            s2 = StringResources.formatString(2131820862, new Object[]{((AnimationTask) stateValue).detail}, c);
                            c.endReplaceable(false);
                        } else if (stateValue instanceof GestureDetector) {
                            c.startGroup(946498442);
                            s2 = StringResources.formatString(2131820863, new Object[]{((GestureDetector) stateValue).detail}, c);
                            c.endReplaceable(false);
                        } else if (stateValue.equals(KeyInfo.INSTANCE)) {
                            s2 = LayoutUtils.resolveString(c,946501761,2131820860, c, false);
                        } else {
                            if (!(stateValue instanceof CapEntry)) {
                                // The group is closed before throwing so the composer's group
                                // stack stays balanced.
                                c.startGroup(946492622);
                                c.endReplaceable(false);
                                throw new IllegalStateError();
                            }
                            c.startGroup(946505229);
                            // A code of exactly 7 selects one message; every other code selects
                            // the alternative.
                            s2 = StringResources.getString(((CapEntry) stateValue).value == 7 ? 2131820861 : 2131820859, c);
                            c.endReplaceable(false);
                        }
                        if (s2 != null) {
                            c.startGroup(-722953940);
                            // A CapEntry status is drawn in the palette's error colour, and every
                            // other status in the theme's status colour; the state is read again
                            // here to choose the colour.
                            TextComposable.Text(s2, null, ((AnimationFrame)state.getValue() instanceof CapEntry) ? palette.error : ColorUtils.toComposeColor(a.statusColor), MathUtil.dp(13), null, null, 0L, null, null, MathUtil.dp(18), 0, false, 0, 0, null, null, c, 3072, 6, 130034);
                        } else {
                            c.startGroup(-966205205);
                        }
                        c.endReplaceable(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 0 constructor for the animated-visibility body.
     */
    public VisibilityContent(ScrollRequester requester, KeyboardScreenConfig theme, FloatHolder startValue, FloatHolder endValue, FloatStateHolder progress, BaseColors palette, MutableState visible) {
        this.kind = 0;
        this.input = requester;
        this.theme = theme;
        this.minValue = startValue;
        this.limit = endValue;
        this.progressState = progress;
        this.palette = palette;
        this.visible = visible;
    }

    /**
     * Kind 0 as SettingsContentLambda builds it, with the requester and the states under their R8
     * names: the same objects, handed on to the constructor above.
     */
    public VisibilityContent(C.f_2 requester, KeyboardScreenConfig theme, L.a0_2 startValue, L.a0_2 endValue, u.c_2 progress, BaseColors palette, L.X_2 visible) {
        this(requester, theme, (FloatHolder) startValue, (FloatHolder) endValue, (FloatStateHolder) progress, palette, visible);
    }

    /**
     * Kind 1 constructor for the settings section body.
     */
    public VisibilityContent(KeyboardScreenConfig theme, ThemeFont input, Context minValue, BaseColors palette, KeyHolder limit, MutableState visible, MutableState progressState) {
        this.kind = 1;
        this.theme = theme;
        this.input = input;
        this.minValue = minValue;
        this.palette = palette;
        this.limit = limit;
        this.visible = visible;
        this.progressState = progressState;
    }
}
