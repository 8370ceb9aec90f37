/*
 * Lays out a scrollable row of labeled tabs with a selection indicator, as content of a box that
 * reports its maximum width. invoke first sizes each tab: it keeps the widths from
 * ComposeHelpers.computeItemWidths when they don't fit and splits the space evenly when they do.
 * It then derives running start offsets and remembers two animatable holders for the indicator's
 * start and end. Two launched effects, PanelLabels and TabIndicatorEffect, receive these holders
 * and are rebuilt when the selection or geometry changes. An outer scrollable box wraps a
 * fixed-width inner box that draws the indicator, then one item per label wired to onItemClick
 * with its index.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import modifier.Alignment;
import modifier.AlignmentCenter;
import modifier.LayoutModifier;
import modifier.ModifierCompanion;
import app.compose.ComposableLambda;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.ComposerKt;
import app.frame.ComposeLayoutLambda;
import app.frame.CompositionLocalMap;
import app.frame.EmptyMarker;
import app.keyboard.VoiceUiUtils;
import app.theme.SwitchLambda;
import shapes.ColorPalette;
import metrics.Density;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.ListUtils;
import box.BoxConstraintsScope;
import box.BoxMeasurePolicy;
import measure.LayoutNodeFactory;
import measure.MeasurePolicy;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import animation.AnimationSpecs;
import animation.FloatStateHolder;
import scroll.ListState;
import checks.Intrinsics;
import functions.ClickAction;
import functions.ComposableFunction3;
import functions.Function1;
import functions.Function2;
import util.ScrollUtils;
import graphics.ColorUtils;
import app.keyboard.theme.ThemeUtils;
import app.core.LayoutUtils;
import helpers.MathUtils;
import lang.UnitValue;

public final class SegmentedTabs implements ComposableFunction3 {
    /**
     * invoke reads only the size and emptiness of this raw input directly; the actual widths come
     * from ComposeHelpers.computeItemWidths.
     */
    public final ArrayList widths;
    /**
     * May be out of range; invoke clamps it to at least -1, and -1 means no tab is selected and no
     * indicator is drawn.
     */
    public final int selectedIndex;
    public final List labels;
    public final Density state;
    public final boolean enabled;
    public final boolean highlighted;
    /**
     * badges, secondaryBadges and flags may each be null or shorter than labels; missing entries
     * become null, or false for flags.
     */
    public final List badges;
    public final List secondaryBadges;
    public final List flags;
    public final Function1 onItemClick;

    public SegmentedTabs(ArrayList widths, int selectedIndex, List labels, Density state, boolean enabled, boolean highlighted, List badges, List secondaryBadges, List flags, Function1 onItemClick) {
        this.widths = widths;
        this.selectedIndex = selectedIndex;
        this.labels = labels;
        this.state = state;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.badges = badges;
        this.secondaryBadges = secondaryBadges;
        this.flags = flags;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxConstraintsScope, "$this$BoxWithConstraints");
        // The low bits of the flags word carry the scope's change state; when the caller left them
        // at 0, they become 4 if the composer reports the scope changed and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxConstraintsScope) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 (scope marked unchanged, the 1
        // bit clear) and the composer allows skipping; every other case composes.
        if ((intValue & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidth = boxConstraintsScope.getMaxWidth();
            List itemWidths;
            // No items gives an empty width list. The offsets then become just [4], and the inner
            // row width is 4 + 0 + 4 = 8.
            if (this.widths.isEmpty()) {
                itemWidths = EmptyLists.instance;
            } else {
                float naturalWidth = ListUtils.sumOfFloat(ComposeHelpers.computeItemWidths(this.widths));
                int lastIndex = this.widths.size() - 1;
                if (lastIndex < 0) {
                    lastIndex = 0;
                }
                // fX comes from spacedLength with the summed computed widths, lastIndex, a gap of
                // 2 and 8. If it exceeds maxWidth, the computed widths are used unchanged.
                float fX = LayoutUtils.spacedLength(lastIndex, 2.0f, naturalWidth, 8.0f);
                if (fX > maxWidth) {
                    itemWidths = ComposeHelpers.computeItemWidths(this.widths);
                } else {
                    // Everything fits: share the available width evenly.
                    float size = (maxWidth - 8.0f - ((this.widths.size() - 1) * 2.0f)) / this.widths.size();
                    // With maxWidth 300 and three items, size is (300 - 8 - 2 × 2) / 3 = 96, and
                    // this builds three equal entries of 96.
                    int count = this.widths.size();
                    ArrayList arrayList = new ArrayList(count);
                    for (int k = 0; k < count; k++) {
                        arrayList.add(Float.valueOf(size));
                    }
                    itemWidths = arrayList;
                }
            }
            ListState listState = ScrollUtils.rememberListState(composer);
            // Start offset of every item: 4 before the first, 2 between items.
            Number number = 4.0f;
            // The size serves as a capacity hint and a zero test; a size of 0 short-circuits to a
            // one-element list holding the starting 4.
            int expectedSize = CollectionUtils.sizeOrDefault(itemWidths, 9);
            List offsets;
            if (expectedSize == 0) {
                offsets = VoiceUiUtils.listOf(number);
            } else {
                ArrayList running = new ArrayList(expectedSize + 1);
                running.add(number);
                Iterator it = itemWidths.iterator();
                while (it.hasNext()) {
                    // Each entry is the previous entry plus the item's width plus the 2 gap, so
                    // the list holds one more entry than there are items. With three widths of 96
                    // it reads 4, 102, 200, 298; the last entry lies past the final gap rather
                    // than at an item start.
                    float width = ((Number) it.next()).floatValue();
                    number = number.floatValue() + width + 2.0f;
                    running.add(number);
                }
                offsets = running;
            }
            List itemOffsets = ListUtils.toList(offsets);
            int lastIndex2 = VoiceUiUtils.lastIndexOf(this.labels);
            // Every lookup below also checks current against the list size and falls back to 0
            // when it is -1 or out of range.
            int current = ScrollUtils.coerceIn(this.selectedIndex, -1, lastIndex2);
            composer.startReplaceableGroup(1849434622);
            Object rememberedStart = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.empty;
            // Both holders are created only on first composition. Start is the selected item's
            // offset and end is that offset plus its width, so selecting item 1 of the 96 example
            // gives 102 and 198. Later compositions reuse the stored holders, so a new selection
            // does not reset them here.
            if (rememberedStart == emptyMarker) {
                rememberedStart = AnimationSpecs.animatable(((Number) (current >= 0 && current < itemOffsets.size() ? itemOffsets.get(current) : Float.valueOf(0.0f))).floatValue());
                composer.updateRememberedValue(rememberedStart);
            }
            FloatStateHolder floatStateHolder = (FloatStateHolder) rememberedStart;
            Object rememberedEnd = MathUtils.nextRemembered(1849434622, composer, false);
            if (rememberedEnd == emptyMarker) {
                float startOffset = ((Number) (current >= 0 && current < itemOffsets.size() ? itemOffsets.get(current) : Float.valueOf(0.0f))).floatValue();
                rememberedEnd = AnimationSpecs.animatable(((Number) (current >= 0 && current < itemWidths.size() ? itemWidths.get(current) : Float.valueOf(0.0f))).floatValue() + startOffset);
                composer.updateRememberedValue(rememberedEnd);
            }
            FloatStateHolder floatStateHolder2 = (FloatStateHolder) rememberedEnd;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1224400529);
            // Non-short-circuit | runs every changed check on each pass. The effect is rebuilt
            // when current, the offsets, the widths or either holder changes.
            boolean labelsChanged = composer.changedInt(current) | composer.changedInstance(itemOffsets) | composer.changedInstance(itemWidths) | composer.changedInstance(floatStateHolder) | composer.changedInstance(floatStateHolder2);
            Object panelLabels = composer.rememberedValue();
            if (labelsChanged || panelLabels == emptyMarker) {
                panelLabels = new PanelLabels(current, itemOffsets, itemWidths, this.enabled, floatStateHolder, floatStateHolder2, null);
                composer.updateRememberedValue(panelLabels);
            }
            Function2 labelsEffect = (Function2) panelLabels;
            composer.endGroup(false);
            // Keyed on current and itemWidths, so the effect is tied to the selection and the
            // width list.
            ComposerKt.launchedEffect(Integer.valueOf(current), itemWidths, labelsEffect, composer);
            composer.startReplaceableGroup(-1224400529);
            boolean indicatorChanged = composer.changedInt(current) | composer.changed(listState);
            Density density = this.state;
            // (intValue & 14) == 4 adds the case where the box scope itself was reported changed,
            // so the indicator effect also gets the new scope.
            boolean z = ((intValue & 14) == 4) | (indicatorChanged | composer.changed(density) | composer.changedInstance(itemOffsets) | composer.changedInstance(itemWidths));
            Object indicatorEffect = composer.rememberedValue();
            if (z || indicatorEffect == emptyMarker) {
                indicatorEffect = new TabIndicatorEffect(current, listState, density, itemOffsets, itemWidths, this.enabled, boxConstraintsScope, null);
                composer.updateRememberedValue(indicatorEffect);
            }
            Function2 function2 = (Function2) indicatorEffect;
            composer.endGroup(false);
            ComposerKt.launchedEffect(Integer.valueOf(current), itemWidths, function2, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // Scrolling through listState is enabled only while listState reports a positive
            // maxScroll.
            LayoutModifier scrollModifier = ScrollUtils.scroll(modifierCompanion, listState, listState.maxScroll.getIntValue() > 0, 12);
            composer.startReplaceableGroup(733328855);
            AlignmentCenter alignmentCenter = Alignment.boxDefault;
            MeasurePolicy outerPolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(alignmentCenter, false, composer);
            composer.startReplaceableGroup(-1323940314);
            // The outer box node is created while inserting and reused otherwise. The measure
            // policy and local map are always pushed; the composite key hash is written only when
            // inserting or when the remembered hash differs.
            int outerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap outerLocals = composer.currentLocalMap();
            ComposeNodeCompanion.instance.getClass();
            ComposeNodeFactory nodeFactory = ComposeNode.factory;
            ComposableLambda outerContent = LayoutNodeFactory.modifierMaterializer(scrollModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            ComposerKt.updateNode(composer, outerPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeNode.setLocalMap;
            ComposerKt.updateNode(composer, outerLocals, setLocalMap);
            ComposeNodeSetter setKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                MathUtils.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, outerContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            Float lastOffset = (Float) (itemWidths.isEmpty() ? ListUtils.lastOrNull(itemOffsets) : itemOffsets.get(itemWidths.size() - 1));
            float lastOffsetValue = lastOffset != null ? lastOffset.floatValue() : 0.0f;
            Float lastWidth = (Float) ListUtils.lastOrNull(itemWidths);
            // The inner row width is the last item's start offset plus its width plus 4, with the
            // final running offset and a width of 0 used when the list is empty.
            float rowWidth = lastOffsetValue + (lastWidth != null ? lastWidth.floatValue() : 0.0f) + 4.0f;
            LayoutModifier rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.n(modifierCompanion, rowWidth), 48);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy innerPolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(alignmentCenter, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int innerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap innerLocals = composer.currentLocalMap();
            ComposableLambda innerContent = LayoutNodeFactory.modifierMaterializer(rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(composer, innerPolicy, setMeasurePolicy);
            ComposerKt.updateNode(composer, innerLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                MathUtils.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, innerContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            // The indicator appears only for a real selection. Each branch opens one group that
            // the shared endGroup below closes, so group nesting matches on both paths.
            if (current >= 0) {
                composer.startReplaceableGroup(-74462482);
                composer.startReplaceableGroup(-1633490746);
                boolean offsetChanged = composer.changed(density) | composer.changedInstance(floatStateHolder);
                Object offsetLambda = composer.rememberedValue();
                if (offsetChanged || offsetLambda == emptyMarker) {
                    // The position lambda depends on density and the start holder and is rebuilt
                    // when either changes.
                    offsetLambda = new SwitchLambda(3, density, floatStateHolder);
                    composer.updateRememberedValue(offsetLambda);
                }
                Function1 function1 = (Function1) offsetLambda;
                composer.endGroup(false);
                LayoutModifier offsetModifier = androidx.compose.foundation.layout.a_2.d(modifierCompanion, function1);
                // Width is the end holder minus the start holder, clamped at 0 so a start past the
                // end never gives a negative size; start 102 and end 198 give 96.
                float indicatorWidth = ((Number) floatStateHolder2.getValue()).floatValue() - ((Number) floatStateHolder.getValue()).floatValue();
                if (indicatorWidth < 0.0f) {
                    indicatorWidth = 0.0f;
                }
                LayoutModifier sizedModifier = androidx.compose.foundation.layout.c_2.n(offsetModifier, indicatorWidth);
                // The fill switches between two fixed color constants depending on highlighted.
                BoxMeasurePolicy.box(androidx.compose.foundation.a_2.b(ThemeUtils.clip(androidx.compose.foundation.layout.c_2.f(sizedModifier, 40), ColorPalette.rounded(10)), ColorUtils.color(this.highlighted ? 4283058756L : 4294967295L), ColorUtils.defaultShape), composer, 0);
            } else {
                composer.startReplaceableGroup(1978280072);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-74450868);
            int index = 0;
            // Labels set the item count, so itemOffsets and itemWidths need at least as many
            // entries as labels or get throws; with an empty widths list, any label fails.
            for (Object item : this.labels) {
                int next = index + 1;
                Integer secondaryBadge = null;
                // Guards an index that wrapped past Integer.MAX_VALUE; if throwIndexOverflow
                // returns, throw null raises a NullPointerException.
                if (index < 0) {
                    VoiceUiUtils.throwIndexOverflow();
                    throw null;
                }
                String str = (String) item;
                boolean isSelected = index == current;
                List list = this.badges;
                Integer badge = list != null ? (Integer) ListUtils.getOrNull(index, list) : null;
                List list2 = this.secondaryBadges;
                if (list2 != null) {
                    secondaryBadge = (Integer) ListUtils.getOrNull(index, list2);
                }
                List list3 = this.flags;
                // Only an entry equal to Boolean.TRUE counts as flagged; null, false or a missing
                // entry all give false.
                boolean flagged = list3 != null ? Intrinsics.areEqual(ListUtils.getOrNull(index, list3), Boolean.TRUE) : false;
                float itemOffset = ((Number) itemOffsets.get(index)).floatValue();
                float itemWidth = ((Number) itemWidths.get(index)).floatValue();
                composer.startReplaceableGroup(-1633490746);
                // Each item remembers its own click thunk and recreates it only when the callback
                // or the index changes, so a stable callback keeps the same ClickAction across
                // recompositions.
                boolean clickChanged = composer.changed(this.onItemClick) | composer.changedInt(index);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == emptyMarker) {
                    clickAction = new IntCallbackThunk(this.onItemClick, index, 1);
                    composer.updateRememberedValue(clickAction);
                }
                composer.endGroup(false);
                ComposeHelpers.drawLabeledItem(this.highlighted, str, isSelected, badge, secondaryBadge, flagged, itemOffset, itemWidth, this.enabled, (ClickAction) clickAction, composer, 100663296);
                index = next;
            }
            // These calls close the label group and the inner and outer boxes opened above; their
            // count and order must mirror the starts, or the composer's groups no longer match.
            MathUtils.endNodes(composer, false, false, true, false);
            MathUtils.endNodes(composer, false, false, true, false);
            composer.endGroup(false);
        }
        return UnitValue.instance;
    }
}
