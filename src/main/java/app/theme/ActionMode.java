/*
 * The collections that shop stickers and keycaps belong to: the seasonal ones (PRIDE, XMAS,
 * HALLOWEEN), the themed series, and MINE for the user's own custom stickers, which is not part of
 * the fixed catalogue (ShopCatalog.browsableModes leaves it out).
 */
package app.theme;

public enum ActionMode {
    PRIDE,
    XMAS,
    GPU,
    BRAMS,
    HALLOWEEN,
    ATELIER,
    MATERIALS,
    MINE,
    SPIDERTYPE,
    NERD,
    FLAGS,
    ZODIAC;

    /** The collection's key in resource names and ids ("coll_" + key): its name in lower case. */
    public final String key = name().toLowerCase(java.util.Locale.ROOT);
}
