/*
 * Holds an immutable set of thirteen theme colors plus a dark flag, compared by value. The
 * constructor fixes every field. copy builds a new instance by choosing, field by field, between
 * the source's value and a passed one through a bit mask, while accent, onAccent, error, scrim and
 * dark always come from the source. equals, hashCode and toString all cover the same fourteen
 * fields, so instances built from equal values compare and hash alike.
 */
package app.ui;

import app.core.LayoutUtils;
import graphics.ColorConstants;
import helpers.MathUtils;

public final class BaseColors {
    /**
     * The class never interprets these long color values itself; comparing, hashing and printing
     * them all go through ColorConstants and MathUtils.
     */
    public final long bg;
    public final long group;
    public final long surfaceVariant;
    public final long containerHigh;
    public final long on;
    public final long onVariant;
    public final long track;
    public final long outline;
    public final long accent;
    public final long accentText;
    public final long onAccent;
    public final long error;
    public final long scrim;
    public final boolean dark;
    /** Text colours under the names the screens use: main text is on, secondary and muted onVariant. */
    public final long textColor;
    public final long primaryTextColor;
    public final long secondaryTextColor;
    public final long mutedTextColor;
    /** A badge's fill and its text: the accent pair. */
    public final long badgeColor;
    public final long onBadgeColor;
    /** The same roles under the names the screens' rows read: text, muted text, page, card, icon tint. */
    public final long text;
    public final long textMuted;
    public final long background;
    public final long surface;
    public final long iconTint;
    /** A selected row's tint and secondary text under the names the options dialog reads. */
    public final long highlight;
    public final long secondaryText;
    /** The captions' colour (a page's small explanatory lines): the muted text colour. */
    public final long captionColor;
    /** Whether cards get a thin outline (the dark palettes, where a dark card meets a dark page), and its colour. */
    public final boolean bordered;
    public final long borderColor;
    /** The account dialogs' names: text (fg, primary, titleColor), dim text (secondary, bodyColor), a raised row (bgLight). */
    public final long fg;
    public final long primary;
    public final long primaryText;
    public final long titleColor;
    public final long secondary;
    public final long bodyColor;
    public final long bgLight;
    /** The tick drawn on an accent-tinted circle (the settings screens' done mark): the accent. */
    public final long checkColor;

    /**
     * Stores the arguments in order with no checks; all thirteen colors share the type long, so
     * two swapped arguments still compile.
     */
    public BaseColors(long bg, long group, long surfaceVariant, long containerHigh, long on, long onVariant, long track, long outline, long accent, long accentText, long onAccent, long error, long scrim, boolean dark) {
        this.bg = bg;
        this.group = group;
        this.surfaceVariant = surfaceVariant;
        this.containerHigh = containerHigh;
        this.on = on;
        this.onVariant = onVariant;
        this.track = track;
        this.outline = outline;
        this.accent = accent;
        this.accentText = accentText;
        this.onAccent = onAccent;
        this.error = error;
        this.scrim = scrim;
        this.dark = dark;
        this.textColor = on;
        this.primaryTextColor = on;
        this.secondaryTextColor = onVariant;
        this.mutedTextColor = onVariant;
        this.badgeColor = accent;
        this.onBadgeColor = onAccent;
        this.text = on;
        this.textMuted = onVariant;
        this.background = bg;
        this.surface = group;
        this.iconTint = accentText;
        this.highlight = accent;
        this.secondaryText = onVariant;
        this.captionColor = onVariant;
        this.bordered = dark;
        this.borderColor = outline;
        this.fg = on;
        this.primary = on;
        this.primaryText = on;
        this.titleColor = on;
        this.secondary = onVariant;
        this.bodyColor = onVariant;
        this.bgLight = containerHigh;
        this.checkColor = accent;
    }

    /** The same roles as accessors, as the points and pass screens read them. */
    public final long text() {
        return this.on;
    }

    public final long primaryText() {
        return this.on;
    }

    public final long textPrimary() {
        return this.on;
    }

    public final long textSecondary() {
        return this.onVariant;
    }

    public final long secondaryText() {
        return this.onVariant;
    }

    public final long background() {
        return this.bg;
    }

    public final long surface() {
        return this.group;
    }

    // A set bit in mask keeps the source's value; accent, onAccent, error, scrim and dark are always kept.
    public static BaseColors copy(BaseColors source, long bg, long group, long surfaceVariant, long containerHigh, long on, long onVariant, long track, long outline, long accentText, int mask) {
        // Each field tests its own power of two: 1 for bg up to 128 for outline, and 512 for
        // accentText. 256 is never tested, because accent always comes from the source. Mask 17 (1
        // + 16) keeps source.bg and source.on and takes every other passed value; mask 0 takes all
        // passed values.
        long newBg = (mask & 1) != 0 ? source.bg : bg;
        long newGroup = (mask & 2) != 0 ? source.group : group;
        long newSurfaceVariant = (mask & 4) != 0 ? source.surfaceVariant : surfaceVariant;
        long newContainerHigh = (mask & 8) != 0 ? source.containerHigh : containerHigh;
        long newOn = (mask & 16) != 0 ? source.on : on;
        long newOnVariant = (mask & 32) != 0 ? source.onVariant : onVariant;
        long newTrack = (mask & 64) != 0 ? source.track : track;
        long newOutline = (mask & 128) != 0 ? source.outline : outline;
        long newAccentText = (mask & 512) != 0 ? source.accentText : accentText;
        // Argument order must match the constructor; the source-only values fill the accent,
        // onAccent, error, scrim and dark slots.
        return new BaseColors(newBg, newGroup, newSurfaceVariant, newContainerHigh, newOn, newOnVariant, newTrack, newOutline, source.accent, newAccentText, source.onAccent, source.error, source.scrim, source.dark);
    }

    /**
     * Accessors exist only for accent, bg, group, on and onVariant; every field is public final,
     * so the rest are read directly.
     */
    public final long getAccent() {
        return this.accent;
    }

    public final long getBg() {
        return this.bg;
    }

    public final long getGroup() {
        return this.group;
    }

    public final long getOn() {
        return this.on;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; instanceof then also rejects null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseColors)) {
            return false;
        }
        BaseColors other = (BaseColors) obj;
        long bg = other.bg;
        // Fields are compared in declaration order and the first mismatch returns false; colors go
        // through ColorConstants.equalsValue rather than ==, and dark is compared last.
        if (!ColorConstants.equalsValue(this.bg, bg)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.group, other.group)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.surfaceVariant, other.surfaceVariant)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.containerHigh, other.containerHigh)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.on, other.on)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.onVariant, other.onVariant)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.track, other.track)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.outline, other.outline)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.accent, other.accent)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.accentText, other.accentText)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.onAccent, other.onAccent)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.error, other.error)) {
            return false;
        }
        if (!ColorConstants.equalsValue(this.scrim, other.scrim)) {
            return false;
        }
        return this.dark == other.dark;
    }

    public final long getOnVariant() {
        return this.onVariant;
    }

    @Override
    public final int hashCode() {
        int seed = ColorConstants.hashBase;
        // Starts from bg's hash times 31 and folds in each later color with MathUtils.combine at
        // factor 31, in field order; the seed local is never read. Every field that equals
        // compares is mixed in, so equal instances hash alike.
        int hash = MathUtils.combine(MathUtils.combine(MathUtils.combine(MathUtils.combine(MathUtils.combine(MathUtils.combine(MathUtils.combine(MathUtils.combine(MathUtils.combine(MathUtils.combine(MathUtils.combine(MathUtils.combine(Long.hashCode(this.bg) * 31, 31, this.group), 31, this.surfaceVariant), 31, this.containerHigh), 31, this.on), 31, this.onVariant), 31, this.track), 31, this.outline), 31, this.accent), 31, this.accentText), 31, this.onAccent), 31, this.error), 31, this.scrim);
        // dark is added to the color chain's result.
        return Boolean.hashCode(this.dark) + hash;
    }

    @Override
    public final String toString() {
        // Every color is formatted through ColorConstants.format first; the result reads
        // BaseColors(bg=…, group=…, …, dark=…) with fields in declaration order.
        String bgStr = ColorConstants.format(this.bg);
        String groupStr = ColorConstants.format(this.group);
        String surfaceVariantStr = ColorConstants.format(this.surfaceVariant);
        String containerHighStr = ColorConstants.format(this.containerHigh);
        String onStr = ColorConstants.format(this.on);
        String onVariantStr = ColorConstants.format(this.onVariant);
        String trackStr = ColorConstants.format(this.track);
        String outlineStr = ColorConstants.format(this.outline);
        String accentStr = ColorConstants.format(this.accent);
        String accentTextStr = ColorConstants.format(this.accentText);
        String onAccentStr = ColorConstants.format(this.onAccent);
        String errorStr = ColorConstants.format(this.error);
        String scrimStr = ColorConstants.format(this.scrim);
        // Each appendAll call adds one value and the label of the next field; the final append
        // chain supplies scrim's value, dark and the closing parenthesis.
        StringBuilder builder = LayoutUtils.builderOf("BaseColors(bg=", bgStr, ", group=", groupStr, ", surfaceVariant=");
        LayoutUtils.appendAll(builder, surfaceVariantStr, ", containerHigh=", containerHighStr, ", on=");
        LayoutUtils.appendAll(builder, onStr, ", onVariant=", onVariantStr, ", track=");
        LayoutUtils.appendAll(builder, trackStr, ", outline=", outlineStr, ", accent=");
        LayoutUtils.appendAll(builder, accentStr, ", accentText=", accentTextStr, ", onAccent=");
        LayoutUtils.appendAll(builder, onAccentStr, ", error=", errorStr, ", scrim=");
        return builder.append(scrimStr).append(", dark=").append(this.dark).append(")").toString();
    }
}
