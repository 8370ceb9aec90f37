/*
 * Which parts of an animated skin a pass draws: everything, only the still parts, or only the
 * moving parts.
 */
package app.art;

public enum ArtDrawMode {
    ALL,
    STATIC,
    DYNAMIC
}
