/*
 * Holds one keyboard theme as a fixed set of colours, sizes, alpha values, flags, enum styles and
 * per-key maps, all exposed as public final fields that callers read directly. The full
 * constructor stores every argument as given. The shorter constructor takes only the leading
 * colour and size values plus two bit masks. It uses the masks to pick either each optional
 * argument or its default, fixes every remaining field to a constant, and delegates to the full
 * constructor. Fields cannot be reassigned after construction, but the arrays, lists, maps and
 * sets stored in them are held by reference.
 */
package app.theme;

import app.keyboard2.KeyboardUtilsKt;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ColorTheme {
    public final boolean dark;
    public final int backgroundColor;
    public final int surfaceColor;
    public final int primaryColor;
    public final int secondaryColor;
    public final int accentColor;
    public final int legendPadding;
    public final int borderColor;
    public final int bottomMargin;
    public final int fnSkirtBottom;
    public final int accentFace;
    public final int accentSkirtTop;
    public final int accentSkirtBottom;
    public final int accentColor2;
    public final int cornerRadius;
    public final int fnLegend;
    public final int columnGap;
    public final int cornerRadius2;
    public final float alphaLow;
    public final float alphaMid;
    public final float alphaHigh;
    public final int cornerRadius3;
    /**
     * Always false for themes from the shorter constructor, which has no parameter for it.
     * blueprint, hasWallpaper, accentShift, hasShadowLayer, filled, isLocked and isTinted are
     * fixed false there too.
     */
    public final boolean amoled;
    /**
     * Takes the value of accentColor2 when mask1 bit 0x800000 is set in the shorter constructor.
     * Likewise, elevation takes columnGap under bit 0x1000000.
     */
    public final int borderWidth;
    public final int elevation;
    /**
     * Null when mask1 bit 0x2000000 is set; overlay is likewise null under mask2 bit 0x10.
     */
    public final Integer fontStyle;
    public final boolean clipToBounds;
    public final boolean antiAlias;
    public final boolean copper;
    /**
     * Becomes PatternType.NONE when mask1 bit 0x20000000 is set.
     */
    public final PatternType keyPaint;
    /**
     * Raw list held by reference; the shorter constructor substitutes Y2.u_2.h when mask1 bit
     * 0x40000000 is set.
     */
    public final List paintColors;
    /**
     * Null when mask1 bit 0x80000000 is set. That literal is the int sign bit, so in the shorter
     * constructor any negative mask1 drops fillColor.
     */
    public final Integer fillColor;
    public final boolean filterBitmap;
    public final boolean hasPattern;
    public final boolean bold;
    public final boolean frosted;
    public final Integer overlay;
    public final boolean blueprint;
    /**
     * The shorter constructor fills these three maps and the three hidden maps with Y2.v_2.h, and
     * stitchKeys with Y2.w_2.h, instead of leaving them null.
     */
    public final Map keyFaces;
    public final Map keyLegends;
    public final Map keyPressed;
    /**
     * Array reference stored as passed. Every theme built by the shorter constructor shares
     * KeyboardUtilsKt.rowSizes here, so writing into that array changes all of them.
     */
    public final int[] designRows;
    public final Integer gradientStart;
    public final Integer gradientEnd;
    public final TextureType startBrush;
    public final TextureType bottomFace;
    /**
     * Set to 0.5 by the shorter constructor, which also sets animationScale to 1.0 and blurRadius
     * to 0.0.
     */
    public final float faceScale;
    public final Map hiddenFaces;
    public final Map hiddenPosInks;
    public final Map hiddenInks;
    public final boolean hasWallpaper;
    public final boolean accentShift;
    public final float blurRadius;
    public final boolean hasShadowLayer;
    public final TextureType backgroundPaint;
    public final boolean filled;
    /**
     * FinishType.PRINTED for themes from the shorter constructor. There, every other enum-typed
     * field except keyPaint and keyShape2 starts null.
     */
    public final FinishType legendStyle;
    public final boolean isLocked;
    public final Set stitchKeys;
    public final Integer enterGlow;
    public final BorderStyle keyShape;
    /**
     * MotionStyle.MORPH by default in the shorter constructor; mask2 bit 0x20000000 replaces it
     * with null.
     */
    public final MotionStyle keyShape2;
    public final float animationScale;
    public final boolean isTinted;
    public final int[] extraRows;
    public final CardStyle blendMode;
    public final String label;

    // Set bits in mask1 and mask2 mark arguments that fall back to their defaults.
    public ColorTheme(boolean dark, int backgroundColor, int surfaceColor, int primaryColor, int secondaryColor,
            int accentColor, int legendPadding, int borderColor, int bottomMargin, int fnSkirtBottom,
            int accentFace, int accentSkirtTop, int accentSkirtBottom, int accentColor2, int cornerRadius,
            int fnLegend, int columnGap, int cornerRadius2, float alphaLow, float alphaMid, float alphaHigh,
            int cornerRadius3, int borderWidth, int elevation, Integer fontStyle, PatternType keyPaint,
            List paintColors, Integer fillColor, Integer overlay, int mask1, int mask2) {
        // mask1 bits 0x4000000, 0x8000000 and 0x10000000 turn clipToBounds, antiAlias and copper
        // from true to false. mask2 bits 1, 2, 4 and 8 do the same for filterBitmap, hasPattern,
        // bold and frosted. For example, mask1 = 0x06000000 with mask2 = 0 gives fontStyle null
        // and clipToBounds false, while the other six flags stay true. The value passed for any
        // defaulted argument is ignored.
        this(dark, backgroundColor, surfaceColor, primaryColor, secondaryColor, accentColor, legendPadding,
                borderColor, bottomMargin, fnSkirtBottom, accentFace, accentSkirtTop, accentSkirtBottom,
                accentColor2, cornerRadius, fnLegend, columnGap, cornerRadius2, alphaLow, alphaMid, alphaHigh,
                cornerRadius3, false, (mask1 & 0x800000) != 0 ? accentColor2 : borderWidth,
                (mask1 & 0x1000000) != 0 ? columnGap : elevation,
                (mask1 & 0x2000000) != 0 ? null : fontStyle,
                (mask1 & 0x4000000) == 0, (mask1 & 0x8000000) == 0, (mask1 & 0x10000000) == 0,
                (mask1 & 0x20000000) != 0 ? PatternType.NONE : keyPaint,
                (mask1 & 0x40000000) != 0 ? Y2.u_2.h : paintColors,
                (mask1 & 0x80000000) != 0 ? null : fillColor,
                (mask2 & 1) == 0, (mask2 & 2) == 0, (mask2 & 4) == 0, (mask2 & 8) == 0,
                (mask2 & 0x10) != 0 ? null : overlay,
                false, Y2.v_2.h, Y2.v_2.h, Y2.v_2.h,
                KeyboardUtilsKt.rowSizes,
                null, null, null, null, 0.5F, Y2.v_2.h, Y2.v_2.h,
                Y2.v_2.h, false, false, 0.0F, false, null, false, FinishType.PRINTED, false,
                Y2.w_2.h, null, null,
                (mask2 & 0x20000000) != 0 ? null : MotionStyle.MORPH,
                1.0F, false, null, null, null);
    }

    /**
     * Assigns each argument to the field of the same name, unchanged and in declaration order.
     * This is the only place fields are set; the shorter constructor reaches it through this(...).
     */
    public ColorTheme(boolean dark, int backgroundColor, int surfaceColor, int primaryColor, int secondaryColor,
            int accentColor, int legendPadding, int borderColor, int bottomMargin, int fnSkirtBottom,
            int accentFace, int accentSkirtTop, int accentSkirtBottom, int accentColor2, int cornerRadius,
            int fnLegend, int columnGap, int cornerRadius2, float alphaLow, float alphaMid, float alphaHigh,
            int cornerRadius3, boolean amoled, int borderWidth, int elevation, Integer fontStyle,
            boolean clipToBounds, boolean antiAlias, boolean copper, PatternType keyPaint, List paintColors,
            Integer fillColor, boolean filterBitmap, boolean hasPattern, boolean bold, boolean frosted,
            Integer overlay, boolean blueprint, Map keyFaces, Map keyLegends, Map keyPressed, int[] designRows,
            Integer gradientStart, Integer gradientEnd, TextureType startBrush, TextureType bottomFace,
            float faceScale, Map hiddenFaces, Map hiddenPosInks, Map hiddenInks, boolean hasWallpaper,
            boolean accentShift, float blurRadius, boolean hasShadowLayer, TextureType backgroundPaint,
            boolean filled, FinishType legendStyle, boolean isLocked, Set stitchKeys, Integer enterGlow,
            BorderStyle keyShape, MotionStyle keyShape2, float animationScale, boolean isTinted, int[] extraRows,
            CardStyle blendMode, String label) {
        l3.i_2.e(keyPaint, "keyPaint");
        l3.i_2.e(paintColors, "paintColors");
        this.dark = dark;
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.legendPadding = legendPadding;
        this.borderColor = borderColor;
        this.bottomMargin = bottomMargin;
        this.fnSkirtBottom = fnSkirtBottom;
        this.accentFace = accentFace;
        this.accentSkirtTop = accentSkirtTop;
        this.accentSkirtBottom = accentSkirtBottom;
        this.accentColor2 = accentColor2;
        this.cornerRadius = cornerRadius;
        this.fnLegend = fnLegend;
        this.columnGap = columnGap;
        this.cornerRadius2 = cornerRadius2;
        this.alphaLow = alphaLow;
        this.alphaMid = alphaMid;
        this.alphaHigh = alphaHigh;
        this.cornerRadius3 = cornerRadius3;
        this.amoled = amoled;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.fontStyle = fontStyle;
        this.clipToBounds = clipToBounds;
        this.antiAlias = antiAlias;
        this.copper = copper;
        this.keyPaint = keyPaint;
        // Stored by reference, as are the maps and the set below, so a caller that keeps and edits
        // one of them changes what the theme reports.
        this.paintColors = paintColors;
        this.fillColor = fillColor;
        this.filterBitmap = filterBitmap;
        this.hasPattern = hasPattern;
        this.bold = bold;
        this.frosted = frosted;
        this.overlay = overlay;
        this.blueprint = blueprint;
        this.keyFaces = keyFaces;
        this.keyLegends = keyLegends;
        this.keyPressed = keyPressed;
        this.designRows = designRows;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.startBrush = startBrush;
        this.bottomFace = bottomFace;
        this.faceScale = faceScale;
        this.hiddenFaces = hiddenFaces;
        this.hiddenPosInks = hiddenPosInks;
        this.hiddenInks = hiddenInks;
        this.hasWallpaper = hasWallpaper;
        this.accentShift = accentShift;
        this.blurRadius = blurRadius;
        this.hasShadowLayer = hasShadowLayer;
        this.backgroundPaint = backgroundPaint;
        this.filled = filled;
        this.legendStyle = legendStyle;
        this.isLocked = isLocked;
        this.stitchKeys = stitchKeys;
        this.enterGlow = enterGlow;
        this.keyShape = keyShape;
        this.keyShape2 = keyShape2;
        this.animationScale = animationScale;
        this.isTinted = isTinted;
        this.extraRows = extraRows;
        this.blendMode = blendMode;
        // Always null for themes from the shorter constructor.
        this.label = label;
    }
}
