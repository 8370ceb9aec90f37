/*
 * Turns a file key into a readable descriptor for a language pair fixed at construction. With kind
 * 0 the lookup goes to VocabAssets.openVocabFd. Any other kind first searches the language packs
 * for an entry with the same pair and key, falls back to TranslationFiles.modelFile, and opens the
 * chosen file read-only as an AssetFileDescriptor over the whole file. A missing, empty or
 * unopenable file on that path ends in null.
 */
package app.dict;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import com.briravo.bramskeyboard.text.BergamotEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.theme.DictionaryPack;

public final class DictionaryProvider implements k3.c_2 {
    public final int kind;
    public final Context context;
    public final String sourceLang;
    public final String targetLang;

    public DictionaryProvider(int kind, Context context, String sourceLang, String targetLang) {
        this.kind = kind;
        this.context = context;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }

    @Override
    public final Object invoke(Object o) {
        String targetLang = this.targetLang;
        String sourceLang = this.sourceLang;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                String str = (String) o;
                kotlin.Lazy lazy = BergamotEngine.availability;
                l3.i_2.e(str, "k");
                HashMap map = VocabAssets.engines;
                return VocabAssets.openVocabFd(context, sourceLang, targetLang, str);
            default:
                String param = (String) o;
                kotlin.Lazy lazy2 = BergamotEngine.availability;
                l3.i_2.e(param, "k");
                List<String> kinds = TranslationFiles.fileKinds;
                l3.i_2.e(sourceLang, "from");
                l3.i_2.e(targetLang, "to");
                // Packs are filed under the side of the pair that isn't English. From en to de
                // looks under de and needs languagePair en-de, while from de to en also looks
                // under de but needs de-en.
                String downloadLang = sourceLang.equals("en") ? targetLang : sourceLang;
                LanguagePacks packs = LanguagePacks.LOOKUP;
                String packLang = sourceLang.equals("en") ? targetLang : sourceLang;
                Iterable iterable = (List) packs.packsByLanguage(context).get(packLang);
                // A language with no packs gives an empty iteration instead of null.
                Iterable candidates = iterable == null ? Y2.u_2.h : iterable;
                ArrayList matches = new ArrayList();
                for (Object entry : candidates) {
                    Object packEntry;
                    Object entryCopy = packEntry = entry;
                    if (l3.i_2.a(((DictionaryPack) packEntry).languagePair, sourceLang + "-" + targetLang)) {
                        matches.add(entryCopy);
                    }
                }
                int size = matches.size();
                int index = 0;
                Object match;
                // Picks the first pack in list order whose kind equals the key. match stays null
                // when none does.
                do {
                    match = null;
                    if (index >= size) {
                        break;
                    }
                    match = matches.get(index);
                    index++;
                } while (!((DictionaryPack) match).kind.equals(param));
                DictionaryPack pack = (DictionaryPack) match;
                // Pack files are looked up by pack.fileName() in the app's no-backup files
                // directory.
                File file = pack != null ? new File(context.getNoBackupFilesDir(), pack.fileName()) : null;
                // A downloaded pack is only used once the language is fully downloaded
                if (file != null) {
                    if (!packs.isDownloaded(context, downloadLang)) {
                        file = null;
                    }
                }
                if (file == null) {
                    // The fallback is kept only for keys listed in TranslationFiles.fileKinds. Any
                    // other key returns null here.
                    file = TranslationFiles.modelFile(context, sourceLang, targetLang, param);
                    if (!TranslationFiles.fileKinds.contains(param)) {
                        file = null;
                    }
                    if (file == null) {
                        return null;
                    }
                }
                // A file that is missing, is not a regular file, or has zero length is never
                // opened.
                if (file.isFile() && file.length() > 0) {
                    Object opened;
                    try {
                        opened = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                    } catch (Throwable error) {
                        opened = a.a_2.u(error);
                    }
                    // Throwables from the open are caught. A value of type X2.g_2 counts as no
                    // descriptor, so the method returns null.
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) (opened instanceof X2.g_2 ? null : opened);
                    if (descriptor != null) {
                        // The descriptor starts at offset 0 and spans file.length() bytes.
                        return new AssetFileDescriptor(descriptor, 0L, file.length());
                    }
                }
                return null;
        }
    }
}
