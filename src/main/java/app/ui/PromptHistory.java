/*
 * Immutable record of a prompt's history: the last time it was shown, a set of themes, a decline
 * count and a pause time. Equality, hashing and toString cover all four fields, so two histories
 * with equal values behave as the same key in maps and sets.
 */
package app.ui;

import app.checks.Checks;
import app.core.LayoutUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PromptHistory {
    public final long lastShownAt;
    public final Set themes;
    public final int declines;
    public final long pausedAt;


    public PromptHistory(long lastShownAt, Set themes, int declines, long pausedAt) {
        // hashCode dereferences themes without a null check, so a null set is rejected here.
        Checks.notNullParameter(themes, "themes");
        this.lastShownAt = lastShownAt;
        this.themes = themes;
        this.declines = declines;
        this.pausedAt = pausedAt;
    }

    // Bits of defaults select which values are taken from history instead of the arguments.
    public static PromptHistory copy(PromptHistory history, long newLastShownAt, LinkedHashSet newThemes, int newDeclines, long newPausedAt, int defaults) {
        // With defaults of 5, bit values 1 and 4 are set. lastShownAt and declines then come from
        // history, while themes and pausedAt come from the arguments.
        long lastShown = (defaults & 1) != 0 ? history.lastShownAt : newLastShownAt;
        Set themes = (defaults & 2) != 0 ? history.themes : newThemes;
        int declines = (defaults & 4) != 0 ? history.declines : newDeclines;
        long pausedAt = (defaults & 8) != 0 ? history.pausedAt : newPausedAt;
        // A null newThemes is rejected only when bit value 2 is clear, because only then is it
        // chosen over the history's set.
        Checks.notNullParameter(themes, "themes");
        return new PromptHistory(lastShown, themes, declines, pausedAt);
    }

    /** copy under the name of its defaults form: the bits of [defaults] keep history's values. */
    public static PromptHistory copy$default(PromptHistory history, long newLastShownAt, LinkedHashSet newThemes, int newDeclines, long newPausedAt, int defaults) {
        return copy(history, newLastShownAt, newThemes, newDeclines, newPausedAt, defaults);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromptHistory)) {
            return false;
        }
        PromptHistory other = (PromptHistory) o;
        long lastShown = other.lastShownAt;
        if (this.lastShownAt != lastShown) {
            return false;
        }
        if (!Checks.areEqual(this.themes, other.themes)) {
            return false;
        }
        if (this.declines != other.declines) {
            return false;
        }
        return this.pausedAt == other.pausedAt;
    }

    @Override
    public final int hashCode() {
        int h = Long.hashCode(this.lastShownAt) * 31;
        int hh = (this.themes.hashCode() + h) * 31;
        int declinesHash = LayoutUtils.hashStep(this.declines, hh, 31);
        return Long.hashCode(this.pausedAt) + declinesHash;
    }

    @Override
    public final String toString() {
        return "History(lastShownAt=" + lastShownAt + ", themes=" + themes + ", declines=" + declines + ", pausedAt=" + pausedAt + ")";
    }
}
