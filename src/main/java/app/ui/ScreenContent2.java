/*
 * Holds two composable bodies in one class, chosen by variant. Variant 0 draws a rounded card with
 * a bold title, an optional body column and an optional row of buttons. Variant 1 forwards every
 * capture to Screens.previewPanel. The two constructors fill the same generic fields with
 * different types, so primary, secondary, third, fourth, fifth and content must be read with the
 * casts of the matching case. Variant 0 emits its layout nodes directly: it opens groups, creates
 * or reuses a node, sets the measure policy, composition locals and key hash, materializes the
 * modifier, and then emits children before closing the groups.
 */
package app.ui;

import app.compose.ComposableLambda;
import app.compose.ComposableLambdaKt;
import app.frame.Composer;
import app.frame.ComposerOps;
import app.frame.CompositionLocalMap;
import app.frame.SkippableUpdater;
import app.keyboard2.KeyboardView;
import arrange.Arrangement;
import arrange.ColumnPolicies;
import arrange.ColumnScopeInstance;
import arrange.VerticalArrangement;
import cards.SurfaceCard;
import checks.Intrinsics;
import collections.UnitConversions;
import draw.Clipping;
import functions.ClickAction;
import functions.Function1;
import functions.Function2;
import graphics.GraphicsFactory;
import helpers.MathUtils;
import kotlin.Unit;
import layouts.LayoutOptions;
import layouts.LayoutSpec;
import material.TextComposable;
import measure.LayoutNodeFactory;
import measure.MeasurePolicy;
import node.ComposeNode;
import node.ComposeNodeFactory;
import node.NodeConstructor;
import node.NodeSetter;
import shapes.ColorPalette;
import shared.ColumnHelpers;
import text.TextWeight;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

/** Two composable bodies merged into one class; {@link #variant} selects the body. */
public final class ScreenContent2 implements Function2 {
    /**
     * 0 selects the card body; any other value runs the preview-panel forwarder.
     */
    public final int variant;
    /**
     * Colors for the card in variant 0; the first layout in variant 1.
     */
    public final Object primary;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object secondary;
    public final ClickAction firstAction;
    public final ClickAction secondAction;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Optional card body in variant 0, where null leaves the body out; the event callback in
     * variant 1.
     */
    public final Function2 content;
    public final ClickAction thirdAction;

    /**
     * Always variant 1: the keyboard preview goes to secondary, the second layout to third, the
     * options to fourth and the change callback to fifth.
     */
    public ScreenContent2(LayoutSpec layout, boolean firstFlag, boolean secondFlag, KeyboardView preview, ClickAction firstAction,
            ClickAction secondAction, LayoutSpec otherLayout, LayoutOptions options, Function1 onChange, Function2 onEvent,
            ClickAction thirdAction, int flags) {
        variant = 1;
        primary = layout;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondary = preview;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.third = otherLayout;
        this.fourth = options;
        this.fifth = onChange;
        this.content = onEvent;
        this.thirdAction = thirdAction;
    }

    /**
     * Always variant 0: the three labels go to third, fourth and fifth in order; a null body, or
     * null first and second labels, drop those parts of the card.
     */
    public ScreenContent2(AppColors colors, String title, ComposableLambda body, String firstLabel, String secondLabel,
            String thirdLabel, boolean firstFlag, ClickAction firstAction, ClickAction secondAction, boolean secondFlag,
            ClickAction thirdAction) {
        variant = 0;
        primary = colors;
        this.secondary = title;
        this.content = body;
        this.third = firstLabel;
        this.fourth = secondLabel;
        this.fifth = thirdLabel;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondFlag = secondFlag;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    // Rounded card: title, optional body column and an optional button row.
                    Composer composer = (Composer) o;
                    // When the low two bits of the flags equal 2 and the composer may skip, the
                    // whole card is skipped and the composer jumps to the group end.
                    if ((((Integer) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The chain is built inside out: c_2.d with 1.0 first, then the clip to a
                        // 28-unit rounded shape, then a_2.b with colors.background and a rectangle
                        // shape, then a_2.h with 24, each step wrapping the earlier ones.
                        Modifier clipped = Clipping.clip(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), ColorPalette.rounded(28));
                        AppColors colors = (AppColors) primary;
                        Modifier padded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(clipped, colors.background,
                                GraphicsFactory.rectangleShape), 24);
                        // Column children are spaced 16 apart and aligned to the start.
                        VerticalArrangement spacing = Arrangement.spacedBy(16);
                        composer.startReplaceableGroup(-483455358);
                        HorizontalAlignment start = Alignment.start;
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, start, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap locals = composer.currentCompositionLocalScope();
                        ComposeNode.Companion.getClass();
                        NodeConstructor factory = ComposeNodeFactory.constructor;
                        ComposableLambda skippable = LayoutNodeFactory.materializerOf(padded);
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused and only its properties are
                        // set again.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
                        ComposerOps.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocals = ComposeNodeFactory.setCompositionLocalMap;
                        ComposerOps.set(composer, locals, setLocals);
                        NodeSetter setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                        // The key hash is written only on insertion or when the remembered value
                        // differs from the current hash, so an unchanged hash costs no update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            MathUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        MathUtils.materialize(0, skippable, new SkippableUpdater(composer), composer, 2058660585);
                        // Title text uses a 20 sp size, a 26 sp line height, bold weight and
                        // colors.content.
                        long titleSize = UnitConversions.sp(20);
                        long titleLineHeight = UnitConversions.sp(26);
                        TextWeight weight = TextWeight.bold;
                        TextComposable.text((String) this.secondary, null, colors.content, titleSize, weight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null,
                                null, composer, 199680, 6, 130002);
                        ComposableLambda body = (ComposableLambda) this.content;
                        // With a body, a nested column spaced 8 apart hosts it and passes
                        // ColumnScopeInstance; without one, an empty replaceable group is opened
                        // and closed so this position still holds a group.
                        if (body != null) {
                            composer.startReplaceableGroup(786342746);
                            MeasurePolicy innerPolicy = ColumnHelpers.spacedColumnPolicy(8, composer, -483455358, start, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int innerKeyHash = composer.compoundKeyHash;
                            CompositionLocalMap innerLocals = composer.currentCompositionLocalScope();
                            ComposableLambda innerSkippable = LayoutNodeFactory.materializerOf(modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerOps.set(composer, innerPolicy, setMeasurePolicy);
                            ComposerOps.set(composer, innerLocals, setLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                                MathUtils.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                            }
                            MathUtils.materialize(0, innerSkippable, new SkippableUpdater(composer), composer, 2058660585);
                            body.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                            composer.end(false);
                            MathUtils.endGroups(composer, true, false, false, false);
                        } else {
                            composer.startReplaceableGroup(-1425337552);
                            composer.end(false);
                        }
                        String firstLabel = (String) this.third;
                        String secondLabel = (String) this.fourth;
                        // The button row appears when either the first or the second label is
                        // present, and a third label alone does not show it; for example, a null
                        // first label with a non-null second label still shows the row.
                        if (firstLabel == null && secondLabel == null) {
                            composer.startReplaceableGroup(-1425337552);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(786351763);
                            Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            boolean secondFlag = this.secondFlag;
                            ClickAction thirdAction = this.thirdAction;
                            String thirdLabel = (String) this.fifth;
                            boolean firstFlag = this.firstFlag;
                            ClickAction firstAction = this.firstAction;
                            ClickAction secondAction = this.secondAction;
                            // DialogButtons receives the labels in reverse slot order, third,
                            // second, first, together with both flags, all three actions and the
                            // colors.
                            SurfaceCard.show(rowModifier, null, ComposableLambdaKt.composableLambda(composer, 1928722106,
                                    new DialogButtons(thirdLabel, secondLabel, firstLabel, firstFlag, firstAction, colors, secondAction, secondFlag, thirdAction)),
                                    composer, 3078, 6);
                            composer.end(false);
                        }
                        MathUtils.endGroups(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // The incoming flags are ignored; fixed changed flags from updateChangedFlags
                    // go to previewPanel with every capture.
                    int changed = ComposerOps.updateChangedFlags(1);
                    LayoutSpec layout = (LayoutSpec) primary;
                    KeyboardView preview = (KeyboardView) this.secondary;
                    LayoutSpec otherLayout = (LayoutSpec) this.third;
                    LayoutOptions options = (LayoutOptions) this.fourth;
                    Function2 onEvent = this.content;
                    ClickAction thirdAction = this.thirdAction;
                    Screens.previewPanel(layout, firstFlag, this.secondFlag, preview, this.firstAction, secondAction, otherLayout, options,
                            (Function1) this.fifth, onEvent, thirdAction, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
