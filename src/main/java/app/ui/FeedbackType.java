/*
 * The animated start effect of a tip notice (EffectPresets.prideFlagMap maps a notice id to it):
 * the notices with one are drawn by ExpandableItemKt.showExpandableItem, and ThemeTilePainter paints
 * the tile of the effect.
 */
package app.ui;

public enum FeedbackType {
    PRIDE,
    MORPH,
    SUPIMPA,
    XMAS
}
