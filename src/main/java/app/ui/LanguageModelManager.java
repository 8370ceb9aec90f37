/*
 * Tracks which translation languages are ready and keeps a per-tag display state in
 * languageStates. Readiness comes from an installed split module named "tr_" plus the tag, bundled
 * model assets, vocab assets, or files reported by TranslationFiles. languageStates changes only
 * when refreshLanguageStates runs. That method walks LanguagePacks.availableLanguages and applies
 * a fixed precedence to each tag.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;

import app.dict.LanguagePacks;
import app.dict.TranslationFiles;
import app.dict.VocabAssets;

import com.briravo.bramskeyboard.text.BergamotEngine;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LanguageModelManager {
    public final Activity activity;
    public final D2.a_2 splitInstallManager;
    public final HashMap statusByLanguage;
    /**
     * Tags in this set are forced to StyleVariant.MEDIUM on refresh, ahead of any readiness
     * result.
     */
    public final HashSet requestedLanguages;
    public final V.w_2 languageStates;
    public final TranslationDownloader downloadHelper;
    public final SplitSessionHandler installListener;
    /**
     * installListener and splitInstallManager under the names the composable's DisposableEffect
     * (LambdaAdapter variant 13) reads: it registers the listener with the manager while shown.
     */
    public final SplitSessionHandler sessionHandler;
    public final D2.a_2 controller;
    /** statusByLanguage under the name SplitSessionHandler reads: each install session's language, by session id. */
    public final HashMap sessionLanguages;

    public LanguageModelManager(Activity activity) {
        this.activity = activity;
        D2.e_2 component;
        // The split-install component is a process-wide singleton, created on first use.
        synchronized (D2.n_2.class) {
            if (D2.n_2.a_3 == null) {
                // The application context is used when available; the activity is the fallback
                // only when that context is null.
                Context applicationContext = activity.getApplicationContext();
                d2.i_2 contextHolder = new d2.i_2(applicationContext == null ? activity : applicationContext, 2);
                D2.n_2.a_3 = new D2.e_2(contextHolder);
            }
            component = D2.n_2.a_3;
        }
        this.splitInstallManager = (D2.a_2) component.i.zza_3();
        this.statusByLanguage = new HashMap<>();
        this.requestedLanguages = new HashSet<>();
        this.languageStates = new V.w_2();
        this.downloadHelper = new TranslationDownloader(activity, new SwitchComposeLambda(this, 5));
        this.installListener = new SplitSessionHandler(this);
        this.sessionHandler = this.installListener;
        this.controller = this.splitInstallManager;
        this.sessionLanguages = this.statusByLanguage;
    }

    /** refreshLanguageStates, under the name the DisposableEffect calls. */
    public final void refresh() {
        refreshLanguageStates();
    }

    public final boolean isLanguageReady(String tag) {
        // With a downloader, readiness comes from TranslationFiles; without one, tag "de" is ready
        // only if module "tr_de" is installed.
        if (this.downloadHelper != null) {
            return TranslationFiles.isLanguageReady(this.activity, tag);
        }
        Set installedModules = this.splitInstallManager.d();
        return installedModules.contains("tr_".concat(tag));
    }

    public final void refreshLanguageStates() {
        Context activity = this.activity;
        for (String tag : (List<String>) LanguagePacks.availableLanguages(activity)) {
            Set installedModules = this.splitInstallManager.d();
            boolean z = installedModules.contains("tr_".concat(tag));
            TranslationDownloader translationDownloader = this.downloadHelper;
            // A language is ready when its module is installed or a model is available locally.
            boolean ready;
            if (!z) {
                AssetManager assets = activity.getAssets();
                ready = BergamotEngine.hasVocab(assets, tag) || VocabAssets.hasVocab(activity, tag) || (translationDownloader != null && TranslationFiles.isLanguageReady(activity, tag));
            } else {
                ready = true;
            }
            V.w_2 w_2Var = this.languageStates;
            RendererBase rendererBase = (RendererBase) w_2Var.get(tag);
            // The precedence for each tag runs in this order. An IntPair state is left alone while
            // a downloader exists, and requested tags become MEDIUM. Ready tags become
            // StickerDefaults.INSTANCE, any other existing non-StickerDefaults state is kept, and
            // everything else becomes LARGE.
            if (translationDownloader != null && rendererBase instanceof IntPair) {
                continue;
            }
            if (this.requestedLanguages.contains(tag)) {
                w_2Var.put(tag, StyleVariant.MEDIUM);
                continue;
            }
            if (ready) {
                w_2Var.put(tag, StickerDefaults.INSTANCE);
                continue;
            }
            // A tag whose state was StickerDefaults but is no longer ready falls through to LARGE.
            if (rendererBase != null && !(rendererBase instanceof StickerDefaults)) {
                continue;
            }
            w_2Var.put(tag, StyleVariant.LARGE);
        }
    }
}
