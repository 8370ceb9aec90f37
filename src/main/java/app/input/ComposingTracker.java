/*
 * The editor-read throttle of BramsImeService (autoCapTracker, textProbe): besides the disabled
 * flag of ThrottleState it keeps tooSlow for selection and before-cursor reads of key repeats and
 * extractionSlow for whole-text extraction. The service makes a new one for every field.
 */
package app.input;

public final class ComposingTracker extends ThrottleState {
    public boolean tooSlow;
    public boolean extractionSlow;
}
