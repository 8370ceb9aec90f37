/*
 * Runs as a coroutine body that downloads a catalog, checks it against the newest locally known
 * version and installs it when the check passes. Failures and rejected checks return CapEntry,
 * GestureDetector or KeyInfo.NONE, and a successful install returns AnimationTask with the new
 * version. After installing, it clears the catalog and language-pack caches. It then queues
 * downloads for every dictionary language whose pack files fail a size or checksum test. The body
 * never returns COROUTINE_SUSPENDED, so it finishes in one invokeSuspend call.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import app.base.ComparisonBase;
import app.dict.LanguagePacks;
import app.theme.CatalogLoader;
import app.theme.DictionaryPack;
import app.theme.DictionaryRegistry;
import app.theme.NullFontSpec;
import app.theme.PopupSlot;
import app.theme.TypefaceSpec;
import app.theme.UnsupportedVersionResult;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CatalogSyncWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public CatalogSyncWorker(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CatalogSyncWorker(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs it at once, with Unit as
        // the resumed value.
        return ((CatalogSyncWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComparisonBase.throwOnFailure(obj);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        byte[] catalogBytes;
        // A FetchException passes its own code into the returned CapEntry, and any other
        // IOException maps to CapEntry(1). No local file is touched on either path.
        try {
            catalogBytes = ComposeHelpers.fetchCatalog();
        } catch (CatalogException e) {
            int code = e.code;
            return new CapEntry(code);
        } catch (IOException e) {
            return new CapEntry(1);
        }
        Intrinsics.checkNotNull(applicationContext);
        CatalogLoader catalogLoader = CatalogLoader.instance;
        PopupSlot installedCatalog = catalogLoader.loadCatalog(applicationContext);
        // A missing catalog counts as version 0. With an installed catalog at row 12 and no
        // bundled one, max is 12; with neither, max is 0.
        int installedVersion = installedCatalog != null ? installedCatalog.row : 0;
        PopupSlot bundledCatalog = ComposeHelpers.loadCatalog(applicationContext);
        int max = Math.max(installedVersion, bundledCatalog != null ? bundledCatalog.row : 0);
        // Only a TypefaceSpec result goes on to the install steps below. Every other outcome
        // returns before anything is written.
        Object checkResult = CatalogLoader.checkCatalogPins(catalogLoader, catalogBytes, max);
        if (!(checkResult instanceof TypefaceSpec)) {
            if (checkResult instanceof NullFontSpec) {
                return new GestureDetector(max);
            }
            if (checkResult instanceof UnsupportedVersionResult) {
                return KeyInfo.NONE;
            }
            return new CapEntry(7);
        }
        File noBackupFilesDir = applicationContext.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "catalogo");
        file.mkdirs();
        // The bytes go to i3.k_2.o with the .part file, which is then renamed to catalogo3.json.
        // An interrupted write therefore leaves the previous catalogo3.json in place instead of a
        // truncated one.
        i3.k_2.o(new File(file, "catalogo3.json.part"), catalogBytes);
        new File(file, "catalogo3.json.part").renameTo(new File(file, "catalogo3.json"));
        Handler handler = DictionaryRegistry.mainHandler;
        // The registry's cached state is cleared and listeners are notified, and
        // LanguagePacks.cachedPacks is cleared. All of this happens only after the new file has
        // been renamed into place.
        DictionaryRegistry.cachedState = null;
        DictionaryRegistry.notifyChanged();
        LanguagePacks.cachedPacks = null;
        Handler handler2 = DictionaryManager.mainHandler;
        Context applicationContext2 = applicationContext.getApplicationContext();
        File[] listFiles = new File(applicationContext2.getNoBackupFilesDir(), "dicionario").listFiles();
        // listFiles returns null when the dicionario folder is missing or unreadable. The empty
        // array then turns the scan into a no-op.
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList directories = new ArrayList();
        // Only subdirectories count, and each one's name is used as the language code passed to
        // DictionaryManager.filterPacks.
        for (File entry : listFiles) {
            if (entry.isDirectory()) {
                directories.add(entry);
            }
        }
        ArrayList languages = new ArrayList(Y2.n_2.b0(directories, 10));
        for (Object directory : directories) {
            languages.add(((File) directory).getName());
        }
        ArrayList outdatedLanguages = new ArrayList();
        for (Object language : languages) {
            String languageCode = (String) language;
            Handler handler3 = DictionaryManager.mainHandler;
            Intrinsics.checkNotNull(languageCode);
            ArrayList packs = DictionaryManager.filterPacks(applicationContext2, languageCode);
            boolean needsDownload = false;
            // A language with no packs, or whose packs are all absent from disk, is never queued.
            // The first present pack that fails stops the scan of that language.
            if (!packs.isEmpty()) {
                for (Object item : packs) {
                    DictionaryPack dictionaryPack = (DictionaryPack) item;
                    File packFile = new File(applicationContext2.getNoBackupFilesDir(), dictionaryPack.fileName());
                    // Only packs present on disk are checked; a mismatch in size or checksum marks the language for download
                    if (packFile.isFile()) {
                        boolean valid;
                        if (packFile.length() == dictionaryPack.expectedSize) {
                            File shaFile = new File(packFile.getPath() + ".sha");
                            Object storedText;
                            try {
                                storedText = t3.k_2.q0(i3.k_2.n(shaFile)).toString();
                            } catch (Throwable e) {
                                storedText = ComparisonBase.createFailure(e);
                            }
                            if (storedText instanceof Result.Failure) {
                                storedText = null;
                            }
                            String storedSha = (String) storedText;
                            // A stored checksum must be exactly 64 characters, the length of a hex
                            // SHA-256 digest. A stored value of any other length, or a failed
                            // read, is discarded and the file is hashed again; comparisons ignore
                            // case.
                            if (storedSha != null && storedSha.length() != 64) {
                                storedSha = null;
                            }
                            if (storedSha != null) {
                                valid = storedSha.equalsIgnoreCase(dictionaryPack.expectedSha);
                            } else {
                                // No usable cached checksum: hash the file and cache the result
                                Object computed;
                                try {
                                    String sha = DictionaryManager.sha256Of(packFile);
                                    computed = sha;
                                    // The hash is passed with the .sha file to i3.k_2.p. A throw
                                    // from either call turns computed into null, so the pack
                                    // counts as invalid even when the hashing itself succeeded.
                                    i3.k_2.p(shaFile, sha);
                                } catch (Throwable e) {
                                    computed = ComparisonBase.createFailure(e);
                                }
                                if (computed instanceof Result.Failure) {
                                    computed = null;
                                }
                                String computedSha = (String) computed;
                                if (computedSha == null) {
                                    valid = false;
                                } else {
                                    valid = computedSha.equalsIgnoreCase(dictionaryPack.expectedSha);
                                }
                            }
                        } else {
                            valid = false;
                        }
                        if (!valid) {
                            needsDownload = true;
                            break;
                        }
                    }
                }
            }
            if (needsDownload) {
                outdatedLanguages.add(language);
            }
        }
        if (!outdatedLanguages.isEmpty()) {
            // All outdated languages go in one call, made only when at least one was found.
            DictionaryManager.enqueueDownloads(applicationContext2, outdatedLanguages);
        }
        PopupSlot popupSlot = ((TypefaceSpec) checkResult).spec;
        int version = popupSlot.row;
        popupSlot.items.size();
        return new AnimationTask(version);
    }
}
