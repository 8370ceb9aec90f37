/*
 * Holds a plan's identity, dated span, ranking numbers and per-locale text, and picks the
 * ItemState for a locale from the translations map.
 */
package app.theme;

import java.time.LocalDate;
import java.util.LinkedHashMap;

import lists.MapLookup;

public final class LocalizedPlan {
    public final LocalDate endDate;
    public final String id;
    public final LocalDate startDate;
    public final String name;
    /**
     * Maps a locale string to an ItemState; translationFor reads it.
     */
    public final LinkedHashMap translations;
    public final String summary;
    public final int priority;
    public final int level;
    public final String category;
    public final LinkedHashMap<String, Object> notesByLocale;
    public final String defaultLocale;

    public LocalizedPlan(String id, String name, String summary, LocalDate startDate, LocalDate endDate, int priority, int level, String category, LinkedHashMap notesByLocale, String defaultLocale, LinkedHashMap translations) {
        this.id = id;
        this.name = name;
        this.summary = summary;
        this.startDate = startDate;
        this.endDate = endDate;
        this.priority = priority;
        this.level = level;
        this.category = category;
        this.notesByLocale = notesByLocale;
        this.defaultLocale = defaultLocale;
        this.translations = translations;
    }

    /**
     * A locale with its own entry wins: with entries for fr and en, fr returns the fr entry and de
     * returns the en one. What comes back when en is also missing depends on MapLookup.getValue.
     */
    public final ItemState translationFor(String locale) {
        LinkedHashMap translations = this.translations;
        ItemState itemState = (ItemState) translations.get(locale);
        // Falls back to the English entry when the locale has none.
        return itemState == null ? (ItemState) MapLookup.getValue("en", translations) : itemState;
    }

    /** Same as translationFor: the texts for a language code, English when it has none. */
    public final ItemState getTranslation(String locale) {
        return translationFor(locale);
    }
}
