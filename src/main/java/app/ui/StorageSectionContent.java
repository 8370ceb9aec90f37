/*
 * Composable body of the statistics section on the settings screen. It draws a header and a
 * privacy block, then a column that can be highlighted and holds two toggle rows. It then shows
 * either a welcome message, when today has no key presses, or the full stats view: period tabs,
 * counters for the chosen period, a category chart, totals, average, streak, a key heatmap and
 * share and export actions. It ends with a stats-collection toggle and, when there is data, a
 * reset row that opens a confirmation dialog. Each callback is kept in the composer's remembered
 * slots and rebuilt only when the values it captures change, so every start and end group call
 * must stay paired in the order shown.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.text.NumberFormat;
import java.util.List;
import java.util.Map;

import app.keyboard2.SystemAction;
import app.color.ColorConstants;
import app.color.ColorUtils;
import app.columns.ColumnHelpers;
import app.compose.ClickAction;
import app.compose.ComposableFunction3;
import app.compose.ValueAction;
import app.font.Weights;
import app.frame.ComposeLayoutLambda;
import app.frame.ComposerCompanion;
import app.frame.EmptyMarker;
import app.frame.KeyHolder;
import app.frame.LocalsMap;
import app.frame.MutableState;
import app.frame.RuntimeHelpers;
import app.frame.UiComposer;
import app.groups.GroupHelpers;
import app.inline.NodeGroups;
import app.lambda.ContentLambda;
import app.lambda.ContentLambdas;
import app.launch.ResultLauncher;
import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.RowPolicies;
import app.layout.SectionScope;
import app.layout.Spacing;
import app.measure.LayoutNodeFactory;
import app.measure.MeasureRule;
import app.modifier.Alignments;
import app.modifier.ModifierChain;
import app.modifier.ModifierCompanion;
import app.node.LayoutNodeHolder;
import app.node.NodeConstructor;
import app.node.NodeOperations;
import app.node.NodeSetter;
import app.resources.Borders;
import app.resources.StringResources;
import app.scroll.RevealRequester;
import app.shape.CornerShapes;
import app.text.TextComposable;
import app.textstyle.ExtraStyle;
import app.theme.ColorTheme;
import app.theme.DayStats;
import app.theme.KeyboardSettings;
import app.theme.StatsBundle;
import app.theme.StatsStore;
import app.util.ArrayUtils;
import app.util.MapLookup;
import app.util.MathUtil;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StorageSectionContent implements ComposableFunction3 {
    public final ColorTheme theme;
    public final StatsBundle stats;
    public final KeyboardScreenConfig handler;
    public final RevealRequester scrollRequester;
    /**
     * Pairs whose second value is a count. The category chart is shown only when at least one
     * count is above zero.
     */
    public final List categories;
    public final Context context;
    public final NumberFormat numberFormat;
    public final KeyboardSettings settings;
    public final StatsStore backupState;
    /**
     * Boolean state. While it is true, the toggle column is drawn with a 2-unit highlight border,
     * 12-unit rounded corners and 8 units of padding.
     */
    public final MutableState expandedState;
    /**
     * Captured only by the first toggle's SettingsAction; folderPickerLauncher goes to the second
     * toggle's action instead.
     */
    public final ResultLauncher folderLauncher;
    public final ResultLauncher folderPickerLauncher;

    public StorageSectionContent(ColorTheme theme, StatsBundle stats, KeyboardScreenConfig handler, RevealRequester scrollRequester, List categories, Context context, NumberFormat numberFormat, KeyboardSettings settings, StatsStore backupState, MutableState expandedState, ResultLauncher folderLauncher, ResultLauncher folderPickerLauncher) {
        this.theme = theme;
        this.stats = stats;
        this.handler = handler;
        this.scrollRequester = scrollRequester;
        this.categories = categories;
        this.context = context;
        this.numberFormat = numberFormat;
        this.settings = settings;
        this.backupState = backupState;
        this.expandedState = expandedState;
        this.folderLauncher = folderLauncher;
        this.folderPickerLauncher = folderPickerLauncher;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SectionScope section = (SectionScope) p1;
        UiComposer composer = (UiComposer) p2;
        int i = (Integer) p3;
        Intrinsics.checkNotNullParameter(section, "$this$Section");
        // When neither low bit says whether section changed, the composer is asked. It ORs in 4 if
        // section changed and 2 if not. Later, (i & 14) == 4 reuses this bit to rebuild the share
        // and export handlers when the receiver changed.
        if ((i & 6) == 0) {
            i |= composer.changed(section) ? 4 : 2;
        }
        // Skipping needs (i & 19) == 18 and a skipping composer. For example, entering with 16 and
        // an unchanged section gives 18, which can skip. A changed section gives 20, and 20 & 19
        // is 16, so the section recomposes.
        if ((i & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            String header = StringResources.getString(2131822328, composer);
            ColorTheme theme = this.theme;
            TextComposable.Text(header, null, ColorUtils.colorOf(theme.columnGap), MathUtil.dp(13), null, null, 0L, null, null, MathUtil.dp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            StatsBundle stats = this.stats;
            int todayWords = stats.today.wordCount;
            composer.startReplaceableGroup(5004770);
            KeyboardScreenConfig handler = this.handler;
            boolean changed = composer.changedInstance(handler);
            Object rememberedValue = composer.rememberedValue();
            // The handler is created on the first pass, when the slot holds Empty, or when handler
            // changes. It is stored back so later passes reuse the same instance, and every
            // remembered callback below follows this pattern.
            if (changed || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new SettingsMenuAction(handler, 13);
                composer.updateRememberedValue(rememberedValue);
            }
            ClickAction onClick = (ClickAction) rememberedValue;
            composer.endGroup(false);
            // The privacy block receives today's word count, not the count for the selected tab.
            SettingsScreensKt.showPrivacyBlock(theme, todayWords, onClick, composer, 0);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // The block gets a border while it is highlighted
            ModifierChain modifier = (ModifierChain) androidx.compose.foundation.relocation.a_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), this.scrollRequester)
                    .then(((Boolean) this.expandedState.getValue()).booleanValue()
                            ? androidx.compose.foundation.layout.a_2.j(Borders.border(modifierCompanion, 2, ColorUtils.colorOf(theme.highlightColor), CornerShapes.rounded(12)), 8, 0.0f, 2)
                            : modifierCompanion);
            // Builds a column with top arrangement and start alignment. The start, create-or-use
            // and update steps that follow build or reuse its layout node, and they must stay in
            // this order.
            composer.startReplaceableGroup(-483455358);
            MeasureRule columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKey = composer.compoundKeyHash;
            LocalsMap localsMap = composer.currentCompositionLocalMap();
            LayoutNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeOperations.create;
            ContentLambda materializer = LayoutNodeFactory.materializerOf(modifier);
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. Otherwise, the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOperations.setMeasurePolicy;
            RuntimeHelpers.update(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOperations.setLocals;
            RuntimeHelpers.update(composer, localsMap, setLocals);
            NodeSetter setCompositeKey = NodeOperations.setCompositeKey;
            // The composite key is written only on insert or when the stored key differs, so an
            // unchanged node is not rewritten on each pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                NodeGroups.applyCompositeKey(compositeKey, composer, compositeKey, setCompositeKey);
            }
            // Applies the modifier chain to the node, including the scroll-reveal requester and
            // the highlight border when it is active.
            NodeGroups.materialize(0, materializer, new ComposeLayoutLambda(composer), composer, 2058660585);
            String autocorrect_title = StringResources.getString(2131822723, composer);
            String autocorrect_desc = StringResources.getString(2131822722, composer);
            KeyboardSettings settings = this.settings;
            Integer num = 2131230966;
            composer.startReplaceableGroup(-1224400529);
            boolean changed2 = composer.changedInstance(handler) | composer.changedInstance(settings);
            Context context = this.context;
            boolean changed3 = changed2 | composer.changedInstance(context);
            ResultLauncher folderLauncher = this.folderLauncher;
            boolean changed4 = changed3 | composer.changedInstance(folderLauncher);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed4 || rememberedValue2 == ComposerCompanion.Empty) {
                // Both toggles use SettingsAction, told apart by the last argument: 0 here with
                // folderLauncher, and 1 below with folderPickerLauncher. Each is rebuilt when
                // handler, settings, context or its launcher changes.
                rememberedValue2 = new NotificationPermissionHandler(handler, settings, context, folderLauncher, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueAction onClick2 = (ValueAction) rememberedValue2;
            composer.endGroup(false);
            // The checked state of this toggle comes from settings.weeklySummary.
            SettingsScreensKt.toggleRow(theme, autocorrect_title, autocorrect_desc, settings.weeklySummary, false, null, num, null, null, false, 0, onClick2, composer, 0, 0, 8112);
            composer.startReplaceableGroup(1859029411);
            String notif_title = StringResources.getString(2131822537, composer);
            String notif_desc = StringResources.getString(2131822536, composer);
            Integer num2 = 2131230961;
            composer.startReplaceableGroup(-1224400529);
            boolean changed5 = composer.changedInstance(handler) | composer.changedInstance(settings) | composer.changedInstance(context);
            ResultLauncher folderPickerLauncher = this.folderPickerLauncher;
            boolean changed6 = changed5 | composer.changedInstance(folderPickerLauncher);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed6 || rememberedValue3 == ComposerCompanion.Empty) {
                rememberedValue3 = new NotificationPermissionHandler(handler, settings, context, folderPickerLauncher, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            ValueAction onClick3 = (ValueAction) rememberedValue3;
            composer.endGroup(false);
            // The checked state of this toggle comes from settings.tipsNotifications.
            SettingsScreensKt.toggleRow(theme, notif_title, notif_desc, settings.tipsNotifications, false, null, num2, null, null, false, 0, onClick3, composer, 0, 0, 8112);
            // Closes the highlighted column node. Everything after this is drawn outside the
            // border.
            NodeGroups.endNodeGroup(composer, false, false, true, false);
            composer.endGroup(false);
            DayStats today = stats.today;
            // Zero key presses today selects the welcome branch; any other count selects the stats
            // branch. The two branches open groups with different keys, so the composer never
            // mixes their slots when the count crosses zero.
            if (today.keyPresses == 0) {
                composer.startReplaceableGroup(-1905425377);
                ModifierChain emptyModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 0.0f, 16, 1);
                // Builds a column with 10 units of spacing and centered children for the welcome
                // message.
                MeasureRule welcomingColumn = ColumnHelpers.spacedColumnPolicy(10, composer, -483455358, Alignments.centerHorizontally, composer);
                composer.startReplaceableGroup(-1323940314);
                int compositeKey2 = composer.compoundKeyHash;
                LocalsMap localsMap2 = composer.currentCompositionLocalMap();
                ContentLambda materializer2 = LayoutNodeFactory.materializerOf(emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.update(composer, welcomingColumn, setMeasurePolicy);
                RuntimeHelpers.update(composer, localsMap2, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey2))) {
                    NodeGroups.applyCompositeKey(compositeKey2, composer, compositeKey2, setCompositeKey);
                }
                NodeGroups.materialize(0, materializer2, new ComposeLayoutLambda(composer), composer, 2058660585);
                Object obj = SettingsScreensKt.categoryStyles;
                // The dot's color is the color of the STATS entry looked up in the categoryStyles
                // map.
                AppComponents.ColorDot(2131230971, ColorUtils.fromArgb(((CategoryStyle) MapLookup.getValue(SettingCategory.STATS, (Map) obj)).color), composer, 0);
                TextComposable.Text(StringResources.getString(2131822322, composer), null, ColorUtils.colorOf(theme.accentColor2), MathUtil.dp(17), Weights.medium, null, 0L, null, new ExtraStyle(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                TextComposable.Text(StringResources.getString(2131822321, composer), null, ColorUtils.colorOf(theme.columnGap), MathUtil.dp(14), null, null, 0L, null, new ExtraStyle(3), MathUtil.dp(20), 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
                NodeGroups.endNodeGroup(composer, false, true, false, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1904672790);
                // The selected tab lives in the KeyHolder returned by rememberSaveable with an
                // empty input array, so no input ever resets it. Its initial value comes from the
                // ValueFactory, which is created once because it is stored only when the slot is
                // Empty.
                Object[] objArr = new Object[0];
                composer.startReplaceableGroup(1849434622);
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == ComposerCompanion.Empty) {
                    rememberedValue4 = new ValueFactory(22);
                    composer.updateRememberedValue(rememberedValue4);
                }
                ClickAction clickAction = (ClickAction) rememberedValue4;
                composer.endGroup(false);
                KeyHolder selectedTab$delegate = (KeyHolder) MathUtil.rememberSaveable(objArr, null, clickAction, composer, 6);
                // Four tab labels whose list positions 0 to 3 are the indices that the switches
                // below map to periods.
                List listOf = ArrayUtils.asList(new String[]{StringResources.getString(2131821846, composer), StringResources.getString(2131821843, composer), StringResources.getString(2131821847, composer), StringResources.getString(2131821840, composer)});
                int selectedTab = selectedTab$delegate.value();
                composer.startReplaceableGroup(5004770);
                boolean changed7 = composer.changed(selectedTab$delegate);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed7 || rememberedValue5 == ComposerCompanion.Empty) {
                    rememberedValue5 = new DisposableEffectLambda(selectedTab$delegate, 3);
                    composer.updateRememberedValue(rememberedValue5);
                }
                // The tab-change callback is rebuilt only when the tab holder itself changes, not
                // when the selected index changes.
                ValueAction onTabSelected = (ValueAction) rememberedValue5;
                composer.endGroup(false);
                SettingsScreensKt.showListSection(theme, listOf, selectedTab, null, onTabSelected, composer, 0, 8);
                // Counters and average of the period picked in the tabs
                DayStats dayStats;
                // Maps the tab index to a period: 1 gives week, 2 gives month and 3 gives today; 0
                // and any other value give current. For example, tapping the third label sets
                // index 2, which selects stats.month here and stats.monthRate below.
                switch (selectedTab$delegate.value()) {
                    case 1:
                        dayStats = stats.week;
                        break;
                    case 2:
                        dayStats = stats.month;
                        break;
                    case 3:
                        dayStats = today;
                        break;
                    default:
                        dayStats = stats.current;
                        break;
                }
                float average;
                // Uses the same index mapping as the switch above, so both switches must change
                // together or the average will not match the counters.
                switch (selectedTab$delegate.value()) {
                    case 1:
                        average = stats.weekRate;
                        break;
                    case 2:
                        average = stats.monthRate;
                        break;
                    case 3:
                        average = stats.todayRate;
                        break;
                    default:
                        average = stats.defaultRate;
                        break;
                }
                // A full-width row with 10 units of spacing and top alignment that holds three
                // value tiles: words, key presses and words per minute.
                ModifierChain rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                Spacing rowsSpacing = Arrangements.spacedBy(10);
                composer.startReplaceableGroup(693286680);
                MeasureRule rowPolicy = RowPolicies.rowPolicy(rowsSpacing, Alignments.top, composer);
                composer.startReplaceableGroup(-1323940314);
                int compositeKey3 = composer.compoundKeyHash;
                LocalsMap localsMap3 = composer.currentCompositionLocalMap();
                ContentLambda materializer3 = LayoutNodeFactory.materializerOf(rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.update(composer, rowPolicy, setMeasurePolicy);
                RuntimeHelpers.update(composer, localsMap3, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey3))) {
                    NodeGroups.applyCompositeKey(compositeKey3, composer, compositeKey3, setCompositeKey);
                }
                NodeGroups.materialize(0, materializer3, new ComposeLayoutLambda(composer), composer, 2058660585);
                // Counts go through the shared numberFormat, so grouping follows its locale. In an
                // English format, for example, 12345 is shown as 12,345.
                String format = this.numberFormat.format(Integer.valueOf(dayStats.wordCount));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                SettingsScreensKt.showValue(theme, format, StringResources.getString(2131822339, composer), dayStats.wordCount, 1.3f, composer, 196614, 0);
                String format2 = this.numberFormat.format(Integer.valueOf(dayStats.keyPresses));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                SettingsScreensKt.showValue(theme, format2, StringResources.getString(2131822327, composer), dayStats.keyPresses, 1.3f, composer, 196614, 0);
                // Words per minute is shown rounded only when it is above zero. Zero shows a dash,
                // so an idle period never reads as 0.
                SettingsScreensKt.showValue(theme, dayStats.wordsPerMinute() > 0.0f ? String.valueOf(MathUtil.formatRounded(dayStats.wordsPerMinute())) : "–", StringResources.getString(2131822762, composer), null, 0.8f, composer, 196614, 8);
                NodeGroups.endNodeGroup(composer, false, true, false, false);
                List<Pair> list2 = this.categories;
                // The loop stops at the first positive count. For example, [(a, 0), (b, 3)] sets
                // hasData at the second pair, while an empty list or all-zero counts draw no
                // chart.
                if (list2 == null || !list2.isEmpty()) {
                    boolean hasData = false;
                    for (Pair pair : list2) {
                        if (((Number) pair.getSecond()).intValue() > 0) {
                            hasData = true;
                            break;
                        }
                    }
                    if (hasData) {
                        composer.startReplaceableGroup(-1903511158);
                        SettingsScreensKt.showMessage(theme, StringResources.getString(2131821846, composer), null, composer, 0, 4);
                        StatsCharts.showSettingsRows(theme, list2, composer, 0);
                        composer.endGroup(false);
                    } else {
                        // An empty group with a fixed key keeps the slot layout balanced when the
                        // chart is not drawn.
                        composer.startReplaceableGroup(-2007269026);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(-2007269026);
                    composer.endGroup(false);
                }
                String totalTitle = StringResources.getString(2131822336, composer);
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // quantityText picks the plural form from totalWords and fills its placeholder
                // with the formatted number. For example, 1 takes the singular form and 1234 takes
                // the plural form with "1,234". The total always comes from stats.total, whatever
                // tab is selected.
                Object[] totalArgs = new Object[1];
                int totalWords = stats.total.wordCount;
                totalArgs[0] = this.numberFormat.format(Integer.valueOf(totalWords));
                Intrinsics.checkNotNullExpressionValue(totalArgs[0], "format(...)");
                SettingsScreensKt.infoRow(theme, totalTitle, SettingsScreensKt.quantityText(resources, 2131689475, totalWords, totalArgs), false, null, composer, 3072, 16);
                String value = StringResources.getString(2131822317, composer);
                String averageText = "–";
                // The average row shows a formatted, rounded rate only when the rate is above
                // zero; otherwise it keeps the dash. The two paths open groups with different keys
                // but share one endGroup.
                if (average > 0.0f) {
                    composer.startReplaceableGroup(1878273081);
                    averageText = StringResources.format(2131821738, new Object[]{MathUtil.formatRounded(average)}, composer);
                } else {
                    composer.startReplaceableGroup(-1903011444);
                }
                composer.endGroup(false);
                SettingsScreensKt.infoRow(theme, value, averageText, false, null, composer, 3072, 16);
                String streakTitle = StringResources.getString(2131822334, composer);
                // The plural form and the inserted number both come from streakDays, and the
                // number is not passed through numberFormat.
                String quantityString = context.getResources().getQuantityString(2131689481, stats.streakDays, Integer.valueOf(stats.streakDays));
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                SettingsScreensKt.infoRow(theme, streakTitle, quantityString, false, null, composer, 3072, 16);
                String brandTitle = StringResources.getString(2131822319, composer);
                // Follows the selected period, unlike the total and streak rows.
                String brandText = this.numberFormat.format(Integer.valueOf(dayStats.brandCount));
                Intrinsics.checkNotNullExpressionValue(brandText, "format(...)");
                SettingsScreensKt.infoRow(theme, brandTitle, brandText, false, null, composer, 3072, 16);
                SettingsScreensKt.showMessage(theme, StringResources.getString(2131822325, composer), null, composer, 0, 4);
                // The heatmap takes letterCounts from the bundle, so it does not change with the
                // selected tab.
                SettingsScreensKt.keyHeatmap(handler.previewPalette, stats.letterCounts, composer, 0);
                String name = StringResources.getString(2131822333, composer);
                composer.startReplaceableGroup(-1224400529);
                // (i & 14) == 4 is true when the section receiver was reported changed. Together
                // with context, theme, stats and the tab holder, it decides when the mode 0 share
                // handler is rebuilt.
                boolean changed8 = ((i & 14) == 4) | composer.changedInstance(context) | composer.changedInstance(theme) | composer.changedInstance(stats) | composer.changed(selectedTab$delegate);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed8 || rememberedValue6 == ComposerCompanion.Empty) {
                    rememberedValue6 = new RunBackupAction(section, context, theme, stats, selectedTab$delegate, 0);
                    composer.updateRememberedValue(rememberedValue6);
                }
                ClickAction shareAction = (ClickAction) rememberedValue6;
                composer.endGroup(false);
                SettingsScreensKt.actionRow(theme, name, true, null, shareAction, composer, 384, 8);
                // The recap row appears only when DeviceFeatures reports it as available. Its
                // click is a SystemAction built with the context.
                if (DeviceFeatures.isRecapAvailable(composer)) {
                    composer.startReplaceableGroup(1878301870);
                    String text = StringResources.getString(2131821933, composer);
                    composer.startReplaceableGroup(5004770);
                    boolean changed9 = composer.changedInstance(context);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed9 || rememberedValue7 == ComposerCompanion.Empty) {
                        rememberedValue7 = new SystemAction(context, 6);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    ClickAction clickAction2 = (ClickAction) rememberedValue7;
                    composer.endGroup(false);
                    SettingsScreensKt.actionRow(theme, text, false, null, clickAction2, composer, 384, 8);
                } else {
                    composer.startReplaceableGroup(-2007269026);
                }
                composer.endGroup(false);
                // The export row appears only on API level 29 and above. It uses RunBackupAction
                // mode 1, which calls renderAndShare with true.
                if (Build.VERSION.SDK_INT >= 29) {
                    composer.startReplaceableGroup(-1902034194);
                    String text2 = StringResources.getString(2131820825, composer);
                    composer.startReplaceableGroup(-1224400529);
                    boolean receiverChanged = (i & 14) == 4;
                    boolean changed10 = composer.changedInstance(context) | receiverChanged | composer.changedInstance(theme) | composer.changedInstance(stats) | composer.changed(selectedTab$delegate);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed10 || rememberedValue8 == ComposerCompanion.Empty) {
                        rememberedValue8 = new RunBackupAction(section, context, theme, stats, selectedTab$delegate, 1);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    ClickAction exportAction = (ClickAction) rememberedValue8;
                    composer.endGroup(false);
                    SettingsScreensKt.actionRow(theme, text2, false, null, exportAction, composer, 384, 8);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-2007269026);
                    composer.endGroup(false);
                }
                // Closes the stats branch group opened at the start of this else branch.
                composer.endGroup(false);
            }
            String str = StringResources.getString(2131822323, composer);
            String statsDesc = StringResources.getString(2131822324, composer);
            Integer num3 = 2131230972;
            composer.startReplaceableGroup(-1633490746);
            boolean changed11 = composer.changedInstance(handler) | composer.changedInstance(settings);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed11 || rememberedValue9 == ComposerCompanion.Empty) {
                // The collectStats toggle uses a SettingToggleAction with kind 4, rebuilt when
                // handler or settings change.
                rememberedValue9 = new SettingsAction(handler, settings, 4);
                composer.updateRememberedValue(rememberedValue9);
            }
            ValueAction onClick4 = (ValueAction) rememberedValue9;
            composer.endGroup(false);
            SettingsScreensKt.toggleRow(theme, str, statsDesc, settings.collectStats, false, null, num3, null, null, false, 0, onClick4, composer, 0, 0, 8112);
            // The reset row and its dialog exist only when today has key presses, the same test
            // that chose the stats branch above.
            if (today.keyPresses == 0) {
                composer.startReplaceableGroup(-2007269026);
            } else {
                // Opens the groups and reads the slot in one call. The dialog flag starts false
                // and is created once, then kept across passes.
                Object rememberedValue10 = GroupHelpers.rememberAfterGroups(composer, -1901426005, 1849434622);
                if (rememberedValue10 == ComposerCompanion.Empty) {
                    rememberedValue10 = RuntimeHelpers.mutableStateOf(Boolean.FALSE, EmptyMarker.structuralEquality);
                    composer.updateRememberedValue(rememberedValue10);
                }
                MutableState showResetDialog$delegate = (MutableState) rememberedValue10;
                composer.endGroup(false);
                String text3 = StringResources.getString(2131822329, composer);
                Integer num4 = 2131231067;
                // The row is tinted with the error color from handler.base.
                long error = handler.base.error;
                ColorConstants errorColor = new ColorConstants(error);
                composer.startReplaceableGroup(5004770);
                Object rememberedValue11 = composer.rememberedValue();
                if (rememberedValue11 == ComposerCompanion.Empty) {
                    // Kind 3 is used as the row's click, and kind 2 is passed as the dialog's
                    // second action. Both act on the same dialog flag and are created once, since
                    // the flag object never changes.
                    rememberedValue11 = new ResetAction(showResetDialog$delegate, 3);
                    composer.updateRememberedValue(rememberedValue11);
                }
                ClickAction clickAction3 = (ClickAction) rememberedValue11;
                composer.endGroup(false);
                AppComponents.ClickableRow(handler.base, text3, null, num4, false, errorColor, clickAction3, composer, 1573248, 16);
                // The dialog is composed only while the flag is true.
                if (((Boolean) showResetDialog$delegate.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(-1901171650);
                    String text4 = StringResources.getString(2131822332, composer);
                    String text5 = StringResources.getString(2131822331, composer);
                    composer.startReplaceableGroup(-1224400529);
                    StatsStore backupState = this.backupState;
                    boolean changed12 = composer.changedInstance(backupState) | composer.changedInstance(stats) | composer.changedInstance(context) | composer.changedInstance(handler);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changed12 || rememberedValue12 == ComposerCompanion.Empty) {
                        // The confirm action captures backupState, stats, context, handler and the
                        // dialog flag. It is rebuilt when any of the first four changes; the flag
                        // is the same remembered object on every pass.
                        rememberedValue12 = new ActionTask2(backupState, stats, context, handler, showResetDialog$delegate, 8);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    ClickAction clickAction4 = (ClickAction) rememberedValue12;
                    // Ends the current group and opens group 5004770 in one call, returning its
                    // slot. The dismiss action is therefore stored in its own group, after the
                    // confirm action.
                    Object rememberedValue13 = NodeGroups.endAndRemember(5004770, composer, false);
                    if (rememberedValue13 == ComposerCompanion.Empty) {
                        rememberedValue13 = new ResetAction(showResetDialog$delegate, 2);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    ClickAction clickAction5 = (ClickAction) rememberedValue13;
                    composer.endGroup(false);
                    String text6 = StringResources.getString(2131820815, composer);
                    // The dialog's extra content is a remembered lambda built from
                    // SettingsPageContent with the handler.
                    ContentLambda confirmContent = ContentLambdas.remember(composer, 125281727, new SettingsPageContent(handler, 23));
                    AppComponents.ConfirmDialog(handler.base, text4, text5, clickAction4, clickAction5, text6, null, true, false, null, null, confirmContent, composer, 12607488, 48, 1856);
                } else {
                    composer.startReplaceableGroup(-2007269026);
                }
                // Closes whichever reset group was opened above, so both branches leave the slot
                // layout balanced.
                composer.endGroup(false);
            }
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
