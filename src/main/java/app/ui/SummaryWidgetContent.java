/*
 * Serves as one two-argument composable callback whose kind field picks one of five bodies. Kinds
 * 0 to 3 call a composable from KeyboardSettingsPanel or ActionHandlers again with the stored
 * owner, payload and position and with fresh changed flags, so a caller can restart that
 * composable with its captured arguments. Any other kind draws an overlay for
 * SummaryWidgetConfigActivity: a tappable backdrop that runs SummaryActivityAction code 0, a
 * rounded card centred on it in the payload ColorTheme's colours, and inside the card a title and
 * four option rows. The position field marks which of those rows is selected, and each row's tap
 * runs a SummaryActivityAction bound to the owner activity.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import com.briravo.bramskeyboard.widget.SummaryWidgetConfigActivity;

import java.util.List;

import boxlayout.Arrangement;
import boxlayout.Boxes;
import boxlayout.Columns;
import boxlayout.Spacing;
import collections.MathUtil;
import app.compose.ComposableLambda;
import app.dict.SystemProbe;
import font.FontWeight;
import functions.ClickAction;
import functions.Function2;
import graphics.ColorUtils;
import graphics.ImageSource;
import helpers.MathUtils;
import intrinsics.Intrinsics;
import lang.Unit;
import layout.LayoutNodeFactory;
import layout.MeasurePolicy;
import app.theme.ColorTheme;
import modifier.Alignment;
import modifier.BoxAlignment;
import modifier.LayoutModifier;
import modifier.ModifierCompanion;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import res.StringResources;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import runtime.Sentinel;
import runtime.SkippableUpdater;
import shapes.Shapes;
import text.TextComposable;
import app.keyboard.theme.ThemeUtils;
import app.widget.SummaryActivityAction;

public final class SummaryWidgetContent implements Function2 {
    /**
     * Selects the body in invoke. Kind 0 calls ImagePreview, 1 calls ThemeOption, 2 calls
     * OptionsDropdown and 3 calls ThemedText; every other value draws the overlay.
     */
    public final int kind;
    /**
     * Cast differently per kind: an ImageSource for 0, a ColorTheme for 1 and 3, a List for 2, and
     * a SummaryWidgetConfigActivity for the overlay.
     */
    public final Object owner;
    /**
     * Kinds 1 and 3 pass it on as an ordinary int argument, kinds 0 and 2 OR it into changed
     * flags, and the overlay compares it with 0 to 3 to choose the selected row.
     */
    public final int position;
    /**
     * Cast per kind: a LayoutModifier for 0, a ClickAction for 1, a ComposableLambda for 2, a
     * String for 3, and the ColorTheme whose colours paint the overlay.
     */
    public final Object payload;

    /**
     * Stores the ColorTheme as owner, so this form fits the kinds that cast owner back to
     * ColorTheme.
     */
    public SummaryWidgetContent(ColorTheme colorTheme, int position, Object payload, int flags, int kind) {
        this.kind = kind;
        this.owner = colorTheme;
        this.position = position;
        this.payload = payload;
    }

    /**
     * Takes position before kind, the reverse of the other constructor's order, so callers must
     * keep the two ints straight.
     */
    public SummaryWidgetContent(Object obj, int i7, int i8, Object obj2) {
        this.kind = i8;
        this.owner = obj;
        this.payload = obj2;
        this.position = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i8 = this.position;
        Object obj3 = this.payload;
        Object obj4 = this.owner;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here position carries the caller's changed bits, and 1 is ORed in before
                // updateChangedFlags; kind 2 below does the same.
                int changed = ComposerKt.updateChangedFlags(1 | i8);
                KeyboardSettingsPanel.ImagePreview((ImageSource) obj4, (LayoutModifier) obj3, composer, changed);
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 1 and 3 have no stored flag bits, so only 1 goes to updateChangedFlags and
                // position reaches the composable as a plain int.
                int changed = ComposerKt.updateChangedFlags(1);
                ClickAction clickAction = (ClickAction) obj3;
                ActionHandlers.ThemeOption((ColorTheme) obj4, i8, clickAction, composer2, changed);
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposerKt.updateChangedFlags(1 | i8);
                ComposableLambda content = (ComposableLambda) obj3;
                ActionHandlers.OptionsDropdown((List) obj4, content, composer3, changed);
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposerKt.updateChangedFlags(1);
                String str = (String) obj3;
                ActionHandlers.ThemedText((ColorTheme) obj4, i8, str, composer4, changed);
                return unit;
            }
            default: {
                Composer composer5 = (Composer) obj;
                int intValue = (Integer) obj2;
                int i11 = SummaryWidgetConfigActivity.DEFAULT_VALUE;
                // When the low two bits of the incoming flags equal 2 and the composer reports
                // skipping, nothing is emitted and the group is skipped to its end; any other
                // value rebuilds the whole overlay.
                if ((intValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    long scrimColor = ColorUtils.color(1711276032);
                    androidx.lifecycle.S_2 shape = ColorUtils.rectangleShape;
                    // The shape held in rectangleShape is kept in a local so the card background
                    // below can use it again.
                    LayoutModifier scrim = androidx.compose.foundation.a_2.b(fill, scrimColor, shape);
                    // The backdrop action is rebuilt only when the activity instance differs from
                    // the last pass or the slot is still empty on the first pass; otherwise the
                    // same ClickAction object is reused.
                    composer5.startReplaceGroup(5004770);
                    SummaryWidgetConfigActivity summaryWidgetConfigActivity = (SummaryWidgetConfigActivity) obj4;
                    boolean activityChanged = composer5.changedInstance(summaryWidgetConfigActivity);
                    Object dismissValue = composer5.rememberedValue();
                    Sentinel empty = ComposerCompanion.EMPTY;
                    if (activityChanged || dismissValue == empty) {
                        dismissValue = new SummaryActivityAction(summaryWidgetConfigActivity, 0);
                        composer5.updateRememberedValue(dismissValue);
                    }
                    ClickAction dismiss = (ClickAction) dismissValue;
                    // Each startReplaceGroup is closed by end(false) before the next group opens,
                    // which keeps starts and ends paired in order.
                    composer5.end(false);
                    LayoutModifier clickableScrim = androidx.compose.foundation.a_2.f(scrim, false, null, null, dismiss, 7);
                    BoxAlignment center = Alignment.center;
                    composer5.startReplaceGroup(733328855);
                    // The box starts here, with a measure policy built from centre alignment. The
                    // compound key hash and the local map are read before the node starts, so they
                    // describe this point in the tree.
                    MeasurePolicy boxPolicy = Boxes.rememberBoxMeasurePolicy(center, false, composer5);
                    composer5.startReplaceGroup(-1323940314);
                    int boxKeyHash = composer5.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer5.getCurrentCompositionLocalMap();
                    ComposeNode.Companion.getClass();
                    ComposeNodeFactory constructor = ComposeNodeCompanion.constructor;
                    ComposableLambda boxContent = LayoutNodeFactory.materializerOf(clickableScrim);
                    composer5.startReusableNode();
                    // On the first composition, while inserting, a new node is created from the
                    // shared constructor. On later passes the existing node is reused, and the
                    // setters below update it in place.
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
                    // The measure policy and the locals are written on every pass through
                    // updateNode, together with the setter to apply.
                    ComposerKt.updateNode(composer5, boxPolicy, setMeasurePolicy);
                    ComposeNodeSetter setCompositionLocalMap = ComposeNodeCompanion.setCompositionLocalMap;
                    ComposerKt.updateNode(composer5, boxLocals, setCompositionLocalMap);
                    ComposeNodeSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, so an unchanged node is not rewritten on each recomposition.
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), boxKeyHash)) {
                        MathUtils.updateCompositeKeyHash(boxKeyHash, composer5, boxKeyHash, setCompositeKeyHash);
                    }
                    // Applies the backdrop modifier chain to the box node. The box node stays open
                    // until the second endNode, so the column started below nests inside it.
                    MathUtils.materialize(0, boxContent, new SkippableUpdater(composer5), composer5, 2058660585);
                    LayoutModifier cardSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.o(360),
                            1.0F);
                    float padding = 24;
                    // The same value 24 is given to the card here and to the title's modifier
                    // further down.
                    LayoutModifier clipped = ThemeUtils.clip(androidx.compose.foundation.layout.a_2.h(cardSize, padding), Shapes.rounded(28));
                    ColorTheme colorTheme4 = (ColorTheme) obj3;
                    // The card background comes from the payload theme's backgroundColor and
                    // reuses the shape taken earlier.
                    LayoutModifier card = androidx.compose.foundation.a_2.b(clipped, ColorUtils.color(colorTheme4.backgroundColor()), shape);
                    composer5.startReplaceGroup(1849434622);
                    // Unlike the activity-bound actions, this SystemProbe(3) action is checked
                    // only against the empty slot, so it is created once and never replaced, even
                    // if the activity changes.
                    Object consumeValue = composer5.rememberedValue();
                    if (consumeValue == empty) {
                        consumeValue = new SystemProbe(3);
                        composer5.updateRememberedValue(consumeValue);
                    }
                    ClickAction consumeClick = (ClickAction) consumeValue;
                    composer5.end(false);
                    LayoutModifier cardContent = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(card,
                            false, null, null, consumeClick, 6), 0.0F, 20, 1);
                    Spacing spacing = Arrangement.spacedBy(4);
                    composer5.startReplaceGroup(-483455358);
                    // The column is nested inside the box: its children are spaced by 4 and
                    // centred horizontally. Its create-or-reuse sequence repeats the box's, with
                    // the same constructor and setters.
                    MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(spacing, Alignment.centerHorizontally, composer5);
                    composer5.startReplaceGroup(-1323940314);
                    int columnKeyHash = composer5.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer5.getCurrentCompositionLocalMap();
                    ComposableLambda columnContent = LayoutNodeFactory.materializerOf(cardContent);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.updateNode(composer5, columnPolicy, setMeasurePolicy);
                    ComposerKt.updateNode(composer5, columnLocals, setCompositionLocalMap);
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), columnKeyHash)) {
                        MathUtils.updateCompositeKeyHash(columnKeyHash, composer5, columnKeyHash, setCompositeKeyHash);
                    }
                    MathUtils.materialize(0, columnContent, new SkippableUpdater(composer5), composer5, 2058660585);
                    // The title uses the theme's textColor at 20 sp with the heading weight, and
                    // the rest of the text call's arguments are fixed.
                    String title = StringResources.stringResource(2131822748, composer5);
                    long titleColor = ColorUtils.color(colorTheme4.textColor);
                    long titleSize = MathUtil.sp(20);
                    FontWeight heading = FontWeight.heading;
                    TextComposable.text(title, androidx.compose.foundation.layout.a_2.i(modifier, padding, 8), titleColor, titleSize, heading, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer5, 199728, 0, 131024);

                    // The four rows follow one pattern: a label resource, a selected flag from
                    // position, and a SummaryActivityAction with codes 1 to 4, rebuilt when the
                    // activity changes. With position 2 only the third row is selected; a position
                    // outside 0 to 3 leaves every row unselected.
                    String firstLabel = StringResources.stringResource(2131822758, composer5);
                    boolean firstSelected = i8 == 0;
                    composer5.startReplaceGroup(5004770);
                    boolean firstChanged = composer5.changedInstance(summaryWidgetConfigActivity);
                    Object firstValue = composer5.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new SummaryActivityAction(summaryWidgetConfigActivity, 1);
                        composer5.updateRememberedValue(firstValue);
                    }
                    ClickAction firstAction = (ClickAction) firstValue;
                    composer5.end(false);
                    // Each OptionRow gets the theme's textColor and accentColor plus its label,
                    // selected state and action, and is called on the activity held as owner.
                    summaryWidgetConfigActivity.OptionRow(colorTheme4.textColor, colorTheme4.accentColor, firstLabel, firstSelected, firstAction, composer5, 0);

                    String secondLabel = StringResources.stringResource(2131822759, composer5);
                    boolean secondSelected = i8 == 1;
                    composer5.startReplaceGroup(5004770);
                    boolean secondChanged = composer5.changedInstance(summaryWidgetConfigActivity);
                    Object secondValue = composer5.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new SummaryActivityAction(summaryWidgetConfigActivity, 2);
                        composer5.updateRememberedValue(secondValue);
                    }
                    ClickAction secondAction = (ClickAction) secondValue;
                    composer5.end(false);
                    // The second row is selected when position is 1, and a tap runs action code 2.
                    summaryWidgetConfigActivity.OptionRow(colorTheme4.textColor, colorTheme4.accentColor, secondLabel, secondSelected, secondAction, composer5, 0);

                    String thirdLabel = StringResources.stringResource(2131822738, composer5);
                    boolean thirdSelected = i8 == 2;
                    composer5.startReplaceGroup(5004770);
                    boolean thirdChanged = composer5.changedInstance(summaryWidgetConfigActivity);
                    Object thirdValue = composer5.rememberedValue();
                    if (thirdChanged || thirdValue == empty) {
                        thirdValue = new SummaryActivityAction(summaryWidgetConfigActivity, 3);
                        composer5.updateRememberedValue(thirdValue);
                    }
                    ClickAction thirdAction = (ClickAction) thirdValue;
                    composer5.end(false);
                    // The third row is selected when position is 2, and a tap runs action code 3.
                    summaryWidgetConfigActivity.OptionRow(colorTheme4.textColor, colorTheme4.accentColor, thirdLabel, thirdSelected, thirdAction, composer5, 0);

                    String fourthLabel = StringResources.stringResource(2131822724, composer5);
                    boolean fourthSelected = i8 == 3;
                    composer5.startReplaceGroup(5004770);
                    boolean fourthChanged = composer5.changedInstance(summaryWidgetConfigActivity);
                    Object fourthValue = composer5.rememberedValue();
                    if (fourthChanged || fourthValue == empty) {
                        fourthValue = new SummaryActivityAction(summaryWidgetConfigActivity, 4);
                        composer5.updateRememberedValue(fourthValue);
                    }
                    ClickAction fourthAction = (ClickAction) fourthValue;
                    composer5.end(false);
                    // The fourth row is selected when position is 3, and a tap runs action code 4.
                    summaryWidgetConfigActivity.OptionRow(colorTheme4.textColor, colorTheme4.accentColor, fourthLabel, fourthSelected, fourthAction, composer5, 0);

                    // Close the column and the surrounding box.
                    MathUtils.endNode(composer5, false, true, false, false);
                    MathUtils.endNode(composer5, false, true, false, false);
                }
                return unit;
            }
        }
    }
}
