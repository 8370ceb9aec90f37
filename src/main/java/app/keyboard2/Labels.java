/*
 * The texts of a self-drawn panel, set by the service that builds the panel (they come from its
 * string resources). Each panel reads its own fields:
 * - BramsPointsPanel: title, centerLabel, prefix, pointsLabel, emptyLabel, bottomLabel;
 * - CandidateStrip2 (theme cards): leftLabel, centerLabel, rightLabel, pinnedFormat (a format with
 *   one %s for the theme name), bottomLeft, bottomRight;
 * - SuggestionStrip (quick notes): saveLabel, insertLabel, removedText, undoLabel, emptyText,
 *   footerHint.
 * Unset texts are empty.
 */
package app.keyboard2;

public final class Labels {
    public String title = "";
    public String centerLabel = "";
    public String prefix = "";
    public String pointsLabel = "";
    public String emptyLabel = "";
    public String bottomLabel = "";

    public String leftLabel = "";
    public String rightLabel = "";
    public String pinnedFormat = "%s";
    public String bottomLeft = "";
    public String bottomRight = "";

    public String saveLabel = "";
    public String insertLabel = "";
    public String removedText = "";
    public String undoLabel = "";
    public String emptyText = "";
    public String footerHint = "";

    public Labels() {}
}
