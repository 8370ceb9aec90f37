/*
 * Draws one of three animated Compose views, chosen by kind: kind 0 shows three stacked headline
 * words when index is 0 and a single resource title otherwise, kind 1 hands every field to
 * RecapScreens.sectionContent, and any other kind draws a 7 by 14 grid of rounded cells. The
 * index, palette, dimens and animTime fields drive every branch. Each composable branch follows
 * one order: open a group, build a measure policy, create or reuse a layout node, set its policy,
 * locals and key hash, run the materializer, emit children, then close every group it opened.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import app.art.ShapeFactory;
import collections.ArrayUtils;
import app.keyboard.theme.ThemeUtils;
import app.frame.ComposeLayoutLambda;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import app.frame.EmptyMarker;
import function.Function1;
import function.Function2;
import graphics.ColorUtils;
import intrinsics.Intrinsics;
import app.keyboard.VoiceUiUtils;
import app.compose.ComposableLambda;
import lang.HsvTriple;
import lang.Unit;
import layout.Arrangement;
import layout.ArrangementSpec;
import layout.ArrangementStart;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasurePolicy;
import layout.Dimension;
import layout.RowHelpers;
import material.TextComposable;
import measure.LayoutNodeFactory;
import measure.MeasurePolicy;
import modifier.Alignment;
import modifier.AlignmentCenter;
import modifier.HorizontalAlignment;
import modifier.LayoutModifier;
import modifier.ModifierCompanion;
import node.ComposeNode;
import node.LayoutNodeFactory2;
import node.UpdateDrawWrapper;
import res.StringResources;
import shape.ColorPalette;
import text.FontWeight;
import app.textstyle.ExtraStyle;
import app.theme.Colors;
import util.MathUtils;

public final class AnimatedTextLambda implements Function2 {
    /**
     * Selects the branch in invoke. The three constructors differ only in parameter order and set
     * 0, 1 or 2, and any value other than 0 or 1 reaches the grid branch.
     */
    public final int kind;
    /**
     * For kind 0, a value of 0 selects the word stack and any other value selects an entry of the
     * 11-item title list. For the grid it is the number of filled cells, so 98 or more fills every
     * cell and 0 or less fills none.
     */
    public final int index;
    /**
     * Gives acc, onAcc and bg for the text colour, and acc and track for the grid cells.
     */
    public final Colors palette;
    /**
     * Gives scale and textSize, so every size and spacing in invoke grows with it.
     */
    public final TextScale dimens;
    /**
     * Current animation clock. It is passed to AnimationPalette.progress and
     * RecapScreens.animatedModifier, and each element pairs it with its own start offset.
     */
    public final long animTime;

    /**
     * Builds a kind 1 instance, whose invoke only delegates to RecapScreens.sectionContent.
     */
    public AnimatedTextLambda(int index, Colors palette, TextScale dimens, long animTime, int flags) {
        this.kind = 1;
        this.index = index;
        this.palette = palette;
        this.dimens = dimens;
        this.animTime = animTime;
    }

    /**
     * Builds a kind 0 instance, which shows the word stack or a title depending on index.
     */
    public AnimatedTextLambda(Colors palette, int index, long animTime, TextScale dimens) {
        this.kind = 0;
        this.palette = palette;
        this.index = index;
        this.animTime = animTime;
        this.dimens = dimens;
    }

    /**
     * Builds a grid instance (kind 2).
     */
    public AnimatedTextLambda(TextScale dimens, long animTime, int index, Colors palette) {
        this.kind = 2;
        this.dimens = dimens;
        this.animTime = animTime;
        this.index = index;
        this.palette = palette;
    }

    /**
     * obj is the Composer and obj2 the boxed changed-flags Integer. Every branch returns Unit, so
     * the result carries no data.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Colors palette = this.palette;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // whole body is skipped. No node is created or updated on that pass.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int acc = palette.acc;
                    int onAcc = palette.onAcc;
                    // Falls back to the background colour when the accent text contrast is too low
                    long textColor = ColorUtils.color(!(ComposeHelpers.contrastRatio(onAcc, acc) >= 4.5) ? palette.bg : onAcc);
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    TextScale dimens = this.dimens;
                    long animTime = this.animTime;
                    if (index == 0) {
                        // Each index path opens its own replaceable group. This keeps their
                        // remembered slots apart when index switches between 0 and another value.
                        composer.startReplaceableGroup(-1717774839);
                        Iterable words = ArrayUtils.listOf(new String[]{"Brams", "Recap", "2026"});
                        // One triple for each of the three words, in word order.
                        // WordLayerTransform receives the whole list together with the word's
                        // position.
                        List offsets = ArrayUtils.listOf(new HsvTriple[]{new HsvTriple(-1.2F, -0.4F, -14.0F),
                                new HsvTriple(1.2F, 0.1F, 10.0F), new HsvTriple(0.0F, 1.4F, -6.0F)});
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        ArrangementStart verticalArrangement = Arrangement.start;
                        HorizontalAlignment horizontalAlignment = Alignment.start;
                        // Opens a layout whose measure policy is built from a vertical arrangement
                        // and a horizontal alignment, so the words are stacked one under another.
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = RowHelpers.measurePolicy(verticalArrangement, horizontalAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        LayoutNodeFactory2 nodeFactory = ComposeNode.nodeFactory;
                        ComposableLambda content = LayoutNodeFactory.materializerOf(fillElement);
                        // Node emission: a node is created while the composer is inserting for the
                        // first time and reused otherwise. The setters below then update its
                        // measure policy and composition locals either way.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, measurePolicy, ComposeNode.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeNode.setLocalMap);
                        UpdateDrawWrapper setKeyHash = ComposeNode.setKeyHash;
                        // The key hash is written only on insertion or when the remembered value
                        // differs. This avoids a redundant update on every recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            MathUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        // Runs the modifier materializer before any child is emitted, so the
                        // children below are placed inside this node.
                        MathUtils.invokeMaterializer(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
                        composer.startReplaceableGroup(1101667908);
                        int wordIndex = 0;
                        // wordIndex is counted by hand. The negative check catches int overflow of
                        // the counter before a word is read.
                        for (Object item : words) {
                            int nextIndex = wordIndex + 1;
                            if (wordIndex < 0) {
                                VoiceUiUtils.throwIndexOverflow();
                                throw null;
                            }
                            String word = (String) item;
                            // Each word starts its animation 170 ms after the previous one
                            float progress = AnimationPalette.progress(wordIndex * 170 + 200, 700, animTime);
                            // For words 0, 1 and 2 the first argument is 200, 370 and 540, and the
                            // second is 700. eased is that progress passed through
                            // AnimationPalette.easing, and both values go to the layer transform.
                            float eased = AnimationPalette.easing.transform(progress);
                            // Font size comes from 190 and line height from 180, both scaled by
                            // dimens, so the line height value is below the font size value.
                            long fontSize = dimens.textSize(190.0F);
                            long lineHeight = dimens.textSize(180.0F);
                            FontWeight fontWeight = FontWeight.heavy;
                            composer.startReplaceableGroup(-1224400529);
                            // The bitwise | instead of || makes every changed call run on each
                            // pass, which keeps the composer's slot reads in the same order. The
                            // transform is rebuilt when any input differs or when nothing has been
                            // stored yet (EMPTY).
                            boolean changed = composer.changed(eased) | composer.changedInstance(offsets) | composer.changedInt(wordIndex) | composer.changed(progress);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new WordLayerTransform(eased, progress, wordIndex, offsets);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 layerBlock = (Function1) remembered;
                            composer.end(false);
                            // Each word becomes one heavy-weight text node in the shared
                            // textColor, with the remembered block attached to its modifier.
                            TextComposable.text(word, androidx.compose.ui.graphics.a_2.a(baseModifier, layerBlock), textColor, fontSize, fontWeight, null, 0L, null, null,
                                    lineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 130000);
                            wordIndex = nextIndex;
                        }
                        // endLayout and the two end calls must balance the groups opened above.
                        // Removing or reordering them leaves the composer's group stack
                        // unbalanced.
                        MathUtils.endLayout(composer, false, false, true, false);
                        composer.end(false);
                        composer.end(false);
                    } else {
                        // An empty group gives this path its own group key, separate from the one
                        // opened on the index 0 path.
                        composer.startReplaceableGroup(-1757074128);
                        composer.end(false);
                        // The single title animates from offset 250 with length 600, shorter than
                        // the 700 used by each word.
                        float progress = AnimationPalette.progress(250, 600, animTime);
                        float eased = AnimationPalette.easing.transform(progress);
                        // Read by index. Entry 0 is never read here because index 0 takes the word
                        // branch, so index must lie between 1 and 10.
                        List titles = ArrayUtils.listOf(new Integer[]{0, 2131821944, 2131821945, 2131821946, 2131821947,
                                2131821948, 2131821949, 2131821950, 2131821951, 2131821942, 2131821943});
                        LayoutModifier paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c,
                                dimens.scale * 88.0F, 0.0F, 2);
                        AlignmentCenter boxAlignment = Alignment.center;
                        // Opens a box with centred alignment, measured over paddedModifier, that
                        // holds the one title text.
                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = BoxMeasurePolicy.remember(boxAlignment, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        LayoutNodeFactory2 nodeFactory = ComposeNode.nodeFactory;
                        ComposableLambda content = LayoutNodeFactory.materializerOf(paddedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, measurePolicy, ComposeNode.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeNode.setLocalMap);
                        UpdateDrawWrapper setKeyHash = ComposeNode.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            MathUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        MathUtils.invokeMaterializer(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
                        // Resolves the selected resource id through the composer, so the text
                        // follows the current resources.
                        String title = StringResources.stringResource(((Number) titles.get(index)).intValue(), composer);
                        long fontSize = dimens.textSize(104.0F);
                        long lineHeight = dimens.textSize(112.0F);
                        FontWeight fontWeight = FontWeight.heavy;
                        composer.startReplaceableGroup(-1633490746);
                        // Rebuilds the ShapeFactory layer block only when eased or progress
                        // changes. Again | keeps both changed calls running on every pass.
                        boolean changed = composer.changed(eased) | composer.changed(progress);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ShapeFactory(eased, progress, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 layerBlock = (Function1) remembered;
                        composer.end(false);
                        // Same colour and heavy weight as the word stack, with an ExtraStyle
                        // added, at 104 and 112 scaled sizes.
                        TextComposable.text(title, androidx.compose.ui.graphics.a_2.a(baseModifier, layerBlock), textColor, fontSize, fontWeight, null, 0L, null,
                                new ExtraStyle(3), lineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 129488);
                        MathUtils.endLayout(composer, false, true, false, false);
                    }
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // obj2 is not read. The flags passed on are recomputed from 1, and sectionContent
                // receives the same four fields.
                int changedFlags = ComposerKt.updateChangedFlags(1);
                Colors sectionPalette = this.palette;
                TextScale sectionDimens = this.dimens;
                long sectionTime = this.animTime;
                RecapScreens.sectionContent(this.index, sectionPalette, sectionDimens, sectionTime, composer, changedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // Same skip rule as kind 0: the grid is left untouched when nothing changed and
                // skipping is allowed.
                if ((3 & ((Integer) obj2).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ArrangementSpec arrangementSpec = Arrangement.defaultSpec;
                    TextScale dimens = this.dimens;
                    float scale = dimens.scale;
                    // The spacing between rows is scale * 10, for example 15 at scale 1.5. The
                    // same value is reused as the gap between cells and as their corner radius.
                    Dimension columnSpacing = Arrangement.spacedBy(scale * 10.0F);
                    composer.startReplaceableGroup(-483455358);
                    // The outer layout stacks the 7 rows and centres them horizontally.
                    MeasurePolicy measurePolicy = RowHelpers.measurePolicy(columnSpacing, Alignment.centerHorizontally, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    LayoutNodeFactory2 nodeFactory = ComposeNode.nodeFactory;
                    ComposableLambda content = LayoutNodeFactory.materializerOf(baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeNode.setLocalMap);
                    UpdateDrawWrapper setKeyHash = ComposeNode.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        MathUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    MathUtils.invokeMaterializer(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
                    composer.startReplaceableGroup(1261647961);
                    // 7 rows of 14 cells; the first `index` cells are filled with the accent colour
                    for (int row = 0; row < 7; row++) {
                        ArrangementSpec rowSpec = Arrangement.defaultSpec;
                        float cornerSize = scale * 10.0F;
                        Dimension rowSpacing = Arrangement.spacedBy(cornerSize);
                        // Each row is its own layout node, with the same spacing and its cells
                        // centred vertically. It is opened and closed fully inside one loop pass.
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = ColumnMeasurePolicy.measurePolicy(rowSpacing, Alignment.centerVertically, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        LayoutNodeFactory2 rowNodeFactory = ComposeNode.nodeFactory;
                        ComposableLambda rowContent = LayoutNodeFactory.materializerOf(baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, rowPolicy, ComposeNode.setMeasurePolicy);
                        ComposerKt.set(composer, rowLocalMap, ComposeNode.setLocalMap);
                        UpdateDrawWrapper rowSetKeyHash = ComposeNode.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            MathUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        MathUtils.invokeMaterializer(0, rowContent, new ComposeLayoutLambda(composer), composer, 2058660585);
                        composer.startReplaceableGroup(-1339537694);
                        for (int column = 0; column < 14; column++) {
                            // Cells are numbered row by row. Row 2, column 3 gives 2 * 14 + 3 =
                            // 31, so with index 31 cells 0 to 30 take the accent colour and the
                            // rest take the track colour.
                            int cell = row * 14 + column;
                            if (!(1.0F > 0.0)) {
                                String message = MathUtils.concat(1.0F, "invalid weight ", "; must be greater than zero");
                                throw new IllegalArgumentException(message.toString());
                            }
                            // Every cell has weight 1, so the 14 cells share the row width equally
                            // after spacing. Each cell's pop animation is offset by cell * 12, so
                            // the last cell, 97, starts 1164 after the first. The cell is clipped
                            // to a rounded shape of radius cornerSize before its colour is
                            // applied.
                            BoxMeasurePolicy.box(androidx.compose.foundation.a_2.b(ThemeUtils.clip(RecapScreens.animatedModifier(androidx.compose.foundation.layout.a_2.a(new LayoutWeightElement(!(1.0F
                                    > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 1.0F), "pop", cell * 12, this.animTime, dimens),
                                    ColorPalette.roundedShape(cornerSize)), ColorUtils.color(cell < index ? palette.acc : palette.track), ColorUtils.rectangleShape), composer, 0);
                        }
                        MathUtils.endLayout(composer, false, false, true, false);
                        composer.end(false);
                    }
                    // Closes the outer layout once all 7 rows have been emitted.
                    MathUtils.endLayout(composer, false, false, true, false);
                    composer.end(false);
                }
                return unit;
            }
        }
    }
}
