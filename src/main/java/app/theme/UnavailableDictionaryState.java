/*
 * Stateless singleton that getDictionaryState assigns when a language's files are downloaded.
 */
package app.theme;

public final class UnavailableDictionaryState extends DownloadEvent {

   public static final UnavailableDictionaryState INSTANCE = new UnavailableDictionaryState();
}
