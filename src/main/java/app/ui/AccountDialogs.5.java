/*
 * Builds small Compose status pieces: a pass badge, an on/off chip and a status row with an icon.
 * It also holds helpers for reading state values, finding a catalog key, finding an activity from
 * a context and reading the system animation settings. Each composable opens a restart group,
 * compares its arguments with the caller's change bits to decide whether it can skip, and builds
 * layout nodes in a fixed order: open, set policy and locals, fill, end. It then registers a block
 * so it can be re-run on its own. PassBadge draws its dot through drawSpacer, and the static
 * colors and brush are shared by all of them.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import checks.Checks;
import clipping.ClipKit;
import compose.AlignmentPoint;
import compose.Alignments;
import compose.ModifierChain;
import compose.ModifierCompanion;
import composehelpers.NodeHelpers;
import data.Catalog;
import drawing.BorderKit;
import drawing.CanvasKit;
import drawing.ResourceKit;
import app.keyboard2.TapEffectDrawer;
import font.Weight;
import foundation.Arrangements;
import foundation.BoxKit;
import foundation.RowPolicies;
import foundation.Spacing;
import functions.Lambda1;
import graphics.ColorKit;
import graphics.Colors;
import graphics.FillBrush;
import lambda.ComposableBlock;
import layout.LayoutKit;
import layout.MeasureRule;
import layouthelpers.RowHelpers;
import material.TextKit;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeSetters;
import outcome.FailureValue;
import results.ResultKit;
import runtime.ComposeContext;
import runtime.ComposerDefaults;
import runtime.LocalsMap;
import runtime.NodeUpdater;
import runtime.RestartScope;
import runtime.StateHolder;
import runtime.Updaters;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import transform.Rotations;
import units.TextUnits;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Only static members are used, so the class acts as a holder and is never instantiated for its
 * behavior.
 */
public abstract class AccountDialogs {

    /**
     * Each color is built once from a packed value by ColorKit.color and shared by every
     * composable here.
     */
    public static final long colorOnSurface = ColorKit.color(4279662399L);
    public static final long colorOnSurface2 = ColorKit.color(4279196208L);
    public static final long colorAccent = ColorKit.color(4281185130L);
    public static final long colorDivider = ColorKit.color(4282829954L);
    public static final long colorHighlight = ColorKit.color(4286309286L);
    public static final long colorMuted = ColorKit.color(4293819184L);
    public static final long colorAccent2 = ColorKit.color(4279571732L);
    public static final long colorAccent3;
    /**
     * Fill brush for the rounded pill behind PassBadge.
     */
    public static final FillBrush backgroundBrush;
    public static final List entries;
    public static final ArrayList pendingItems;
    public static final Object lock;

    /**
     * Casts and unboxes the state's value, so a null value throws NullPointerException and a
     * non-Boolean value throws ClassCastException.
     */
    public static final boolean readBoolean(StateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void writeBoolean(StateHolder state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Returns the raw value cast to Map; null passes through unchanged.
     */
    public static final Map readMap(StateHolder state) {
        return (Map) state.getValue();
    }

    public static final String readString(StateHolder state) {
        return (String) state.getValue();
    }

    /**
     * Draws a square canvas of side size whose draw lambda depends on selected and highlighted.
     * Bits 1, 2 and 4 of defaults make size, selected and highlighted fall back to 24, false and
     * false. Each argument owns a slot of change bits in changed, at 0x6, 0x30 and 0x180.
     */
    public static final void drawSpacer(float size, boolean selected, boolean highlighted, ComposeContext composer,
            int changed, int defaults) {
        composer.startRestartGroup(731355925);
        int sizeDefault = defaults & 1;
        int dirty;
        // A defaulted argument is marked as both static bits (for example 6), so it can never
        // force a recomposition.
        if (sizeDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // A value of 4 in a slot means the argument changed and 2 means it is the same as last
            // time.
            dirty = (composer.changedFloat(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 256 : 128;
        }
        // This skips only when every slot has its "same" bit (0x2, 0x10, 0x80) and bit 0x1 is
        // clear. For example, PassBadge passes changed 390 with defaults 2, which gives dirty 438,
        // and 438 & 0x93 is 146. So that call skips whenever the composer allows it.
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on this path, because a skipped call never reads the
            // arguments.
            if (sizeDefault != 0) {
                size = 24;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            ModifierChain modifier = androidx.compose.foundation.layout.c_2.l(ModifierCompanion.INSTANCE, size);
            composer.startReplaceableGroup(-1633490746);
            // The remembered drawer is rebuilt only when highlighted or selected is flagged as
            // changed. With PassBadge's dirty value of 438, the masks give 384 and 48, so the
            // drawer is created once and then reused.
            boolean invalid = ((dirty & 0x380) == 256) | ((dirty & 0x70) == 32);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new BadgeDrawer(highlighted, selected);
                composer.updateRememberedValue(remembered);
            }
            Lambda1 onDraw = (Lambda1) remembered;
            // The replaceable group must be closed before CanvasKit emits its own nodes, otherwise
            // the group nesting would not match.
            composer.endGroup(false);
            CanvasKit.canvas(modifier, onDraw, composer, 0);
        }
        // A non-null scope means this call can be recomposed alone, so it stores an invoker that
        // repeats the call with the same arguments and masks.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeInvoker(size, selected, highlighted, changed, defaults);
        }
    }

    /**
     * Renders a rounded pill holding a dot from drawSpacer and a bold "PASS" label in a row. Its
     * only change bits come from changed, and bit 0x1 must be clear with 0x2 set for it to skip.
     */
    public static final void PassBadge(ModifierCompanion modifier, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1025514463);
        ModifierCompanion usedModifier;
        if (((changed | 6) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // The body always builds on ModifierCompanion.INSTANCE, and that value is also what
            // the restart block receives.
            usedModifier = ModifierCompanion.INSTANCE;
            ModifierChain background = androidx.compose.foundation.a_2.a(ClipKit.clip(
                    androidx.compose.foundation.layout.c_2.h(usedModifier, 18, 0.0F, 2), RoundedShapes.rounded(9)),
                    backgroundBrush, 0.0F, 6);
            float gap = 3;
            ModifierChain padded = androidx.compose.foundation.layout.a_2.l(background, gap, 0.0F, 6, 0.0F, 10);
            MeasureRule measureRule = RowHelpers.rowPolicy(gap, composer, 693286680, Alignments.centerVertically,
                    composer);
            composer.startReplaceableGroup(-1323940314);
            int hash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            NodeFactory factory = UiNodeSetters.factory;
            ComposableBlock content = LayoutKit.modifierContent(padded);
            // The row node must be opened before its measure policy, locals and key hash are set.
            // The setters act on the node that is current at that moment.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measureRule, UiNodeSetters.setMeasurePolicy);
            Updaters.set(composer, locals, UiNodeSetters.setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written only for a new node or when the stored hash differs, which
            // avoids a redundant write on every pass.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeHelpers.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeHelpers.invokeContent(0, content, new NodeUpdater(composer), composer, 2058660585);
            // Here changed is 390, which marks size and highlighted as static, and defaults 2
            // leaves selected at false. The dot is therefore a 12-unit canvas drawn in its
            // highlighted form.
            drawSpacer(12, false, true, composer, 390, 2);
            long textColor = ColorKit.color(4279179796L);
            long fontSize = TextUnits.spDecimal(10.5);
            long lineHeight = TextUnits.sp(12);
            TextKit.text("PASS", null, textColor, fontSize, Weight.bold, null, 0L, null, null, lineHeight, 0, false, 1,
                    0, null, null, composer, 200070, 3462, 117714);
            // Closes the row node opened above. Every startReusableNode needs one matching end, or
            // later siblings would attach to the wrong parent.
            NodeHelpers.endNode(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchComposeLambda(changed, 1, usedModifier);
        }
    }

    /**
     * Draws a rounded chip with a diamond dot and a resource label. All three colors flip together
     * on active. Only active feeds the change check.
     */
    public static final void StatusIcon(int changed, ComposeContext composer, boolean active) {
        composer.startRestartGroup(2095744080);
        if (((changed | (composer.changedBoolean(active) ? 4 : 2)) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The dot color depends only on active, so it also serves as the key for the
            // remembered drawer below.
            long dotColor = ColorKit.color(active ? 4293047386L : 4290283051L);
            long chipColor = active ? ColorKit.color(4294111466L) : ColorKit.color(4280032282L);
            long labelColor = active ? ColorKit.color(4280032282L) : Colors.white;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            float radius = 8;
            ModifierChain clipped = ClipKit.clip(companion, RoundedShapes.rounded(radius));
            androidx.lifecycle.S_2 rectangle = ColorKit.rectangle;
            ModifierChain chip = androidx.compose.foundation.a_2.b(clipped, chipColor, rectangle);
            composer.startReplaceableGroup(5004770);
            boolean dotChanged = composer.changedLong(dotColor);
            Object remembered = composer.rememberedValue();
            // The TapEffectDrawer is rebuilt only when dotColor changes, which happens only when
            // active flips.
            if (dotChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new TapEffectDrawer(5, dotColor);
                composer.updateRememberedValue(remembered);
            }
            Lambda1 onDraw = (Lambda1) remembered;
            composer.endGroup(false);
            ModifierChain padded = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.ui.draw.a_2.c(chip, onDraw), 10, 6);
            MeasureRule measureRule = RowHelpers.rowPolicy(7, composer, 693286680, Alignments.centerVertically,
                    composer);
            composer.startReplaceableGroup(-1323940314);
            int hash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            NodeFactory factory = UiNodeSetters.factory;
            ComposableBlock content = LayoutKit.modifierContent(padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measureRule, UiNodeSetters.setMeasurePolicy);
            Updaters.set(composer, locals, UiNodeSetters.setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeHelpers.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeHelpers.invokeContent(0, content, new NodeUpdater(composer), composer, 2058660585);
            // A square of side 8 rotated by 45 degrees and filled with dotColor gives the diamond
            // mark.
            BoxKit.box(androidx.compose.foundation.a_2.b(Rotations.rotate(
                    androidx.compose.foundation.layout.c_2.l(companion, radius), 45.0F), dotColor, rectangle),
                    composer, 0);
            TextKit.text(ResourceKit.stringResource(2131822459, composer), null, labelColor, TextUnits.sp(11),
                    Weight.semiBold, null, TextUnits.spDecimal(1.1), null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 12782592, 0, 130898);
            NodeHelpers.endNode(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconContent(changed, 5, active);
        }
    }

    /**
     * Lays out a full-width tinted row with a round icon and the given text. Text and colors feed
     * slots 0x6 and 0x30. The warning flag adds no change bits of its own, so its 0x180 slot comes
     * only from the caller's changed.
     */
    public static final void StatusRow(BaseColors colors, String text, boolean warning, ComposeContext composer,
            int changed) {
        composer.startRestartGroup(-541036191);
        // The colors slot gets 4 or 2 and the text slot gets 32 or 16. Skipping then also needs
        // bit 0x80 from changed.
        int dirty = changed | (composer.changedObject(colors) ? 4 : 2) | (composer.changedObject(text) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ModifierChain fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            float radius = 14;
            ModifierChain clipped = ClipKit.clip(fullWidth, RoundedShapes.rounded(radius));
            long muted = colorMuted;
            // The row's background is colorMuted at 12% alpha, and the warning border uses the
            // same color at 50%.
            long tint = Colors.withAlpha(0.12F, muted);
            androidx.lifecycle.S_2 rectangle = ColorKit.rectangle;
            // The border is only drawn for warnings.
            ModifierChain padded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2
                    .b(clipped, tint, rectangle)
                    .then(warning ? BorderKit.border(companion, 1, Colors.withAlpha(0.5F, muted),
                            RoundedShapes.rounded(radius)) : companion), 12);
            Spacing spacing = Arrangements.spacedBy(10);
            composer.startReplaceableGroup(693286680);
            MeasureRule measureRule = RowPolicies.rowMeasurePolicy(spacing, Alignments.top, composer);
            composer.startReplaceableGroup(-1323940314);
            int hash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            NodeFactory factory = UiNodeSetters.factory;
            ComposableBlock content = LayoutKit.modifierContent(padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updaters.set(composer, measureRule, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            Updaters.set(composer, locals, setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                NodeHelpers.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeHelpers.invokeContent(0, content, new NodeUpdater(composer), composer, 2058660585);
            AlignmentPoint center = Alignments.center;
            // Each branch sits in its own replaceable group with a distinct key, so switching
            // warning on or off swaps the icon subtree instead of patching it.
            if (warning) {
                composer.startReplaceableGroup(-2142557617);
                // A warning shows a filled 22-unit circle with a white "!". Otherwise the icon is
                // an outlined 1.8-wide ring with a muted "i".
                ModifierChain circle = androidx.compose.foundation.a_2.b(ClipKit.clip(
                        androidx.compose.foundation.layout.c_2.l(companion, 22), RoundedShapes.circle), muted,
                        rectangle);
                composer.startReplaceableGroup(733328855);
                MeasureRule boxRule = BoxKit.boxMeasurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int boxHash = composer.compoundKeyHash;
                LocalsMap boxLocals = composer.currentLocals();
                ComposableBlock boxContent = LayoutKit.modifierContent(circle);
                composer.startReusableNode();
                // The same node factory as the row is reused for this inner box. Only the measure
                // policy differs.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, boxRule, setMeasurePolicy);
                Updaters.set(composer, boxLocals, setLocalMap);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxHash)) {
                    NodeHelpers.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                NodeHelpers.invokeContent(0, boxContent, new NodeUpdater(composer), composer, 2058660585);
                TextKit.text("!", null, Colors.white, TextUnits.sp(14), Weight.bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200070, 0, 131026);
                NodeHelpers.endNode(composer, false, true, false, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2142550949);
                ModifierChain sized = androidx.compose.foundation.layout.c_2.l(companion, 22);
                RoundedShape circleShape = RoundedShapes.circle;
                ModifierChain ring = BorderKit.border(ClipKit.clip(sized, circleShape), (float) 1.8, muted,
                        circleShape);
                composer.startReplaceableGroup(733328855);
                MeasureRule boxRule = BoxKit.boxMeasurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int boxHash = composer.compoundKeyHash;
                LocalsMap boxLocals = composer.currentLocals();
                ComposableBlock boxContent = LayoutKit.modifierContent(ring);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, boxRule, setMeasurePolicy);
                Updaters.set(composer, boxLocals, setLocalMap);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxHash)) {
                    NodeHelpers.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                NodeHelpers.invokeContent(0, boxContent, new NodeUpdater(composer), composer, 2058660585);
                TextKit.text("i", null, muted, TextUnits.sp(13), Weight.bold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 200070, 0, 131026);
                NodeHelpers.endNode(composer, false, true, false, false);
                composer.endGroup(false);
            }
            long fontSize = TextUnits.sp(13);
            long lineHeight = TextUnits.sp(18);
            Weight weight = Weight.medium;
            TextKit.text(text, null, colors.textColor, fontSize, weight, null, 0L, null, null, lineHeight, 0, false,
                    0, 0, null, null, composer, dirty >> 3 & 0xe | 0x30c00, 6, 130002);
            NodeHelpers.endNode(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreferenceActionInvoker(colors, text, warning, changed);
        }
    }

    /**
     * Scans the catalog groups in map iteration order and returns the key of the first group whose
     * list contains value. It returns null when no group matches. With duplicates, the map's
     * iteration order decides which key wins.
     */
    public static final String findKeyByValue(String value) {
        Iterator iterator = Catalog.groupsByKey.entrySet().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((List) ((Map.Entry) found).getValue()).contains(value));
        Map.Entry entry = (Map.Entry) found;
        if (entry != null) {
            return (String) entry.getKey();
        }
        return null;
    }

    // Walks the wrapped-context chain, at most 32 levels deep, until an activity turns up.
    public static final Activity findActivity(Context context) {
        ContextStep unwrapContext = new ContextStep(6);
        ContextStep unwrapBase = new ContextStep(7);
        Object obj = context;
        int depth = 0;
        // A null context yields null straight away. Each loop pass either returns, or moves one
        // step down the chain and counts one depth.
        while (obj != null && depth < 32) {
            // A non-null result from this step is taken as the activity and returned.
            Object activity = unwrapContext.invoke(obj);
            if (activity == null) {
                Object base = unwrapBase.invoke(obj);
                // If the base step returns the same object, the chain cannot advance. The method
                // stops with null instead of looping until the depth cap.
                if (base == obj) {
                    return null;
                }
                depth++;
                obj = base;
            } else {
                return (Activity) activity;
            }
        }
        return null;
    }

    // A failure while reading the settings counts as animations being enabled.
    public static final boolean areAnimationsDisabled(Context context) {
        Object result;
        try {
            // Each setting defaults to 1.0 when it is absent, and animations count as disabled if
            // either scale is exactly 0. For example, an animator scale of 0.5 with a transition
            // scale of 0 gives true.
            result = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F
                    || Settings.Global.getFloat(context.getContentResolver(), "transition_animation_scale", 1.0F)
                    == 0.0F;
        } catch (Throwable error) {
            // The caught error is wrapped as a FailureValue, so the check below can tell it apart
            // from a real Boolean result.
            result = ResultKit.failure(error);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof FailureValue ? fallback : result);
    }
}
