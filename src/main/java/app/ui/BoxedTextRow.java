/*
 * Lays out a formatted count and a labelled item either side by side or stacked, choosing between
 * them from text measured during composition. renderContent takes the available width from the
 * BoxWithConstraints scope. It measures the formatted count, the subtitle, a string resource and
 * the footer against half of that width, and picks the compact layout when any of them would not
 * fit or the font scale is large. It builds two remembered composable lambdas, one for the value
 * and one for the label, from the stored fields and emits them into one of two layout nodes. Both
 * lambdas receive the same MutableState.
 */
package app.ui;

import app.model.ReconnectAction;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdaKt;
import app.font.FontWeight;
import app.foundation.Arrangement;
import app.foundation.BoxConstraintsScope;
import app.foundation.ColumnMeasurePolicy;
import app.foundation.Dimension;
import app.foundation.RowHelpers;
import app.foundation.RowScopeInstance;
import app.frame.ComposeLayoutLambda;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import app.frame.MutableState;
import app.function.ComposableFunction3;
import app.keyboard.KeyboardHelpers;
import app.layout.LayoutNodeFactory;
import app.layout.MeasurePolicy;
import app.material.TextComposable;
import app.math.MathUtil;
import app.modifier.Alignment;
import app.modifier.LayoutModifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNode;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeNodeUpdater;
import app.platform.CompositionLocals;
import app.resources.StringResources;
import app.text.TextFieldConfig;
import app.text.TextMeasurer;
import app.unit.Density;
import app.util.MathUtils;
import java.text.NumberFormat;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BoxedTextRow implements ComposableFunction3 {
    public final NumberFormat numberFormat;
    /**
     * Formatted with numberFormat and fitted to the half width; its fitted size also decides
     * whether the wide layout is allowed.
     */
    public final int count;
    /**
     * Only null or non-null is read here. Null forces the compact layout, skips the subtitle,
     * label and footer measurements, and leaves the label content out.
     */
    public final String title;
    public final String subtitle;
    public final String footer;
    public final BaseColors status;
    public final boolean enabled;
    public final boolean selected;
    public final KeyboardKind listener;
    public final String value;
    public final String placeholder;
    public final boolean expanded;
    /**
     * Passed to both the value lambda and the label lambda, so both read and write the same state.
     */
    public final MutableState modifier;
    public final ReconnectAction icon;

    /**
     * Stores every argument as given, with no null checks; a null numberFormat fails later, inside
     * renderContent.
     */
    public BoxedTextRow(NumberFormat numberFormat, int count, String title, String subtitle, String footer, BaseColors status, boolean enabled, boolean selected, KeyboardKind listener, String value, String placeholder, boolean expanded, MutableState modifier, ReconnectAction icon) {
        this.numberFormat = numberFormat;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.status = status;
        this.enabled = enabled;
        this.selected = selected;
        this.listener = listener;
        this.value = value;
        this.placeholder = placeholder;
        this.expanded = expanded;
        this.modifier = modifier;
        this.icon = icon;
    }

    @Override // app.function.ComposableFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If the caller has not settled the scope bit (bits 6), it is set to 4 when the scope
        // changed and to 2 when it did not. Work is skipped only when the masked flags equal 18
        // and the composer allows skipping. For example, flags 16 with an unchanged scope become
        // 18 and skip, while a changed scope gives 20, masks to 16 and recomposes.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = (Density) composer.consume(CompositionLocals.LocalDensityKey);
            TextMeasurer textMeasurer = MathUtil.rememberTextMeasurer(composer);
            TextFieldConfig textFieldConfig = (TextFieldConfig) composer.consume(TextComposable.LocalTextStyle);
            float maxWidth = scope.getMaxWidth();
            float spacing = 10;
            // Width for one of two equal columns: take away the spacing, halve, then take away 25
            // before density.toPx. For example, a maxWidth of 360 gives (360 - 10) / 2 - 25 = 150,
            // which is 300 at a density of 2.
            float maxTextWidth = density.toPx((maxWidth - spacing) / 2 - 25);
            Integer num = this.count;
            NumberFormat numberFormat = this.numberFormat;
            // Passes 64 as the last argument for the count. The returned size is both the
            // wide-layout value size and one of the fit tests at 118.
            float fitFontSize = ComposeHelpers.fitFontSize(textMeasurer, textFieldConfig, density, maxTextWidth, numberFormat.format(num), 64);
            String title = this.title;
            String subtitle = this.subtitle;
            // A null title gives 14, which passes the below-14 test; the layout is compact anyway
            // because the title is null.
            float subtitleFontSize = title != null ? ComposeHelpers.fitFontSize(textMeasurer, textFieldConfig, density, maxTextWidth, subtitle, 32) : 14.0f;
            // This resource text is both the text measured here for fit and the label handed to
            // labelContent.
            String stringResource = StringResources.stringResource(2131821816, composer);
            boolean titleFits;
            if (title == null) {
                titleFits = true;
            } else {
                long packTextUnit = MathUtil.packTextUnit(20.0f, 4294967296L);
                long packTextUnitInt = MathUtil.packTextUnitInt(24);
                FontWeight fontWeight = FontWeight.o;
                TextFieldConfig titleStyle = new TextFieldConfig(0L, packTextUnit, fontWeight, null, 0L, packTextUnitInt, null, 16646137);
                int widthPx = (int) maxTextWidth;
                // The width is clamped to at least 1 pixel, so a very narrow box never gives the
                // constraints a zero or negative width. The title fits when the measured layout
                // reports no visual overflow.
                titleFits = !TextMeasurer.measure(textMeasurer, stringResource, textFieldConfig.merge(titleStyle), 2, KeyboardHelpers.constraintsWithDefaults(widthPx < 1 ? 1 : widthPx, 0, 13), 968).hasVisualOverflow();
            }
            String footer = this.footer;
            int footerLineCount;
            if (title == null) {
                footerLineCount = 1;
            } else {
                TextFieldConfig footerStyle = new TextFieldConfig(0L, MathUtil.packTextUnitDouble(12.5), null, null, 0L, MathUtil.packTextUnitInt(16), null, 16646141);
                int widthPx = (int) maxTextWidth;
                // The number of lines the footer wraps to at the half width; more than 3 forces
                // the compact layout.
                footerLineCount = TextMeasurer.measure(textMeasurer, footer, textFieldConfig.merge(footerStyle), 0, KeyboardHelpers.constraintsWithDefaults(widthPx < 1 ? 1 : widthPx, 0, 13), 988).multiParagraph.lineCount;
            }
            // Stack both parts vertically when the side-by-side layout would not fit.
            boolean compact = title == null || density.getFontScale() > 1.15f || fitFontSize < 14.0f || subtitleFontSize < 14.0f || !titleFits || footerLineCount > 3;
            float compactFontSize = 19.0f;
            // Compact mode uses a fixed 19 instead of the fitted size, because each part then gets
            // the full width rather than the half width measured above.
            float valueFontSize = compact ? compactFontSize : fitFontSize;
            // Passed to both lambdas so each can adapt to the side-by-side arrangement.
            boolean wide = !compact;
            KeyboardKind keyboardKind = this.listener;
            BaseColors baseColors = this.status;
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            String value = this.value;
            String placeholder = this.placeholder;
            boolean expanded = this.expanded;
            MutableState mutableState = this.modifier;
            // Remembered under a fixed key with the current fields, so the same lambda object
            // carries the value content across recompositions.
            ComposableLambda valueContent = ComposableLambdaKt.rememberComposableLambda(composer, -151886011, new TextFieldContent2(baseColors, enabled, selected, keyboardKind, value, valueFontSize, placeholder, wide, expanded, (L.X_2) mutableState));
            ReconnectAction reconnectAction = this.icon;
            ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(composer, -2085434489, new LabeledItemContent(baseColors, enabled, selected, stringResource, subtitle, footer, wide, expanded, reconnectAction, mutableState));
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Each branch opens its own replaceable group with its own key, so a switch between
            // compact and wide replaces the content instead of reusing it. The group starts and
            // ends in each branch must stay balanced.
            if (compact) {
                composer.startReplaceableGroup(-2071152945);
                Dimension arrangement = Arrangement.spacedBy(spacing);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = RowHelpers.measurePolicy(arrangement, Alignment.t, composer);
                composer.startReplaceableGroup(-1323940314);
                int compoundKeyHash = composer.compoundKeyHash;
                CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                ComposeNodeFactory.Companion.getClass();
                ComposeNodeSetter composeNodeSetter = ComposeNode.constructor;
                ComposableLambda layoutContent = LayoutNodeFactory.materializerOf(modifierCompanion);
                composer.startReusableNode();
                // The first composition creates the layout node; later compositions reuse the
                // existing one.
                if (composer.inserting) {
                    composer.createNode(composeNodeSetter);
                } else {
                    composer.useNode();
                }
                ComposerKt.setNodeValue(composer, measurePolicy, ComposeNode.setMeasurePolicy);
                ComposerKt.setNodeValue(composer, compositionLocalMap, ComposeNode.setCompositionLocalMap);
                ComposeNodeUpdater composeNodeUpdater = ComposeNode.setCompositeKeyHash;
                // The composite key hash is written only on insertion or when the remembered value
                // differs, which avoids redundant node updates.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    MathUtils.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, composeNodeUpdater);
                }
                MathUtils.invokeContent(0, layoutContent, new ComposeLayoutLambda(composer), composer, 2058660585);
                // The value content takes the full width here, not half, which is why the fixed
                // compact font size is used.
                valueContent.invoke(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), composer, 54);
                // The two branches use different group keys, so the label appears or disappears
                // cleanly when the title changes between null and non-null. Both groups are closed
                // by the endGroup that follows.
                if (title != null) {
                    composer.startReplaceableGroup(75704919);
                    labelContent.invoke(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), composer, 54);
                } else {
                    composer.startReplaceableGroup(-1964893524);
                }
                composer.endGroup(false);
                // Closes the node and groups opened by this branch; the endGroup after it closes
                // the -2071152945 group.
                MathUtils.finishLayout(composer, false, true, false, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2070911176);
                // Row modifier built from the full-width modifier with c_2.d and a_2.c as given.
                LayoutModifier rowModifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 1);
                Dimension arrangement = Arrangement.spacedBy(spacing);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = ColumnMeasurePolicy.measurePolicy(arrangement, Alignment.q, composer);
                composer.startReplaceableGroup(-1323940314);
                int compoundKeyHash = composer.compoundKeyHash;
                CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                ComposeNodeFactory.Companion.getClass();
                ComposeNodeSetter composeNodeSetter = ComposeNode.constructor;
                ComposableLambda layoutContent = LayoutNodeFactory.materializerOf(rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeSetter);
                } else {
                    composer.useNode();
                }
                ComposerKt.setNodeValue(composer, measurePolicy, ComposeNode.setMeasurePolicy);
                ComposerKt.setNodeValue(composer, compositionLocalMap, ComposeNode.setCompositionLocalMap);
                ComposeNodeUpdater composeNodeUpdater = ComposeNode.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    MathUtils.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, composeNodeUpdater);
                }
                MathUtils.invokeContent(0, layoutContent, new ComposeLayoutLambda(composer), composer, 2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // Equal weights of 1.0 with fill true split the row evenly between the two
                // children, matching the half-width assumption behind every measurement above.
                // Changing these weights would make the fit checks measure the wrong width.
                valueContent.invoke(androidx.compose.foundation.layout.c_2.b(rowScopeInstance.weight(1.0f, true), 1.0f), composer, 48);
                labelContent.invoke(androidx.compose.foundation.layout.c_2.b(rowScopeInstance.weight(1.0f, true), 1.0f), composer, 48);
                composer.endGroup(false);
                MathUtils.finishLayout(composer, true, false, false, false);
            }
        }
        // The renderContent contract needs a return value, so Unit is returned on both the skip
        // path and the render path.
        return Unit.INSTANCE;
    }
}
