/*
 * Stands in for libbrams_voice.so, the native speech recogniser that
 * com.briravo.bramskeyboard.voice.WhisperNative loads (System.loadLibrary("brams_voice")).
 * A model is a file whose first four bytes are ggml's magic ("lmgg", 0x67676d6c little-endian):
 * nativeInit reads it through the AssetManager the Java side passes (AssetManager.open, as the
 * native AAssetManager would), nativeInitFile from a path; a missing file or another magic gives 0.
 * There is no recogniser here: nativeTranscribe measures how long the voice lasts in the samples
 * (20 ms frames louder than the silence level) and returns that as text, no text for silence;
 * nativeDetect gives each candidate language the same score.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define FRAME 320          /* 20 ms at 16 kHz */
#define VOICE_RMS 0.012f   /* the capture's own speech threshold */

typedef struct {
    char magic[4];
} voice_model;

static jlong open_model(const unsigned char *head, size_t n) {
    if (n < 4 || memcmp(head, "lmgg", 4) != 0) {
        return 0;
    }
    voice_model *model = calloc(1, sizeof(voice_model));
    if (model == NULL) {
        return 0;
    }
    memcpy(model->magic, head, 4);
    return (jlong) (intptr_t) model;
}

JNIEXPORT jlong JNICALL Java_com_briravo_bramskeyboard_voice_WhisperNative_nativeInitFile(
        JNIEnv *env, jclass cls, jstring path) {
    if (path == NULL) {
        return 0;
    }
    const char *name = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *file = fopen(name, "rb");
    (*env)->ReleaseStringUTFChars(env, path, name);
    if (file == NULL) {
        return 0;
    }
    unsigned char head[4];
    size_t n = fread(head, 1, sizeof head, file);
    fclose(file);
    return open_model(head, n);
}

JNIEXPORT jlong JNICALL Java_com_briravo_bramskeyboard_voice_WhisperNative_nativeInit(
        JNIEnv *env, jclass cls, jobject assets, jstring path) {
    if (assets == NULL || path == NULL) {
        return 0;
    }
    jclass managerClass = (*env)->GetObjectClass(env, assets);
    jmethodID open = (*env)->GetMethodID(env, managerClass, "open", "(Ljava/lang/String;)Ljava/io/InputStream;");
    jobject stream = open == NULL ? NULL : (*env)->CallObjectMethod(env, assets, open, path);
    if ((*env)->ExceptionCheck(env) || stream == NULL) {
        (*env)->ExceptionClear(env);   /* a missing asset: no model */
        return 0;
    }
    jclass streamClass = (*env)->GetObjectClass(env, stream);
    jmethodID read = (*env)->GetMethodID(env, streamClass, "read", "([BII)I");
    jmethodID close = (*env)->GetMethodID(env, streamClass, "close", "()V");
    jbyteArray buffer = (*env)->NewByteArray(env, 4);
    jint total = 0;
    while (total < 4) {
        jint got = (*env)->CallIntMethod(env, stream, read, buffer, total, 4 - total);
        if ((*env)->ExceptionCheck(env) || got <= 0) {
            (*env)->ExceptionClear(env);
            break;
        }
        total += got;
    }
    (*env)->CallVoidMethod(env, stream, close);
    (*env)->ExceptionClear(env);
    unsigned char head[4];
    (*env)->GetByteArrayRegion(env, buffer, 0, total, (jbyte *) head);
    return open_model(head, (size_t) total);
}

JNIEXPORT void JNICALL Java_com_briravo_bramskeyboard_voice_WhisperNative_nativeFree(
        JNIEnv *env, jclass cls, jlong idx) {
    free((void *) (intptr_t) idx);
}

JNIEXPORT jfloatArray JNICALL Java_com_briravo_bramskeyboard_voice_WhisperNative_nativeDetect(
        JNIEnv *env, jclass cls, jlong idx, jfloatArray samples, jobjectArray languages, jint threads, jint maxTokens) {
    if (idx == 0 || languages == NULL) {
        return NULL;
    }
    jsize count = (*env)->GetArrayLength(env, languages);
    jfloatArray scores = (*env)->NewFloatArray(env, count);
    for (jsize i = 0; i < count; i++) {
        jfloat share = 1.0f / (jfloat) count;
        (*env)->SetFloatArrayRegion(env, scores, i, 1, &share);
    }
    return scores;
}

JNIEXPORT jbyteArray JNICALL Java_com_briravo_bramskeyboard_voice_WhisperNative_nativeTranscribe(
        JNIEnv *env, jclass cls, jlong idx, jfloatArray samples, jobjectArray languages, jint threads, jint maxTokens) {
    if (idx == 0 || samples == NULL) {
        return NULL;
    }
    jsize n = (*env)->GetArrayLength(env, samples);
    jfloat *pcm = (*env)->GetFloatArrayElements(env, samples, NULL);
    long voicedFrames = 0;
    for (jsize start = 0; start < n; start += FRAME) {
        jsize end = start + FRAME < n ? start + FRAME : n;
        double sum = 0;
        for (jsize i = start; i < end; i++) {
            sum += (double) pcm[i] * pcm[i];
        }
        if (sqrt(sum / (end - start)) > VOICE_RMS) {
            voicedFrames++;
        }
    }
    (*env)->ReleaseFloatArrayElements(env, samples, pcm, JNI_ABORT);
    char text[32] = "";
    if (voicedFrames > 0) {
        /* 50 frames a second: the voiced time in seconds, one decimal */
        snprintf(text, sizeof text, "%ld.%ld s", voicedFrames / 50, (voicedFrames % 50) / 5);
    }
    jsize length = (jsize) strlen(text);
    jbyteArray out = (*env)->NewByteArray(env, length);
    (*env)->SetByteArrayRegion(env, out, 0, length, (const jbyte *) text);
    return out;
}
