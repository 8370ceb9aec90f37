/*
 * Builds the account dialogs and rows as composable functions that run inside a ComposeSession.
 * Each function opens a restart group, combines the caller's changed bits with its own change
 * checks into a dirty mask, and then either skips or emits layout nodes. It then registers a
 * recompose object that calls it again with the same arguments. ErrorDialog and SignInPrompt both
 * end in AppComponents.ConfirmDialog, while DialogContainer, LabeledText and AccountRow emit box
 * and row nodes directly, and CountdownList feeds a lazy column. State that must survive
 * recomposition, such as the sign-in visibility, the interaction source and the countdown clock,
 * lives in remembered slots, so every group start must stay paired with its end in the order
 * shown.
 */
package app.ui;

import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import checks.Checks;
import composable.ComposableBlock;
import composable.ComposableLambdas;
import core.Failure;
import core.UnitValue;
import draw.Clips;
import app.splits.IllegalStateError;
import extensions.Lists;
import extensions.TextUnits;
import foundation.Arrangements;
import foundation.BoxPolicy;
import foundation.RowPolicy;
import foundation.SpacedArrangement;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import gestures.PressStates;
import graphics.BrushValue;
import graphics.ColorValue;
import graphics.GraphicsDefaults;
import groups.GroupHelpers;
import indication.Indications;
import indication.IndicationValue;
import interaction.InteractionHolder;
import layout.LayoutFactory;
import layout.MeasureRule;
import material.BasicTexts;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import app.ui.ComposeHelpers;
import platform.Locals;
import results.Results;
import runtime.ComposeSession;
import runtime.Effects;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.NodeUpdater;
import runtime.RestartScope;
import runtime.SlotMarker;
import runtime.Slots;
import shape.RoundedShape;
import shape.Shapes;
import strings.Strings;
import support.Borders;
import support.LazyLists;
import support.StringRes;
import text.Weight;
import textstyle.TextAlignValue;
import ui.AlignmentValue;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierChain;
import unit.DpBox;

public abstract class AccountDialogs {
	/**
	 * Fixed palette used by the functions below; orange is the background of a selected AccountRow
	 * and the ring and mark colour of the LabeledText badge.
	 */
	public static final long greenDark = GraphicsDefaults.color(4279662399L);
	public static final long greenDarker = GraphicsDefaults.color(4279196208L);
	public static final long green = GraphicsDefaults.color(4281185130L);
	public static final long greenLight = GraphicsDefaults.color(4282829954L);
	public static final long greenPale = GraphicsDefaults.color(4286309286L);
	public static final long orange = GraphicsDefaults.color(4293819184L);
	public static final long nearBlack = GraphicsDefaults.color(4279571732L);
	public static final Object cachedObject;
	public static final long primaryLong;
	public static final long secondaryLong;
	public static final BrushValue brush;
	public static final List entryList;
	public static final ArrayList entryArrayList;
	public static final Object holderObject;

	/**
	 * Small wrapper that stores a boolean into the given state holder through setValue.
	 */
	public static final void setBooleanState(MutableValue state, boolean value) {
		state.setValue(value);
	}

	/**
	 * Shows an error confirm dialog whose title and body depend on the error key kind, and wires
	 * both the confirm and the dismiss callbacks to onDismiss. A null kind draws nothing.
	 */
	public static final void ErrorDialog(BaseColors b, String kind, Action0 onDismiss, ComposeSession composer,
			int changed) {
		String text = kind;
		Checks.requireParam(b, "b");
		Checks.requireParam(onDismiss, "onDismiss");
		composer.startRestartGroup(-562821401);
		int dirty;
		// Each parameter owns a three-bit slot in dirty: b at bits 1-3, kind at 4-6 and onDismiss
		// at 7-9. When the caller left a slot empty, the value is compared here and 4/32/256
		// (changed) or 2/16/128 (unchanged) is set.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(b) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(kind) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
		}
		// 0x93 tests bit 0 plus the unchanged bit of every slot. 146 means all three parameters
		// are unchanged and bit 0 is clear, so a skipping composer reuses the previous output.
		if ((dirty & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// A null key closes the restart group early but still registers a recompose block, so
			// a later call with a non-null key can draw the dialog. Every exit must close the
			// restart group exactly once.
			if (kind == null) {
				RestartScope scope = composer.endRestartGroup();
				if (scope != null) {
					scope.updateBlock = new ErrorDialogRecompose(b, kind, onDismiss, changed, 0);
					return;
				}
				return;
			}
			// Maps the error key to one of the known error kinds.
			TextureType uiKind;
			// The exact purchase key is tested before the server prefix, because moving the prefix
			// test first would file it as a generic server error. Example: "server:timeout"
			// becomes SERVER, and "" falls through to PLAY.
			if (kind.equals("account")) {
				uiKind = TextureType.NO_ACCOUNT;
			} else if (kind.equals("server:purchase-other-account")) {
				uiKind = TextureType.OTHER_ACCOUNT;
			} else if (Strings.startsWith(kind, "server:", false)) {
				uiKind = TextureType.SERVER;
			} else {
				uiKind = TextureType.PLAY;
			}
			int title;
			// Both switches select by ordinal, so their cases must stay in step with the
			// declaration order of TextureType; an ordinal outside 0-3 throws IllegalStateError.
			switch (uiKind.ordinal()) {
			case 0:
				title = 2131820778;
				break;
			case 1:
				title = 2131820788;
				break;
			case 2:
				title = 2131820585;
				break;
			case 3:
				title = 2131820785;
				break;
			default:
				throw new IllegalStateError();
			}

			// text starts as the raw key. The branch that only opens an empty replace group keeps
			// it, so that kind shows the key itself; the other branches swap in a string resource,
			// one of them formatted with the key. Each branch uses its own group key so the slot
			// table can tell them apart.
			switch (uiKind.ordinal()) {
			case 0:
				text = GroupHelpers.stringInGroup(composer, 294531382, 2131820604, composer, false);
				break;
			case 1:
				text = GroupHelpers.stringInGroup(composer, 294534230, 2131820787, composer, false);
				break;
			case 2:
				composer.startReplaceGroup(294536811);
				composer.endGroup(false);
				break;
			case 3:
				composer.startReplaceGroup(294538037);
				text = StringRes.format(2131820784, new Object[] { kind }, composer);
				composer.endGroup(false);
				break;
			default:
				composer.startReplaceGroup(294529983);
				composer.endGroup(false);
				throw new IllegalStateError();
			}
			// The flags passed on keep b's slot at bits 1-3 and copy onDismiss's slot (bits 7-9)
			// to bits 10-12 and 13-15, the slots of the two callback parameters. This lets
			// ConfirmDialog skip on the same evidence.
			AppComponents.ConfirmDialog(b, StringRes.string(title, composer), StringRes.string(2131822631, composer),
					onDismiss, onDismiss, null, null, false, false, null, null,
					ComposableLambdas.rememberLambda(composer, 1785990617, new TextButtonContent(text, b, 6)),
					composer, dirty & 0xe | dirty << 3 & 0x1c00 | dirty << 6 & 0xe000, 48, 2016);
		}
		// Normal exit: when the scope is invalidated, the recompose block runs this function again
		// with the original changed bits.
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ErrorDialogRecompose(b, kind, onDismiss, changed, 1);
		}
	}

	/**
	 * Wraps content in a single box node whose modifier chain uses b.group, an 18-radius rounded
	 * clip and a value of 16, with children aligned top-start.
	 */
	public static final void DialogContainer(BaseColors b, EmptyModifier modifier, ComposableBlock content,
			ComposeSession composer, int changed) {
		composer.startRestartGroup(594177751);
		// The inline dirty value ORs in 0x1b0, which fills the modifier and content slots without
		// comparing them. With mask 0x493, skipping then needs the b slot to read unchanged, bit 0
		// to be clear and bit 10 to be set by the caller.
		if (((((changed & 6) == 0 ? (composer.changed(b) ? 4 : 2) | changed : changed) | 0x1b0) & 0x493) == 1170
				&& composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			modifier = EmptyModifier.INSTANCE;
			ModifierChain clipped = Clips.clip(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
					Shapes.rounded(18));
			androidx.lifecycle.S_2 rectangle = GraphicsDefaults.rectangleShape;
			ModifierChain padded = androidx.compose.foundation.layout.a_2
					.h(androidx.compose.foundation.a_2.b(clipped, b.group, rectangle).then(modifier), 16);
			// The endGroup calls after content must match these starts in reverse order; the
			// single call passing true closes the node opened by startNode.
			composer.startReplaceGroup(733328855);
			MeasureRule measureRule = BoxPolicy.rememberBoxPolicy(Alignments.topStart, false, composer);
			composer.startReplaceGroup(-1323940314);
			int keyHash = composer.compoundKeyHash;
			LocalMap localMap = composer.currentLocalMap();
			NodeFactory factory = NodeSetters.constructor;
			ComposableBlock materialized = LayoutFactory.modifierMaterializerOf(padded);
			// A node is created only while the composer is inserting. Otherwise the node already
			// at this position is reused and only its setters run.
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Effects.setNode(composer, measureRule, NodeSetters.setMeasurePolicy);
			Effects.setNode(composer, localMap, NodeSetters.setLocalMap);
			NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
			// The key hash is written on insertion or when the remembered value differs, so an
			// unchanged hash causes no node update.
			if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			ComposeHelpers.materializeContent(0, materialized, new NodeUpdater(composer), composer, 2058660585);
			content.invoke(composer, 6);
			composer.endGroup(false);
			composer.endGroup(true);
			composer.endGroup(false);
			composer.endGroup(false);
		}
		EmptyModifier modifierUsed = modifier;
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new DialogContainerRecompose(b, modifierUsed, content, changed, 0);
		}
	}

	/**
	 * Shows text in a rounded row filled from b.group, preceded by a 24-unit circular badge with a
	 * 2-unit orange border. The row spaces its children by 12 and centres them vertically.
	 */
	public static final void LabeledText(BaseColors b, String text, ComposeSession composer, int changed) {
		Checks.requireParam(text, "text");
		composer.startRestartGroup(-62372635);
		// text is always compared here, whatever the caller's bits say. The 0x13 mask against 18
		// then requires both b and text unchanged, with bit 0 clear, before skipping.
		int dirty = ((changed & 6) == 0 ? changed | (composer.changed(b) ? 4 : 2) : changed)
				| (composer.changed(text) ? 32 : 16);
		if ((dirty & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			EmptyModifier empty = EmptyModifier.INSTANCE;
			ModifierChain clipped = Clips.clip(androidx.compose.foundation.layout.c_2.d(empty, 1.0F),
					Shapes.rounded(18));
			androidx.lifecycle.S_2 rectangle = GraphicsDefaults.rectangleShape;
			ModifierChain padded = androidx.compose.foundation.layout.a_2
					.h(androidx.compose.foundation.a_2.b(clipped, b.group, rectangle), 14);
			SpacedArrangement spacing = Arrangements.spacedBy(12);
			composer.startReplaceGroup(693286680);
			MeasureRule rowRule = RowPolicy.rowPolicy(spacing, Alignments.centerVertically, composer);
			composer.startReplaceGroup(-1323940314);
			int keyHash = composer.compoundKeyHash;
			LocalMap localMap = composer.currentLocalMap();
			NodeFactory factory = NodeSetters.constructor;
			ComposableBlock materialized = LayoutFactory.modifierMaterializerOf(padded);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
			Effects.setNode(composer, rowRule, setMeasurePolicy);
			NodeSetter setLocalMap = NodeSetters.setLocalMap;
			Effects.setNode(composer, localMap, setLocalMap);
			NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			ComposeHelpers.materializeContent(0, materialized, new NodeUpdater(composer), composer, 2058660585);
			// Round badge with an "i" mark in front of the text.
			ModifierChain sized = androidx.compose.foundation.layout.c_2.l(empty, 24);
			RoundedShape circle = Shapes.circle;
			ModifierChain circleClip = Clips.clip(sized, circle);
			long badgeColor = AccountDialogs.orange;
			ModifierChain bordered = Borders.border(circleClip, 2, badgeColor, circle);
			AlignmentValue center = Alignments.center;
			composer.startReplaceGroup(733328855);
			MeasureRule boxRule = BoxPolicy.rememberBoxPolicy(center, false, composer);
			composer.startReplaceGroup(-1323940314);
			int badgeKeyHash = composer.compoundKeyHash;
			LocalMap badgeLocalMap = composer.currentLocalMap();
			// The badge reuses the factory and the setters taken for the row, so both nodes are
			// built the same way.
			ComposableBlock badgeMaterialized = LayoutFactory.modifierMaterializerOf(bordered);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Effects.setNode(composer, boxRule, setMeasurePolicy);
			Effects.setNode(composer, badgeLocalMap, setLocalMap);
			if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), badgeKeyHash)) {
				ComposeHelpers.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
			}
			ComposeHelpers.materializeContent(0, badgeMaterialized, new NodeUpdater(composer), composer, 2058660585);
			BasicTexts.text("i", null, badgeColor, TextUnits.sp(14), Weight.bold, null, 0L, null, null, 0L, 0, false, 0,
					0, null, null, composer, 200070, 0, 131026);
			// Closes the badge box before the text is emitted, so the text becomes the row's
			// second child rather than a child of the badge.
			ComposeHelpers.endNodes(composer, false, true, false, false);
			long fontSize = TextUnits.sp(13);
			long lineHeight = TextUnits.sp(18);
			Weight normal = Weight.normal;
			BasicTexts.text(text, null, b.fg, fontSize, normal, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
					null, composer, dirty >> 3 & 0xe | 0x30c00, 6, 130002);
			ComposeHelpers.endNodes(composer, false, true, false, false);
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new LabeledTextRecompose(b, text, changed, 0);
		}
	}

	/**
	 * Clickable rounded row showing a title, with an orange background when selected and a dimmed
	 * one when disabled. compact, height, brush and textColor are optional: bits 0x20, 0x40, 0x80
	 * and 0x100 of defaults mark them unset, which resets them to false or null before use.
	 */
	public static final void AccountRow(String title, boolean enabled, boolean selected, BaseColors b,
			ModifierChain modifier, boolean compact, DpBox height, BrushValue brush, ColorValue textColor,
			Action0 onClick, ComposeSession composer, int changed, int defaults) {
		composer.startRestartGroup(202495452);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(title) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedFlag(enabled) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedFlag(selected) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(b) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(modifier) ? 16384 : 8192;
		}
		// A defaulted parameter fills its slot with both bits (for example 0x30000), so it never
		// counts as changed. Its default value is substituted only in the non-skipping branch
		// below.
		int compactDefault = defaults & 0x20;
		if (compactDefault != 0) {
			dirty |= 0x30000;
		} else if ((0x30000 & changed) == 0) {
			dirty |= composer.changedFlag(compact) ? 131072 : 65536;
		}
		int heightDefault = defaults & 0x40;
		DpBox heightUsed;
		if (heightDefault != 0) {
			dirty |= 0x180000;
			heightUsed = height;
		} else if ((0x180000 & changed) == 0) {
			heightUsed = height;
			dirty |= composer.changed(height) ? 1048576 : 524288;
		} else {
			heightUsed = height;
		}
		int brushDefault = defaults & 0x80;
		BrushValue brushUsed;
		if (brushDefault != 0) {
			dirty |= 0xc00000;
			brushUsed = brush;
		} else {
			brushUsed = brush;
			if ((changed & 0xc00000) == 0) {
				dirty |= composer.changed(brush) ? 8388608 : 4194304;
			}
		}
		int textColorDefault = defaults & 0x100;
		if (textColorDefault != 0) {
			dirty |= 0x6000000;
		} else if ((changed & 0x6000000) == 0) {
			dirty |= composer.changed(textColor) ? 67108864 : 33554432;
		}
		if ((changed & 0x30000000) == 0) {
			dirty |= composer.changedInstance(onClick) ? 536870912 : 268435456;
		}
		ColorValue textColorUsed;
		// 0x12492493 covers bit 0 and the unchanged bit of all ten slots, and 306783378 is the
		// same pattern without bit 0. A skip therefore needs every parameter unchanged.
		if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			// The skip path keeps the incoming textColor so that the recompose block below
			// receives the same arguments.
			textColorUsed = textColor;
		} else {
			if (compactDefault != 0) {
				compact = false;
			}
			if (heightDefault != 0) {
				heightUsed = null;
			}
			if (brushDefault != 0) {
				brushUsed = null;
			}
			if (textColorDefault != 0) {
				textColorUsed = null;
			} else {
				textColorUsed = textColor;
			}
			long background;
			if (selected) {
				background = AccountDialogs.orange;
			} else {
				background = b.bgLight;
			}
			// Text colour order: an explicit textColor wins, then a fixed colour when selected,
			// otherwise b.fg. Example: selected with textColor null gives the fixed colour on an
			// orange background.
			long contentColor = textColorUsed != null ? textColorUsed.value
					: selected ? GraphicsDefaults.color(4280032283L) : b.fg;
			composer.startReplaceGroup(1849434622);
			Object remembered = composer.rememberedValue();
			SlotMarker empty = Slots.empty;
			// The interaction source is created on first composition and reused afterwards, so
			// press tracking survives recomposition.
			InteractionHolder interactionSource = (InteractionHolder) (remembered == empty
					? ComposeHelpers.newInteractionSource(composer)
					: remembered);
			composer.endGroup(false);
			MutableValue pressed = PressStates.collectPressed(interactionSource, composer, 6);
			float cornerRadius;
			// compact lowers the corner radius from 16 to 12, the last two values of the outer
			// modifier from 16 and 11 to 12 and 9, and the title size from 15 to 14 sp.
			if (compact) {
				cornerRadius = 12;
			} else {
				cornerRadius = 16;
			}
			RoundedShape shape = Shapes.rounded(cornerRadius);
			composer.startReplaceGroup(-1633490746);
			// The layer block is rebuilt when the pressed state object changes or when enabled's
			// slot reads changed (bits 0x70 equal 32); otherwise the remembered block is reused.
			boolean invalid = composer.changed(pressed) | (dirty & 0x70) == 32;
			Object layerBlock = composer.rememberedValue();
			if (invalid || layerBlock == empty) {
				layerBlock = new RowLayerBlock(enabled, pressed, 0);
				composer.updateRememberedValue(layerBlock);
			}
			Action1 layer = (Action1) layerBlock;
			composer.endGroup(false);
			ModifierChain layered = androidx.compose.ui.graphics.a_2.a(modifier, layer);
			EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
			// A brush draws the row background when given, else a plain color dimmed while disabled.
			ModifierChain rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(
					Clips.clip(layered.then(heightUsed != null
							? androidx.compose.foundation.layout.c_2.f(emptyModifier, heightUsed.value)
							: emptyModifier), shape)
							.then(brushUsed != null
									? androidx.compose.foundation.a_2.a(emptyModifier, brushUsed,
											enabled ? 1.0F : 0.45F, 2)
									: androidx.compose.foundation.a_2.b(emptyModifier,
											!enabled ? ColorValue.copyWithAlpha(0.45F, background) : background,
											GraphicsDefaults.rectangleShape)),
					interactionSource, (IndicationValue) composer.consume(Indications.local), enabled, null, onClick,
					24), compact ? 12 : 16, compact ? 9 : 11);
			AlignmentValue center = Alignments.center;
			composer.startReplaceGroup(733328855);
			MeasureRule measureRule = BoxPolicy.rememberBoxPolicy(center, false, composer);
			composer.startReplaceGroup(-1323940314);
			int keyHash = composer.compoundKeyHash;
			LocalMap localMap = composer.currentLocalMap();
			NodeFactory factory = NodeSetters.constructor;
			ComposableBlock materialized = LayoutFactory.modifierMaterializerOf(rowModifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Effects.setNode(composer, measureRule, NodeSetters.setMeasurePolicy);
			Effects.setNode(composer, localMap, NodeSetters.setLocalMap);
			NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			ComposeHelpers.materializeContent(0, materialized, new NodeUpdater(composer), composer, 2058660585);
			// dirty & 0xe passes the title's change slot on as the first-parameter slot of Text.
			LyricPrimitive.Text(title, contentColor, compact ? TextUnits.sp(14) : TextUnits.sp(15), null,
					Weight.medium, new TextAlignValue(3), 0L, composer, dirty & 0xe | 0x6000, 72);
			ComposeHelpers.endNodes(composer, false, true, false, false);
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// heightUsed, brushUsed and textColorUsed carry the already-resolved values, and
			// defaults is passed again so a rerun resolves the same parameters to their defaults.
			scope.updateBlock = new AccountRowRecompose(title, enabled, selected, b, modifier, compact, heightUsed,
					brushUsed, textColorUsed, onClick, changed, defaults);
		}
	}

	/**
	 * Shows a sign-in invitation dialog while a visibility state, computed on first composition,
	 * is true.
	 */
	public static final void SignInPrompt(BaseColors b, Action0 onSignIn, ComposeSession composer, int changed) {
		Checks.requireParam(onSignIn, "onSignIn");
		composer.startRestartGroup(-1297816516);
		// Both parameters are compared regardless of the caller's bits, so the 0x13 check against
		// 18 skips only when b and onSignIn are unchanged and bit 0 is clear.
		int withColors = (composer.changed(b) ? 4 : 2) | changed;
		int dirty = (composer.changedInstance(onSignIn) ? 32 : 16) | withColors;
		if ((dirty & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Context context = (Context) composer.consume(Locals.context);
			composer.startReplaceGroup(1849434622);
			Object remembered = composer.rememberedValue();
			SlotMarker empty = Slots.empty;
			// Visibility is decided only on first composition and then kept in remembered state.
			// Later changes to the sign-in status or the preferences do not re-evaluate it during
			// this composition.
			if (remembered == empty) {
				boolean active = DebugFlags.active;
				boolean show;
				if (!DebugFlags.debug) {
					boolean signedIn = AccountManager.isSignedIn(context);
					Object installResult;
					// The install-time lookup is wrapped so that any thrown failure becomes a
					// Failure result, which is then read as 0.
					try {
						installResult = context.getPackageManager().getPackageInfo(context.getPackageName(),
								0).firstInstallTime;
					} catch (Throwable e) {
						installResult = Results.failure(e);
					}
					Long zero = 0L;
					// An install time of 0 from a failed lookup fails the 1L <= installedAt test,
					// so no invite is shown.
					long installedAt = ((Number) (installResult instanceof Failure ? zero : installResult)).longValue();
					boolean activeAgain = DebugFlags.active;
					// A stored value of 0 means no invite was recorded, which satisfies the
					// invitedAt <= 0L clause. Example: invitedAt 1000 and now 259201000 differ by
					// exactly 259200000, which also passes.
					long invitedAt = context.getSharedPreferences("account", 0).getLong("login_invite_at", 0L);
					long now = System.currentTimeMillis();
					// Invite users who are signed out, installed before the cut-off and not invited in the last three days.
					if (!signedIn && 1L <= installedAt && installedAt < 1796094600000L
							&& (invitedAt <= 0L || now - invitedAt >= 259200000L)) {
						show = true;
					} else {
						show = false;
					}
				} else {
					show = false;
				}
				remembered = Effects.mutableStateOf(show, SlotMarker.defaultPolicy);
				composer.updateRememberedValue(remembered);
			}
			MutableValue visible = (MutableValue) remembered;
			composer.endGroup(false);
			// A hidden prompt returns here after closing the restart group. The replace group
			// above is already closed, so the groups stay balanced.
			if (!(Boolean) visible.getValue()) {
				RestartScope scope = composer.endRestartGroup();
				if (scope != null) {
					scope.updateBlock = new ItemCategory(b, onSignIn, changed, 3);
				}
				return;
			}
			UnitValue unit = UnitValue.INSTANCE;
			composer.startReplaceGroup(5004770);
			boolean contextChanged = composer.changedInstance(context);
			Object effectBlock = composer.rememberedValue();
			// The effect block is rebuilt only when the context instance changes, and the launched
			// effect is keyed on UnitValue.INSTANCE.
			if (contextChanged || effectBlock == empty) {
				effectBlock = new SignInPromptEffect(context, null);
				composer.updateRememberedValue(effectBlock);
			}
			Action2 effect = (Action2) effectBlock;
			composer.endGroup(false);
			Effects.launchedEffect(composer, unit, effect);
			String title = StringRes.string(2131821611, composer);
			String message = StringRes.string(2131820614, composer);
			composer.startReplaceGroup(-1633490746);
			// (dirty & 0x70) == 32 means onSignIn's slot reads changed, so the confirm action is
			// rebuilt with the new callback and the shared visible state.
			boolean onSignInChanged = (dirty & 0x70) == 32;
			Object confirmBlock = composer.rememberedValue();
			if (onSignInChanged || confirmBlock == empty) {
				confirmBlock = new FlagResetAction(onSignIn, visible, 0);
				composer.updateRememberedValue(confirmBlock);
			}
			Action0 confirmAction = (Action0) confirmBlock;
			composer.endGroup(false);
			composer.startReplaceGroup(-1633490746);
			boolean contextChangedAgain = composer.changedInstance(context);
			Object dismissBlock = composer.rememberedValue();
			if (contextChangedAgain || dismissBlock == empty) {
				dismissBlock = new InviteLaunchAction(context, visible, 0);
				composer.updateRememberedValue(dismissBlock);
			}
			Action0 dismissAction = (Action0) dismissBlock;
			composer.endGroup(false);
			// FlagResetAction is the confirm action and InviteLaunchAction the dismiss action, and
			// both hold the same visible state. Only b's slot is forwarded in the flags.
			AppComponents.ConfirmDialog(b, title, message, confirmAction, dismissAction,
					StringRes.string(2131820591, composer), null, false, false, null, null,
					ComposableLambdas.rememberLambda(composer, 1281462922, new ThemedDialogContent(b, 6)), composer,
					dirty & 0xe, 48, 1984);
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ItemCategory(b, onSignIn, changed, 4);
		}
	}

	/**
	 * Shows items in a lazy column, driven by a remembered time value that starts at 0L.
	 */
	public static final void CountdownList(List items, LinkedHashMap times, boolean showOnlyCountdown,
			ModifierChain modifier, ComposeSession composer, int changed) {
		composer.startRestartGroup(1718258029);
		int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changedInstance(times) ? 32 : 16)
				| (composer.changed(modifier) ? 2048 : 1024);
		if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startReplaceGroup(1849434622);
			Object remembered = composer.rememberedValue();
			SlotMarker empty = Slots.empty;
			if (remembered == empty) {
				remembered = Effects.mutableStateOf(0L, SlotMarker.defaultPolicy);
				composer.updateRememberedValue(remembered);
			}
			MutableValue now = (MutableValue) remembered;
			composer.endGroup(false);
			// A PollingLoop holding the now state is launched only when showOnlyCountdown is
			// false. The two branches open distinct replace-group keys and share the endGroup that
			// follows them.
			if (!showOnlyCountdown) {
				composer.startReplaceGroup(1978529824);
				UnitValue unit = UnitValue.INSTANCE;
				composer.startReplaceGroup(5004770);
				Object pollBlock = composer.rememberedValue();
				if (pollBlock == empty) {
					pollBlock = new PollingLoop(now, null);
					composer.updateRememberedValue(pollBlock);
				}
				Action2 poll = (Action2) pollBlock;
				composer.endGroup(false);
				Effects.launchedEffect(composer, unit, poll);
			} else {
				composer.startReplaceGroup(1171816469);
			}
			composer.endGroup(false);
			// These three wait values are rebuilt on every pass but never vary, so they take no
			// part in deciding whether the content lambda is rebuilt.
			List countdownWaitsMs = Lists.listOf(new Long[] { 60000L, 75000L, 68000L });
			composer.startReplaceGroup(-1224400529);
			// The content lambda is rebuilt only when the items or times instances change; the now
			// state object is created once and keeps its identity.
			boolean invalid = composer.changedInstance(items) | composer.changedInstance(times);
			Object contentBlock = composer.rememberedValue();
			if (invalid || contentBlock == empty) {
				LambdaBlock block = new LambdaBlock(items, countdownWaitsMs, times, now, 1);
				composer.updateRememberedValue(block);
				contentBlock = block;
			}
			Action1 content = (Action1) contentBlock;
			composer.endGroup(false);
			// dirty >> 9 & 0xe moves the modifier's slot (bits 10-12) into bits 1-3, the
			// first-parameter slot of lazyColumn.
			LazyLists.lazyColumn(modifier, content, composer, dirty >> 9 & 0xe);
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ImportActivityContent(items, times, showOnlyCountdown, modifier, changed, 2);
		}
	}
}
