/*
 * Creates a composed modifier in one of two modes, chosen by kind. Kind 0 reads the ProgressState
 * from ScreenTitles.titleStyle, and only when its tag equals key returns a modifier built from a
 * remembered RelocationState and a draw lambda over a float state. Otherwise it returns the plain
 * default modifier. Kind 0 also starts a LaunchedEffect keyed on the progress timestamp, so each
 * new timestamp runs PulseSequenceRoutine again. Other kinds call
 * ComposeHelpers.renderBadgeContent with key as an ImageSource.
 */
package app.ui;

import android.content.Context;
import animation.AnimationSpecs;
import animation.FloatStateHolder;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.ComposerKt;
import app.theme.SwitchLambda;
import base.Unit;
import functions.ComposableFunction3;
import functions.Function1;
import functions.Function2;
import graphics.ImageSource;
import intrinsics.Intrinsics;
import modifier.LayoutModifier;
import modifier.ModifierCompanion;
import platform.AndroidCompositionLocals;
import relocation.RelocationState;

public final class ConditionalModifier implements ComposableFunction3 {
    public final int kind;
    public final Object key;

    public ConditionalModifier(Object obj, int i) {
        this.kind = i;
        this.key = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        LayoutModifier composed = (LayoutModifier) obj;
        Composer composer = (Composer) obj2;
        Integer num = (Integer) obj3;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                // This group is closed on both the matching and the non-matching path, so the
                // group nesting stays balanced whichever branch runs.
                composer.startReplaceableGroup(-2007346749);
                ProgressState progressState = (ProgressState) composer.consume(ScreenTitles.titleStyle);
                LayoutModifier layoutModifier = ModifierCompanion.Default;
                // A null state or a different tag gives ModifierCompanion.Default, leaving the
                // element unchanged.
                if (progressState != null && Intrinsics.areEqual(progressState.tag, (String) this.key)) {
                    composer.startReplaceableGroup(1849434622);
                    Object obj5 = composer.rememberedValue();
                    // The RelocationState is created once for this call site and kept across
                    // recompositions.
                    if (obj5 == ComposerCompanion.Empty) {
                        obj5 = new RelocationState();
                        composer.updateRememberedValue(obj5);
                    }
                    composer.endReplaceableGroup(false);
                    composer.startReplaceableGroup(5004770);
                    // A new float state starting at 0 is made whenever the timestamp changes, so
                    // each new progress event starts from zero.
                    boolean changed = composer.changed(progressState.timestamp);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = AnimationSpecs.mutableFloatState(0.0f);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
                    Long valueOf = Long.valueOf(progressState.timestamp);
                    composer.startReplaceableGroup(-1746271574);
                    // The routine object is rebuilt when the relocation state, context or float
                    // state instance changes, but the effect restarts only for a new timestamp.
                    boolean changed2 = composer.changedInstance(obj5) | composer.changedInstance(context);
                    boolean changed3 = composer.changedInstance(rememberedValue) | changed2;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == ComposerCompanion.Empty) {
                        rememberedValue2 = new PulseSequenceRoutine((RelocationState) obj5, context, (FloatStateHolder) rememberedValue, null);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceableGroup(false);
                    ComposerKt.LaunchedEffect(composer, valueOf, (Function2) rememberedValue2);
                    // Relocation is applied to the default modifier first, and the draw step is
                    // layered on that result.
                    LayoutModifier relocated = androidx.compose.foundation.relocation.a_2.a(layoutModifier, (RelocationState) obj5);
                    composer.startReplaceableGroup(-1633490746);
                    // The draw lambda is recreated when the float state instance or the
                    // ProgressState changes, so drawing always reads the current pair.
                    boolean changed4 = composer.changedInstance(rememberedValue) | composer.changed(progressState);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed4 || rememberedValue3 == ComposerCompanion.Empty) {
                        rememberedValue3 = new SwitchLambda(1, (FloatStateHolder) rememberedValue, progressState);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    composer.endReplaceableGroup(false);
                    LayoutModifier drawn = androidx.compose.ui.draw.a_2.a(relocated, (Function1) rememberedValue3);
                    composer.endReplaceableGroup(false);
                    return drawn;
                } else {
                    composer.endReplaceableGroup(false);
                    return layoutModifier;
                }
            default:
                LayoutModifier m = (LayoutModifier) obj;
                Composer composer2 = composer;
                int intValue = num.intValue();
                Intrinsics.checkNotNullParameter(m, "m");
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(m) ? 4 : 2;
                }
                // The badge is skipped only at 18 under mask 19 with skipping allowed, after m's
                // bits have been filled in above if they were missing.
                if ((intValue & 19) != 18 || !composer2.getSkipping()) {
                    // m's bits are shifted left by three and kept to mask 112, which makes them
                    // the change flags for renderBadgeContent's second argument.
                    ComposeHelpers.renderBadgeContent((ImageSource) this.key, m, composer2, (intValue << 3) & 112);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
