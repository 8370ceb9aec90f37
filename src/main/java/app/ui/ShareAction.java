/*
 * No-argument action with three behaviours chosen by mode. Modes 0 and 1 build a message naming a
 * word and call ComposeHelpers.removeItemWithUndo; they differ only in the mode handed to
 * WordLookup and the boolean passed along. The default mode, set by the second constructor, clears
 * a state and tries to dispatch a sticker through a CallbackHolder. If the dispatch succeeds, it
 * announces the sticker and records it in a result state.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import app.compat.CallbackHolder;
import app.dict.WordHit;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAction implements Function0, k3.a_2 {
    public final int mode;
    /**
     * The Object fields are shared slots whose contents depend on the constructor. sheet holds a
     * WordHit or a CallbackHolder, subject a removal callback or a label, token a V.t_2 or a
     * string, target an L.b0_2 or a View, and auxiliary an L.b0_2 or a Function1.
     */
    public final Object sheet;
    public final String format;
    public final Object subject;
    public final Object token;
    public final Context context;
    public final L.X_2 state;
    public final Object target;
    public final L.X_2 resultState;
    public final Object auxiliary;

    /**
     * The caller's mode is kept, and only 0 or 1 match the casts made for the values this
     * constructor stores.
     */
    public ShareAction(WordHit wordHit, String format, Function0 onRemoved, V.t_2 items, Context context, L.X_2 state, L.b0_2 target, L.X_2 resultState, L.b0_2 auxiliary, int mode) {
        this.mode = mode;
        this.sheet = wordHit;
        this.format = format;
        this.subject = onRemoved;
        this.token = items;
        this.context = context;
        this.state = state;
        this.target = target;
        this.resultState = resultState;
        this.auxiliary = auxiliary;
    }

    public ShareAction(CallbackHolder callbackHolder, String format, Context context, String subject, L.X_2 state, String token, View view, L.X_2 resultState, Function1 auxiliary) {
        this.mode = 2;
        this.sheet = callbackHolder;
        this.format = format;
        this.context = context;
        this.subject = subject;
        this.state = state;
        this.token = token;
        this.target = view;
        this.resultState = resultState;
        this.auxiliary = auxiliary;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Object[] formatArgs = new Object[1];
                WordHit wordHit = (WordHit) this.sheet;
                formatArgs[0] = wordHit.word;
                Object[] copiedArgs = Arrays.copyOf(formatArgs, 1);
                // The word is the single format argument, so a format of "Removed %s" with the
                // word "cat" yields "Removed cat".
                String message = String.format(this.format, copiedArgs);
                WordLookup wordLookup = new WordLookup(wordHit, 0);
                L.X_2 resultState = this.resultState;
                Function0 onRemoved = (Function0) this.subject;
                V.t_2 items = (V.t_2) this.token;
                Context context = this.context;
                L.X_2 state = this.state;
                L.b0_2 target = (L.b0_2) this.target;
                L.b0_2 auxiliary = (L.b0_2) this.auxiliary;
                ComposeHelpers.removeItemWithUndo(onRemoved, items, context, state, target, resultState, auxiliary, wordHit, message, false, wordLookup);
                return Unit.INSTANCE;
            case 1:
                Object[] formatArgs2 = new Object[1];
                WordHit wordHit2 = (WordHit) this.sheet;
                formatArgs2[0] = wordHit2.word;
                Object[] copiedArgs2 = Arrays.copyOf(formatArgs2, 1);
                String message2 = String.format(this.format, copiedArgs2);
                WordLookup wordLookup2 = new WordLookup(wordHit2, 1);
                L.X_2 resultState2 = this.resultState;
                L.b0_2 auxiliary2 = (L.b0_2) this.auxiliary;
                // Same call as mode 0, but with the flag set to true and a WordLookup built with
                // 1.
                ComposeHelpers.removeItemWithUndo((Function0) this.subject, (V.t_2) this.token, this.context, this.state, (L.b0_2) this.target, resultState2, auxiliary2, wordHit2, message2, true, wordLookup2);
                return Unit.INSTANCE;
            default:
                // The state is cleared before dispatching, so it ends up null whether or not the
                // sticker is accepted.
                this.state.setValue(null);
                SemanticsLambda semanticsLambda = new SemanticsLambda(0, this.format, (String) this.token);
                CallbackHolder callbackHolder = (CallbackHolder) this.sheet;
                String sticker = this.format;
                if (callbackHolder.dispatchKeyOrSticker(sticker, semanticsLambda)) {
                    Context context2 = this.context;
                    // Both branches store the sticker in resultState, and only after a successful
                    // dispatch. When EffectUtils.isAnimationEnabled returns true, the announcement
                    // text is built here and announced on the view; otherwise
                    // ActionHandlers.announceSelection handles it with the stored Function1.
                    boolean announce = EffectUtils.isAnimationEnabled(context2);
                    String label = (String) this.subject;
                    View view = (View) this.target;
                    if (announce) {
                        String string = context2.getString(R.string.a11y_sticker_sent_announcement, label, ActionHandlers.resolveStickerLabel(context2, sticker));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        view.announceForAccessibility(string);
                        this.resultState.setValue(sticker);
                    } else {
                        ActionHandlers.announceSelection((Function1) this.auxiliary, context2, label, view, sticker);
                        this.resultState.setValue(sticker);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
