/*
 * Stateless singleton for an installed dictionary; updateDictionaries keeps it in the registry.
 */
package app.theme;

public final class InstalledDictionaryState extends DownloadEvent {

   public static final InstalledDictionaryState INSTANCE = new InstalledDictionaryState();
}
