/*
 * Draws the account-area pieces of a Jetpack Compose screen by driving the composer directly: a
 * sign-in dialog handed off to AppComponents.dialog, a header row with a title, an expiry entry
 * with a progress track and a delete button, and a selectable pass card. Each function opens a
 * restart group and builds a dirty mask from the caller's changed bits and the composer's change
 * checks. It skips its body when every parameter is unchanged and the composer allows skipping.
 * Otherwise it emits nested layout nodes, each opened with its groups, created or reused, given a
 * measure policy, locals and key hash, filled, then closed in reverse order. Afterwards it
 * installs a restart block holding the same arguments, so the composer can later rerun only that
 * function.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.S_2;

import app.check.Intrinsics;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdaKt;
import app.core.LayoutUtils;
import app.frame.ComposeLayoutLambda;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.ComposerKt;
import app.frame.ComposerScope;
import app.frame.CompositionLocalMap;
import app.function.ClickAction;
import app.graphics.Brush;
import app.graphics.ColorConstants;
import app.graphics.ColorUtils;
import app.helpers.ComposeHelpers;
import app.keyboard.theme.ThemeUtils;
import app.layout.Arrangement;
import app.layout.BoxMeasurePolicy;
import app.layout.ColumnPolicy;
import app.layout.HorizontalArrangement;
import app.layout.RowPolicy;
import app.layout.SpacedArrangement;
import app.material.IconComposable;
import app.material.TextComposable;
import app.measure.LayoutNodeFactory;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.BoxAlignment;
import app.modifier.HorizontalAlignment;
import app.modifier.LayoutModifier;
import app.modifier.ModifierCompanion;
import app.modifier.VerticalAlignment;
import app.node.ComposeNode;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.semantics.RangeInfo;
import app.shape.ColorPalette;
import app.text.FontWeight;
import app.units.MathUtil;
import app.util.MathUtils;
import app.util.StringResources;
import app.widget.SpacerComposable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds only static members and is never instantiated, so the abstract modifier only prevents
 * construction; the static fields are shared by every call on every composition.
 */
public abstract class AccountDialogs {
    public static final long colorHighlight = ColorUtils.color(4286309286L);
    public static final long colorMuted2;
    /**
     * Used by showPassCard as the card's fill whenever the card is not selected.
     */
    public static final Brush backgroundBrush;
    public static final List entries;
    public static final ArrayList pendingItems;
    public static final Object lock;

    /**
     * Emits a sign-in dialog whose body shows text styled with colors; title, message and button
     * label come from string resources resolved in the current composition. onSignIn and onDismiss
     * go to the dialog unchanged.
     */
    public static final void showSignInDialog(BaseColors colors, String text, ClickAction onSignIn, ClickAction onDismiss, Composer composer, int changed) {
        Intrinsics.checkParameter(colors, "b");
        Intrinsics.checkParameter(text, "text");
        Intrinsics.checkParameter(onSignIn, "onSignIn");
        Intrinsics.checkParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1618230024);
        int dirty;
        // Each parameter owns a three-bit slot in changed: 6 for colors, 0x30 for text, 0x180 for
        // onSignIn, 0xc00 for onDismiss. A slot the caller left at zero is filled by asking the
        // composer, giving 4, 32, 256 or 2048 when the value changed and 2, 16, 128 or 1024 when
        // it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSignIn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // 0x493 keeps the lowest bit and the low bit of each slot's "same" pair. The test equals
        // 1170 only when all four parameters report unchanged and the lowest bit is clear; any
        // changed parameter forces the body to run.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String titleSignIn = StringResources.stringResource(2131820778, composer);
            String msgSignIn = StringResources.stringResource(2131820614, composer);
            String labelSignIn = StringResources.stringResource(2131820591, composer);
            // text and colors reach the dialog only through this content lambda. The
            // composableLambda key keeps the lambda stable across recompositions.
            ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 39596666, new ColorScheme2(text, colors, 5));
            // Shifting by three moves the onSignIn and onDismiss slots (0x380 and 0x1c00 after the
            // shift) onto the dialog's fourth and fifth parameters, which is where it takes
            // onSignIn and onDismiss. The shifted text slot would land on the message position and
            // is masked out. colors keeps slot 0xe unshifted because it is the first argument in
            // both calls.
            int shifted = dirty << 3;
            AppComponents.dialog(colors, titleSignIn, msgSignIn, onSignIn, onDismiss, labelSignIn, null, false, false, null, null, content, composer,
                    dirty & 0xe | shifted & 0x1c00 | shifted & 0xe000, 48, 1984);
        }
        // endRestartGroup returns null when nothing in the body was read that can trigger a rerun,
        // so the block is only attached when a scope exists.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the original changed value, not dirty, so that a rerun recomputes
            // the change bits from scratch.
            scope.block = new ThemeDialogContent(colors, text, onSignIn, onDismiss, changed, 0);
        }
    }

    /**
     * Draws a single rounded row with a spacer, a fixed gap and a semi-bold title. It takes no
     * data parameters, so changed alone decides whether it can skip.
     */
    public static final void showHeader(int changed, Composer composer) {
        composer.startRestartGroup(2012140630);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // The modifier chain is applied in order: sizing values 1.0F and 52, then the clip to
            // 16-unit rounded corners, then the background color. Because the clip comes first,
            // the background is painted inside the rounded outline.
            LayoutModifier rowModifier = androidx.compose.foundation.a_2.b(ThemeUtils.clip(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    1.0F), 52), ColorPalette.rounded(16)), ColorUtils.color(4280102436L), ColorUtils.rectangleShape);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            HorizontalArrangement arrangement = Arrangement.center;
            // Opening the row's replaceable group before its measure policy is obtained keeps the
            // group structure identical on every pass. The matching close happens inside endNodes.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowPolicy.measurePolicy(arrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeNodeFactory constructor = ComposeNode.constructor;
            ComposableLambda content = LayoutNodeFactory.materializerOf(rowModifier);
            // On first composition the composer is inserting and a new node is built from the
            // constructor. On later passes the existing node at this position is reused, so its
            // measure policy and locals are set again rather than recreated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rowPolicy, ComposeNode.setMeasurePolicy);
            ComposerKt.set(composer, localMap, ComposeNode.setLocalMap);
            ComposeNodeSetter setKeyHash = ComposeNode.setKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids rewriting an unchanged node.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // The content lambda runs inside a group keyed 2058660585. That group and the node
            // opened above are closed together by endNodes below.
            ComposeHelpers.startContent(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
            drawSpacer(0.0F, false, false, composer, 0, 7);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8));
            TextComposable.text(StringResources.stringResource(2131820602, composer), null, ColorUtils.color(4284734875L), MathUtil.sp(16), FontWeight.semiBold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            ComposeHelpers.endNodes(composer, false, true, false, false);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores only changed, because the header has no other inputs to
            // replay.
            scope.block = new ActionLambda2(changed, 6);
        }
    }

    /**
     * Draws an alert-styled card showing when a period ends, how far through it the current time
     * is, the start and end dates, and a button wired to onDelete. highlighted strengthens the
     * tint and changes the button text color. timestamp is the end of the period in epoch
     * milliseconds.
     */
    public static final void showPassEntry(BaseColors colors, Long startTime, long timestamp, boolean highlighted, ClickAction onDelete, Composer composer, int changed) {
        Intrinsics.checkParameter(onDelete, "onDelete");
        composer.startRestartGroup(-908868960);
        // Only the colors slot honours bits supplied by the caller. The other four slots are
        // always queried and ORed in. The mask 0x2493 checked against 9362 requires all five
        // parameters to report unchanged before the body may be skipped.
        if (((((changed & 6) == 0 ? changed | (composer.changed(colors) ? 4 : 2) : changed) | (composer.changed(startTime) ? 32 : 16) | (composer.changedLong(timestamp) ? 256 : 128)
                | (composer.changedBoolean(highlighted) ? 2048 : 1024) | (composer.changedInstance(onDelete) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // alertColor drives the border, the text, the progress fill and the button background,
            // so changing it recolors the whole card consistently.
            long alertColor = ColorUtils.color(4291176488L);
            composer.startReplaceableGroup(1849434622);
            // The DateFormat is remembered at this position, so it is created once with the
            // default locale and SHORT style (3) and then reused on every recomposition. The empty
            // sentinel marks the first pass.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.empty) {
                remembered = DateFormat.getDateInstance(3);
                composer.updateRememberedValue(remembered);
            }
            DateFormat dateFormat = (DateFormat) remembered;
            composer.endGroup(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            LayoutModifier fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float cornerRadius = 18;
            LayoutModifier clipped = ThemeUtils.clip(fillWidth, ColorPalette.rounded(cornerRadius));
            // Example: highlighted gives alertColor at 18% alpha behind the card, otherwise 8%.
            // The border below keeps the full alertColor in both cases.
            long backgroundColor = ColorConstants.withAlpha(highlighted ? 0.18F : 0.08F, alertColor);
            S_2 rectangleShape = ColorUtils.rectangleShape;
            // The border uses the same cornerRadius as the clip so that the 1.5-wide outline
            // follows the rounded edge.
            LayoutModifier bordered = MathUtils.border(androidx.compose.foundation.a_2.b(clipped, backgroundColor, rectangleShape), (float) 1.5, alertColor, ColorPalette.rounded(cornerRadius));
            float padding = 16;
            LayoutModifier cardModifier = androidx.compose.foundation.layout.a_2.h(bordered, padding);
            // spacing is also reused later as the badge's corner radius, so changing it affects
            // both the column gaps and the badge shape.
            float spacing = 8;
            SpacedArrangement spacedArrangement = Arrangement.spacedBy(spacing);
            composer.startReplaceableGroup(-483455358);
            HorizontalAlignment start = Alignment.start;
            MeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(spacedArrangement, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeNodeFactory constructor = ComposeNode.constructor;
            ComposableLambda content = LayoutNodeFactory.materializerOf(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeNode.setLocalMap;
            ComposerKt.set(composer, localMap, setLocalMap);
            ComposeNodeSetter setKeyHash = ComposeNode.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            float rowSpacing = 10;
            // rowPolicy receives the group key 693286680 along with the spacing and alignment, so
            // it handles the row's opening group itself instead of a startReplaceableGroup call
            // here.
            MeasurePolicy headerRowPolicy = LayoutUtils.rowPolicy(rowSpacing, composer, 693286680, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda headerContent = LayoutNodeFactory.materializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, headerRowPolicy, setMeasurePolicy);
            ComposerKt.set(composer, headerLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, headerContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            // The badge is a fixed-size box with its own rounding, filled with white at 85% alpha
            // so that the "!" in alertColor stands out against the tinted card.
            LayoutModifier badgeClip = ThemeUtils.clip(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 32), ColorPalette.rounded(spacing));
            long white = ColorConstants.white;
            LayoutModifier badgeModifier = androidx.compose.foundation.a_2.b(badgeClip, ColorConstants.withAlpha(0.85F, white), rectangleShape);
            BoxAlignment center = Alignment.center;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy badgePolicy = BoxMeasurePolicy.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int badgeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap badgeLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda badgeContent = LayoutNodeFactory.materializerOf(badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, badgePolicy, setMeasurePolicy);
            ComposerKt.set(composer, badgeLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                ComposeHelpers.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, badgeContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            long exclamationSize = MathUtil.sp(18);
            FontWeight bold = FontWeight.bold;
            TextComposable.text("!", null, alertColor, exclamationSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            ComposeHelpers.endNodes(composer, false, true, false, false);
            // The title column stacks the heading and the subtitle at the top with no spacing; it
            // sits to the right of the badge inside the header row.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy titleColumnPolicy = ColumnPolicy.measurePolicy(Arrangement.top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int titleKeyHash = composer.compoundKeyHash;
            CompositionLocalMap titleLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda titleContent = LayoutNodeFactory.materializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, titleColumnPolicy, setMeasurePolicy);
            ComposerKt.set(composer, titleLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ComposeHelpers.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, titleContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            TextComposable.text(StringResources.stringResource(2131821321, composer), null, alertColor, MathUtil.sp(16), bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            String subtitle = StringResources.stringResource(2131821320, composer);
            long subtitleSize = MathUtil.sp(13);
            TextComposable.text(subtitle, null, colors.secondary, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            ComposeHelpers.endNodes(composer, false, true, false, false);
            // These four endGroup calls unwind the header row's groups by hand. Their number and
            // order must mirror the starts above, or the expiry text would be emitted inside the
            // header row.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
            Object[] expiryArgs = new Object[1];
            // format is checked for a non-null result before the string is substituted into the
            // resource's placeholder.
            Intrinsics.checkValue(expiryArgs[0] = dateFormat.format(new Date(timestamp)), "format(...)");
            String expiryText = StringResources.formatStringResource(2131821317, expiryArgs, composer);
            long expirySize = MathUtil.sp(14);
            long expiryLineHeight = MathUtil.sp(20);
            TextComposable.text(expiryText, null, colors.primary, expirySize, null, null, 0L, null, null, expiryLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6,
                    130034);
            long currentTimeMillis = System.currentTimeMillis();
            long startMillis;
            if (startTime != null) {
                startMillis = startTime;
            } else {
                // Without a known start, the period is taken to begin 183 days before its end.
                startMillis = timestamp - 15811200000L;
            }
            // duration is floored at 1 before dividing. That way a start equal to or after
            // timestamp produces a finite quotient instead of a division by zero or a sign flip.
            long duration = timestamp - startMillis;
            // Example: start 0, timestamp 1000 and now 250 give 250/1000 = 0.25. A current time
            // before the start gives a negative value, clamped to 0; a time after timestamp gives
            // more than 1, clamped to 1. progress is read once per composition, so it only moves
            // when this function recomposes.
            float progress = MathUtils.coerceIn((float) (currentTimeMillis - startMillis) / (duration < 1L ? 1L : duration), 0.0F, 1.0F);
            LayoutModifier trackWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float trackHeight = 6;
            // The track is a rounded, 6-high band filled with alertColor at 20% alpha. topStart
            // alignment places the fill at its left edge.
            LayoutModifier trackModifier = androidx.compose.foundation.a_2.b(ThemeUtils.clip(androidx.compose.foundation.layout.c_2.f(trackWidth, trackHeight),
                    ColorPalette.rounded(3)), ColorConstants.withAlpha(0.2F, alertColor), rectangleShape);
            composer.startReplaceableGroup(733328855);
            BoxAlignment topStart = Alignment.topStart;
            MeasurePolicy trackPolicy = BoxMeasurePolicy.measurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int trackKeyHash = composer.compoundKeyHash;
            CompositionLocalMap trackLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda trackContent = LayoutNodeFactory.materializerOf(trackModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, trackPolicy, setMeasurePolicy);
            ComposerKt.set(composer, trackLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), trackKeyHash)) {
                ComposeHelpers.updateKeyHash(trackKeyHash, composer, trackKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, trackContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            // The inner box gets progress where the track got 1.0F, and the same trackHeight and
            // full alertColor. Its extent therefore follows the elapsed fraction computed above.
            BoxMeasurePolicy.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    progress), trackHeight), alertColor, rectangleShape), composer, 0);
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy datesRowPolicy = RowPolicy.measurePolicy(Arrangement.start, Alignment.top, composer);
            composer.startReplaceableGroup(-1323940314);
            int datesKeyHash = composer.compoundKeyHash;
            CompositionLocalMap datesLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda datesContent = LayoutNodeFactory.materializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, datesRowPolicy, setMeasurePolicy);
            ComposerKt.set(composer, datesLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), datesKeyHash)) {
                ComposeHelpers.updateKeyHash(datesKeyHash, composer, datesKeyHash, setKeyHash);
            }
            // Here the content lambda is invoked directly and its 2058660585 group is opened by
            // hand. This is the same pairing that startContent performs for the other nodes, and
            // endNodes below closes it.
            datesContent.invoke(new ComposeLayoutLambda(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            Object[] startArgs = new Object[1];
            Intrinsics.checkValue(startArgs[0] = dateFormat.format(new Date(startMillis)), "format(...)");
            // The start date shown is startMillis, so when startTime is null the label shows the
            // derived date 183 days before timestamp, not a stored value.
            String startText = StringResources.formatStringResource(2131821319, startArgs, composer);
            long startSize = MathUtil.sp(12);
            if (!(1.0F > 0.0)) {
                String message = ComposeHelpers.concat(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1.0 with fill true lets the start label take all row width left over after
            // the end label. This pushes the end label to the row's far edge.
            TextComposable.text(startText, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), colors.secondary, startSize,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            Object[] endArgs = new Object[1];
            Intrinsics.checkValue(endArgs[0] = dateFormat.format(new Date(timestamp)), "format(...)");
            String endText = StringResources.formatStringResource(2131821322, endArgs, composer);
            long endSize = MathUtil.sp(12);
            TextComposable.text(endText, null, colors.secondary, endSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            ComposeHelpers.endNodes(composer, false, true, false, false);
            // onDelete enters the card only through this modifier chain, attached after the
            // rounded clip and the alertColor background. padding and rowSpacing are reused here
            // as the button's inner spacing values.
            LayoutModifier deleteModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(ThemeUtils.clip(modifierCompanion,
                    ColorPalette.rounded(12)), alertColor, rectangleShape), false, null, null, onDelete, 7), padding, rowSpacing);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy deletePolicy = BoxMeasurePolicy.measurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int deleteKeyHash = composer.compoundKeyHash;
            CompositionLocalMap deleteLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda deleteContent = LayoutNodeFactory.materializerOf(deleteModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, deletePolicy, setMeasurePolicy);
            ComposerKt.set(composer, deleteLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), deleteKeyHash)) {
                ComposeHelpers.updateKeyHash(deleteKeyHash, composer, deleteKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, deleteContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            // The button label uses a fixed dark color when highlighted, and white otherwise.
            TextComposable.text(StringResources.stringResource(2131821318, composer), null, highlighted ? ColorUtils.color(4280032282L) : white, MathUtil.sp(15), FontWeight.semiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // The first endNodes closes the delete button's box. The second closes the outer card
            // column opened at the start of the body.
            ComposeHelpers.endNodes(composer, false, true, false, false);
            ComposeHelpers.endNodes(composer, false, true, false, false);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures every argument plus the original changed mask, so that a
            // rerun draws the same entry against fresh change checks.
            scope.block = new ParameterizedContentLambda(colors, startTime, timestamp, highlighted, onDelete, changed);
        }
    }

    /**
     * Draws a tappable rounded row containing a leading element, a two-line title and subtitle
     * column, and a trailing icon. selected switches the background, colors and title, and onClick
     * fires on a tap anywhere on the card.
     */
    public static final void showPassCard(BaseColors colors, boolean selected, ClickAction onClick, Composer composer, int changed) {
        Intrinsics.checkParameter(colors, "b");
        Intrinsics.checkParameter(onClick, "onClick");
        composer.startRestartGroup(-1607622397);
        // All three slots are always queried and ORed into changed. Skipping requires 0x93 to
        // equal 146, meaning colors, selected and onClick all report unchanged and the lowest bit
        // is clear.
        int dirty = changed | (composer.changed(colors) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long background = colors.background;
            float red = ColorConstants.red(background);
            float redGreen = ColorConstants.green(background) + red;
            // Average of the channels below one half counts as a dark background.
            boolean darkBackground = (ColorConstants.blue(background) + redGreen) / 3.0F < 0.5F;
            // Unselected cards use one fixed color for the title, the icon and the subtitle.
            // Selected cards take colors.primary for title and icon.
            long contentColor = selected ? colors.primary : ColorUtils.color(4279179796L);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            LayoutModifier clipped = ThemeUtils.clip(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    1.0F), 60, 0.0F, 2), ColorPalette.rounded(16));
            LayoutModifier backgroundModifier;
            // A selected card gets a solid fill whose shade depends on darkBackground. An
            // unselected card gets the shared backgroundBrush, so its look does not depend on the
            // theme colors.
            if (selected) {
                backgroundModifier = androidx.compose.foundation.a_2.b(modifierCompanion, ColorUtils.color(darkBackground ? 4280102436L : 4293325803L), ColorUtils.rectangleShape);
            } else {
                backgroundModifier = androidx.compose.foundation.a_2.a(modifierCompanion, backgroundBrush, 0.0F, 6);
            }
            // The background is chained after the clip so it is painted inside the rounded
            // corners. onClick is attached after both, so the click covers the whole clipped card.
            LayoutModifier cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(clipped.then(backgroundModifier), false,
                    null, new RangeInfo(0), onClick, 3), 14);
            MeasurePolicy rowPolicy = LayoutUtils.rowPolicy(12, composer, 693286680, Alignment.centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeNodeFactory constructor = ComposeNode.constructor;
            ComposableLambda content = LayoutNodeFactory.materializerOf(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeNode.setLocalMap;
            ComposerKt.set(composer, localMap, setLocalMap);
            ComposeNodeSetter setKeyHash = ComposeNode.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
            // drawSpacer receives 26, selected and !selected. The selected slot's bits (0x70) are
            // passed unshifted because selected is also its second argument, and 6 fills the first
            // slot for the literal 26.
            drawSpacer(26, selected, !selected, composer, dirty & 0x70 | 6, 0);
            if (!(1.0F > 0.0)) {
                String message = ComposeHelpers.concat(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1.0 with fill true gives the text column all the width the leading element
            // and the icon leave free. This keeps the icon pinned to the trailing edge.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangement.top, Alignment.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda columnContent = LayoutNodeFactory.materializerOf(layoutWeightElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            ComposerKt.set(composer, columnLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(0, columnContent, new ComposeLayoutLambda(composer), composer, 2058660585);
            String title;
            // Each branch runs in its own replaceable group: the selected branch inside
            // groupString, the other in an empty group. This keeps the group structure balanced
            // whichever branch a recomposition takes.
            if (selected) {
                title = LayoutUtils.groupString(composer, -1546470715, 2131820602, composer, false);
            } else {
                composer.startReplaceableGroup(-2140325871);
                composer.endGroup(false);
                // The unselected title is a fixed literal and does not come from string resources.
                title = "Orbit Plus";
            }
            long titleSize = MathUtil.sp(16);
            long titleLineHeight = MathUtil.sp(20);
            TextComposable.text(title, null, contentColor, titleSize, FontWeight.semiBold, null, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3126,
                    119762);
            String subtitle = StringResources.stringResource(2131821813, composer);
            // Example: when selected, the subtitle uses colors.secondary while the title uses
            // colors.primary. When unselected, both share the fixed contentColor.
            long subtitleColor = selected ? colors.secondary : contentColor;
            long subtitleSize = MathUtil.sp(13);
            long subtitleLineHeight = MathUtil.sp(17);
            TextComposable.text(subtitle, null, subtitleColor, subtitleSize, FontWeight.medium, null, 0L, null, null, subtitleLineHeight, 2, false, 2, 0, null, null, composer, 199680, 3126,
                    119762);
            ComposeHelpers.endNodes(composer, false, true, false, false);
            // The icon is tinted with contentColor, so it follows the same selected and unselected
            // colors as the title.
            IconComposable.icon(MathUtils.painterResource(2131230969, composer), null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 18), contentColor, composer, 432, 0);
            // The earlier endNodes closed the text column. This one closes the card row itself.
            ComposeHelpers.endNodes(composer, false, true, false, false);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps colors, selected, onClick and the original changed value, so
            // a rerun rebuilds the card from the same inputs.
            scope.block = new PreferenceActionInvoker(colors, selected, onClick, changed);
        }
    }
}
