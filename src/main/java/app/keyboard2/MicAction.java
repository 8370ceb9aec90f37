/*
 * What a tap on the voice panel's mic does in the session's state (SpeechPanel): finish the
 * capture (listening), cancel the transcription, nothing (unsupported), or listen again.
 */
package app.keyboard2;

public enum MicAction {
    FINISH,
    CANCEL,
    NONE,
    START
}
