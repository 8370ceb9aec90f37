/*
 * Packs three click actions into one Function0, chosen by the constructor used. The shared fields
 * hold different types per variant, so their names do not describe their contents. Variant 0
 * launches a view reveal coroutine. Variant 1 writes pending word entries to a user dictionary and
 * posts a status message. Variant 2 applies a shop slot as a trial and announces it for
 * accessibility.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import L.MutableState;
import X2.Function;
import X2.Unit;
import app.dict.UserDictionary;
import app.dict.WordHit;
import app.theme.KeyboardSettings;
import app.theme.ShopCatalog;
import k3.Function0;
import k3.Function1;
import l3.Intrinsics;
import u3.CoroutineScope;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Map;

public final class ActionRunner implements Function0 {
    /**
     * Set to 0, 1 or 2 by the constructor. invoke casts every field to the type that constructor
     * stored, so constructors and switch cases must stay in step.
     */
    public final int variant;
    public final Object model;
    public final Object slot;
    public final Object context;
    public final Object label;
    public final Function callback;
    public final Object counter;
    public final MutableState status;
    public final Object view;

    public ActionRunner(CoroutineScope model, u.c_2 slot, Function0 callback, u.c_2 context, Function0 counter, MutableState status, View view, u.c_2 label) {
        this.variant = 0;
        this.model = model;
        this.slot = slot;
        this.callback = callback;
        this.context = context;
        this.counter = counter;
        this.status = status;
        this.view = view;
        this.label = label;
    }

    public ActionRunner(V.t_2 model, Function0 callback, String slot, Context context, MutableState status, MutableState label, L.b0_2 counter, MutableState view) {
        this.variant = 1;
        this.slot = slot;
        this.model = model;
        this.callback = callback;
        this.context = context;
        this.status = status;
        this.label = label;
        this.counter = counter;
        this.view = view;
    }

    public ActionRunner(KeyboardScreenConfig model, KeyboardSettings slot, String context, String label, Function1 callback, Context counter, MutableState status, View view) {
        this.variant = 2;
        this.model = model;
        this.slot = slot;
        this.context = context;
        this.label = label;
        this.callback = callback;
        this.counter = counter;
        this.status = status;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.a;
        MutableState status = this.status;
        Object view = this.view;
        Object counter = this.counter;
        Function callback = this.callback;
        Object label = this.label;
        Object context = this.context;
        Object slot = this.slot;
        Object model = this.model;
        switch (this.variant) {
            case 0: {
                u.c_2 exitAnimatable = (u.c_2) label;
                u.c_2 fadeAnimatable = (u.c_2) slot;
                Function0 onHide = (Function0) callback;
                CoroutineScope scope = (CoroutineScope) model;
                u.c_2 animatable = (u.c_2) context;
                Function0 onFinish = (Function0) counter;
                MutableState layout = this.status;
                View viewValue = (View) view;
                // Only starts ViewRevealCoroutine on scope and returns Boolean.TRUE at once,
                // unlike the other branches, which return Unit.
                u3.F_2.u(scope, null, new ViewRevealCoroutine(fadeAnimatable, onHide, scope, animatable, onFinish, layout, viewValue, exitAnimatable, null), 3);
                return Boolean.TRUE;
            }
            case 1: {
                // A store is made from context on every call. Hits with a hint go to
                // getSuggestions(word, hint), the rest to getWordInfo(word), and save runs once
                // after the loop.
                UserDictionary dictionary = ComposeHelpers.createStore((Context) context);
                V.t_2 items = (V.t_2) model;
                ListIterator iterator = items.listIterator();
                while (true) {
                    ListIterator cursor = (ListIterator) iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    WordHit hit = (WordHit) cursor.next();
                    String hint = hit.hint;
                    String word = hit.word;
                    if (hint != null) {
                        dictionary.getSuggestions(word, hint);
                    } else {
                        dictionary.getWordInfo(word);
                    }
                }
                dictionary.save();
                ((Function0) callback).invoke();
                // The list stays full while save and the callback run and is emptied only
                // afterwards.
                items.clear();
                status.setValue(Boolean.TRUE);
                ((MutableState) label).setValue(Boolean.FALSE);
                MutableState messageState = (MutableState) view;
                L.b0_2 counterValue = (L.b0_2) counter;
                // Incremented before it is read: a counter at 4 becomes 5, and the StatusMessage
                // carries code 5 with slot as its text.
                counterValue.i(counterValue.h() + 1);
                int messageId = counterValue.h();
                String text = (String) slot;
                messageState.setValue(new StatusMessage(messageId, text, null));
                return unit;
            }
            default: {
                // status is reset to null first. The slot and label are then applied over
                // customKeysApplied and paired with the current sticker in a TryEntry.
                status.setValue(null);
                KeyboardScreenConfig settings = (KeyboardScreenConfig) model;
                KeyboardSettings keyboardSettings = (KeyboardSettings) slot;
                String slotName = (String) context;
                Intrinsics.e(slotName, "slot");
                String labelName = (String) label;
                ArrayList categories = ShopCatalog.visibleCategories;
                Map map = ShopCatalog.applySlot(keyboardSettings.customKeysApplied, slotName, labelName);
                String stickerApplied = keyboardSettings.stickerApplied;
                TryEntry entry = new TryEntry(stickerApplied, map);
                TrialState state = TrialState.copy$default(settings.trial, null, entry, 15);
                // onTrial receives the new TryState before callback gets 1.0f and the view
                // announces the confirmation string.
                settings.onTrial.invoke(state);
                Float f = 1.0f;
                ((Function1) callback).invoke(f);
                String string = ((Context) counter).getString(2131821221);
                Intrinsics.d(string, "getString(...)");
                ((View) view).announceForAccessibility(string);
                return unit;
            }
        }
    }
}
