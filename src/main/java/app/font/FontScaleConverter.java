/*
 * Converts between sp and dp by looking a value up in two parallel tables through
 * MiscUtils.interpolate, one direction per method, so one pair of arrays serves both conversions.
 * Equality, hashing and the text form all follow the array contents rather than object identity.
 */
package app.font;

import heartbeat.MiscUtils;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Both arrays must have the same nonzero length so that each index pairs one sp value with one
     * dp value. The references are stored as given, so later writes to the caller's arrays change
     * this converter.
     */
    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // app.font.ScaleConverter
    public final float convertSpToDp(float sp) {
        return MiscUtils.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override // app.font.ScaleConverter
    public final float convertDpToSp(float dp) {
        return MiscUtils.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both use array contents: the result is hash(toDpValues) + 31 *
        // hash(fromSpValues).
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        String arrays2 = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
