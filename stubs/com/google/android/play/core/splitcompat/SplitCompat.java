/*
 * Stands in for com.google.android.play.core.splitcompat.SplitCompat: install(context) sets up the
 * split storage under the app's files and loads the verified splits found there (none, as nothing
 * is ever installed here).
 */
package com.google.android.play.core.splitcompat;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class SplitCompat {
    protected static final AtomicReference<C2.a_2> INSTANCE = new AtomicReference<>(null);

    /** The names of the splits loaded. */
    protected final Set<String> installedSplits = new HashSet<>();
    protected final C2.d_2 storage;
    protected final U2.c_2 loader;

    protected SplitCompat(Context context) {
        storage = new C2.d_2(context);
        loader = new U2.c_2(storage);
    }

    /**
     * The library also offers installActivity, which this stub lacks.
     */
    public static boolean install(Context context) {
        return install(context, false);
    }

    protected static boolean install(Context context, boolean emulated) {
        if (INSTANCE.get() == null) {
            INSTANCE.compareAndSet(null, new C2.a_2(context.getApplicationContext() != null ? context.getApplicationContext() : context));
        }
        C2.a_2 splitCompat = INSTANCE.get();
        try {
            splitCompat.loadVerified(context);
            return true;
        } catch (Exception e) {
            android.util.Log.e("SplitCompat", "Error installing additional splits", e);
            return false;
        }
    }

    protected void loadVerified(Context context) {
        File verified = new File(storage.g(), "verified-splits");
        C2.d_2.e(verified);
        LinkedHashSet<File> apks = new LinkedHashSet<>();
        File[] files = verified.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".apk")) {
                    apks.add(file);
                    synchronized (installedSplits) {
                        installedSplits.add(file.getName().substring(0, file.getName().length() - 4));
                    }
                }
            }
        }
        loader.q(context, apks);
    }

    public Set<String> getInstalledSplits() {
        synchronized (installedSplits) {
            return new HashSet<>(installedSplits);
        }
    }
}
