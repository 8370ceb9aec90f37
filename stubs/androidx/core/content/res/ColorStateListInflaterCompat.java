/*
 * Stands in for androidx.core.content.res.ColorStateListInflaterCompat: reads a <selector> whose
 * start tag the parser is on into a ColorStateList (item colour, alpha, state attributes).
 */
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class ColorStateListInflaterCompat {
    private ColorStateListInflaterCompat() {
    }

    public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        int innerDepth = parser.getDepth() + 1;
        ArrayList<int[]> stateSpecs = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int type;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            TypedArray a = TypedArrayUtils.obtainAttributes(r, theme, attrs, androidx.core.R.styleable.ColorStateListItem);
            int baseColor = a.getColor(0, Color.MAGENTA);
            float alphaMod = a.hasValue(1) ? a.getFloat(1, 1.0f) : 1.0f;
            a.recycle();
            int numAttrs = attrs.getAttributeCount();
            int[] stateSpec = new int[numAttrs];
            int j = 0;
            for (int i = 0; i < numAttrs; i++) {
                int stateResId = attrs.getAttributeNameResource(i);
                if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != android.R.attr.lStar
                        && stateResId != 0) {
                    stateSpec[j++] = attrs.getAttributeBooleanValue(i, false) ? stateResId : -stateResId;
                }
            }
            stateSpec = StateSet.trimStateSet(stateSpec, j);
            // The lStar value is read into the styleable but never used, so only alpha changes the
            // colour here. The library also shifts the colour's lightness to the given lStar.
            int alpha = Math.round(Color.alpha(baseColor) * alphaMod);
            colors.add((baseColor & 0xFFFFFF) | (Math.max(0, Math.min(255, alpha)) << 24));
            stateSpecs.add(stateSpec);
        }
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        int[][] specs = stateSpecs.toArray(new int[0][]);
        return new ColorStateList(Arrays.copyOf(specs, specs.length), colorArray);
    }
}
