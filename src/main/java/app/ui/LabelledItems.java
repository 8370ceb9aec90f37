/*
 * Holds a title, a subtitle and an untyped item list, each stored exactly as passed, without
 * checks.
 */
package app.ui;

import java.util.ArrayList;

public final class LabelledItems {
    public final String title;
    public final String subtitle;
    public final ArrayList items;

    public LabelledItems(String title, String subtitle, ArrayList arrayList) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = arrayList;
    }
}
