/*
 * Immutable holder for three strings, fixed at construction and read directly through its public
 * final fields.
 */
package app.art;

public final class LabeledStrings {
    public final String loadingLabel;
    public final String scanTitle;
    public final String scanSub;

    public LabeledStrings(String str, String str2, String str3) {
        this.loadingLabel = str;
        this.scanTitle = str2;
        this.scanSub = str3;
    }
}
