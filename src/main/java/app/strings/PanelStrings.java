/*
 * The texts of the emoji panel, read from resources by the service: the search bar's hint and its
 * no-result message, the caption of each kaomoji group (by group name), the ABC key's spoken label
 * and the spoken description of each tab (by category name).
 */
package app.strings;

import java.util.LinkedHashMap;

public final class PanelStrings {
    public final String searchHint;
    public final String noResults;
    public final LinkedHashMap groupLabels;
    public final String abcLabel;
    public final LinkedHashMap categoryDescriptions;

    public PanelStrings(String searchHint, String noResults, LinkedHashMap groupLabels, String abcLabel,
                        LinkedHashMap categoryDescriptions) {
        this.searchHint = searchHint;
        this.noResults = noResults;
        this.groupLabels = groupLabels;
        this.abcLabel = abcLabel;
        this.categoryDescriptions = categoryDescriptions;
    }
}
