/*
 * Runs one speech transcription off the main thread and posts the outcome back as an ImeTask2 on
 * the service's delayHandler. It loads the decoder on first use and caches it on the service, then
 * picks a language and transcribes the samples. The service field currentAppPackage carries the
 * chosen language between runs that share a requestId, and a new id clears it. Native calls run
 * while holding the decoder's monitor, so tasks sharing the decoder never use it at the same time.
 */
package app.keyboard2;

import app.ui.DictionaryManager;

import app.keyboard.KeyboardHelpers;
import app.keyboard.VoiceUiUtils;
import app.keyboard.theme.ThemeUtils;
import app.theme.KeyboardSettings;
import app.voice.WhisperHandle;

import android.content.res.AssetManager;

import com.briravo.bramskeyboard.ime.BramsImeService;
import com.briravo.bramskeyboard.voice.WhisperNative;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;

public final class TranscribeTask implements Runnable {
    public final BramsImeService ime;
    public final List languages;
    public final int requestId;
    public final String prompt;
    public final float[] samples;
    /**
     * Not used here; passed unchanged to the ImeTask2 posted at the end.
     */
    public final boolean translate;

    public TranscribeTask(BramsImeService ime, int requestId, float[] samples, List languages, String prompt, boolean translate) {
        this.ime = ime;
        this.requestId = requestId;
        this.samples = samples;
        this.languages = languages;
        this.prompt = prompt;
        this.translate = translate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Label result;
        BramsImeService ime = this.ime;
        int requestId = this.requestId;
        float[] samples = this.samples;
        List languages = this.languages;
        String prompt = this.prompt;
        boolean translate = this.translate;
        // The decoder is created once and kept on the service. With voicePrecise set, the path
        // comes from DictionaryManager; otherwise the path is null.
        WhisperHandle decoder = ime.decoder;
        if (decoder == null) {
            int threadCount = WhisperHandle.threadCount;
            AssetManager assets = ime.getAssets();
            l3.i_2.d(assets, "getAssets(...)");
            KeyboardSettings keyboardSettings = ime.settings;
            java.io.File path = null;
            if (keyboardSettings == null) {
                l3.i_2.j("settings");
                throw null;
            }
            if (keyboardSettings.voicePrecise) {
                path = DictionaryManager.findVozSmallFile(ime);
            }
            decoder = VoiceUiUtils.loadWhisperModel(assets, path);
            ime.decoder = decoder;
        }
        // A new requestId forgets the remembered language, so detection can run again.
        if (ime.lastSelection != requestId) {
            ime.lastSelection = requestId;
            ime.currentAppPackage = null;
        }
        // Empty samples, a missing decoder or a released native handle all end in empty text being
        // posted.
        if (samples.length == 0) {
            result = null;
        } else {
            if (decoder != null) {
                String appPkg = ime.currentAppPackage;
                synchronized (decoder) {
                    l3.i_2.e(languages, "languages");
                    if (decoder.nativePtr == 0L || samples.length == 0) {
                        result = new Label("", appPkg);
                    } else {
                        List tokens = ThemeUtils.normalizeLanguageCodes(languages);
                        String str2 = prompt != null ? (String) Y2.m_2.o0(ThemeUtils.normalizeLanguageCodes(VoiceUiUtils.singletonListOf(prompt))) : null;
                        // The raw value is ceil(samples.length / 16000 × 50) + 256; for 80000
                        // samples that is 250 + 256 = 506, before i2.b_2.f is applied with 512 and
                        // 1500.
                        int f = i2.b_2.f((int) Math.ceil(samples.length / 16000.0 * 50) + 256, 512, 1500);
                        LinkedHashMap encoderLangProbs;
                        float[] encoderLangProbsRaw;
                        // Detection runs only when no language is remembered and more than one
                        // candidate exists; each returned score is stored under the candidate at
                        // the same index.
                        if (appPkg == null && tokens.size() > 1 && (encoderLangProbsRaw = WhisperNative.nativeDetect(decoder.nativePtr, samples,
                                (String[]) tokens.toArray(new String[0]), WhisperHandle.threadCount, f)) != null) {
                            q3.e_2 indices = VoiceUiUtils.indicesOf(tokens);
                            int capacity = Y2.C_2.I(Y2.n_2.b0(indices, 10));
                            // The map's initial capacity is never below 16.
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            encoderLangProbs = new LinkedHashMap<>(initialCapacity);
                            q3.f_2 it = indices.iterator();
                            while (it.j) {
                                int index = it.a();
                                encoderLangProbs.put(tokens.get(index), encoderLangProbsRaw[index]);
                            }
                        } else {
                            encoderLangProbs = null;
                        }
                        // chooseBestItem weighs the candidates, the detection scores, the prompt's
                        // language and the remembered language.
                        String chosenLang = ThemeUtils.chooseBestItem(tokens, encoderLangProbs, str2, appPkg);
                        String[] tokenStrs = (String[]) VoiceUiUtils.listOfNullableString(chosenLang).toArray(new String[0]);
                        long nativePtr = decoder.nativePtr;
                        int threadCount = WhisperHandle.threadCount;
                        byte[] outBytes = WhisperNative.nativeTranscribe(nativePtr, samples, tokenStrs, threadCount, f);
                        if (outBytes == null) {
                            result = new Label("", chosenLang);
                        } else {
                            Charset charset = t3.a_2.a;
                            String text = VoiceUiUtils.collapseWhitespace(new String(outBytes, charset));
                            // If f is below 1500 and the text is judged to repeat long words,
                            // decoding runs again with 0 in place of f. A null retry keeps the
                            // first text.
                            if (f < 1500 && KeyboardHelpers.hasRepeatedLongWords(samples.length, text)) {
                                byte[] retryBytes = WhisperNative.nativeTranscribe(decoder.nativePtr, samples, tokenStrs, threadCount, 0);
                                if (retryBytes != null) {
                                    text = VoiceUiUtils.collapseWhitespace(new String(retryBytes, charset));
                                }
                            }
                            result = new Label(text, chosenLang);
                        }
                    }
                }
            } else {
                result = null;
            }
        }
        if (result != null) {
            String str3 = result.text;
            // The chosen language is remembered only for non-blank text and only when none is
            // stored yet.
            if (str3 != null && !t3.k_2.Q(str3) && ime.currentAppPackage == null) {
                ime.currentAppPackage = result.subtext;
            }
        }
        String text2 = result != null ? result.text : null;
        if (text2 == null) {
            text2 = "";
        }
        // The decoder and requestId go along with the text, and the text is empty rather than null
        // whenever there was no result.
        ime.delayHandler.post(new ImeTask2(ime, requestId, decoder, text2, translate));
    }
}
