/*
 * Procedural textures that TextureCache paints (ColorTheme.startBrush, bottomFace, backgroundPaint).
 * The order is the ordinal order of TextureCache.textureName and TextureCache.render: keep them in
 * step.
 */
package app.theme;

public enum TextureType {
    PAPER,
    BASALT,
    LAVA,
    MARBLE,
    NOISE,
    PUMPKIN_RIBS,
    GRANITE,
    GRANITE_LICHEN,
    BANDAGE,
    BANDAGE_KEY,
    SKIN,
    VELVET,
    PETALS,
    LACE,
    KNIT,
    XM_PINE,
    XM_WOOL,
    XM_VELVET,
    XM_FELT,
    XM_SUGAR,
    XM_PAPER,
    FITAS_ARCO,
    SOMBRINHA_ARCO,
    FAIXAS_ARCO,
    FAIXAS_TRANS,
    FAIXAS_BI,
    FAIXAS_LESB,
    FAIXAS_NB,
    FAIXAS_PAN,
    FAIXAS_GAY
}
