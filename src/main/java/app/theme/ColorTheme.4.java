/*
 * Holds one immutable set of key and panel colors, alpha levels and style flags, along with shared
 * light and dark presets and a factory. Callers read derived colors through panelColor, then
 * legendColor and hintColor. The last two test contrast against the panel with ThemeFactory
 * helpers and substitute fallback colors when it is too low. withTheme, toAmoled and fromSeedColor
 * never modify the receiver. They return instances built by copyWith, so an instance can be shared
 * freely. hashCode folds every field into a single value.
 */
package app.theme;
import android.graphics.Color;
import app.common.HashMixer;
import app.support.DataClassSupport;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ColorTheme {
    /**
     * withTheme uses this shared factory for name lookups, while contrast, blending and scaling go
     * through static ThemeFactory helpers.
     */
    public static final ThemeFactory FACTORY = new ThemeFactory();
    public static final ColorTheme LIGHT;
    public static final ColorTheme DARK;

    /**
     * When no panel override is set, this flag picks which color panelColor returns. withTheme
     * also passes it to the lookup, so a theme switched by name keeps its brightness.
     */
    public final boolean dark;

    /**
     * Colors are packed ARGB ints in the form android.graphics.Color reads. toAmoled replaces this
     * one with opaque black 0xFF000000.
     */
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
    /**
     * toAmoled passes 0 for the low and mid levels and scales the high level by 0.6; for example,
     * 0.5 becomes 0.3.
     */
    public final float alphaLow;
    public final float alphaMid;
    public final float alphaHigh;
    public final int cornerRadius3;
    /**
     * Once this is set, toAmoled returns the same instance, and withTheme uses it to re-apply
     * toAmoled after a lookup.
     */
    public final boolean amoled;
    public final int borderWidth;
    public final int elevation;
    /**
     * This field is nullable. Any non-null value overrides panelColor outright, whatever the dark
     * flag says.
     */
    public final Integer fontStyle;
    /**
     * Together with blueprint, this flag gates isBramsberry and isMorph. toAmoled also leaves a
     * theme unchanged when it is set.
     */
    public final boolean clipToBounds;
    public final boolean antiAlias;
    public final boolean copper;
    public final PatternType keyPaint;
    /**
     * hashCode dereferences this list, the maps, designRows, keyPaint, legendStyle and stitchKeys
     * without a null check. They must therefore be non-null, or hashing throws
     * NullPointerException.
     */
    public final List paintColors;
    public final Integer fillColor;
    public final boolean filterBitmap;
    public final boolean hasPattern;
    public final boolean bold;
    public final boolean frosted;
    public final Integer overlay;
    public final boolean blueprint;
    public final Map keyFaces;
    public final Map keyLegends;
    public final Map keyPressed;
    /**
     * hashCode and toString use Arrays helpers, so these rows hash and print by content rather
     * than by identity.
     */
    public final int[] designRows;
    public final Integer gradientStart;
    public final Integer grabber;
    public final TextureType startBrush;
    public final TextureType bottomFace;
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
    public final FinishType legendStyle;
    public final boolean isLocked;
    public final Set stitchKeys;
    public final Integer enterGlow;
    public final BorderStyle keyShape;
    /**
     * isBramsberry and isMorph compare this field by reference against MotionStyle constants, so a
     * null value simply makes both false.
     */
    public final MotionStyle keyShape2;
    public final float animationScale;
    public final boolean isTinted;
    public final int[] extraRows;
    public final CardStyle blendMode;
    public final String label;

    /**
     * Reports the motion style only for a clipToBounds theme without blueprint. isMorph follows
     * the same rule for its own constant.
     */
    public final boolean isBramsberry() {
        return keyShape2 == MotionStyle.BRAMSBERRY && clipToBounds && !blueprint;
    }

    public final boolean isDark() {
        return dark;
    }

    /**
     * Returns the raw hint color without checking it. hintColor is the version tested against the
     * panel.
     */
    public int getHint() { return columnGap; }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, seeded with dark. Nullable fields contribute 0 when
        // null, so a null and an absent value hash the same.
        int result = Boolean.hashCode(dark) * 31;
        result = HashMixer.hashInt(backgroundColor, result, 31);
        result = HashMixer.hashInt(surfaceColor, result, 31);
        result = HashMixer.hashInt(primaryColor, result, 31);
        result = HashMixer.hashInt(secondaryColor, result, 31);
        result = HashMixer.hashInt(accentColor, result, 31);
        result = HashMixer.hashInt(legendPadding, result, 31);
        result = HashMixer.hashInt(borderColor, result, 31);
        result = HashMixer.hashInt(bottomMargin, result, 31);
        result = HashMixer.hashInt(fnSkirtBottom, result, 31);
        result = HashMixer.hashInt(accentFace, result, 31);
        result = HashMixer.hashInt(accentSkirtTop, result, 31);
        result = HashMixer.hashInt(accentSkirtBottom, result, 31);
        result = HashMixer.hashInt(accentColor2, result, 31);
        result = HashMixer.hashInt(cornerRadius, result, 31);
        result = HashMixer.hashInt(fnLegend, result, 31);
        result = HashMixer.hashInt(columnGap, result, 31);
        result = HashMixer.hashInt(cornerRadius2, result, 31);
        result = DataClassSupport.hashFloat(alphaLow, result, 31);
        result = DataClassSupport.hashFloat(alphaMid, result, 31);
        result = DataClassSupport.hashFloat(alphaHigh, result, 31);
        // cornerRadius3 is mixed into the running result first, and amoled is then folded on top
        // of that value.
        result = DataClassSupport.hashBoolean(HashMixer.hashInt(cornerRadius3, result, 31), 31, amoled);
        result = HashMixer.hashInt(borderWidth, result, 31);
        result = HashMixer.hashInt(elevation, result, 31);
        // fontStyle, like every other boxed Integer here, is hashed by value, so equal overrides
        // hash equally even when they are different Integer objects.
        result = (result + (fontStyle == null ? 0 : fontStyle.hashCode())) * 31;
        result = DataClassSupport.hashBoolean(result, 31, clipToBounds);
        result = DataClassSupport.hashBoolean(result, 31, antiAlias);
        result = DataClassSupport.hashBoolean(result, 31, copper);
        result = (keyPaint.hashCode() + result) * 31;
        result = (paintColors.hashCode() + result) * 31;
        result = (result + (fillColor == null ? 0 : fillColor.hashCode())) * 31;
        result = DataClassSupport.hashBoolean(result, 31, filterBitmap);
        result = DataClassSupport.hashBoolean(result, 31, hasPattern);
        result = DataClassSupport.hashBoolean(result, 31, bold);
        result = DataClassSupport.hashBoolean(result, 31, frosted);
        result = (result + (overlay == null ? 0 : overlay.hashCode())) * 31;
        result = DataClassSupport.hashBoolean(result, 31, blueprint);
        result = (keyFaces.hashCode() + result) * 31;
        result = (keyLegends.hashCode() + result) * 31;
        result = (keyPressed.hashCode() + result) * 31;
        result = (Arrays.hashCode(designRows) + result) * 31;
        result = (result + (gradientStart == null ? 0 : gradientStart.hashCode())) * 31;
        result = (result + (grabber == null ? 0 : grabber.hashCode())) * 31;
        result = (result + (startBrush == null ? 0 : startBrush.hashCode())) * 31;
        result = (result + (bottomFace == null ? 0 : bottomFace.hashCode())) * 31;
        result = DataClassSupport.hashFloat(faceScale, result, 31);
        result = (hiddenFaces.hashCode() + result) * 31;
        result = (hiddenPosInks.hashCode() + result) * 31;
        result = (hiddenInks.hashCode() + result) * 31;
        result = DataClassSupport.hashBoolean(result, 31, hasWallpaper);
        result = DataClassSupport.hashBoolean(result, 31, accentShift);
        result = DataClassSupport.hashBoolean(DataClassSupport.hashFloat(blurRadius, result, 31), 31, hasShadowLayer);
        result = DataClassSupport.hashBoolean((result + (backgroundPaint == null ? 0 : backgroundPaint.hashCode())) * 31,
                31, filled);
        result = DataClassSupport.hashBoolean((legendStyle.hashCode() + result) * 31, 31, isLocked);
        result = (stitchKeys.hashCode() + result) * 31;
        result = (result + (enterGlow == null ? 0 : enterGlow.hashCode())) * 31;
        result = (result + (keyShape == null ? 0 : keyShape.hashCode())) * 31;
        result = (result + (keyShape2 == null ? 0 : keyShape2.hashCode())) * 31;
        result = DataClassSupport.hashBoolean(DataClassSupport.hashFloat(animationScale, result, 31), 31, isTinted);
        result = (result + (extraRows == null ? 0 : Arrays.hashCode(extraRows))) * 31;
        result = (result + (blendMode == null ? 0 : blendMode.hashCode())) * 31;
        // label is added last without a further multiply, so an empty or null label leaves the
        // accumulated value as the final hash.
        return result + (label != null ? label.hashCode() : 0);
    }

    /**
     * Returns the stored legend color as-is. legendColor is the variant that may substitute a
     * readable fallback.
     */
    public final int getLegend() {
        return accentColor2;
    }

    public String getLive() {
        return label;
    }

    public final boolean isMorph() {
        return keyShape2 == MotionStyle.MORPH && clipToBounds && !blueprint;
    }

    // Explicit panel override wins; otherwise the body edge when dark, the letter face when light.
    public int panelColor() { return fontStyle != null ? fontStyle : dark ? surfaceColor : secondaryColor; }

    // Hint color if it reaches 3:1 contrast on the panel, else a blend toward the legend color.
    public int hintColor() {
        // The panel color is worked out once and reused, so the contrast test and the fallback
        // blend both use the same panel, including any override.
        int panel = panelColor();
        int hint = columnGap;
        // The 3.0 threshold is inclusive. If the stored hint scores below it, for example 2.5, the
        // result blends legendColor into the panel at weight 0.25. Because legendColor may already
        // be a substitute, the fallback hint follows whatever legend is actually drawn.
        return ThemeFactory.contrastRatio(hint, panel) >= 3.0f ? hint
                : ThemeFactory.blendColors(0.25f, legendColor(), panel);
    }

    // Legend color if it reaches 4.5:1 contrast on the panel, else whichever of near-white or near-black contrasts more.
    public int legendColor() {
        int panel = panelColor();
        int legend = accentColor2;
        // The 4.5 threshold is inclusive. Below it, the two candidates are compared with >=, so a
        // tie goes to 0xFFF5F5F5.
        if (ThemeFactory.contrastRatio(legend, panel) >= 4.5f) return legend;
        return ThemeFactory.contrastRatio(0xFFF5F5F5, panel)
                >= ThemeFactory.contrastRatio(0xFF1A1A1A, panel) ? 0xFFF5F5F5 : 0xFF1A1A1A;
    }

    public ColorTheme withTheme(String themeName) {
        // The result inherits only this theme's dark and amoled state. Every other field comes
        // from the named theme the factory returns.
        ColorTheme c = FACTORY.getThemeByName(themeName, dark);
        return amoled ? c.toAmoled() : c;
    }

    // Copy on a black body with darkened key colors; signature and blueprint themes are left unchanged.
    public ColorTheme toAmoled() {
        // Returning this instead of a copy makes the call cheap on themes it should not touch, and
        // repeat calls on an amoled theme return the same object.
        if (amoled || clipToBounds || blueprint) return this;
        // Each darkenColor factor, from 0.35 to 0.55, is chosen per color. The remaining arguments
        // are zeros, nulls and constants that copyWith receives positionally, so any change to
        // them must keep copyWith's parameter order.
        return copyWith(this, true, 0xFF000000,
                darkenColor(surfaceColor, 0.35f),
                darkenColor(primaryColor, 0.45f),
                darkenColor(secondaryColor, 0.50f),
                darkenColor(accentColor, 0.45f),
                darkenColor(legendPadding, 0.40f),
                darkenColor(borderColor, 0.45f),
                darkenColor(bottomMargin, 0.40f),
                darkenColor(fnSkirtBottom, 0.35f),
                0, 0, 0, 0, 0, 0, 0, 0,
                0.00f, 0.00f, alphaHigh * 0.6f,
                darkenColor(cornerRadius3, 0.55f),
                true, 0, 0,
                null, null, null, null, null, null,
                null, null, null, null, null, null, 0f,
                null, null, null, 0f,
                null, null, null, null, 0f,
                false, null, null,
                null, -7341056, -1, 7);
    }

    // Copy with accent colors derived from the seed and a legend readable on it.
    public ColorTheme fromSeedColor(int seed) {
        // Computes luma with weights 0.299, 0.587 and 0.114 over 0–255 channels, then divides by
        // 255 to get a value from 0 to 1. Pure yellow 0xFFFFFF00 gives (255·0.299 + 255·0.587)/255
        // = 0.886, which is above 0.6, so the legend becomes 0xFF1B1B1A. Pure blue gives 0.114, so
        // the legend becomes 0xFFFFFFFF.
        double lum = (Color.red(seed) * 0.299 + Color.green(seed) * 0.587 + Color.blue(seed) * 0.114) / 255;
        // The seed is passed unchanged, followed by two ThemeFactory.scaleColor variants with
        // factors 0.82 and 0.66. The legend choice from lum goes in the position after them.
        return copyWith(this, false, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                seed,
                ThemeFactory.scaleColor(seed, 0.82f),
                ThemeFactory.scaleColor(seed, 0.66f),
                0, lum > 0.6 ? 0xFF1B1B1A : 0xFFFFFFFF, 0,
                0, 0, 0f, 0f, 0f,
                0, false, 0, 0,
                null, null, null, null, null, null,
                null, null, null, null, null, null, 0f,
                null, null, null, 0f,
                null, null, null, null, 0f,
                false, null, null,
                null, -23553, -1, 7);
    }

    @Override
    public String toString() {
        // Prints fields under labels that differ from their names; for example, backgroundColor
        // appears as body, columnGap as hint, accentColor2 as legend and fontStyle as
        // panelOverride. Match log output against these labels, not the field names.
        return "Palette(dark=" + dark + ", body=" + backgroundColor + ", bodyEdge=" + surfaceColor + ", grille=" + primaryColor + ", letterFace=" + secondaryColor + ", letterSkirtTop=" + accentColor + ", letterSkirtBottom=" + legendPadding + ", fnFace=" + borderColor + ", fnSkirtTop=" + bottomMargin + ", fnSkirtBottom=" + fnSkirtBottom + ", accentFace=" + accentFace + ", accentSkirtTop=" + accentSkirtTop + ", accentSkirtBottom=" + accentSkirtBottom + ", legend=" + accentColor2 + ", legendOnAccent=" + cornerRadius + ", fnLegend=" + fnLegend + ", hint=" + columnGap + ", toolbarIcon=" + cornerRadius2 + ", shadowUp=" + alphaLow + ", shadowDown=" + alphaMid + ", highlight=" + alphaHigh + ", popupFace=" + cornerRadius3 + ", amoled=" + amoled + ", letterLegend=" + borderWidth + ", keyHint=" + elevation + ", panelOverride=" + fontStyle + ", signature=" + clipToBounds + ", metal=" + antiAlias + ", copper=" + copper + ", keyPaint=" + keyPaint + ", paintColors=" + paintColors + ", paintLegend=" + fillColor + ", rgbOk=" + filterBitmap + ", rgbBody=" + hasPattern + ", translucent=" + bold + ", frosted=" + frosted + ", uiAccent=" + overlay + ", blueprint=" + blueprint + ", keyFaces=" + keyFaces + ", keyLegends=" + keyLegends + ", keyPressed=" + keyPressed + ", designRows=" + Arrays.toString(designRows) + ", toolbarBackground=" + gradientStart + ", grabber=" + grabber + ", texture=" + startBrush + ", keyTexture=" + bottomFace + ", keyTextureAlpha=" + faceScale + ", hiddenFaces=" + hiddenFaces + ", hiddenPosInks=" + hiddenPosInks + ", hiddenInks=" + hiddenInks + ", hiddenInksFull=" + hasWallpaper + ", accentShift=" + accentShift + ", noise=" + blurRadius + ", textureContinuous=" + hasShadowLayer + ", overlay=" + backgroundPaint + ", satin=" + filled + ", legendStyle=" + legendStyle + ", jackFace=" + isLocked + ", stitchKeys=" + stitchKeys + ", enterGlow=" + enterGlow + ", spaceDeco=" + keyShape + ", keyShape=" + keyShape2 + ", gloss=" + animationScale + ", pearl=" + isTinted + ", frets=" + Arrays.toString(extraRows) + ", star=" + blendMode + ", live=" + label + ")";
    }
}
