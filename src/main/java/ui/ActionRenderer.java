/*
 * Holds fixed colours, a gradient brush, icon path data and theme lists used by the action UI,
 * together with composable helpers that read and write the composer's remembered slots.
 * rememberSelectedTheme and rememberPriceMap both keep an ObservableState across recompositions
 * and launch a keyed effect, built from the remembered state, whose job object is recreated when
 * its inputs change. loadPhotoResources turns the "foto:" palette ids into painters, and
 * drawProductIcon looks up a product's dot list and draws it on a canvas. Every helper must close
 * exactly the groups it opens, or later slot reads go out of step.
 */
package ui;

import android.content.Context;
import canvas.CanvasComposable;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyMapHolder;
import collections.ListUtils;
import collections.MapHelpers;
import collections.MapUtils;
import app.frame.ComposerCompanion;
import app.frame.ComposerScope;
import app.frame.EmptyMarker;
import frame.ObservableState;
import frame.RuntimeFunctions;
import frame.UiComposer;
import functions.BinaryFunction;
import functions.UnaryFunction;
import graphics.ColorConstants;
import graphics.ColorUtils;
import graphics.GradientBrush;
import graphics.GraphicsPath;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.keyboard.VoiceUiUtils;
import locals.CompositionLocals;
import modifier.LayoutModifier;
import resources.SpacerComposable;
import runtime.ComposeGroups;
import strings.MathUtils;
import text.StringOps;
import text.StringUtils;
import app.theme.ActionMode;
import app.theme.ColorTheme;
import app.ui.ComposeContentLambda;
import app.ui.PaletteCarousel;
import app.ui.ThemeStateCollector;
import tuples.HsvTriple;
import tuples.Pair;

/**
 * Only static members are declared, and the class is abstract, so it is never instantiated
 * directly.
 */
public abstract class ActionRenderer {
    public static final long colorBackground = ColorUtils.color(4280524890L);
    public static final long colorOnSurface = ColorUtils.color(4279662399L);
    public static final long colorOnSurface2 = ColorUtils.color(4279196208L);
    public static final long colorAccent = ColorUtils.color(4281185130L);
    public static final long colorDivider = ColorUtils.color(4282829954L);
    public static final long colorHighlight = ColorUtils.color(4286309286L);
    public static final long colorMuted = ColorUtils.color(4293819184L);
    public static final long colorAccent2 = ColorUtils.color(4279571732L);
    /**
     * Maps a product id string to a list of HsvTriple values and is filled in the static block;
     * drawProductIcon draws nothing for ids missing from it.
     */
    public static final Object productDots;
    public static final long colorAccent3;
    public static final long colorMuted2;
    public static final GradientBrush backgroundBrush;
    /**
     * Each entry pairs a colour value with one or more path-data strings.
     */
    public static final List entries;
    /**
     * The theme ids from the static list that have a key in ColorTheme.paletteGroups, kept in list
     * order.
     */
    public static final ArrayList pendingItems;
    /**
     * Maps an ActionMode to a pair of a single path-data string and a colour value.
     */
    public static final Object eventBadges;

    /**
     * Returns a state that starts as null and stays the same object across recompositions, then
     * hands it to a ThemeStateCollector with the host and the observed selectedTheme state. The
     * effect is keyed on the current theme string.
     */
    public static final ObservableState rememberSelectedTheme(app.ui.BillingManager disposableEffectHost, UiComposer composer) {
        // The endGroup calls after this read and before the return have no start call in this
        // method, so they pair with the groups opened here and must stay balanced.
        Object remembered = ComposeGroups.rememberedInGroups(composer, -528658018, 1849434622);
        Object empty = ComposerCompanion.empty;
        // The empty sentinel is only seen on first composition, so the state is created once and
        // reused afterwards.
        if (remembered == empty) {
            remembered = RuntimeFunctions.createState(null, EmptyMarker.defaultPolicy);
            composer.updateRememberedValue(remembered);
        }
        ObservableState mutableState = (ObservableState) remembered;
        composer.endGroup(false);
        ObservableState mutableState2 = RuntimeFunctions.observeState(disposableEffectHost.pendingState, composer);
        String str = (String) mutableState2.getValue();
        composer.startReplaceGroup(-1746271574);
        // A bitwise or is used so both changed checks always run and record their arguments; a
        // short-circuit would skip the second record and leave later slots out of step.
        boolean changed = composer.changed(mutableState2) | composer.changedInstance(disposableEffectHost);
        Object collector = composer.rememberedValue();
        if (changed || collector == empty) {
            collector = new ThemeStateCollector((app.frame.MutableState) mutableState, disposableEffectHost, (app.frame.MutableState) mutableState2, null);
            composer.updateRememberedValue(collector);
        }
        BinaryFunction effect = (BinaryFunction) collector;
        composer.endGroup(false);
        // When the selected theme string changes, the effect restarts with the current collector;
        // with an unchanged string it keeps running.
        RuntimeFunctions.launchEffect(composer, str, effect);
        composer.endGroup(false);
        return mutableState;
    }

    /**
     * Gathers every palette id across PaletteCarousel.palettes, keeps the ones starting with
     * "foto:", strips the prefix, removes duplicates and sorts them. Each name then gets a painter
     * keyed by its prefixed id, so "foto:mural_ic" listed twice yields one key mapped to the
     * painter for the mural_ic resource.
     */
    public static final LinkedHashMap loadPhotoResources(UiComposer composer) {
        composer.startReplaceGroup(383522168);
        Map muralIds = MapHelpers.mapOf(new Pair[]{new Pair("mural_g3", 2131230931), new Pair("mural_g1b", 2131230930), new Pair("mural_ic", 2131230933), new Pair("mural_ib", 2131230932)});
        ArrayList paletteIds = CollectionUtils.flatten(PaletteCarousel.palettes);
        ArrayList arrayList = new ArrayList();
        Iterator it = paletteIds.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The cast requires every palette entry to be a String.
            if (StringOps.startsWith((String) next, "foto:", false)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(StringUtils.removePrefix((String) it2.next(), "foto:"));
        }
        // Sorting gives a fixed order for the painter loads made inside composition, and that
        // order is also the LinkedHashMap's iteration order.
        Iterable photoNames = ListUtils.sorted(ListUtils.toSet(arrayList2));
        int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(photoNames, 10));
        // The capacity never drops below 16, even for few or no photo names.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it3 = photoNames.iterator();
        while (it3.hasNext()) {
            String name = (String) it3.next();
            // The stripped name is looked up in muralIds and unboxed as a Number, so only the four
            // names listed there can produce a painter.
            linkedHashMap.put(MathUtils.concat("foto:", name), SpacerComposable.loadPainter(((Number) MapHelpers.getValue(name, muralIds)).intValue(), composer));
        }
        composer.endGroup(false);
        return linkedHashMap;
    }

    /**
     * Keeps a map state that starts as EmptyMapHolder.instance and gives it to a
     * MultiBitmapLoadJob with the list, context and size. It returns whatever the state holds at
     * this composition, which is the empty map until the state is written.
     */
    public static final Map rememberPriceMap(List list, int size, UiComposer composer) {
        composer.startReplaceGroup(-919782816);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        composer.startReplaceGroup(1849434622);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerCompanion.empty;
        if (remembered == empty) {
            remembered = RuntimeFunctions.createState(EmptyMapHolder.instance, EmptyMarker.defaultPolicy);
            composer.updateRememberedValue(remembered);
        }
        ObservableState mutableState = (ObservableState) remembered;
        composer.endGroup(false);
        Integer sizeKey = Integer.valueOf(size);
        composer.startReplaceGroup(-1224400529);
        // The job is recreated when the list instance, the context or the size changes; the
        // bitwise or keeps all three change records in the slot table.
        boolean keysChanged = composer.changedInstance(list) | composer.changedInstance(context) | composer.changedInt(size);
        Object loadJob = composer.rememberedValue();
        if (keysChanged || loadJob == empty) {
            loadJob = new MultiBitmapLoadJob(list, context, size, mutableState, null);
            composer.updateRememberedValue(loadJob);
        }
        BinaryFunction effect = (BinaryFunction) loadJob;
        composer.endGroup(false);
        // Only the list and the boxed size are passed as keys; the context is not one of them.
        RuntimeFunctions.launchEffectWithKeys(list, sizeKey, effect, composer);
        Map map = (Map) mutableState.getValue();
        composer.endGroup(false);
        return map;
    }

    public static final void drawProductIcon(String productId, LayoutModifier layoutModifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1286074867);
        // Bit 4 or 2 marks productId as changed or unchanged, and bit 32 or 16 does the same for
        // the modifier. With both unchanged and changed equal to 0, dirty is 18 and 18 & 19 is 18,
        // so the call may skip. If productId changed, dirty is 20 and 20 & 19 is 16, so it
        // recomposes.
        int dirty = (composer.changed(productId) ? 4 : 2) | changed | (composer.changed(layoutModifier) ? 32 : 16);
        // Skip only when neither argument changed and the composer allows skipping.
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            List dots = (List) ((Map) productDots).get(productId);
            // For an unknown product id the restart group is closed early and the update block is
            // set with 0 as its last argument, where the normal exit passes 1; nothing is drawn.
            if (dots == null) {
                ComposerScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ComposeContentLambda(productId, layoutModifier, changed, 0);
                    return;
                }
                return;
            }
            LayoutModifier sizedModifier = androidx.compose.foundation.layout.c_2.m(layoutModifier, 132, 110);
            composer.startReplaceGroup(5004770);
            // The dots list comes from the static map, so each id always returns the same instance
            // and the draw block is rebuilt only when the id maps to a different list.
            boolean dotsChanged = composer.changedInstance(dots);
            Object drawBlock = composer.rememberedValue();
            if (dotsChanged || drawBlock == ComposerCompanion.empty) {
                drawBlock = new app.ui.ChartCanvasDrawer(2, dots);
                composer.updateRememberedValue(drawBlock);
            }
            UnaryFunction onDraw = (UnaryFunction) drawBlock;
            composer.endGroup(false);
            // The canvas draws into the modifier returned by the c_2.m call with 132 and 110, not
            // the caller's modifier as passed.
            CanvasComposable.drawCanvas(sizedModifier, onDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.updateBlock = new ComposeContentLambda(productId, layoutModifier, changed, 1);
        }
    }

    // Builds a closed path from consecutive x, y pairs.
    public static final GraphicsPath buildPath(float... points) {
        // points must hold an even count of at least two values, read as x, y pairs starting at
        // index 0.
        GraphicsPath path = ColorUtils.newPath();
        path.moveTo(points[0], points[1]);
        int length = points.length;
        // For buildPath(0, 0, 10, 0, 10, 10), the path moves to (0, 0), draws lines to (10, 0) and
        // (10, 10), and then close joins back to (0, 0).
        for (int index = 2; index < length; index += 2) {
            path.lineTo(points[index], points[index + 1]);
        }
        path.close();
        return path;
    }

    static {
        // bp_100k, bp_500k and bp_1m map to one, three and five triples.
        productDots = MapHelpers.mapOf(new Pair[]{new Pair("bp_100k", VoiceUiUtils.singletonListOf(new HsvTriple(46.0f, 96.0f, 4))), new Pair("bp_500k", ArrayUtils.asList(new HsvTriple[]{new HsvTriple(30.0f, 86.0f, 6), new HsvTriple(66.0f, 86.0f, 4), new HsvTriple(48.0f, 102.0f, 3)})), new Pair("bp_1m", ArrayUtils.asList(new HsvTriple[]{new HsvTriple(16.0f, 80.0f, 7), new HsvTriple(50.0f, 80.0f, 9), new HsvTriple(84.0f, 80.0f, 5), new HsvTriple(32.0f, 102.0f, 6), new HsvTriple(68.0f, 102.0f, 3)}))});
        colorAccent3 = ColorUtils.color(4293716709L);
        colorMuted2 = ColorUtils.color(4289308577L);
        // Two colour stops run from the packed point (0, 0) to the packed point (1000, 180).
        backgroundBrush = new GradientBrush(ArrayUtils.asList(new ColorConstants[]{new ColorConstants(ColorUtils.color(4284734875L)), new ColorConstants(ColorUtils.color(4281054571L))}), null, VoiceUiUtils.packPoint(0.0f, 0.0f), VoiceUiUtils.packPoint(1000.0f, 180.0f));
        entries = ArrayUtils.asList(new Pair[]{new Pair(4281297883L, ArrayUtils.asList(new String[]{"M3.6 4.5h2.4a1.6 1.6 0 0 1 1.6 1.6v11.8a1.6 1.6 0 0 1-1.6 1.6H3.6A1.6 1.6 0 0 1 2 17.9V6.1a1.6 1.6 0 0 1 1.6-1.6z", "M18 4.5h2.4a1.6 1.6 0 0 1 1.6 1.6v11.8a1.6 1.6 0 0 1-1.6 1.6H18a1.6 1.6 0 0 1-1.6-1.6V6.1A1.6 1.6 0 0 1 18 4.5z", "M9.6 9.6h4.8m-1.8-1.8 1.8 1.8-1.8 1.8M14.4 14.4H9.6m1.8-1.8-1.8 1.8 1.8 1.8"})), new Pair(4281240407L, ArrayUtils.asList(new String[]{"M4.9 6h14.2a2.4 2.4 0 0 1 2.4 2.4v7.7a2.4 2.4 0 0 1-2.4 2.4H4.9a2.4 2.4 0 0 1-2.4-2.4V8.4A2.4 2.4 0 0 1 4.9 6z", "M6 10h.01M9.3 10h.01M12.6 10h.01M15.9 10h.01M19 10h.01M7.6 13h.01M10.9 13h.01M14.2 13h.01M17.4 13h.01M8 15.8h8"})), new Pair(4291334174L, ArrayUtils.asList(new String[]{"M6.5 3h11M6.5 21h11M7.6 3c0 4.6 4.4 5.6 4.4 9s-4.4 4.4-4.4 9M16.4 3c0 4.6-4.4 5.6-4.4 9s4.4 4.4 4.4 9", "M9.6 18.6h4.8"}))});
        // Ids without a paletteGroups entry are dropped here, so pendingItems can be shorter than
        // this list but keeps its order.
        Iterable themeIds = ArrayUtils.asList(new String[]{"supimpa2_smoke", "keybill", "morph_mist", "garden", "ignition", "eanasir", "sweetheart", "supimpa2", "supimpa2_ice", "supimpa2_navy", "supimpa2_purple", "morph", "morph_graphite", "morph_charcoal", "ignition_dark", "paleta_oled", "disco", "arcade", "dune", "refinement", "macrodata", "unibody", "redline", "goldnight", "office", "fe_lipstick", "fe_pearl", "fe_lace"});
        ArrayList arrayList = new ArrayList();
        Iterator it = themeIds.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (ColorTheme.paletteGroups.containsKey((String) next)) {
                arrayList.add(next);
            }
        }
        pendingItems = arrayList;
        // Eleven modes get a badge; a lookup for any other ActionMode finds no entry.
        eventBadges = MapHelpers.mapOf(new Pair[]{new Pair(ActionMode.PRIDE, new Pair("M12 20.5 4.6 13.2a4.8 4.8 0 0 1 6.8-6.8l.6.6.6-.6a4.8 4.8 0 0 1 6.8 6.8z", 4285859719L)), new Pair(ActionMode.XMAS, new Pair("M12 2.5 17.5 10H15l4 6h-5.2v4.5h-3.6V16H5l4-6H6.5z", 4290261550L)), new Pair(ActionMode.HALLOWEEN, new Pair("M11 4.5c0-1.4.8-2.3 2.4-2.5l.4 1.4c-.8.2-1.1.6-1.1 1.3V6c4.3.3 7.3 3.3 7.3 7.5S17 21 12 21s-8-3.3-8-7.5S7 6.3 11 6z", 4292373022L)), new Pair(ActionMode.GPU, new Pair("M12 3a9 9 0 1 1 0 18 9 9 0 0 1 0-18zm0 2.2c-1.8 0-2.6 1.6-1.6 3.6l1.6 3.2 1.6-3.2c1-2 .2-3.6-1.6-3.6zm-5.9 10.4c.9 1.6 2.7 1.7 3.9-.2l1.9-3-3.6-.2c-2.2-.1-3.1 1.8-2.2 3.4zm11.8 0c.9-1.6 0-3.5-2.2-3.4l-3.6.2 1.9 3c1.2 1.9 3 1.8 3.9.2z", 4282072902L)), new Pair(ActionMode.SPIDERTYPE, new Pair("M12 8.8a4.2 4.2 0 1 1 0 8.4 4.2 4.2 0 0 1 0-8.4zM12 5.2a2.4 2.4 0 1 1 0 4.8 2.4 2.4 0 0 1 0-4.8z", 4285157299L)), new Pair(ActionMode.FLAGS, new Pair("M5 3h1.8v18H5zM7.5 4h11l-2.4 4.2L18.5 12.5h-11z", 4281297883L)), new Pair(ActionMode.NERD, new Pair("M2 10h20v2h-1.2l-.8 4.2A3 3 0 0 1 17 18.6h-1.6a3 3 0 0 1-2.9-2.3L12 14.2l-.5 2.1a3 3 0 0 1-2.9 2.3H7a3 3 0 0 1-3-2.4L3.2 12H2z", 4281240407L)), new Pair(ActionMode.ATELIER, new Pair("M12 3c5 0 9 3.6 9 8 0 2.6-2 4-4.2 4h-1.6c-1 0-1.6 1-1.1 1.9.7 1.4-.1 3.1-2.1 3.1-5 0-9-3.8-9-8.5S7 3 12 3z", 4290926462L)), new Pair(ActionMode.ZODIAC, new Pair("M14.5 3.2A8.5 8.5 0 1 0 20.8 15a7 7 0 0 1-6.3-11.8z", 4282338458L)), new Pair(ActionMode.MATERIALS, new Pair("M12 2.5 20.5 7v10L12 21.5 3.5 17V7z", 4288441135L)), new Pair(ActionMode.BRAMS, new Pair("M12 20.5 4.2 12.8A4.9 4.9 0 0 1 12 6.6a4.9 4.9 0 0 1 7.8 6.2z", 4293819184L))});
    }
}
