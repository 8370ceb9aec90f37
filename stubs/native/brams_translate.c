/*
 * Stands in for libbrams_translate.so, the native translation engine that
 * com.briravo.bramskeyboard.text.BergamotEngine loads (System.loadLibrary("brams_translate")).
 * A model here is a word table: UTF-8 text whose first line is "brams-translate 1", then one
 * "source<TAB>target" line per word, in lower case. nativeLoad reads the model file from the slice
 * of the descriptor (fd, offset, length) or from the bytes the Java side passes, and refuses (0) one
 * that lacks the first line; the vocabularies and the lexicon are not needed. nativeTranslate
 * replaces each word found in the table (looked up in lower case; a capital first letter is kept)
 * and leaves unknown words, spaces and punctuation as they are; with a second handle, the first
 * result goes through that table too (a pair through English).
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define MAGIC "brams-translate 1"

typedef struct {
    int count;
    char **source;
    char **target;
} word_table;

typedef struct {
    char *data;
    size_t length;
    size_t capacity;
} text_buffer;

static void append(text_buffer *out, const char *bytes, size_t n) {
    if (out->length + n + 1 > out->capacity) {
        out->capacity = (out->length + n + 1) * 2;
        out->data = realloc(out->data, out->capacity);
    }
    memcpy(out->data + out->length, bytes, n);
    out->length += n;
    out->data[out->length] = 0;
}

/* The file's bytes: the Java side's array, or the slice of the descriptor. */
static char *read_blob(JNIEnv *env, jint fd, jlong offset, jlong length, jbyteArray bytes, size_t *size) {
    char *data = NULL;
    if (bytes != NULL) {
        jsize n = (*env)->GetArrayLength(env, bytes);
        data = malloc((size_t) n + 1);
        (*env)->GetByteArrayRegion(env, bytes, 0, n, (jbyte *) data);
        *size = (size_t) n;
    } else if (fd >= 0 && length > 0) {
        data = malloc((size_t) length + 1);
        size_t got = 0;
        while (got < (size_t) length) {
            ssize_t r = pread(fd, data + got, (size_t) length - got, (off_t) (offset + (jlong) got));
            if (r <= 0) {
                break;
            }
            got += (size_t) r;
        }
        *size = got;
    } else {
        return NULL;
    }
    data[*size] = 0;
    return data;
}

static void free_table(word_table *table) {
    for (int i = 0; i < table->count; i++) {
        free(table->source[i]);
        free(table->target[i]);
    }
    free(table->source);
    free(table->target);
    free(table);
}

static word_table *parse_table(char *data, size_t size) {
    size_t magic = strlen(MAGIC);
    if (size < magic || memcmp(data, MAGIC, magic) != 0
            || (size > magic && data[magic] != '\n' && data[magic] != '\r')) {
        return NULL;
    }
    word_table *table = calloc(1, sizeof(word_table));
    int capacity = 0;
    char *line = strchr(data, '\n');
    while (line != NULL) {
        line++;
        char *end = strchr(line, '\n');
        if (end != NULL) {
            *end = 0;
        }
        size_t n = strlen(line);
        if (n > 0 && line[n - 1] == '\r') {
            line[--n] = 0;
        }
        char *tab = strchr(line, '\t');
        if (tab != NULL && tab != line) {
            if (table->count == capacity) {
                capacity = capacity * 2 + 16;
                table->source = realloc(table->source, capacity * sizeof(char *));
                table->target = realloc(table->target, capacity * sizeof(char *));
            }
            table->source[table->count] = strndup(line, (size_t) (tab - line));
            table->target[table->count] = strdup(tab + 1);
            table->count++;
        }
        line = end;
    }
    return table;
}

JNIEXPORT jlong JNICALL Java_com_briravo_bramskeyboard_text_BergamotEngine_nativeLoad(
        JNIEnv *env, jclass cls,
        jint modelFd, jlong modelOff, jlong modelLen, jbyteArray modelBytes,
        jint vocabFd, jlong vocabOff, jlong vocabLen, jbyteArray vocabBytes,
        jint trgVocabFd, jlong trgVocabOff, jlong trgVocabLen, jbyteArray trgVocabBytes,
        jint lexFd, jlong lexOff, jlong lexLen, jbyteArray lexBytes) {
    size_t size = 0;
    char *data = read_blob(env, modelFd, modelOff, modelLen, modelBytes, &size);
    if (data == NULL) {
        return 0;
    }
    word_table *table = parse_table(data, size);
    free(data);
    return (jlong) (intptr_t) table;
}

JNIEXPORT void JNICALL Java_com_briravo_bramskeyboard_text_BergamotEngine_nativeFree(
        JNIEnv *env, jclass cls, jlong handle) {
    if (handle != 0) {
        free_table((word_table *) (intptr_t) handle);
    }
}

/* Decodes one (modified) UTF-8 character at s, giving its length in bytes. */
static unsigned decode(const unsigned char *s, int *length) {
    if (s[0] < 0x80) { *length = 1; return s[0]; }
    if ((s[0] & 0xE0) == 0xC0 && s[1]) { *length = 2; return ((s[0] & 0x1Fu) << 6) | (s[1] & 0x3Fu); }
    if ((s[0] & 0xF0) == 0xE0 && s[1] && s[2]) {
        *length = 3;
        return ((s[0] & 0x0Fu) << 12) | ((s[1] & 0x3Fu) << 6) | (s[2] & 0x3Fu);
    }
    *length = 1;
    return s[0];
}

static void encode(text_buffer *out, unsigned c) {
    char b[3];
    if (c < 0x80) { b[0] = (char) c; append(out, b, 1); }
    else if (c < 0x800) { b[0] = (char) (0xC0 | (c >> 6)); b[1] = (char) (0x80 | (c & 0x3F)); append(out, b, 2); }
    else {
        b[0] = (char) (0xE0 | (c >> 12)); b[1] = (char) (0x80 | ((c >> 6) & 0x3F)); b[2] = (char) (0x80 | (c & 0x3F));
        append(out, b, 3);
    }
}

static int is_letter(unsigned c) {
    if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '\'') return 1;
    if (c < 0xC0 || c == 0xD7 || c == 0xF7) return 0;
    if ((c >= 0x2000 && c <= 0x2BFF) || (c >= 0x3000 && c <= 0x303F) || (c >= 0xD800 && c <= 0xDFFF)) return 0;
    return 1;
}

static int is_upper(unsigned c) {
    return (c >= 'A' && c <= 'Z') || (c >= 0xC0 && c <= 0xDE && c != 0xD7);
}

static unsigned to_lower(unsigned c) { return is_upper(c) ? c + 0x20 : c; }

static unsigned to_upper(unsigned c) {
    return ((c >= 'a' && c <= 'z') || (c >= 0xE0 && c <= 0xFE && c != 0xF7)) ? c - 0x20 : c;
}

static char *translate(const word_table *table, const char *text) {
    text_buffer out = {0};
    append(&out, "", 0);
    const unsigned char *s = (const unsigned char *) text;
    while (*s) {
        int n;
        unsigned c = decode(s, &n);
        if (!is_letter(c)) {
            append(&out, (const char *) s, (size_t) n);
            s += n;
            continue;
        }
        /* one word: its lower-case form for the lookup */
        const unsigned char *start = s;
        text_buffer lower = {0};
        append(&lower, "", 0);
        while (*s && is_letter(c = decode(s, &n))) {
            encode(&lower, to_lower(c));
            s += n;
        }
        const char *found = NULL;
        for (int i = 0; i < table->count && found == NULL; i++) {
            if (strcmp(table->source[i], lower.data) == 0) {
                found = table->target[i];
            }
        }
        if (found == NULL) {
            append(&out, (const char *) start, (size_t) (s - start));
        } else {
            int first;
            unsigned head = decode(start, &first);
            int targetFirst;
            unsigned targetHead = decode((const unsigned char *) found, &targetFirst);
            if (is_upper(head) && *found) {
                encode(&out, to_upper(targetHead));
                append(&out, found + targetFirst, strlen(found + targetFirst));
            } else {
                append(&out, found, strlen(found));
            }
        }
        free(lower.data);
    }
    return out.data;
}

JNIEXPORT jstring JNICALL Java_com_briravo_bramskeyboard_text_BergamotEngine_nativeTranslate(
        JNIEnv *env, jclass cls, jlong handle, jlong altHandle, jstring text) {
    if (handle == 0 || text == NULL) {
        return NULL;
    }
    const char *source = (*env)->GetStringUTFChars(env, text, NULL);
    char *result = translate((const word_table *) (intptr_t) handle, source);
    (*env)->ReleaseStringUTFChars(env, text, source);
    if (altHandle != 0) {
        char *second = translate((const word_table *) (intptr_t) altHandle, result);
        free(result);
        result = second;
    }
    jstring out = (*env)->NewStringUTF(env, result);
    free(result);
    return out;
}
