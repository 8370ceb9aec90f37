/*
 * Packs several unrelated background jobs into one Runnable. The kind field is fixed at
 * construction and picks the branch run() takes, and three untyped slots carry that branch's
 * inputs. Kind 0 copies split APKs named by intents into an unverified folder under a file lock,
 * verifies them and moves them to a verified folder, then rebroadcasts or posts a result code
 * through a handler; if every split is already verified it emulates them instead. Kind 1 is a
 * self-rescheduling key-repeat tick that deletes characters, words or URL segments depending on
 * hold time and field. The remaining kinds forward to helpers or replay lifecycle callbacks up to
 * a registry's recorded state.
 */
package app.splits;

import app.input.ComposingTracker;

import app.keyboard2.ActionFilter;
import app.keyboard2.Bubble;
import app.keyboard2.DomainPattern;
import app.keyboard2.InputFieldType;
import app.keyboard2.KeyAction;
import app.keyboard2.KeyModel;
import app.keyboard2.KeyboardView;
import app.keyboard2.TouchState;

import app.theme.HapticEngine;
import app.theme.KeyboardSettings;
import app.theme.TimeSource;

import C2.d_2;
import C2.e_2;
import C2.l_2;

import D2.b_2;
import D2.o_2;

import E2.c_2;

import G0.F_2;

import Q1.E4;
import Q1.F4;

import U1.f_2;
import U1.s_2;
import U1.w_2;

import t3.k_2;
import t3.r_2;

import com.briravo.bramskeyboard.ime.BramsImeService;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.c0_2;
import com.google.android.gms.common.api.internal.d0_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.icu.text.BreakIterator;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class SplitTask implements Runnable {
    // Selects which of the tasks below run() performs
    public final int kind;
    /**
     * Its meaning depends on kind: the intent list, the KeyboardView, the w_2 target, the a1.e_2
     * callable or the LifecycleCallback; the slots are public and non-final, so they can also be
     * filled after construction.
     */
    public Object first;
    /**
     * Holds the e_2 request, the TouchState, the second argument of a w_2 call, the s_2, or the
     * key of the saved bundle.
     */
    public Object second;
    /**
     * Holds the c_2 holder, the Bubble, the third argument of a w_2 call, the Handler, or the
     * lifecycle registry.
     */
    public Object third;

    /**
     * Stores the arguments in their own order; the boolean is never read and only separates this
     * overload from the other four-argument constructor.
     */
    public SplitTask(final int kind, final Object arg1, final Object arg2, final Object arg3, boolean ignored) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
    }

    /**
     * Same slots as the constructor above; only the parameter order differs, with the value for
     * third coming first.
     */
    public SplitTask(Object arg3, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.third = arg3;
        this.first = arg1;
        this.second = arg2;
    }

    /**
     * Fixes kind to 5 and leaves all slots null, so they must be assigned through the public
     * fields before run(); otherwise case 5 ends up posting on a null handler.
     */
    public SplitTask() {
        this.kind = 5;
    }

    /**
     * Every branch casts the slots to the types it expects, so a task built with the wrong kind or
     * arguments fails with ClassCastException at run time.
     */
    @Override
    public final void run() {
        Bundle b;
        switch (kind) {
            // Checks verified state first, then either copies and verifies under the lock or
            // emulates the already-verified splits; every outcome ends in a return, and every
            // report is posted to manager.g.
            case 0: {
                ArrayList intents = (ArrayList) this.first;
                e_2 request = (e_2) this.second;
                b_2 splitStore = (b_2) request.i;
                D2.p_2 manager = (D2.p_2) request.l;
                // holder supplies both the context used for content access and, through holder.b,
                // the folder that the copy phase writes under.
                c_2 holder = (c_2) this.third;
                e_2 outerThis = holder.c;
                Context context = holder.a;
                // Copying is only needed while one of the splits is not verified yet
                boolean allVerified = true;
                try {
                    Iterator it = intents.iterator();
                    while (it.hasNext()) {
                        Intent intent = (Intent) it.next();
                        String id = intent.getStringExtra("split_id");
                        d_2 storeRef = (d_2) outerThis.i;
                        // Builds the same name the copy loop writes, split id plus .apk, so a
                        // split counts as verified exactly when a file of that name exists here.
                        File verifiedDir = new File(storeRef.g(), "verified-splits");
                        d_2.e(verifiedDir);
                        if (!d_2.d(verifiedDir, id + ".apk").exists()) {
                            allVerified = false;
                            // One missing split is enough to send the whole list through the copy
                            // path; that loop then skips splits that are already verified, one by
                            // one.
                            break;
                        }
                    }
                } catch (Exception e5) {
                    // Any exception while checking aborts the task, posting status 6 with code -11
                    // to manager.g.
                    Log.e("SplitCompat", "Error checking verified files.", e5);
                    Runnable failure = new o_2(manager, splitStore, 6, -11);
                    Handler handler = manager.g;
                    handler.post(failure);
                    return;
                }

                if (!allVerified) {
                    d_2 dir = holder.b;
                    Integer errorCode;
                    try {
                        // The lock file sits at the root of holder.b's folder. tryLock returns
                        // null when another process holds it, and a lock held elsewhere in this
                        // process raises OverlappingFileLockException; both end in a return with
                        // nothing posted.
                        File lockFile = new File(dir.g(), "lock.tmp");
                        // Open + lock the file while copying splits
                        try (FileChannel channel = new RandomAccessFile(lockFile, "rw").getChannel()) {
                            FileLock lock = null;
                            try {
                                lock = channel.tryLock();
                            } catch (OverlappingFileLockException e) {
                                // lock stays null, so nothing is reported
                            }
                            if (lock != null) {
                                // Starts pessimistic: if copying fails before verification runs,
                                // -13 is the code reported.
                                int code = -13;
                                boolean copied = false;
                                try {
                                    Log.i("SplitCompat", "Copying splits.");
                                    int size = intents.size();
                                    for (int n = 0; n < size; n++) {
                                        Intent intent = (Intent) intents.get(n);
                                        String splitId = intent.getStringExtra("split_id");
                                        // Each split is read through the content resolver from the
                                        // intent's data URI; try-with-resources closes the
                                        // descriptor for every split, including those skipped by
                                        // continue.
                                        try (AssetFileDescriptor afd =
                                                     context.getContentResolver()
                                                             .openAssetFileDescriptor(intent.getData(), "r")) {
                                            File unverifiedDir = new File(dir.g(), "unverified-splits");
                                            d_2.e(unverifiedDir);
                                            File storeCopy = d_2.d(unverifiedDir, splitId + ".apk");
                                            // The condition reduces to: a copy exists and its
                                            // length equals the source length. For example, an
                                            // existing 10,000 byte copy of a 10,000 byte source is
                                            // kept, while a 4,096 byte partial copy is
                                            // overwritten.
                                            if ((!storeCopy.exists() || storeCopy.length() == afd.getLength())
                                                    && storeCopy.exists()) {
                                                // Use existing copy
                                                continue;
                                            }

                                            // Copy the split APK unless it has already been verified
                                            File verifiedDir = new File(dir.g(), "verified-splits");
                                            d_2.e(verifiedDir);
                                            if (!d_2.d(verifiedDir, splitId + ".apk").exists()) {
                                                try (InputStream in =
                                                             new BufferedInputStream(
                                                                     afd.createInputStream());
                                                     OutputStream out =
                                                             new FileOutputStream(storeCopy)) {
                                                    // Copies in 4 KiB chunks; opening the
                                                    // FileOutputStream first truncates any stale partial
                                                    // copy.
                                                    byte[] buf = new byte[4096];
                                                    int l;
                                                    while ((l = in.read(buf)) > 0) {
                                                        out.write(buf, 0, l);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    Log.i("SplitCompat", "Splits copied.");
                                    copied = true;
                                } catch (Exception e) {
                                    Log.e("SplitCompat", "Error copying splits.", e);
                                }

                                // Verification runs only after every split copied without error;
                                // otherwise the code stays -13 and the lock is still released
                                // below.
                                if (copied) {
                                    // Verify the copied splits, then move them to the verified directory.
                                    // Unchecked exceptions are left to the lock handling below.
                                    try {
                                        File unverifiedDir = new File(dir.g(), "unverified-splits");
                                        d_2.e(unverifiedDir);
                                        File[] files = unverifiedDir.listFiles();
                                        boolean verified = false;
                                        Exception verifyError = null;
                                        try {
                                            // Both checks must pass, and && skips the second when
                                            // the first returns false. Both get the full listing
                                            // of the unverified folder, including copies left from
                                            // earlier runs.
                                            verified = outerThis.t(files) && outerThis.s(files);
                                        } catch (Exception e) {
                                            verifyError = e;
                                        }
                                        if (verifyError != null) {
                                            Log.e("SplitCompat", "Error verifying splits.", verifyError);
                                            code = -11;
                                        } else if (!verified) {
                                            Log.e(
                                                    "SplitCompat",
                                                    "Split verification failed.");
                                            code = -11;
                                        } else {
                                            try {
                                                File pendingDir = new File(dir.g(), "unverified-splits");
                                                d_2.e(pendingDir);
                                                // Lists the folder again rather than reusing the
                                                // array checked above.
                                                files = pendingDir.listFiles();
                                                // Move the files in reverse name order
                                                Arrays.sort(files);
                                                for (int k = files.length - 1; k >= 0; --k) {
                                                    // Make the split read-only before moving it
                                                    files[k].setWritable(false, true);
                                                    // The first call clears write permission for the
                                                    // owner, the second clears it for everyone.
                                                    files[k].setWritable(false, false);
                                                    File verifiedDir = new File(dir.g(), "verified-splits");
                                                    d_2.e(verifiedDir);
                                                    files[k].renameTo(
                                                            d_2.d(verifiedDir, files[k].getName()));
                                                }
                                                Log.i("SplitCompat", "Splits verified.");
                                                code = 0;
                                            } catch (RuntimeException e) {
                                                // Rethrown before the broader catch so only checked
                                                // exceptions become -13; a runtime exception skips
                                                // lock.release(), and the lock is freed when the
                                                // channel is closed.
                                                throw e;
                                            } catch (Exception e) {
                                                Log.e("SplitCompat", "Cannot write verified split.", e);
                                                code = -13;
                                            }
                                        }
                                    } catch (RuntimeException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        Log.e(
                                                "SplitCompat",
                                                "Cannot access directory for unverified splits.",
                                                e);
                                        code = -13;
                                    }
                                }
                                // The code is boxed so that null can mean the lock was not
                                // obtained, separate from every numeric outcome.
                                errorCode = code;
                                lock.release();
                            } else {
                                errorCode = null;
                            }
                        }
                    } catch (Exception e) {
                        // Failures opening the lock file or channel, and runtime exceptions
                        // rethrown from verification, end up here as -13.
                        Log.e("SplitCompat", "Error locking files.", e);
                        errorCode = -13;
                    }

                    if (errorCode == null) {
                        return;
                    }
                    // On success the original intent is rebroadcast once with the marker extra
                    // set, so its receiver handles it again after verification; a later success
                    // for an intent that already carries the marker is only logged.
                    if (errorCode.intValue() == 0) {
                        Intent trigger = (Intent) request.j;
                        if (!trigger.getBooleanExtra("triggered_from_app_after_verification", false)) {
                            trigger.putExtra("triggered_from_app_after_verification", true);
                            ((Context) request.k).sendBroadcast(trigger);
                            return;
                        }
                        E2.p_2 logger = manager.a;
                        Object[] args = new Object[0];
                        // Level 6 is Log.ERROR; the check avoids formatting the message when that
                        // level is not loggable.
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore",
                                    E2.p_2.b(logger.b, "Splits copied and verified more than once.", args));
                        }
                        return;
                    }
                    // Every nonzero outcome, -11 or -13, is posted with status 6.
                    manager.g.post(new o_2(manager, splitStore, 6, errorCode.intValue()));
                    return;
                }

                // Every split is verified already, so they are emulated directly
                boolean emulated;
                try {
                    Context applicationContext = context.getApplicationContext();
                    // Passes the application context when there is one, otherwise holder's
                    // context, with true as the second argument.
                    emulated = C2.a_2.c(applicationContext != null ? applicationContext : context, true);
                } catch (Exception e) {
                    Log.e("SplitCompat", "Error emulating splits.", e);
                    manager.g.post(new o_2(manager, splitStore, 6, -12));
                    return;
                }
                if (!emulated) {
                    Log.e("SplitCompat", "Emulating splits failed.");
                    manager.g.post(new o_2(manager, splitStore, 6, -12));
                    return;
                }
                Log.i("SplitCompat", "Splits installed.");
                // Only this path posts status 5 with code 0; a successful copy rebroadcasts the
                // intent instead.
                manager.g.post(new o_2(manager, splitStore, 5, 0));
                return;
            }
            // Runs once per repeat tick while a key is held and reposts itself at the end;
            // removing the touch from view.repeatingKeys is what stops the chain, since every tick
            // checks it first.
            case 1: {
                KeyboardView view = (KeyboardView) this.first;
                ArrayList arrayList = view.repeatingKeys;
                TouchState touch = (TouchState) this.second;
                if (!arrayList.contains(touch)) return;

                // repeatCount drives the shrinking interval below; it is bumped before use, so the
                // first tick sees 1.
                touch.repeatCount++;
                // Held time is only meaningful if touch.downTime comes from the same uptime clock.
                // A hold of 1,250 ms gives stage 2 and anything under 1,200 ms gives stage 0, so
                // the stage >= 2 and stage == 2 tests below agree.
                long held = SystemClock.uptimeMillis() - touch.downTime;
                // After a long hold, backspace removes whole words
                int stage = (held >= 1200L) ? 2 : 0;

                BramsImeService listener = (BramsImeService) view.getListener();
                // With no listener nothing is deleted, but the tick still reschedules itself.
                if (listener != null) {
                    Bubble bubble = (Bubble) this.third;
                    KeyModel sk = bubble.key;
                    // Only backspace gets repeat-specific handling; any other repeating key is
                    // replayed through handleKey on every tick.
                    if (sk.action == KeyAction.BACKSPACE) {
                        // This runs on every tick, not only the first; backspacing is set each
                        // time and nothing in this branch clears it.
                        if (!ActionFilter.exempt.contains(sk.action)) listener.resetOnAction();
                        listener.backspacing = true;
                        listener.onBackspaceRepeat();
                        long now = SystemClock.uptimeMillis();
                        KeyboardSettings st = listener.settings;
                        // Limits repeat haptics to one pulse per 60 ms, even though ticks can
                        // arrive every 40 ms.
                        if (st.repeatHaptics && now - listener.lastRepeatHaptic >= 60L) {
                            listener.lastRepeatHaptic = now;
                            HapticEngine H = listener.haptics;
                            int heldStrength = (int) (H.strength * 0.6F); // ~40% softer while held
                            // Worked values: a strength of 100 gives 60; a strength of 20 gives
                            // 12, which is raised to the floor of 15.
                            HapticEngine.pulse(H, heldStrength < 15 ? 15 : heldStrength, 0.0F, 14);
                        }

                        // An open answer editor takes precedence, and in stage 2 it deletes
                        // forward from the cursor, unlike the normal path, which deletes backward.
                        boolean svAnswerOpen = listener.isAnswerOpen();
                        if (svAnswerOpen) {
                            if (stage >= 2) {
                                listener.answerEdited = true;
                                InputConnection ic = listener.getCurrentInputConnection();
                                if (ic != null) {
                                    listener.prepareAnswerEdit();
                                    CharSequence textAfter = ic.getTextAfterCursor(64, 0);
                                    String after = textAfter != null ? textAfter.toString() : null;
                                    if (after != null && after.length() != 0) {
                                        // Delete the leading spaces and the word after them
                                        int k = 0;
                                        while (k < after.length() && i3.a_2.q(after.charAt(k))) k++;
                                        while (k < after.length() && !i3.a_2.q(after.charAt(k))) k++;
                                        // k counts the leading run where i3.a_2.q holds plus the
                                        // following run where it does not, within the 64
                                        // characters read; if q held only for spaces, "  word
                                        // next" would give k = 6.
                                        ic.deleteSurroundingText(0, k >= 1 ? k : 1);
                                        listener.pendingCorrection = null;
                                        listener.refreshSuggestions();
                                    }
                                }
                            } else {
                                // Short holds in the answer editor remove one character per tick.
                                listener.deleteAnswerChar();
                            }
                        } else if (stage >= 2) {
                            // Word deletion first clears revert, space, last-commit and correction
                            // state, so later actions do not refer to text that is gone.
                            InputConnection ic = listener.getCurrentInputConnection();
                            if (ic != null) {
                                listener.revertArmed = false;
                                listener.spaceArmed = false;
                                listener.lastCommitted = null;
                                listener.lastSuggestion = null;
                                listener.pendingCorrection = null;
                                StringBuilder sb = listener.composingText;
                                // A nonempty composing buffer is dropped in one step by committing
                                // an empty string, and the cursor moves back to where composing
                                // started when that position is known (nonnegative).
                                if (sb.length() > 0) {
                                    sb.setLength(0);
                                    ic.commitText("", 1);
                                    int ae = listener.composingStart;
                                    if (ae >= 0) listener.cursor = ae;
                                    listener.refreshSuggestions();
                                } else {
                                    ComposingTracker composing = listener.textProbe;
                                    TimeSource clock = composing.clock;
                                    // Editor reads are skipped once one of them took longer than 300 ms
                                    CharSequence chSel;
                                    // The shown code only ever sets tooSlow, so once one read is
                                    // slow every later tick skips these editor reads.
                                    if (composing.tooSlow) {
                                        chSel = null;
                                    } else {
                                        long started = ((Number) clock.invoke()).longValue();
                                        chSel = ic.getSelectedText(0);
                                        // A null selection becomes an empty string, so that only a
                                        // skipped read leaves chSel null.
                                        if (chSel == null) {
                                            chSel = "";
                                        }
                                        if (((Number) clock.invoke()).longValue() - started > 300L) {
                                            composing.tooSlow = true;
                                        }
                                    }
                                    // A selection is deleted as a whole, and the cursor is marked
                                    // unknown with -1.
                                    if (chSel != null && chSel.length() != 0) {
                                        ic.commitText("", 1);
                                        listener.cursor = -1;
                                        listener.refreshSuggestions();
                                    } else {
                                        String chBefore;
                                        if (composing.tooSlow) {
                                            chBefore = null;
                                        } else {
                                            long started = ((Number) clock.invoke()).longValue();
                                            // Reads at most 160 characters, which bounds what one
                                            // tick can remove; a null result also sets tooSlow.
                                            CharSequence before = ic.getTextBeforeCursor(160, 0);
                                            chBefore = before == null ? null : before.toString();
                                            if (chBefore == null
                                                    || ((Number) clock.invoke()).longValue() - started > 300L) {
                                                composing.tooSlow = true;
                                            }
                                        }
                                        if (chBefore != null && chBefore.length() != 0) {
                                            Integer by = null;
                                            boolean urlField = listener.fieldType == InputFieldType.URL;
                                            // URL trimming applies only when the last character is
                                            // one for which i3.a_2.q is false; tokenTail is the
                                            // run of such characters at the end.
                                            if (chBefore.length() != 0
                                                    && !i3.a_2.q(chBefore.charAt(chBefore.length() - 1))) {
                                                int gap = chBefore.length() - 1;
                                                while (gap >= 0 && !i3.a_2.q(chBefore.charAt(gap))) gap--;
                                                String tokenTail = chBefore.substring(gap + 1);
                                                // Outside URL fields only link-like tokens without '@'
                                                // are cut back to the previous URL separator
                                                if (tokenTail.length() != 0
                                                        && (urlField
                                                        || (!k_2.C(tokenTail, '@')
                                                        && (k_2.D(tokenTail, "://")
                                                        || r_2.x(tokenTail, "www.", true)
                                                        || DomainPattern.domainPattern.containsMatchIn(tokenTail))))) {
                                                    String u = tokenTail;
                                                    int cut = u.length();
                                                    while (cut > 0
                                                            && k_2.C("/?&=#.", u.charAt(cut - 1))) cut--;
                                                    while (cut > 0
                                                            && !k_2.C("/?&=#.", u.charAt(cut - 1))) cut--;
                                                    int r = u.length() - cut;
                                                    by = r > 0 ? r : null;
                                                }
                                            }
                                            if (by == null) {
                                                // Falls back to word boundaries: preceding returns
                                                // the boundary before pos, and the loop steps back
                                                // while k_2.Q accepts the segment. For "foo bar  "
                                                // (boundaries 0, 3, 4, 7, 9), if k_2.Q accepts the
                                                // two spaces, cut goes 7 then 4 and remove = 5,
                                                // deleting "bar  ".
                                                BreakIterator bi = BreakIterator.getWordInstance();
                                                bi.setText(chBefore);
                                                int pos = chBefore.length();
                                                int cut = bi.preceding(pos);
                                                // Step back over blank segments to the start of the previous word
                                                while (cut != -1 && cut > 0) {
                                                    String segment = chBefore.substring(cut, pos);
                                                    if (!k_2.Q(segment)) break;
                                                    pos = cut;
                                                    cut = bi.preceding(cut);
                                                }
                                                // -1 means there is no earlier boundary, so deletion
                                                // reaches the start of the 160-character window.
                                                if (cut == -1) cut = 0;
                                                int remove = chBefore.length() - cut;
                                                if (remove <= 0) {
                                                    listener.deleteChar();
                                                } else {
                                                    ic.deleteSurroundingText(remove, 0);
                                                    // Keeps the tracked cursor in step with the editor
                                                    // by subtracting the deleted count; a negative
                                                    // cursor means unknown and is left alone.
                                                    int ae = listener.cursor;
                                                    if (ae >= 0) listener.cursor = ae - remove;
                                                    // Suggestions refresh only when live suggestions or
                                                    // prediction are on.
                                                    if (listener.liveSuggestions || listener.predicting) {
                                                        listener.refreshSuggestions();
                                                    }
                                                }
                                            } else {
                                                int n = by.intValue();
                                                ic.deleteSurroundingText(n, 0);
                                                int ae = listener.cursor;
                                                if (ae >= 0) listener.cursor = ae - n;
                                                if (listener.liveSuggestions || listener.predicting) listener.refreshSuggestions();
                                            }
                                        } else {
                                            // Empty or unread text before the cursor, including
                                            // the tooSlow case, falls back to deleting one
                                            // character.
                                            listener.deleteChar();
                                        }
                                    }
                                }
                            }
                        } else {
                            // Before 1,200 ms, normal fields lose one character per tick.
                            listener.deleteChar();
                        }
                    } else {
                        listener.handleKey(sk);
                    }
                }

                // Stage 2 repeats every 220 ms. Otherwise 110 ms shrinks by 15% per tick, with a
                // 40 ms floor: repeatCount 1 gives 110, 2 gives 93, 7 gives 41, and from 8 on the
                // interval is 40.
                int interval = (stage == 2) ? 55 * 4 : (int) Math.max((double) 40, Math.pow(0.85, (double) (touch.repeatCount - 1)) * (double) 110);
                // Reposts this same object on the view, so its kind and slots carry over to the
                // next tick.
                view.postDelayed(this, (long) interval);
                return;
            }
            // Kinds 2 to 4 only forward the three slots, in order, to static methods of w_2.
            case 2: {
                w_2.N((w_2) this.first, (d2.i_2) this.second, (E4) this.third);
                return;
            }
            case 3: {
                w_2.M((w_2) this.first, (f_2) this.second, (F_2) this.third);
                return;
            }
            case 4: {
                w_2.L((w_2) this.first, (E2.p_2) this.second, (F4) this.third);
                return;
            }
            // Runs the call on the thread running this task, then hands the result to the handler
            // in third, inside an l_2 built with 10 and the s_2 from second.
            case 5: {
                Object cb = null;
                try {
                    cb = ((a1.e_2) this.first).call();
                } catch (Exception e) {
                    // a failed call hands null on
                }
                s_2 it = (s_2) this.second;
                l_2 l = new l_2(10, it, cb, false);
                ((Handler) this.third).post(l);
                return;
            }
            // Brings a callback up to the registry's current state by replaying calls in order,
            // one more call for each threshold passed; for example, state 3 yields onCreate,
            // onStart and onResume. A null saved bundle or a missing key passes null to onCreate.
            case 6: {
                c0_2 registry = (c0_2) this.third;
                int state = registry.i;
                LifecycleCallback callback = (LifecycleCallback) this.first;
                if (state > 0) {
                    Bundle saved = registry.j;
                    b = saved != null ? saved.getBundle((String) this.second) : null;
                    callback.onCreate(b);
                }

                // Each test rereads registry.i instead of the local state, so a change made during
                // an earlier callback affects which later ones run.
                if (registry.i >= 2) {
                    callback.onStart();
                }

                if (registry.i >= 3) {
                    callback.onResume();
                }

                if (registry.i >= 4) {
                    callback.onStop();
                }

                if (registry.i >= 5) {
                    callback.onDestroy();
                }
            } break;
            // The same replay as case 6, for a d0_2 registry, with b0 as the state and c0 as the
            // saved bundle; every kind above 6 lands here.
            default: {
                d0_2 registry = (d0_2) this.third;
                int state = registry.b0;
                LifecycleCallback callback = (LifecycleCallback) this.first;
                if (state > 0) {
                    Bundle saved = registry.c0;
                    b = saved != null ? saved.getBundle((String) this.second) : null;
                    callback.onCreate(b);
                }

                if (registry.b0 >= 2) {
                    callback.onStart();
                }

                if (registry.b0 >= 3) {
                    callback.onResume();
                }

                if (registry.b0 >= 4) {
                    callback.onStop();
                }

                if (registry.b0 >= 5) {
                    callback.onDestroy();
                }
            }
        }

    }
}
