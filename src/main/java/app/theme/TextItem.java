/*
 * A row of a settings list that shows one text; picking it stores the text (DispatchAction kind 16).
 */
package app.theme;

public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
