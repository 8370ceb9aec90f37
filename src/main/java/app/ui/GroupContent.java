/*
 * One composable body with three behaviours, picked by variant, all of which forward to the
 * wrapped content lambda. Variant 1 wraps the content in a centred box-with-constraints whose body
 * is a new GroupContent with variant 0, and that one sizes the content from the available width.
 * Any other variant emits a padded column node with even spacing and runs the content inside it.
 * Each path skips its work when the changed flags and composer.getSkipping() show nothing to redo.
 */
package app.ui;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdaKt;
import app.frame.ComposeLayoutLambda;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import boxes.ConstraintBox;
import checks.Intrinsics;
import functions.ComposableFunction3;
import groups.MathUtils;
import lang.Unit;
import layout.Arrangement;
import layout.BoxConstraintsScope;
import layout.Dimension;
import layout.LoadParams;
import layout.RowHelpers;
import measure.LayoutNodeFactory;
import measure.MeasurePolicy;
import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeNodeUpdater;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;

public final class GroupContent implements ComposableFunction3 {
    /**
     * 0 is width-based sizing inside BoxWithConstraints, 1 is the centring wrapper, and any other
     * value is the column.
     */
    public final int variant;
    public final ComposableLambda content;

    public GroupContent(ComposableLambda content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override // functions.ComposableFunction3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) receiver;
                Intrinsics.checkNotNullParameter(boxConstraintsScope, "$this$BoxWithConstraints");
                // When the caller left the receiver's two change bits unset, they are filled in
                // here: 4 if the composer reports the scope changed, 2 otherwise.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(boxConstraintsScope) ? 4 : 2;
                }
                // Skips only when the masked bits equal 18, that is the values 2 and 16 are set
                // and the low bit 1 is clear, and the composer is currently skipping.
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Size derived from the available width, 1.5 times as wide as high
                    float height = boxConstraintsScope.getMaxWidth() * 0.843f / 1.5f;
                    // Width is 1.5 times the height, so it equals 0.843 times maxWidth. For a
                    // maxWidth of 300 the height is 168.6 and the width 252.9.
                    Modifier sized = c_2.j(ModifierCompanion.INSTANCE, 1.5f * height, height);
                    Integer num = 0;
                    this.content.invoke(sized, composer, num);
                }
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) receiver;
                Intrinsics.checkNotNullParameter(modifier, "");
                if ((flags & 6) == 0) {
                    flags |= composer.changed(modifier) ? 4 : 2;
                }
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The receiver's change bits (flags & 14) are kept and combined with the
                    // constant 3120. The inner lambda is remembered under the fixed key given.
                    ConstraintBox.boxWithConstraints(modifier, Alignment.center, ComposableLambdaKt.composableLambda(composer, -433988689, new GroupContent(this.content, 0)), composer, (flags & 14) | 3120, 4);
                }
                return Unit.INSTANCE;
            default:
                LoadParams loadParams = (LoadParams) receiver;
                Intrinsics.checkNotNullParameter(loadParams, "$this$SettingsGroup");
                // This path reads no receiver change bits, so the skip depends only on value 16
                // being set, bit 1 being clear and the composer skipping.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column node laid out inline: full width, padded, items spaced evenly
                    float spacing = 10;
                    Modifier padded = a_2.i(c_2.d(ModifierCompanion.INSTANCE, 1.0f), 16, spacing);
                    Dimension dimension = Arrangement.spacedBy(spacing);
                    // Groups are opened here, before the node is created, and are closed together
                    // by MathUtils.endGroups after the content runs. Moving either end out of this
                    // order unbalances the groups.
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = RowHelpers.measurePolicy(dimension, Alignment.start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentLocalMap();
                    ComposeNodeFactory.Companion.getClass();
                    ComposeNodeSetter composeNodeSetter = ComposeNode.constructor;
                    ComposableLambda materializer = LayoutNodeFactory.materializerOf(padded);
                    composer.startReusableNode();
                    // A node is created only while inserting new composition. On recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(composeNodeSetter);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, measurePolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.update(composer, localMap, ComposeNode.setLocalMap);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNode.setKeyHash;
                    // The key hash is written only on insertion, or when the remembered value
                    // differs from the current compoundKeyHash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        MathUtils.updateKeyHash(keyHash, composer, keyHash, composeNodeUpdater);
                    }
                    MathUtils.applyContent(0, materializer, new ComposeLayoutLambda(composer), composer, 2058660585);
                    Integer num2 = 6;
                    // The content receives the LoadParams singleton, not the incoming receiver,
                    // with changed flags 6.
                    this.content.invoke(LoadParams.INSTANCE, composer, num2);
                    MathUtils.endGroups(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
        }
    }
}
