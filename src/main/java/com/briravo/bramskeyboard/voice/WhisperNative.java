/*
 * Declares the native Whisper speech-recognition calls: nativeInit and nativeInitFile load a model
 * from an asset or a file path and return a long, which the other three take as idx.
 */
package com.briravo.bramskeyboard.voice;

import android.content.res.AssetManager;

/**
 * Métodos nativos do reconhecimento de voz Whisper.
 */
public abstract class WhisperNative {
    public static final native float[] nativeDetect(long idx, float[] f, String[] keptNpcm, int threadCount, int startMs);

    public static final native byte[] nativeTranscribe(long idx, float[] f, String[] keptNpcm, int threadCount, int startMs);

    public static final native void nativeFree(long idx);

    public static final native long nativeInit(AssetManager assets, String modelPath);

    public static final native long nativeInitFile(String filePath);
}
