/*
 * Where the downloaded translation models live and whether a language's are complete. Each
 * direction of a language pair has its own folder, noBackupFilesDir/traducao/<from>-<to>/, holding
 * the model, the lexical shortlist and the vocabulary (one shared vocab, or srcvocab and
 * trgvocab), named as the translation engine expects them (catalog, with <from><to> in place of
 * %s). A language other than English translates through English, so it needs both <lang>-en and
 * en-<lang>.
 */
package app.dict;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TranslationFiles {
    /** The kinds of file of one direction. */
    public static final List<String> fileKinds =
            Collections.unmodifiableList(Arrays.asList("model", "lex", "vocab", "srcvocab", "trgvocab"));
    /** File name of each kind, in fileKinds order; %s is <from><to>. */
    public static final List<String> catalog = Collections.unmodifiableList(Arrays.asList(
            "model.%s.intgemm.alphas.bin", "lex.50.50.%s.s2t.bin", "vocab.%s.spm", "srcvocab.%s.spm", "trgvocab.%s.spm"));

    private TranslationFiles() {
    }

    /** Folder of one direction. */
    public static File directory(Context context, String from, String to) {
        return new File(context.getNoBackupFilesDir(), "traducao/" + from + "-" + to);
    }

    /** The file of kind for the direction from-to; null for an unknown kind. */
    public static File modelFile(Context context, String from, String to, String kind) {
        int index = fileKinds.indexOf(kind);
        if (index < 0) {
            return null;
        }
        return new File(directory(context, from, to), String.format(catalog.get(index), from + to));
    }

    /**
     * The folders a language's packs use: its dictionary folder first, then its two translation
     * folders.
     */
    public static List<File> directoriesFor(Context context, String lang) {
        ArrayList<File> dirs = new ArrayList<>();
        dirs.add(new File(context.getNoBackupFilesDir(), "dicionario/" + lang));
        dirs.add(directory(context, lang, "en"));
        dirs.add(directory(context, "en", lang));
        return dirs;
    }

    /** Every file in the language's two translation folders. */
    public static ArrayList<File> filesFor(Context context, String lang) {
        ArrayList<File> files = new ArrayList<>();
        for (File dir : new File[]{directory(context, lang, "en"), directory(context, "en", lang)}) {
            File[] listed = dir.listFiles();
            if (listed != null) {
                Arrays.sort(listed);
                files.addAll(Arrays.asList(listed));
            }
        }
        return files;
    }

    /** The model files of the language that are on disk, to-English direction first. */
    public static List<File> listModelFiles(Context context, String lang) {
        ArrayList<File> files = new ArrayList<>();
        for (File file : new File[]{modelFile(context, lang, "en", "model"), modelFile(context, "en", lang, "model")}) {
            if (file.isFile()) {
                files.add(file);
            }
        }
        return files;
    }

    /** True when the direction from-to has its model, shortlist and vocabulary on disk. */
    public static boolean isDirectionReady(Context context, String from, String to) {
        if (!present(modelFile(context, from, to, "model")) || !present(modelFile(context, from, to, "lex"))) {
            return false;
        }
        return present(modelFile(context, from, to, "vocab"))
                || present(modelFile(context, from, to, "srcvocab")) && present(modelFile(context, from, to, "trgvocab"));
    }

    /** True when the language can be translated both ways; English always can. */
    public static boolean isLanguageReady(Context context, String lang) {
        if ("en".equals(lang)) {
            return true;
        }
        return isDirectionReady(context, lang, "en") && isDirectionReady(context, "en", lang);
    }

    /** Translation is in use for the language when its models are complete. */
    public static boolean isEnabled(Context context, String lang) {
        return isLanguageReady(context, lang);
    }

    private static boolean present(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }
}
