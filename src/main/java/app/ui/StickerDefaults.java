/*
 * Exposes one shared LanguageState subclass instance through INSTANCE, adding no members.
 */
package app.ui;

public final class StickerDefaults extends LanguageState {
    public static final StickerDefaults INSTANCE = new StickerDefaults();
}
