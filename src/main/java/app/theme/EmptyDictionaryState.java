/*
 * Stateless singleton dictionary state, recognised elsewhere only through instanceof checks.
 */
package app.theme;

public final class EmptyDictionaryState extends DownloadEvent {

   public static final EmptyDictionaryState INSTANCE = new EmptyDictionaryState();
}
