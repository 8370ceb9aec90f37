/*
 * Builds the Compose UI tree for a receipt screen: an outer box centred over the backdrop, a
 * rounded card inside it, and a column in the card that splits into a weighted scrolling text area
 * and an actions area with two pill-shaped buttons. Before any layout, invoke remembers four
 * things: a DispatchAction that goes to ComposerKt.sideEffect, an Animatable seeded from isDark,
 * two infinite float animations (dark mode only), and a progress state handed to a launched
 * effect. The animations and the progress state feed the card's glow drawing block. A scroll
 * observer effect gets the shared ScrollState and a Boolean state, and while that Boolean is false
 * the header slot is composed. Every remembered value sits in its own replace group, and every
 * node opened must be closed in reverse order before invoke returns.
 */
package app.ui;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.NumberFormat;

import animation.Animatable;
import animation.AnimatedFloat;
import animation.AnimationSpecs;
import animation.ComposeSteps;
import animation.CubicBezierEasing;
import animation.InfiniteTransition;
import app.frame.ComposeLayoutLambda;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import app.frame.EmptyMarker;
import app.frame.MutableFloatState;
import app.frame.MutableState;
import app.frame.State;
import app.keyboard2.DispatchAction;
import app.keyboard2.SemanticsLambda;
import app.popup.WindowHolder;
import app.popup.WindowProvider;
import app.textstyle.ExtraStyle;
import arrange.Arrangements;
import arrange.BoxPolicies;
import arrange.ColumnPolicies;
import arrange.InsetsSpec;
import arrange.VerticalArrangement;
import base.Pair;
import base.Unit;
import checks.Intrinsics;
import font.FontWeight;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.ColorUtils;
import interaction.InteractionSource;
import app.compose.ComposableLambda;
import material.TextComposables;
import measure.LayoutMaterializer;
import measure.MeasurePolicy;
import modifiers.ModifierExtensions;
import node.NodeConstructor;
import node.NodeOps;
import node.NodeSetter;
import outlined.ComposeCalls;
import platform.AndroidLocals;
import scroll.ScrollState;
import semantics.Role;
import semantics.SemanticsModifiers;
import shape.CornerShapes;
import shape.RoundedShape;
import strings.TextSearch;
import support.MathUtils;
import support.StringResources;
import text.AnnotatedString;
import text.AnnotatedStringBuilder;
import text.SpanStyle;
import ui.Alignment;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import units.TextUnits;
import widgets.Spacers;

/**
 * A composable body stored as a Function2, so the runtime calls invoke with the Composer and a
 * changed-flags integer. Every field is captured once at construction and only read inside invoke,
 * so new values need a new instance.
 */
public final class ReceiptScreenContent implements Function2 {
    /**
     * Together with the window, this is the key of the remembered DispatchAction, so a different
     * instance rebuilds that action on the next composition.
     */
    public final BaseColors settings;
    /**
     * Sets the Animatable's start value (0 when true, 1 when false) and decides whether the
     * infinite glow animations are created at all. It is also handed to both the fade and progress
     * effects.
     */
    public final boolean isDark;
    /**
     * The same callback is handed to the full-screen backdrop modifier and to the secondary pill
     * button, so both lead to the same action.
     */
    public final Function0 onClick;
    /**
     * Passed to the header box's semantics block and substituted for the %1$s placeholder in the
     * name line below the amount.
     */
    public final String userName;
    /**
     * Packed colour used for the title, the name line, the detail lines and the secondary label;
     * the primary label uses its own fixed colour instead.
     */
    public final long textColor;
    /**
     * Must be non-null when invoke reaches the amount line, where it is checked and then passed to
     * ReceiptTexts.amountText together with maxDigits and decimals.
     */
    public final NumberFormat currencyFormat;
    public final int maxDigits;
    public final int decimals;
    /**
     * When null, the detail section becomes an empty replace group; otherwise its amount and
     * detail strings are both run through ReceiptTexts.formatValue before display.
     */
    public final MonthYear details;
    /**
     * Chooses between one combined 14sp detail line and the layout with a large styled amount line
     * followed by a separate detail line.
     */
    public final boolean showFullDetails;
    /**
     * Although typed as a ComposableLambda and named modifier, it is composable content: invoke
     * calls it with the Composer inside the header box, and only while the scroll flag is false.
     */
    public final ComposableLambda modifier;
    /**
     * Handed only to the primary pill button's modifier, together with Role(0).
     */
    public final Function0 onLinkClick;

    /** The form ScoreDisplay.showResultDialog calls: its callbacks as k3.a_2, its extra content as T.b_2. */
    public ReceiptScreenContent(BaseColors settings1, boolean isDark1, k3.a_2 onClick1, String userName1, long textColor1, NumberFormat currencyFormat1, int maxDigits1, int decimals1, MonthYear details1, boolean showFullDetails1, T.b_2 modifier1, k3.a_2 onLinkClick1) {
        this(settings1, isDark1, (Function0) onClick1::invoke, userName1, textColor1, currencyFormat1, maxDigits1, decimals1, details1, showFullDetails1, (ComposableLambda) modifier1, (Function0) onLinkClick1::invoke);
    }

    public ReceiptScreenContent(BaseColors settings1, boolean isDark1, Function0 onClick1, String userName1, long textColor1, NumberFormat currencyFormat1, int maxDigits1, int decimals1, MonthYear details1, boolean showFullDetails1, ComposableLambda modifier1, Function0 onLinkClick1) {
        this.settings = settings1;
        this.isDark = isDark1;
        this.onClick = onClick1;
        this.userName = userName1;
        this.textColor = textColor1;
        this.currencyFormat = currencyFormat1;
        this.maxDigits = maxDigits1;
        this.decimals = decimals1;
        this.details = details1;
        this.showFullDetails = showFullDetails1;
        this.modifier = modifier1;
        this.onLinkClick = onLinkClick1;
    }

    /**
     * Returns Unit.INSTANCE on both paths. The body is skipped via skipToGroupEnd only when the
     * low two bits of the flags equal 2 and the composer reports it may skip. Any other flag
     * value, or a composer that cannot skip, forces the full body to run.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer c = (Composer) obj;
        if ((((Integer) obj2).intValue() & 3) != 2 || !c.getSkipping()) {
            // A window is found only when the host view's parent is a WindowProvider. For any
            // other parent, or a null parent, window stays null, and that null still takes part in
            // the dispatch key.
            ViewParent parent = ((View) c.consume(AndroidLocals.localView)).getParent();
            WindowProvider windowProvider;
            if (parent instanceof WindowProvider) {
                windowProvider = (WindowProvider) parent;
            } else {
                windowProvider = null;
            }
            Window window;
            if (windowProvider != null) {
                window = ((WindowHolder) windowProvider).window;
            } else {
                window = null;
            }
            // Remember pattern used throughout: read the slot, and rebuild and store a value only
            // when a key changed or the slot still holds the Empty marker. Each read sits in its
            // own start/end replace group, so slot positions stay the same across recompositions.
            c.startReplaceGroup(-1633490746);
            boolean windowChanged = c.changedInstance(window);
            BaseColors settings = this.settings;
            // Bitwise OR rather than || so both changed calls always run. Each one consumes a
            // slot, and short-circuiting would shift every later slot read in this group.
            boolean dispatchChanged = windowChanged | c.changed(settings);
            Object dispatchValue = c.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (dispatchChanged || dispatchValue == empty) {
                dispatchValue = new DispatchAction(5, window, settings);
                c.updateRememberedValue(dispatchValue);
            }
            Function0 dispatch = (Function0) dispatchValue;
            c.end(false);
            // The dispatch action is not called inline during composition; it is handed to
            // ComposerKt.sideEffect.
            ComposerKt.sideEffect(dispatch, c);
            c.startReplaceGroup(1849434622);
            Object animatableValue = c.rememberedValue();
            boolean isDark = this.isDark;
            // Remembered without keys, so isDark is read only on the first composition, and a
            // later change of isDark does not rebuild the Animatable. Example: first composed in
            // dark mode, it starts at 0.0 and keeps that object afterwards.
            if (animatableValue == empty) {
                animatableValue = AnimationSpecs.animatable(isDark ? 0.0F : 1.0F);
                c.updateRememberedValue(animatableValue);
            }
            Animatable animatable = (Animatable) animatableValue;
            c.end(false);
            c.startReplaceGroup(-1633490746);
            boolean animatableChanged = c.changedInstance(animatable);
            Object fadeValue = c.rememberedValue();
            // Keyed only on the Animatable, whose identity never changes, so the effect object is
            // built once. It is launched with the constant Unit.INSTANCE as key, so recomposition
            // does not relaunch it.
            if (animatableChanged || fadeValue == empty) {
                fadeValue = new ThemeFadeEffect(null, animatable, isDark);
                c.updateRememberedValue(fadeValue);
            }
            Function2 fadeEffect = (Function2) fadeValue;
            c.end(false);
            ComposerKt.launchedEffect(c, Unit.INSTANCE, fadeEffect);
            Function0 lightValue;
            Function0 darkValue;
            // Both branches open an outer replace group and close it before the progress state, so
            // the group structure balances whichever branch runs. The light branch never creates
            // the infinite transition or its two animated floats.
            if (isDark) {
                c.startReplaceGroup(1044290709);
                InfiniteTransition transition = AnimationSpecs.rememberInfiniteTransition("vontade", c);
                // Control points 0.42, 0, 0.58, 1 give the standard ease-in-out curve, shared by
                // both tweens below.
                CubicBezierEasing easing = new CubicBezierEasing(0.42F, 0.0F, 0.58F, 1.0F);
                // Two floats animate on one transition with 9000 ms and 11000 ms tweens. Because
                // the durations differ, their cycles do not line up and the two values move out of
                // step.
                AnimatedFloat light = AnimationSpecs.animateFloat(transition, 1.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(9000, 2, easing), 2, 4), "claro", c);
                AnimatedFloat dark = AnimationSpecs.animateFloat(transition, 1.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(11000, 2, easing), 2, 4), "escuro", c);
                c.startReplaceGroup(5004770);
                // Each reader is rebuilt only when its own AnimatedFloat changes. The readers, not
                // the floats, become lightValue and darkValue, so the glow block receives
                // Function0 objects rather than current values.
                boolean lightChanged = c.changed(light);
                Object lightReader = c.rememberedValue();
                if (lightChanged || lightReader == empty) {
                    lightReader = new AnimatedValueReader(light, 1);
                    c.updateRememberedValue(lightReader);
                }
                lightValue = (Function0) lightReader;
                c.end(false);
                c.startReplaceGroup(5004770);
                boolean darkChanged = c.changed(dark);
                Object darkReader = c.rememberedValue();
                if (darkChanged || darkReader == empty) {
                    darkReader = new AnimatedValueReader(dark, 2);
                    c.updateRememberedValue(darkReader);
                }
                darkValue = (Function0) darkReader;
                c.end(false);
                c.end(false);
            } else {
                // In light mode the helpers open the outer group and each remember group before
                // the slot reads. The two end calls after the second read must balance exactly the
                // groups these helpers opened.
                Object lightReader = ComposeSteps.startGroupsThenRemembered(c, 1044768419, 1849434622);
                if (lightReader == empty) {
                    // Both readers here are separate FontSpec(2) instances stored in distinct
                    // slots, built once because they have no keys.
                    lightReader = new FontSpec(2);
                    c.updateRememberedValue(lightReader);
                }
                lightValue = (Function0) lightReader;
                Object darkReader = ComposeCalls.endThenStartGroup(1849434622, c, false);
                if (darkReader == empty) {
                    darkReader = new FontSpec(2);
                    c.updateRememberedValue(darkReader);
                }
                darkValue = (Function0) darkReader;
                c.end(false);
                c.end(false);
            }
            c.startReplaceGroup(1849434622);
            Object progressValue = c.rememberedValue();
            if (progressValue == empty) {
                // Starts at -1 and is handed to ThemeProgressEffect together with isDark, and
                // later to GlowDrawBlock. Its identity never changes, so it needs no key in the
                // glow block.
                progressValue = ComposerKt.mutableFloatStateOf(-1.0F);
                c.updateRememberedValue(progressValue);
            }
            MutableFloatState progress = (MutableFloatState) progressValue;
            Object progressEffectValue = ComposeCalls.endThenStartGroup(-1633490746, c, false);
            if (progressEffectValue == empty) {
                progressEffectValue = new ThemeProgressEffect(isDark, progress, null);
                c.updateRememberedValue(progressEffectValue);
            }
            Function2 progressEffect = (Function2) progressEffectValue;
            c.end(false);
            ComposerKt.launchedEffect(c, Unit.INSTANCE, progressEffect);
            c.startReplaceGroup(1849434622);
            Object backdropSourceValue = c.rememberedValue();
            // When the slot is empty, the source comes from
            // ComposeCalls.rememberInteractionSource; otherwise the stored one is reused, so the
            // backdrop keeps one InteractionSource across recompositions.
            InteractionSource backdropSource = (InteractionSource) (backdropSourceValue == empty ? ComposeCalls.rememberInteractionSource(c) : backdropSourceValue);
            c.end(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            Function0 onClick = this.onClick;
            // The backdrop chain starts from the shared FillElement, takes backdropSource and
            // onClick, then has InsetsSpec(3, 13) applied. spacing (24) is then passed for both
            // values on the next line.
            Modifier backdrop = ModifierExtensions.applyInsets(androidx.compose.foundation.a_2.e(fillElement, backdropSource, null, false, null, onClick, 28), new InsetsSpec(3, 13));
            float spacing = 24;
            Modifier paddedBackdrop = androidx.compose.foundation.layout.a_2.i(backdrop, spacing, spacing);
            Alignment center = Alignments.center;
            c.startReplaceGroup(733328855);
            // The outer box uses centre alignment, so the card sits in the middle of the padded
            // backdrop.
            MeasurePolicy outerPolicy = BoxPolicies.rememberBoxMeasurePolicy(center, false, c);
            c.startReplaceGroup(-1323940314);
            int outerHash = c.compoundKeyHash;
            CompositionLocalMap outerLocals = c.currentCompositionLocalMap();
            NodeConstructor constructor = NodeOps.constructor;
            ComposableLambda outerContent = LayoutMaterializer.materializerOf(paddedBackdrop);
            // Node emission pattern repeated for every layout below. A node is created on first
            // insertion and reused otherwise, and then its measure policy and composition locals
            // are updated.
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposerKt.updateNode(c, outerPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            ComposerKt.updateNode(c, outerLocals, setLocals);
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered hash
            // differs, which avoids a redundant node update on ordinary recompositions.
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), outerHash)) {
                ComposeCalls.updateCompositeKeyHash(outerHash, c, outerHash, setCompositeKeyHash);
            }
            // Opens the content group in which this node's children are composed; it stays open
            // until the matching end calls further down.
            ComposeCalls.applyModifierAndStartGroup(0, outerContent, new ComposeLayoutLambda(c), c, 2058660585);
            Modifier cardWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            // The card may grow to the screen height minus 96dp, but never below 240dp.
            int maxHeight = ((Configuration) c.consume(AndroidLocals.localConfiguration)).screenHeightDp - 96;
            // Worked numbers: a 700dp-high screen gives 604. A 300dp screen gives 204, which is
            // raised to 240.
            Modifier cardSize = androidx.compose.foundation.layout.c_2.h(cardWidth, 0.0F, maxHeight < 240 ? 240 : maxHeight, 1);
            c.startReplaceGroup(5004770);
            boolean alphaChanged = c.changedInstance(animatable);
            Object alphaValue = c.rememberedValue();
            // Keyed on the Animatable instance, so the layer block passed to the card's graphics
            // modifier is built once for the life of that Animatable.
            if (alphaChanged || alphaValue == empty) {
                alphaValue = new AlphaLayerBlock(animatable, 3);
                c.updateRememberedValue(alphaValue);
            }
            Function1 alphaBlock = (Function1) alphaValue;
            c.end(false);
            // Order matters here. The layer block is applied to the sized card first, then the
            // card is clipped to 28dp rounded corners, and the glow drawing is added after the
            // clip.
            Modifier cardClip = ModifierExtensions.clip(androidx.compose.ui.graphics.a_2.a(cardSize, alphaBlock), CornerShapes.rounded(28));
            c.startReplaceGroup(-1746271574);
            // Keyed on both readers with non-short-circuit OR, so both slots are always consumed.
            // progress is remembered forever and is not part of the key.
            boolean glowChanged = c.changed(lightValue) | c.changed(darkValue);
            Object glowValue = c.rememberedValue();
            if (glowChanged || glowValue == empty) {
                glowValue = new CallbackDispatcher(lightValue, darkValue, progress, 3);
                c.updateRememberedValue(glowValue);
            }
            Function1 glowBlock = (Function1) glowValue;
            c.end(false);
            Modifier cardDrawn = androidx.compose.ui.draw.a_2.a(cardClip, glowBlock);
            c.startReplaceGroup(1849434622);
            Object cardSourceValue = c.rememberedValue();
            // The card gets its own remembered InteractionSource and a remembered FontSpec(3) as
            // its handler, separate from the backdrop's onClick.
            InteractionSource cardSource = (InteractionSource) (cardSourceValue == empty ? ComposeCalls.rememberInteractionSource(c) : cardSourceValue);
            Object cardClickValue = ComposeCalls.endThenStartGroup(1849434622, c, false);
            if (cardClickValue == empty) {
                cardClickValue = new FontSpec(3);
                c.updateRememberedValue(cardClickValue);
            }
            Function0 cardClick = (Function0) cardClickValue;
            c.end(false);
            Modifier card = androidx.compose.foundation.a_2.e(cardDrawn, cardSource, null, false, null, cardClick, 28);
            c.startReplaceGroup(733328855);
            Alignment topStart = Alignments.topStart;
            // The inner card box aligns its children to the top-start corner.
            MeasurePolicy cardPolicy = BoxPolicies.rememberBoxMeasurePolicy(topStart, false, c);
            c.startReplaceGroup(-1323940314);
            int cardHash = c.compoundKeyHash;
            CompositionLocalMap cardLocals = c.currentCompositionLocalMap();
            ComposableLambda cardContent = LayoutMaterializer.materializerOf(card);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposerKt.updateNode(c, cardPolicy, setMeasurePolicy);
            ComposerKt.updateNode(c, cardLocals, setLocals);
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), cardHash)) {
                ComposeCalls.updateCompositeKeyHash(cardHash, c, cardHash, setCompositeKeyHash);
            }
            ComposeCalls.applyModifierAndStartGroup(0, cardContent, new ComposeLayoutLambda(c), c, 2058660585);
            // One ScrollState serves both the verticalScroll modifier on the scroll area and the
            // scroll observer effect, so both work from the same position.
            ScrollState scrollState = MathUtils.rememberScrollState(c);
            c.startReplaceGroup(1849434622);
            Object scrolledValue = c.rememberedValue();
            if (scrolledValue == empty) {
                // Starts false, which is the state in which the header is composed. Structural
                // equality means writing an equal Boolean does not invalidate readers.
                scrolledValue = ComposerKt.mutableStateOf(Boolean.FALSE, EmptyMarker.structuralEqualityPolicy);
                c.updateRememberedValue(scrolledValue);
            }
            MutableState scrolled = (MutableState) scrolledValue;
            c.end(false);
            // The current scroll offset is passed as the effect key, so each change of offset,
            // such as 0 to 1, counts as a new key for the observer effect.
            Integer scrollValue = scrollState.valueState.getIntValue();
            c.startReplaceGroup(-1633490746);
            boolean scrollChanged = c.changed(scrollState);
            Object scrollEffectValue = c.rememberedValue();
            if (scrollChanged || scrollEffectValue == empty) {
                // Rebuilt only when the ScrollState instance changes; it receives the same
                // scrolled state that the header check below reads.
                scrollEffectValue = new ScrollObserverEffect(scrollState, scrolled, null);
                c.updateRememberedValue(scrollEffectValue);
            }
            Function2 scrollEffect = (Function2) scrollEffectValue;
            c.end(false);
            ComposerKt.launchedEffect(c, scrollValue, scrollEffect);
            Modifier columnWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            c.startReplaceGroup(-483455358);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            // The outer column uses top arrangement and start alignment. Its children are the
            // weighted scroll area followed by the actions area.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, c);
            c.startReplaceGroup(-1323940314);
            int columnHash = c.compoundKeyHash;
            State scrolledState = scrolled;
            CompositionLocalMap columnLocals = c.currentCompositionLocalMap();
            ComposableLambda columnContent = LayoutMaterializer.materializerOf(columnWidth);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposerKt.updateNode(c, columnPolicy, setMeasurePolicy);
            ComposerKt.updateNode(c, columnLocals, setLocals);
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), columnHash)) {
                ComposeCalls.updateCompositeKeyHash(columnHash, c, columnHash, setCompositeKeyHash);
            }
            ComposeCalls.applyModifierAndStartGroup(0, columnContent, new ComposeLayoutLambda(c), c, 2058660585);
            Modifier scrollWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            // Layout weights must be positive; with the constant 1.0 this guard never throws.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1.0 with fill false gives the scroll area the column height left after the
            // actions area, so the buttons below keep their place while the text scrolls.
            Modifier scrollArea = androidx.compose.foundation.layout.a_2.l(MathUtils.verticalScroll(scrollWidth.then(new LayoutWeightElement(1.0F, false)),
                    scrollState), spacing, spacing, spacing, 0.0F, 8);
            c.startReplaceGroup(-483455358);
            MeasurePolicy scrollPolicy = ColumnPolicies.columnMeasurePolicy(top, start, c);
            c.startReplaceGroup(-1323940314);
            int scrollHash = c.compoundKeyHash;
            CompositionLocalMap scrollLocals = c.currentCompositionLocalMap();
            ComposableLambda scrollContent = LayoutMaterializer.materializerOf(scrollArea);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposerKt.updateNode(c, scrollPolicy, setMeasurePolicy);
            ComposerKt.updateNode(c, scrollLocals, setLocals);
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), scrollHash)) {
                ComposeCalls.updateCompositeKeyHash(scrollHash, c, scrollHash, setCompositeKeyHash);
            }
            ComposeCalls.applyModifierAndStartGroup(0, scrollContent, new ComposeLayoutLambda(c), c, 2058660585);
            // Read once per composition. While false, the header box and a spacer are emitted.
            // While true, an empty replace group is emitted instead, and the shared end call
            // closes either one.
            boolean isScrolled = (Boolean) scrolledState.getValue();
            String userName = this.userName;
            if (!isScrolled) {
                c.startReplaceGroup(-364624524);
                // The header box is clipped to 16dp rounded corners and given semantics built from
                // userName.
                Modifier headerClip = ModifierExtensions.clip(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), CornerShapes.rounded(16));
                c.startReplaceGroup(5004770);
                boolean nameChanged = c.changed(userName);
                Object semanticsValue = c.rememberedValue();
                // Rebuilt only when userName changes, so a new name produces a new semantics
                // block.
                if (nameChanged || semanticsValue == empty) {
                    semanticsValue = new SemanticsLambda(userName, 3);
                    c.updateRememberedValue(semanticsValue);
                }
                Function1 semanticsBlock = (Function1) semanticsValue;
                c.end(false);
                Modifier header = SemanticsModifiers.semantics(headerClip, semanticsBlock);
                c.startReplaceGroup(733328855);
                MeasurePolicy headerPolicy = BoxPolicies.rememberBoxMeasurePolicy(topStart, false, c);
                c.startReplaceGroup(-1323940314);
                int headerHash = c.compoundKeyHash;
                CompositionLocalMap headerLocals = c.currentCompositionLocalMap();
                ComposableLambda headerContent = LayoutMaterializer.materializerOf(header);
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode(constructor);
                } else {
                    c.useNode();
                }
                ComposerKt.updateNode(c, headerPolicy, setMeasurePolicy);
                ComposerKt.updateNode(c, headerLocals, setLocals);
                if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), headerHash)) {
                    ComposeCalls.updateCompositeKeyHash(headerHash, c, headerHash, setCompositeKeyHash);
                }
                ComposeCalls.applyModifierAndStartGroup(0, headerContent, new ComposeLayoutLambda(c), c, 2058660585);
                // The header lambda gets changed flags of 0, so it is not told that its inputs are
                // unchanged and makes its own comparisons.
                Integer changedFlags = 0;
                this.modifier.invoke(c, changedFlags);
                // Closes, in reverse order, the groups and the node opened for the header box.
                c.end(false);
                c.end(true);
                c.end(false);
                c.end(false);
                Spacers.spacer(c, androidx.compose.foundation.layout.c_2.f(companion, 18));
            } else {
                c.startReplaceGroup(-383970570);
            }
            c.end(false);
            // Title line at 24sp with a 32sp line height, in textColor.
            String title = StringResources.stringResource(2131821836, c);
            long titleSize = TextUnits.sp(24);
            long titleLineHeight = TextUnits.sp(32);
            // Allocated here and filled after the amount is composed; its one Pair maps %1$s to
            // userName.
            Pair[] nameArgs = new Pair[1];
            long textColor = this.textColor;
            TextComposables.text(title, null, textColor, titleSize, null, null, 0L, null, null, titleLineHeight, 2, false, 2, 0, null, null, c, 3456, 3126, 119794);
            float gap = 12;
            Spacers.spacer(c, androidx.compose.foundation.layout.c_2.f(companion, gap));
            NumberFormat currencyFormat = this.currencyFormat;
            // currencyFormat must be non-null at this point; the check runs before amountText
            // receives it.
            Intrinsics.checkNotNull(currencyFormat);
            ReceiptTexts.amountText(currencyFormat, this.maxDigits, this.decimals, c, 0);
            Spacers.spacer(c, androidx.compose.foundation.layout.c_2.f(companion, 8));
            String nameTemplate = StringResources.stringResource(2131821834, c);
            nameArgs[0] = new Pair("%1$s", userName);
            // The name line uses the template with its %1$s pair and is set at 14sp with a 20sp
            // line height, the same metrics as the detail lines.
            TextComposables.annotatedText(ReceiptTexts.formatArgs(nameTemplate, nameArgs), null, textColor, TextUnits.sp(14), null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, null, null,
                    c, 3456, 6, 261106);
            MonthYear details = this.details;
            if (details != null) {
                c.startReplaceGroup(-363793631);
                Spacers.spacer(c, androidx.compose.foundation.layout.c_2.f(companion, 14));
                String detail = details.year;
                String amount = details.month;
                // Full mode fills one template with the formatted amount for %1$s and the
                // formatted detail for %2$s. The other mode builds a three-span amount line and
                // then a separate detail line.
                if (this.showFullDetails) {
                    c.startReplaceGroup(-363743597);
                    String fullTemplate = StringResources.stringResource(2131821828, c);
                    Pair[] fullArgs = new Pair[2];
                    String formattedAmount = ReceiptTexts.formatValue(amount);
                    fullArgs[0] = new Pair("%1$s", formattedAmount);
                    String formattedDetail = ReceiptTexts.formatValue(detail);
                    fullArgs[1] = new Pair("%2$s", formattedDetail);
                    TextComposables.annotatedText(ReceiptTexts.formatArgs(fullTemplate, fullArgs), null, textColor, TextUnits.sp(14), null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null,
                            null, null, c, 3456, 6, 261106);
                    c.end(false);
                } else {
                    c.startReplaceGroup(-363297476);
                    String amountTemplate = StringResources.stringResource(2131821823, c);
                    // Example: for a template "Total %1$s due", the index is 6, the prefix span is
                    // "Total ", the amount goes in the bold span, and the suffix span is " due"
                    // from index 10. If the placeholder is missing, the prefix is empty and the
                    // suffix is a space plus the whole template, so the amount comes first.
                    int placeholderIndex = TextSearch.indexOf(amountTemplate, "%1$s", 0, 6);
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                    FontWeight regular;
                    // The prefix and suffix use 16sp regular weight, and the amount uses 34sp
                    // bold. Every pushStyle is popped in a finally block, so the builder's style
                    // stack stays balanced even if an append throws.
                    int prefixStyle = builder.pushStyle(new SpanStyle(0L, TextUnits.sp(16), regular = FontWeight.regular, null, null, null, null, 0L, null, null, null,
                            0L, null, null, 65529));
                    try {
                        String segment;
                        if (placeholderIndex < 0) {
                            segment = "";
                        } else {
                            segment = amountTemplate.substring(0, placeholderIndex);
                        }
                        builder.append(segment);
                    } finally {
                        builder.pop(prefixStyle);
                    }
                    int amountStyle = builder.pushStyle(new SpanStyle(0L, TextUnits.sp(34), FontWeight.bold, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65529));
                    try {
                        builder.append(ReceiptTexts.formatValue(amount));
                    } finally {
                        builder.pop(amountStyle);
                    }
                    int suffixStyle = builder.pushStyle(new SpanStyle(0L, TextUnits.sp(16), regular, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65529));
                    try {
                        String segment;
                        if (placeholderIndex < 0) {
                            segment = " ".concat(amountTemplate);
                        } else {
                            // Skip past the "%1$s" placeholder.
                            placeholderIndex += 4;
                            segment = amountTemplate.substring(placeholderIndex);
                        }
                        builder.append(segment);
                    } finally {
                        builder.pop(suffixStyle);
                    }
                    AnnotatedString amountText = builder.toAnnotatedString();
                    long amountLineHeight = TextUnits.sp(40);
                    Pair[] detailArgs = new Pair[1];
                    // 0L is passed for the size here, so the sizes come from the spans. The 40sp
                    // line height leaves room for the 34sp amount.
                    TextComposables.annotatedText(amountText, null, textColor, 0L, null, 0L, null, amountLineHeight, 0, false, 0, 0, null, null, null, c, 384, 6, 261114);
                    Spacers.spacer(c, androidx.compose.foundation.layout.c_2.f(companion, 2));
                    String detailTemplate = StringResources.stringResource(2131821790, c);
                    String formattedDetail = ReceiptTexts.formatValue(detail);
                    // The detail template is filled through its %2$s placeholder, not %1$s, even
                    // though it is the only argument.
                    detailArgs[0] = new Pair("%2$s", formattedDetail);
                    TextComposables.annotatedText(ReceiptTexts.formatArgs(detailTemplate, detailArgs), null, textColor, TextUnits.sp(14), null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null,
                            null, null, c, 3456, 6, 261106);
                    c.end(false);
                }
                c.end(false);
            } else {
                // With no details, an empty group keeps the group structure aligned with the
                // details branch.
                c.startReplaceGroup(-383970570);
                c.end(false);
            }
            // Closes the scroll column. The actions area that follows is its sibling in the outer
            // column, placed below the weighted area.
            ComposeCalls.endNodes(c, false, true, false, false);
            Modifier actionsArea = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), spacing, 20,
                    spacing, spacing);
            c.startReplaceGroup(-483455358);
            MeasurePolicy actionsPolicy = ColumnPolicies.columnMeasurePolicy(top, start, c);
            c.startReplaceGroup(-1323940314);
            int actionsHash = c.compoundKeyHash;
            CompositionLocalMap actionsLocals = c.currentCompositionLocalMap();
            ComposableLambda actionsContent = LayoutMaterializer.materializerOf(actionsArea);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposerKt.updateNode(c, actionsPolicy, setMeasurePolicy);
            ComposerKt.updateNode(c, actionsLocals, setLocals);
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), actionsHash)) {
                ComposeCalls.updateCompositeKeyHash(actionsHash, c, actionsHash, setCompositeKeyHash);
            }
            ComposeCalls.applyModifierAndStartGroup(0, actionsContent, new ComposeLayoutLambda(c), c, 2058660585);
            Modifier primaryWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            float buttonHeight = 48;
            Modifier primaryHeight = androidx.compose.foundation.layout.c_2.h(primaryWidth, buttonHeight, 0.0F, 2);
            RoundedShape pill = CornerShapes.pill;
            // Primary pill button: height 48, clipped to the pill shape, with ColorUtils.color(-1)
            // and a rectangle shape applied inside the clip, then given onLinkClick and Role(0).
            Modifier primaryButton = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(ModifierExtensions.clip(primaryHeight, pill),
                    ColorUtils.color(-1), ColorUtils.rectangleShape), false, null, new Role(0), this.onLinkClick, 3);
            float horizontalPadding = 16;
            Modifier primaryPadded = androidx.compose.foundation.layout.a_2.i(primaryButton, horizontalPadding, gap);
            c.startReplaceGroup(733328855);
            MeasurePolicy primaryPolicy = BoxPolicies.rememberBoxMeasurePolicy(center, false, c);
            c.startReplaceGroup(-1323940314);
            int primaryHash = c.compoundKeyHash;
            CompositionLocalMap primaryLocals = c.currentCompositionLocalMap();
            ComposableLambda primaryContent = LayoutMaterializer.materializerOf(primaryPadded);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposerKt.updateNode(c, primaryPolicy, setMeasurePolicy);
            ComposerKt.updateNode(c, primaryLocals, setLocals);
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), primaryHash)) {
                ComposeCalls.updateCompositeKeyHash(primaryHash, c, primaryHash, setCompositeKeyHash);
            }
            ComposeCalls.applyModifierAndStartGroup(0, primaryContent, new ComposeLayoutLambda(c), c, 2058660585);
            // The primary label is 15sp medium weight and centred. It uses the fixed colour from
            // ColorUtils.color(-14671322), not textColor.
            String primaryLabel = StringResources.stringResource(2131821801, c);
            long primaryColor = ColorUtils.color(-14671322);
            long primarySize = TextUnits.sp(15);
            long primaryLineHeight = TextUnits.sp(20);
            TextComposables.text(primaryLabel, null, primaryColor, primarySize, FontWeight.medium, null, 0L, null, ExtraStyle.center(), primaryLineHeight, 0, false, 0, 0, null, null, c, 200064, 6,
                    129490);
            // Closes the primary button box before the gap of 4 and the secondary button.
            ComposeCalls.endNodes(c, false, true, false, false);
            Spacers.spacer(c, androidx.compose.foundation.layout.c_2.f(companion, 4));
            // The secondary pill has the same height and pill clip as the primary but no colour
            // call, and it takes onClick, the same callback as the backdrop.
            Modifier secondaryButton = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(ModifierExtensions.clip(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(companion,
                    1.0F), buttonHeight, 0.0F, 2), pill), false, null, new Role(0), onClick, 3), horizontalPadding, 0.0F, 2);
            c.startReplaceGroup(733328855);
            MeasurePolicy secondaryPolicy = BoxPolicies.rememberBoxMeasurePolicy(center, false, c);
            c.startReplaceGroup(-1323940314);
            int secondaryHash = c.compoundKeyHash;
            CompositionLocalMap secondaryLocals = c.currentCompositionLocalMap();
            ComposableLambda secondaryContent = LayoutMaterializer.materializerOf(secondaryButton);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposerKt.updateNode(c, secondaryPolicy, setMeasurePolicy);
            ComposerKt.updateNode(c, secondaryLocals, setLocals);
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), secondaryHash)) {
                ComposeCalls.updateCompositeKeyHash(secondaryHash, c, secondaryHash, setCompositeKeyHash);
            }
            ComposeCalls.applyModifierAndStartGroup(0, secondaryContent, new ComposeLayoutLambda(c), c, 2058660585);
            // The secondary label is 14sp regular, centred, in textColor.
            TextComposables.text(StringResources.stringResource(2131820763, c), null, textColor, TextUnits.sp(14), FontWeight.regular, null, 0L, null, ExtraStyle.center(), 0L, 0, false,
                    0, 0, null, null, c, 200064, 0, 130514);
            // Closing order, innermost first: the secondary button box, the actions column, the
            // outer column, the card box and the outer box. Dropping or reordering any of these
            // leaves the composer's node stack unbalanced.
            ComposeCalls.endNodes(c, false, true, false, false);
            ComposeCalls.endNodes(c, false, true, false, false);
            ComposeCalls.endNodes(c, false, true, false, false);
            ComposeCalls.endNodes(c, false, true, false, false);
            ComposeCalls.endNodes(c, false, true, false, false);
            return Unit.INSTANCE;
        }
        // On the skipped path, everything composed last time for this group is kept as it was.
        c.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
