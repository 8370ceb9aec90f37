/*
 * State of the voice panel (SpeechPanel): listening, transcribing what was heard, one of the ends
 * without text (an error, no speech heard, voice input unsupported here), or idle. SpeechPanel
 * switches on the ordinal, so the order is part of the meaning.
 */
package app.keyboard2;

public enum SpeechState {
    LISTENING,
    TRANSCRIBING,
    ERROR,
    NO_SPEECH,
    UNSUPPORTED,
    IDLE
}
