/*
 * Base of the states a dictionary, voice or translation pack download goes through
 * (DictionaryRegistry keeps one per language): nothing yet (EmptyMarker, EmptyDictionaryState),
 * in progress (CountedItem, TimeRange), installed (InstalledDictionaryState) or not offered
 * (UnavailableDictionaryState).
 */
package app.theme;

public abstract class DownloadEvent {
}
