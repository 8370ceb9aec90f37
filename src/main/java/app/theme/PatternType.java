/*
 * Decoration painted over a theme's keys (ColorTheme.keyPaint), with paintColors as its colours.
 * NONE paints nothing; HIDDEN keeps the key faces but hides the pattern layer.
 */
package app.theme;

public enum PatternType {
    NONE,
    HIDDEN,
    ROWS,
    COLUMNS,
    ROW_BANDS,
    TOP_ROW,
    BAND,
    PAIRS,
    STRIPES,
    DIAGONAL,
    SPACE,
    WASD,
    CONFETTI,
    SEEDS,
    HEART,
    TOPO,
    RAINBOW,
    BLOCKS
}
