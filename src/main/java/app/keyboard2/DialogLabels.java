/*
 * The texts of the voice panel (SpeechPanel): its title, the status line of each state and the
 * caption of the OK button that ends a transcription.
 */
package app.keyboard2;

public final class DialogLabels {
    public final String title;
    public final String listeningText;
    public final String transcribingText;
    public final String errorText;
    public final String noMatchText;
    public final String unsupportedText;
    public final String idleText;
    public final String okText;

    public DialogLabels(String title, String listeningText, String transcribingText, String errorText,
                        String noMatchText, String unsupportedText, String idleText, String okText) {
        this.title = title;
        this.listeningText = listeningText;
        this.transcribingText = transcribingText;
        this.errorText = errorText;
        this.noMatchText = noMatchText;
        this.unsupportedText = unsupportedText;
        this.idleText = idleText;
        this.okText = okText;
    }
}
