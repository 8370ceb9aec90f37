/*
 * Draws a custom keycap's art by its art key (the "kcc_..." ids of the shop). The keycap preview
 * row (SectionContentLambda variant 1) hands one to ActionHandlers.KeycapPreview for every key.
 */
package app.art;

public interface KeycapRenderer {
}
