/*
 * Loads Bergamot translation models, either from the app's assets or from file descriptors the
 * caller supplies, builds a native engine handle from them, translates text with it and frees it.
 * Every model file becomes a NativeBlob that is either a descriptor slice (fd, offset, length) or
 * an in-memory byte array. createEngine always takes these blobs in the fixed order model, vocab,
 * lex, passes them to nativeLoad and then closes any descriptors. loadEngine returns null unless
 * the lazily computed availability is true; translate and release work on the handle's native
 * value.
 */
package com.briravo.bramskeyboard.text;

import A.LayoutUtils;

import D2.LazyFactory;

import Q1.LazyInitializer;

import app.dict.EngineHandle;
import R1.NativeBlob;

import X2.Failure;
import X2.Lazy;
import X2.Result;

import Y2.ArraysKt;
import Y2.CollectionsKt;

import a.ComparisonBase;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import g1.CloseableKt;

import i3.ByteStreamsKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import k3.Function1;

import l3.Intrinsics;

import z.StickerItem;

/**
 * Mecanismo Bergamot de tradução offline, com os modelos em assets/traducao/.
 */
public abstract class BergamotEngine {

    /** Disponibilidade do mecanismo, calculada uma única vez. */
    public static final Lazy availability = LazyFactory.create(new LazyInitializer(28));

    /**
     * Each of the four files arrives as fd, offset, length and bytes. A descriptor-backed blob has
     * bytes set to null, and an in-memory blob has fd -1, offset 0 and length 0. The argument
     * order here is model, vocab, target vocab, lex, which differs from the model, vocab, lex
     * order of the list in createEngine.
     */
    private static final native long nativeLoad(
            int modelFd, long modelOff, long modelLen, byte[] modelBytes,
            int vocabFd, long vocabOff, long vocabLen, byte[] vocabBytes,
            int trgVocabFd, long trgVocabOff, long trgVocabLen, byte[] trgVocabBytes,
            int lexFd, long lexOff, long lexLen, byte[] lexBytes
    );

    private static final native void nativeFree(long handle);

    private static final native String nativeTranslate(long handle, long altHandle, String text);

    /** Carrega a biblioteca nativa; devolve false se falhar. */
    public static boolean loadLibrary() {
        Object result;
        try {
            // If the library is missing, loading throws; the catch turns any Throwable into false.
            System.loadLibrary("brams_translate");
            // Calling nativeFree(0) inside the try makes an unlinked native method fail here and
            // report false, instead of failing at the first real load.
            nativeFree(0L);
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = ComparisonBase.createFailure(th);
        }
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /** loadLibrary under the name ValueFactory's availability kind calls it by. */
    public static boolean isLibraryLoaded() {
        return loadLibrary();
    }

    public static String assetPath(String from, String to, String kind) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // For example, from "es", to "en" and kind "vocab" give "traducao/es-en/vocab.esen.spm".
        // Any kind other than "model" or "vocab" gets the lex file name.
        String pair = from + to;
        String name;
        if (kind.equals("model")) {
            name = "model." + pair + ".intgemm.alphas.bin";
        } else if (kind.equals("vocab")) {
            name = "vocab." + pair + ".spm";
        } else {
            name = "lex.50.50." + pair + ".s2t.bin";
        }
        return new StringBuilder("traducao/").append(from).append('-').append(to).append('/').append(name).toString();
    }

    public static boolean hasVocab(AssetManager assets, String from) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(from, "from");
        try {
            // Only the source-to-English vocab is checked. The stream is closed at once, and any
            // failure, including a missing asset, yields false.
            assets.open(assetPath(from, "en", "vocab")).close();
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    public static boolean isAvailable() {
        return (Boolean) availability.getValue();
    }

    /** Carrega o motor a partir dos ficheiros em assets/traducao/, na pasta do par de idiomas. */
    public static EngineHandle loadEngine(AssetManager assets, String from, String to) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        // If the native library is not available, this returns null before any asset is opened.
        if (!BergamotEngine.isAvailable()) {
            return null;
        }
        Object listResult = null;
        try {
            // The order model, vocab, lex matters, because createEngine reads the files at indices
            // 0, 1 and 2.
            Iterable kinds = ArraysKt.t0(new String[] { "model", "vocab", "lex" });
            ArrayList<NativeBlob> buf = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kinds, 10));
            listResult = buf;
            for (Object kind : kinds) {
                buf.add(openAsset(assets, assetPath(from, to, (String) kind)));
            }
        } catch (Throwable th) {
            // If any single asset fails to open, the descriptors already opened are closed, the
            // whole list becomes a failure and the method returns null.
            if (listResult instanceof ArrayList) {
                for (Object opened : (ArrayList) listResult) {
                    AssetFileDescriptor afd = ((NativeBlob) opened).descriptor;
                    if (afd != null) {
                        LayoutUtils.closeQuietly(afd);
                    }
                }
            }
            listResult = ComparisonBase.createFailure(th);
        }
        List files = (List) (listResult instanceof Failure ? null : listResult);
        if (files != null) {
            return createEngine(files, null, from, to);
        }
        return null;
    }

    /**
     * Carrega o motor a partir de descritores de ficheiro, fornecidos por tipo pela função {@code fd}.
     * Se faltar algum, fecha os que foram abertos e devolve null.
     */
    public static EngineHandle loadFromDescriptors(String from, String to, Function1<? super String, ? extends AssetFileDescriptor> fd) {
        // The shared "vocab" is requested first; "srcvocab" and "trgvocab" are only requested when
        // it is absent.
        AssetFileDescriptor model = fd.invoke("model");
        AssetFileDescriptor lex = fd.invoke("lex");
        AssetFileDescriptor vocab = fd.invoke("vocab");
        AssetFileDescriptor srcvocab = vocab == null ? fd.invoke("srcvocab") : null;
        AssetFileDescriptor trgvocab = vocab == null ? fd.invoke("trgvocab") : null;

        List present = ArraysKt.G0(new AssetFileDescriptor[] { model, lex, vocab, srcvocab, trgvocab });
        // Loading needs model, lex, and either vocab or both srcvocab and trgvocab. Otherwise
        // every descriptor that was obtained is closed, close errors are swallowed, and null is
        // returned.
        if (model == null || lex == null || (vocab == null && (srcvocab == null || trgvocab == null))) {
            for (Object item : present) {
                AssetFileDescriptor descriptor = (AssetFileDescriptor) item;
                try {
                    descriptor.close();
                } catch (Throwable th) {
                    ComparisonBase.createFailure(th);
                }
            }
            return null;
        }

        NativeBlob modelBlob = toNativeFile(model);
        // When vocab exists, trgvocab is null, so no target vocab is passed on; otherwise srcvocab
        // fills the source-vocab slot.
        AssetFileDescriptor sourceVocab = vocab;
        if (vocab == null) {
            Intrinsics.checkNotNull(srcvocab);
            sourceVocab = srcvocab;
        }

        return createEngine(
                ArraysKt.t0(new NativeBlob[] { modelBlob, toNativeFile(sourceVocab), toNativeFile(lex) }),
                trgvocab != null ? toNativeFile(trgvocab) : null,
                from, to);
    }

    public static final NativeBlob toNativeFile(AssetFileDescriptor descriptor) {
        // bytes stays null and the descriptor is kept, so that createEngine can close it after
        // loading.
        return new NativeBlob(
                descriptor.getParcelFileDescriptor().getFd(),
                descriptor.getStartOffset(),
                descriptor.getLength(),
                null,
                descriptor);
    }

    /**
     * Cria o mecanismo nativo a partir de modelo, vocabulário e léxico; {@code altVocab} (vocabulário de
     * destino) é opcional. No fim fecha todos os descritores.
     */
    public static EngineHandle createEngine(
            List<NativeBlob> files,
            NativeBlob altVocab,
            String from,
            String to) {
        try {
            NativeBlob model = files.get(0);
            NativeBlob vocab = files.get(1);
            NativeBlob lex = files.get(2);
            // A missing altVocab is sent as fd -1, offset 0, length 0 and null bytes, the same
            // shape as an in-memory blob with no data.
            long handle = nativeLoad(
                    model.fd, model.offset, model.length, model.bytes,
                    vocab.fd, vocab.offset, vocab.length, vocab.bytes,
                    altVocab != null ? altVocab.fd : -1,
                    altVocab != null ? altVocab.offset : 0L,
                    altVocab != null ? altVocab.length : 0L,
                    altVocab != null ? altVocab.bytes : null,
                    lex.fd, lex.offset, lex.length, lex.bytes);
            // A native handle of 0 means loading failed and maps to null.
            return handle != 0L ? new EngineHandle(from, to, handle) : null;
        } finally {
            // This runs whether nativeLoad returns or throws. Blobs loaded into memory have no
            // descriptor and are skipped, and errors while closing are swallowed.
            for (NativeBlob blob : files) {
                try {
                    AssetFileDescriptor afd = blob.descriptor;
                    if (afd != null) {
                        LayoutUtils.closeQuietly(afd);
                    }
                } catch (Throwable th) {
                    ComparisonBase.createFailure(th);
                }
            }
            if (altVocab != null) {
                try {
                    AssetFileDescriptor afd2 = altVocab.descriptor;
                    if (afd2 != null) {
                        StickerItem.closeQuietly(afd2);
                    }
                } catch (Throwable th) {
                    ComparisonBase.createFailure(th);
                }
            }
        }
    }

    /** Abre um asset como ficheiro nativo (FD + offset) ou carrega em memória. */
    public static NativeBlob openAsset(AssetManager assets, String name) throws IOException {
        Object tryOpenFd;
        try {
            // openFd gives a descriptor slice of the asset; it throws for assets it cannot map,
            // for example compressed ones.
            AssetFileDescriptor descriptor = assets.openFd(name);
            Intrinsics.checkNotNullExpressionValue(descriptor, "openFd(...)");
            tryOpenFd = new NativeBlob(
                    descriptor.getParcelFileDescriptor().getFd(),
                    descriptor.getStartOffset(),
                    descriptor.getLength(),
                    null,
                    descriptor);
        } catch (Throwable th) {
            tryOpenFd = ComparisonBase.createFailure(th);
        }
        // When the openFd attempt produced a failure, the asset is read fully into memory instead.
        if (Result.a(tryOpenFd) != null) {
            InputStream stream = assets.open(name);
            byte[] bytes;
            try {
                Intrinsics.checkNotNull(stream);
                // If reading fails, the stream is closed with the error attached and the error is
                // thrown out of openAsset; loadEngine catches it.
                bytes = ByteStreamsKt.readBytes(stream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(stream, th);
                }
            }
            stream.close();
            tryOpenFd = new NativeBlob(-1, 0L, 0L, bytes, null);
        }
        return (NativeBlob) tryOpenFd;
    }

    /** Traduz o texto com o mecanismo dado e, opcionalmente, um segundo. */
    public static String translate(String text, EngineHandle esToEn, EngineHandle enToFr) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The first handle is required and is dereferenced; when enToFr is null, 0 is passed as
        // the second handle.
        long enToFrHandle = enToFr != null ? enToFr.nativeHandle : 0L;
        return nativeTranslate(esToEn.nativeHandle, enToFrHandle, text);
    }

    /**
     * Liberta o mecanismo nativo da memória.
     */
    public static final void release(long nativeHandle) {
        // After this call the handle value must not be passed to translate again.
        nativeFree(nativeHandle);
    }
}
