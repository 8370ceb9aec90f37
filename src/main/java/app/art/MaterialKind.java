/*
 * The translucent card materials drawMaterial paints: milky glass, amber and ocean blue.
 */
package app.art;

public enum MaterialKind {
    MILK,
    AMBER,
    OCEAN
}
