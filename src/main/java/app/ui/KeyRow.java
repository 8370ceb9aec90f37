/*
 * The painter of a tip notice's effect tile under the name showExpandableItem keeps it by: one per
 * effect, shared by the card's backdrop (ProgressDrawBlock) and the morphing icon box
 * (MorphDrawCallback). All of its drawing is ThemeTilePainter's.
 */
package app.ui;

public final class KeyRow extends ThemeTilePainter {
    public KeyRow(FeedbackType theme) {
        super(theme);
    }
}
