/*
 * Decoration drawn on the space bar (ColorTheme.keyShape, printed as spaceDeco); null draws none.
 */
package app.theme;

public enum BorderStyle {
    VINE,
    FILIGREE,
    GLYPHS,
    SCAR_BOLTS
}
