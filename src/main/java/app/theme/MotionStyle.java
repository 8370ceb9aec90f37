/*
 * Key shape family of a signature theme (ColorTheme.keyShape2); ColorTheme.isMorph and
 * isBramsberry compare against these constants.
 */
package app.theme;

public enum MotionStyle {
    MORPH,
    BRAMSBERRY
}
