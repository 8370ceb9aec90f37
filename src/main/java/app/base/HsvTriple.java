/*
 * One request to open a settings screen, as SettingsActivity reads it from an intent: the screen's
 * name (a SettingCategory or SettingsItem name such as "TOOLBAR"), the title to show on it (may be
 * null), and a running request number so that asking twice for the same screen is still a change.
 */
package app.base;

import java.util.Objects;

public final class HsvTriple {
    public final String screen;
    public final String title;
    public final int request;

    public HsvTriple(String screen, String title, int request) {
        this.screen = screen;
        this.title = title;
        this.request = request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HsvTriple)) {
            return false;
        }
        HsvTriple triple = (HsvTriple) other;
        return Objects.equals(screen, triple.screen) && Objects.equals(title, triple.title) && request == triple.request;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(screen, title, request);
    }

    @Override
    public final String toString() {
        return "HsvTriple(screen=" + screen + ", title=" + title + ", request=" + request + ")";
    }
}
