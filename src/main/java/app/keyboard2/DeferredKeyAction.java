/*
 * Delayed handler posted for a key touch. run acts only if its touch state is still in actionItems
 * and that state's pointerCount still equals keyCode; it then zeroes pointerCount so the action
 * fires once. Mode 0 treats the key as a candidate in the suggestion row. For qualifying words it
 * replaces the candidates with a cancel/confirm prompt and stores a TextToken on the service. Any
 * other mode handles two tool keys, one showing a word count and the other switching input method.
 * Both paths end by invalidating the keyboard view.
 */
package app.keyboard2;

import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import com.briravo.bramskeyboard.ime.BramsImeService;

import app.dict.SpellSuggester;
import app.theme.HapticEngine;
import app.theme.SoundManager;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DeferredKeyAction implements Runnable {
    /**
     * 0 selects the candidate prompt branch; every other value selects the tool-key branch.
     */
    public final int actionType;
    public final KeyboardView keyboard;
    public final TouchState keyInfo;
    /**
     * Must still equal keyInfo.pointerCount when run executes, otherwise nothing happens; in mode
     * 0 it carries the candidate index plus 100.
     */
    public final int keyCode;

    public DeferredKeyAction(KeyboardView keyboard, TouchState keyInfo, int keyCode, int actionType) {
        this.actionType = actionType;
        this.keyboard = keyboard;
        this.keyInfo = keyInfo;
        this.keyCode = keyCode;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0: {
                KeyboardView keyboard = this.keyboard;
                ArrayList actionItems = keyboard.actionItems;
                TouchState keyInfo = this.keyInfo;
                // If the touch state is gone from actionItems or its pointerCount no longer
                // matches, the run does nothing, not even invalidate.
                if (actionItems.contains(keyInfo)) {
                    int pointerCount = keyInfo.pointerCount;
                    int keyCode = this.keyCode;
                    if (pointerCount == keyCode) {
                        // 1: word already learned, 2: candidate missing from the dictionary, 0: other
                        int kind = 0;
                        // Zeroed before any other work, so a second run for the same touch state
                        // with a non-zero keyCode no longer matches.
                        keyInfo.pointerCount = 0;
                        ComposeRoot listener = keyboard.listener;
                        handled: {
                            if (listener != null) {
                                // Candidate keys are offset by 100: keyCode 103 refers to
                                // candidateTexts index 3.
                                keyCode -= 100;
                                BramsImeService service = (BramsImeService) listener;
                                // No prompt is shown while candidates are marked dirty, for the
                                // index equal to keyIndex, or while a previous TextToken is still
                                // held in composer.
                                if (!service.candidatesDirty && keyCode != service.keyIndex && service.composer == null) {
                                    String word = (String) Y2.m_2.r0(keyCode, service.candidateTexts);
                                    if (word != null) {
                                        // Words caught by the t3.k_2.Q check or by t3.k_2.C
                                        // against a space get no prompt.
                                        if (t3.k_2.Q(word) || t3.k_2.C(word, ' ')) {
                                            word = null;
                                        }

                                        if (word != null) {
                                            boolean fromSource = keyCode == service.candidateSource;
                                            SpellSuggester engine = service.engine;
                                            if (engine == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("engine");
                                                throw null;
                                            }

                                            classified: {
                                                // A word the user dictionary already counts is kind
                                                // 1. Otherwise, the candidate at candidateSource is
                                                // kind 2 when the engine lacks it, and gets no
                                                // prompt at all when the engine has it. Any other
                                                // candidate falls through as kind 0.
                                                if (engine.cache.getCount(word) > 0) {
                                                    kind = 1;
                                                } else {
                                                    if (fromSource) {
                                                        SpellSuggester sourceEngine = service.engine;
                                                        if (sourceEngine == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("engine");
                                                            throw null;
                                                        }

                                                        if (!sourceEngine.containsWord(word)) {
                                                            kind = 2;
                                                            break classified;
                                                        }
                                                    }

                                                    if (fromSource) {
                                                        break handled;
                                                    }
                                                }
                                            }

                                            HapticEngine haptics = service.haptics;
                                            if (haptics == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("haptics");
                                                throw null;
                                            }

                                            haptics.playDefault();
                                            // Each kind picks its own string resource, formatted
                                            // with the word: one for kind 1, one for kind 2 and a
                                            // third for kind 0.
                                            int messageId = kind != 1 ? kind != 2 ? 2131822418 : 2131822417 : 2131822419;
                                            // Cancel is listed before the confirming message; the
                                            // third slot stays null, and the array goes through
                                            // Y2.l_2.t0 before reaching setCandidates.
                                            PopupOption[] options = new PopupOption[3];
                                            String message = service.getString(messageId, word);
                                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                            String cancel = service.getString(2131820815);
                                            Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
                                            options[0] = new PopupOption(cancel, OptionKind.NORMAL);
                                            options[1] = new PopupOption(message, OptionKind.CONFIRM);
                                            options[2] = null;
                                            // Replaces the shown candidates with the prompt
                                            // options, passing -1 as the first argument.
                                            service.setCandidates(-1, Y2.l_2.t0(options));
                                            // The token records which word and kind the prompt
                                            // concerns, and while it stays set the composer check
                                            // above blocks further prompts.
                                            service.composer = new TextToken(word, kind);
                                        }
                                    }
                                }
                            }
                        }

                        // Runs whenever the touch matched, even when no prompt was shown.
                        keyboard.invalidate();
                    }
                }

                return;
            }
            default: {
                KeyboardView keyboard = this.keyboard;
                ArrayList actionItems = keyboard.actionItems;
                TouchState keyInfo = this.keyInfo;
                if (actionItems.contains(keyInfo)) {
                    int pointerCount = keyInfo.pointerCount;
                    int keyCode = this.keyCode;
                    if (pointerCount == keyCode) {
                        keyInfo.pointerCount = 0;
                        ComposeRoot listener = keyboard.listener;
                        if (listener != null) {
                            BramsImeService service = (BramsImeService) listener;
                            // Tool keys are matched on the raw keyCode with no offset: 24 shows
                            // the word count and 14 switches input method; other codes only
                            // invalidate.
                            if (keyCode == 24) {
                                service.showWordCount();
                            } else if (keyCode == 14) {
                                SoundManager sound = service.soundPlayer;
                                if (sound == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sound");
                                    throw null;
                                }

                                SoundManager.playForKind(sound, KeyKind.MOD);
                                HapticEngine haptics = service.haptics;
                                if (haptics == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("haptics");
                                    throw null;
                                }

                                haptics.playDefault();
                                switched: {
                                    // Direct switching is tried only on API 28 or later, and only
                                    // when the service reports that switching should be offered;
                                    // any exception from the attempt becomes a Failure result,
                                    // which counts as false.
                                    if (Build.VERSION.SDK_INT >= 28 && service.shouldOfferSwitchingToNextInputMethod()) {
                                        Object result;
                                        try {
                                            result = B0.o_2.D(service);
                                        } catch (Throwable e) {
                                            result = a.a_2.u(e);
                                        }

                                        Boolean fallback = Boolean.FALSE;
                                        // A true result skips the picker; false, a failure or an
                                        // older API falls through to it.
                                        if ((Boolean) (result instanceof Result.Failure ? fallback : result)) {
                                            break switched;
                                        }
                                    }

                                    // Fall back to the system picker when switching directly did not happen
                                    try {
                                        // Errors from showing the picker are caught and passed to
                                        // a.a_2.u with the result discarded, so the tools panel
                                        // still collapses afterwards.
                                        service.getSystemService(InputMethodManager.class).showInputMethodPicker();
                                    } catch (Throwable e) {
                                        a.a_2.u(e);
                                    }
                                }

                                KeyboardView keyboardView = service.keyboardView;
                                if (keyboardView != null) {
                                    // The tools area is collapsed after either switching path.
                                    keyboardView.setToolsExpanded(false);
                                }
                            }
                        }

                        keyboard.invalidate();
                    }
                }

                return;
            }
        }
    }
}
