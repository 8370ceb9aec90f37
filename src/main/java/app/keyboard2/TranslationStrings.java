/*
 * The texts of the translation panel (TranslationPanel): the titles of its translate view and of
 * the source and target language pickers, the hints and messages of each state, the captions of
 * its buttons, the separator between language names, and the format of the line that names a
 * language whose model is not installed.
 */
package app.keyboard2;

public final class TranslationStrings {
    public String titleTranslate = "";
    public String titleSource = "";
    public String titleTarget = "";
    public String footerText = "";
    public String emptyHint = "";
    public String tooLongMessage = "";
    public String loadingMessage = "";
    public String errorMessage = "";
    public String missingFormat = "%s";
    public String joinSeparator = ", ";
    public String actionLabel = "";
    public String primaryLabel = "";
    public String chooseLabel = "";
    public String copyLabel = "";

    public TranslationStrings() {
    }
}
