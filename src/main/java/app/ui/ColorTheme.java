/*
 * A choice offered in a settings dialog (SettingsDialogContent): the string resource of its label,
 * drawn on the choice's button, and of the description shown under the dialog's title. Not the
 * keyboard palette, which is app.theme.ColorTheme.
 */
package app.ui;

public final class ColorTheme {
    public final int labelRes;
    public final int descriptionRes;

    public ColorTheme(int labelRes, int descriptionRes) {
        this.labelRes = labelRes;
        this.descriptionRes = descriptionRes;
    }
}
