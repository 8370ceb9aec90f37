/*
 * How a theme draws its key legends (ColorTheme.legendStyle): plainly printed, engraved into the
 * key face, or as gold foil.
 */
package app.theme;

public enum FinishType {
    PRINTED,
    ENGRAVED,
    GOLD_FOIL
}
