/*
 * Turns one download-session report into a per-language state entry in splitState.languageStates.
 * handleSessionState first works out the language key, then maps session.b to a state object,
 * doing extra work for some values, and finally stores that object under the key. Status 2 yields
 * a progress pair, 5 runs the split install steps, and 6 converts session.c into an error
 * category. Statuses 7, 8 and all others yield fixed states, and 8 also asks downloadHelper to
 * start a confirmation.
 */
package app.ui;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import V.w_2;

public final class SplitSessionHandler implements com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener {
    public final LanguageModelManager splitState;

    public SplitSessionHandler(LanguageModelManager splitState) {
        this.splitState = splitState;
    }

    /** The install listener's call: each session state is handled as below. */
    @Override
    public final void onStateUpdate(com.google.android.play.core.splitinstall.SplitInstallSessionState state) {
        handleSessionState((D2.b_2) state);
    }

    public final void handleSessionState(D2.b_2 session) {
        LanguageModelManager splitState = this.splitState;
        ArrayList languages = session.f;
        // session.f is copied, and null becomes an empty list, so the first-element lookup below
        // never sees null.
        ArrayList arrayList = languages != null ? new ArrayList(languages) : new ArrayList();
        String firstLanguage = (String) Y2.m_2.q0(arrayList);
        String lang;
        if (firstLanguage != null) {
            lang = t3.k_2.Y(firstLanguage, "tr_");
        } else {
            // Without a listed language, the key comes from the session id in sessionLanguages; if
            // that has no entry either, the method returns and no state is written.
            lang = (String) splitState.sessionLanguages.get(session.a);
            if (lang == null) {
                return;
            }
        }
        Log.i("KeyboardSplit", "tr_" + lang + ": sessão " + session.a + " status " + session.b + " código " + session.c);
        w_2 states = splitState.languageStates;
        int i = session.b;
        LanguageState langInfo;
        switch (i) {
            case 2:
                long j = session.d;
                long j2 = session.e;
                // Byte counts are divided by 1,000,000 with integer truncation: d = 25,400,000 and
                // e = 80,000,000 give 25 of 80.
                int downloaded = (int) (j / 1000000);
                int total = (int) (j2 / 1000000);
                // A total below one million truncates to 0, so it is raised to 1 to keep the
                // pair's total non-zero; for example, e = 400,000 gives 0 of 1.
                if (total < 1) {
                    total = 1;
                }
                langInfo = new IntPair(downloaded, total);
                break;
            default:
                langInfo = StyleVariant.IDLE;
                break;
            case 5:
                Context context = splitState.activity;
                C2.a_2 splitCompat = (C2.a_2) C2.a_2.e.get();
                if (splitCompat == null) {
                    if (context.getApplicationContext() != null) {
                        C2.a_2.c(context.getApplicationContext(), false);
                    }
                    C2.a_2.c(context, false);
                } else {
                    U2.c_2 manager = splitCompat.d;
                    HashSet installedSplitsCopy;
                    // The installed split names are copied while holding the set's own lock, so
                    // the file work below iterates a snapshot without holding that lock.
                    synchronized (splitCompat.c) {
                        installedSplitsCopy = new HashSet(splitCompat.c);
                    }
                    StrictMode.ThreadPolicy diskReadPolicy = null;
                    synchronized (manager) {
                        try {
                            // The current thread policy is saved before disk reads and writes are
                            // allowed; if saving fails, it stays null and the finally block leaves
                            // the policy as it is.
                            diskReadPolicy = StrictMode.getThreadPolicy();
                            StrictMode.allowThreadDiskReads();
                            StrictMode.allowThreadDiskWrites();
                        } catch (Exception e) {
                            Log.i("SplitCompat", "Unable to set up strict mode.", e);
                        }
                        try {
                            HashSet apkFiles = new HashSet();
                            Iterator iter = installedSplitsCopy.iterator();
                            while (iter.hasNext()) {
                                String splitName = (String) iter.next();
                                // Each split name maps to a file named after it with ".apk" added,
                                // inside the verified-splits directory under the path from
                                // manager.i.
                                File splitDirectory = new File(((C2.d_2) manager.i).g(), "verified-splits");
                                C2.d_2.e(splitDirectory);
                                apkFiles.add(C2.d_2.d(splitDirectory, splitName + ".apk"));
                            }
                            manager.q(context, apkFiles);
                        } catch (Exception e) {
                            Log.e("SplitCompat", "Error installing additional splits", e);
                        } finally {
                            if (diskReadPolicy != null) {
                                StrictMode.setThreadPolicy(diskReadPolicy);
                            }
                        }
                    }
                }
                // This call runs on both paths: after the install attempt, or after the two calls
                // made when no instance exists.
                C2.a_2.c(splitState.activity.getApplicationContext(), false);
                langInfo = StickerDefaults.INSTANCE;
                break;
            case 6:
                Log.w("KeyboardSplit", "tr_" + lang + " falhou na sessão: código " + session.c);
                int errorCode = session.c;
                int errorType;
                // Codes -5 and -14 share category 3, and any code not listed maps to 0; the raw
                // code is kept in the TypedLabel as well.
                switch (errorCode) {
                    case -6:
                        errorType = 1;
                        break;
                    case -5:
                        errorType = 3;
                        break;
                    case -2:
                        errorType = 5;
                        break;
                    case -15:
                        errorType = 4;
                        break;
                    case -14:
                        errorType = 3;
                        break;
                    case -10:
                        errorType = 2;
                        break;
                    default:
                        errorType = 0;
                        break;
                }
                langInfo = new TypedLabel(errorType, errorCode, 4, null);
                break;
            case 7:
                langInfo = StyleVariant.CANCELED;
                break;
            case 8:
                try {
                    splitState.splitInstallManager.startConfirmationDialogForResult(session, splitState.activity, 1);
                } catch (Throwable t) {
                    a.a_2.u(t);
                }
                langInfo = StyleVariant.IDLE;
                break;
        }
        // Every status reaches this line, so a resolved key always gets a fresh entry that
        // replaces the previous one.
        states.put(lang, langInfo);
    }
}
