/*
 * Opens one file of a translation model for BergamotEngine.loadFromDescriptors, by its kind
 * ("model", "lex", "vocab", "srcvocab", "trgvocab"), or gives null when there is none. Kind 0 looks
 * in the raw "trm_" resources of the installed language packs (VocabAssets), kind 1 in the
 * downloaded models under noBackupFilesDir/traducao/<from>-<to>/ (TranslationFiles). The caller
 * closes every descriptor it gets.
 */
package app.dict;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.File;

public final class ModelLookup implements k3.Function1 {
    public final int kind;
    public final Context context;
    public final String from;
    public final String to;

    public ModelLookup(int kind, Context context, String from, String to) {
        this.kind = kind;
        this.context = context;
        this.from = from;
        this.to = to;
    }

    @Override // k3.Function1
    public final Object invoke(Object obj) {
        String fileKind = (String) obj;
        if (kind == 0) {
            return VocabAssets.openVocabFd(context, from, to, fileKind);
        }
        File file = TranslationFiles.modelFile(context, from, to, fileKind);
        // An empty or missing file counts as absent, as in TranslationFiles.isDirectionReady.
        if (file == null || !file.isFile() || file.length() <= 0) {
            return null;
        }
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            return new AssetFileDescriptor(descriptor, 0L, file.length());
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
