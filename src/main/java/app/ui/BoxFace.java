/*
 * The faces of the 3D key box that TileRenderer projects: the three inner walls, the floor, the
 * three outer walls, the rim across the top, and the lid's top and skirt.
 */
package app.ui;

public enum BoxFace {
    INNER_BACK,
    INNER_LEFT,
    INNER_RIGHT,
    FLOOR,
    OUTER_FRONT,
    OUTER_LEFT,
    OUTER_RIGHT,
    RIM,
    LID_TOP,
    SKIRT_FRONT,
    SKIRT_LEFT,
    SKIRT_RIGHT
}
