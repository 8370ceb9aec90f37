/*
 * Static helpers shared by the keyboard code. They cover key label maps, a three-row key grid,
 * width-based text fitting, color mixing and contrast, star outlines, Myanmar character
 * reordering, word-wise delete lengths and nearest-value snapping. Several of them work in pairs:
 * buildLabelMap feeds maxLabelSizes, totalWidth feeds computeScrollStops, ellipsize finishes
 * wrapText, extractChannel feeds blendColor and isMyanmarConsonant guards composeMyanmar. The only
 * shared state is the constant arrays below. Every text-fitting helper takes a caller-supplied
 * function that returns the measured width of a string.
 */
package app.keyboard2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.core.LayoutUtils;
import app.keyboard.VoiceUiUtils;
import app.theme.ColorTheme;
import app.theme.Star;
import app.theme.ThemeFactory;
import chars.CharClass;
import collections.ArrayDeque;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.ListUtils;
import functions.Function1;
import geometry.MathUtils;
import progressions.IntProgressionIterator;
import ranges.RangeUtils;
import runtime.Intrinsics;
import sorting.Comparators;
import text.StringOps;
import text.StringUtils;
import tuples.Pair;
import tuples.Triple;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class KeyboardUtilsKt {
    /**
     * Level letters, indexed 0 to 2. getCountFor and maxLabelSizes index into this array, and
     * buildLabelMap hands out the same letters as row prefixes, so all three must stay in the same
     * order.
     */
    public static final char[] levelPrefixes = {'t', 'h', 'b'};
    public static final int[] rowSizes = {10, 9, 7};
    /**
     * Keys per row for layoutKeyRows. The sum, 26, matches the list capacity it allocates.
     */
    public static final int[] defaultRowSizes = {10, 9, 7};

    /**
     * Builds a key from the level letter and a one-based position, so i=1, i2=4 looks up "h5". The
     * result is null when the map lacks that key, and an i outside 0..2 throws.
     */
    public static final Integer getCountFor(int i, int i2, Map map) {
        return (Integer) map.get("" + levelPrefixes[i] + (i2 + 1));
    }

    /**
     * Keeps accentColor2 when its contrast ratio against the background is at least 4.5. Otherwise
     * it returns whichever of the two fixed colors contrasts more with the background, and the
     * first one wins a tie.
     */
    public static final int pickContrastColor(ColorTheme colorTheme) {
        Intrinsics.checkNotNullParameter(colorTheme, "<this>");
        ThemeFactory themeFactory = ColorTheme.FACTORY;
        int i = colorTheme.accentColor2;
        int i2 = colorTheme.backgroundColor;
        return ThemeFactory.contrastRatio(i, i2) >= 4.5f ? i : ThemeFactory.contrastRatio(-657931, i2) >= ThemeFactory.contrastRatio(-15066598, i2) ? -657931 : -15066598;
    }

    /**
     * Index 0 and the full length always count as boundaries, and any other index outside the text
     * returns false. An inside index qualifies only when its char falls in one of the two ranges,
     * the char before it is not 4153, and the char after it (if any) is neither 4154 nor 4153.
     */
    public static boolean isSyllableBoundary(CharSequence charSequence, int i) {
        if (i <= 0 || i >= charSequence.length()) {
            if (i == 0 || i == charSequence.length()) {
                return true;
            }
        } else {
            char charAt = charSequence.charAt(i);
            if (('\u1000' <= charAt && charAt < 4139) || ('\u103f' <= charAt && charAt < '\u1050')) {
                if (charSequence.charAt(i - 1) != 4153) {
                    Character characterL = StringUtils.getOrNull(charSequence, i + 1);
                    if (characterL == null || characterL.charValue() != 4154) {
                        if (characterL == null || characterL.charValue() != 4153) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sum of the widths plus a gap of 4*f between each adjacent pair. For example, widths 10, 20
     * and 30 with f=2 give 60 + 2*8 = 76. An empty list gives 0.
     */
    public static float totalWidth(ArrayList arrayList, float f) {
        if (arrayList.isEmpty()) {
            return 0.0f;
        }
        float sum = ListUtils.sum(arrayList);
        return f * 4.0f * (arrayList.size() - 1) + sum;
    }

    /**
     * Draws a horizontal band one density unit tall, centred on y=f3 and running from x=f to x=f2.
     * Its color comes from blending the background with pickContrastColor at factor 0.14. The
     * caller's paint keeps that color afterwards.
     */
    public static final void drawSeparator(KeyboardView keyboardView, Canvas canvas, float f, float f2, float f3, Paint paint) {
        Intrinsics.checkNotNullParameter(keyboardView, "<this>");
        Intrinsics.checkNotNullParameter(paint, "fill");
        ThemeFactory themeFactory = ColorTheme.FACTORY;
        paint.setColor(ThemeFactory.blendColors(0.14f, keyboardView.getPalette().backgroundColor, pickContrastColor(keyboardView.getPalette())));
        float f4 = keyboardView.density * 0.5f;
        canvas.drawRect(f, f3 - f4, f2, f3 + f4, paint);
    }

    /**
     * Dark palettes fill with borderColor and light ones with bottomMargin. Both corner radii come
     * from the view.
     */
    public static final void drawKeyBackground(KeyboardView keyboardView, Canvas canvas, RectF rectF, Paint paint) {
        Intrinsics.checkNotNullParameter(keyboardView, "<this>");
        Intrinsics.checkNotNullParameter(rectF, "r");
        Intrinsics.checkNotNullParameter(paint, "fill");
        boolean z = keyboardView.getPalette().dark;
        paint.setColor(z ? keyboardView.getPalette().borderColor : keyboardView.getPalette().bottomMargin);
        canvas.drawRoundRect(rectF, keyboardView.getRadius(), keyboardView.getRadius(), paint);
    }

    /**
     * Text that already fits is returned untouched. Otherwise the loop drops one trailing char at
     * a time until the text plus "…" fits or only one char is left. The result is then trimmed and
     * given the ellipsis, so a single char plus "…" can still be wider than f.
     */
    public static String ellipsize(String str, float f, Function1 function1) {
        if (((Number) function1.invoke(str)).floatValue() <= f) {
            return str;
        }
        while (str.length() > 1 && ((Number) function1.invoke(str.concat("…"))).floatValue() > f) {
            str = StringUtils.dropLast(1, str);
        }
        return LayoutUtils.concat(StringUtils.trim(str).toString(), "…");
    }

    /**
     * Null counts as not a consonant. The upper bound 4130 is exclusive.
     */
    public static boolean isMyanmarConsonant(Character ch) {
        if (ch == null) {
            return false;
        }
        char cCharValue = ch.charValue();
        return '\u1000' <= cCharValue && cCharValue < 4130;
    }

    /**
     * Computes the rectangles of a 10/9/7 grid. The usable area is the size minus twice the
     * padding f3, and MathUtils.cellSize gets 3 rows with gap f5 for the key height and 10 columns
     * with gap f4 for the key width. If either size comes out non-positive, the method returns an
     * empty list instead of cells.
     */
    public static List layoutKeyRows(float f, float f2, float f3, float f4, float f5) {
        float f6 = 2;
        float f7 = f6 * f3;
        float length = MathUtils.cellSize(f6, f5, f2 - f7, 3.0f);
        float length2 = MathUtils.cellSize(9, f4, f - f7, 10.0f);
        if (length <= 0.0f || length2 <= 0.0f) {
            return EmptyLists.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(26);
        for (int i = 0; i < 3; i++) {
            int i2 = defaultRowSizes[i];
            int i3 = i2 - 1;
            float fA = LayoutUtils.offsetAt(length, f5, i, f3);
            // Centres each row. For example, f=1000, key width 90 and gap 10 give a 9-key row
            // 9*90+8*10=890 wide, so it starts at x=55.
            float f8 = (f - (((i2 * length2) + (i3 * f4)) + 0.0f)) / f6;
            for (int i4 = 0; i4 < i2; i4++) {
                // The last flag is true only for the final key of the third row.
                arrayList.add(new ChartPoint(f8, fA, length2, length, i == 2 && i4 == i3));
                f8 += length2 + f4;
            }
        }
        return arrayList;
    }

    /**
     * Pulls the 8-bit channel at bit offset i3 from both colors and interpolates linearly by f,
     * clamped to 0..255. For example, channels 0 and 200 at f=0.5 give 100.
     */
    public static final int blendChannel(float f, int i, int i2, int i3) {
        int i4 = (i >> i3) & 255;
        return RangeUtils.clamp((int) ((((i2 >> i3) & 255) - i4) * f + i4), 0, 255);
    }

    /**
     * Returns at most two lines. Whole words split on single spaces are added to the first line
     * greedily while the measured width stays within f. If even the first word is too wide, the
     * whole text comes back ellipsized as one line. Otherwise the leftover words are joined into a
     * second line and ellipsized, and when nothing is left over only the first line is returned.
     */
    public static List wrapText(String str, float f, Function1<String, Float> function1) {
        Intrinsics.checkNotNullParameter(str, "text");
        if (((Number) function1.invoke(str)).floatValue() <= f) {
            return VoiceUiUtils.singletonListOf(str);
        }
        List listF0 = StringUtils.split(str, new char[]{' '});
        String str2 = (String) listF0.get(0);
        int i = 1;
        while (i < listF0.size()) {
            StringBuilder sbRemove = new StringBuilder(str2);
            sbRemove.append(" ");
            sbRemove.append((String) listF0.get(i));
            String string = sbRemove.toString();
            if (((Number) function1.invoke(string)).floatValue() > f) {
                break;
            }
            str2 = string;
            i++;
        }
        if (((Number) function1.invoke(str2)).floatValue() > f) {
            return VoiceUiUtils.singletonListOf(ellipsize(str, f, function1));
        }
        String strU0 = ListUtils.joinToString(ListUtils.drop(i, listF0), " ", null, null, null, 62);
        return strU0.length() == 0 ? VoiceUiUtils.singletonListOf(str2) : ArrayUtils.listOf(new String[]{str2, ellipsize(strU0, f, function1)});
    }

    /**
     * Rounds each dimension up with a floor of 1, so (0.2, 3.1) gives (1, 4) and 0 or negative
     * sizes become 1.
     */
    public static Pair ceilSize(float f, float f2) {
        return new Pair(Integer.valueOf(Math.max(1, (int) ((float) Math.ceil(f)))), Integer.valueOf(Math.max(1, (int) ((float) Math.ceil(f2)))));
    }

    /**
     * Maps each key, by identity, to a name. Equal KeyModel instances in different positions stay
     * separate entries. A row that holds a SPACE key names its punctuation keys "comma" or
     * "period". In a vertical group, rows without a space that hold CHAR keys get a prefix, and
     * their CHAR keys with no fixed name are numbered from 1 within the row, as in "t1", "t2".
     */
    public static IdentityHashMap buildLabelMap(KeyRowGroup keyRowGroup) {
        Intrinsics.checkNotNullParameter(keyRowGroup, "def");
        IdentityHashMap identityHashMap = new IdentityHashMap();
        ArrayDeque arrayDeque = new ArrayDeque(ArrayUtils.listOf(new String[]{"t", "h", "b"}));
        Iterator it = keyRowGroup.rows.iterator();
        while (it.hasNext()) {
            KeySequence keySequence = (KeySequence) it.next();
            List list = keySequence.keys;
            boolean z = false;
            if (list == null || !list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    if (((KeyModel) it2.next()).action == KeyAction.SPACE) {
                        z = true;
                        break;
                    }
                }
            }
            ArrayList arrayList = new ArrayList();
            List<KeyModel> list2 = keySequence.keys;
            for (KeyModel keyModel : list2) {
                if (keyModel.action == KeyAction.CHAR) {
                    arrayList.add(keyModel);
                }
            }
            // A row of digit-only keys is labelled "n"; other letter rows take the next free prefix.
            String str;
            if (keyRowGroup.vertical && !z && !arrayList.isEmpty()) {
                str = "n";
                for (Object o : arrayList) {
                    String text = ((KeyModel) o).text;
                    boolean allDigits = text.length() > 0;
                    for (int j = 0; allDigits && j < text.length(); j++) {
                        if (!Character.isDigit(text.charAt(j))) {
                            allDigits = false;
                        }
                    }
                    if (!allDigits) {
                        // The letter prefixes come off a single queue shared by all rows, so only
                        // the first three such rows get "t", "h" and "b". A fourth row gets null
                        // and its plain character keys stay unlabelled.
                        str = (String) (arrayDeque.isEmpty() ? null : arrayDeque.removeFirst());
                        break;
                    }
                }
            } else {
                str = null;
            }
            int i = 0;
            for (KeyModel keyModel2 : list2) {
                String str2;
                // The cases rely on the declaration order of KeyAction, so reordering that enum
                // changes which keys get which fixed name.
                switch (keyModel2.action.ordinal()) {
                    case 0:
                        if (!z) {
                            str2 = null;
                        } else {
                            String str3 = keyModel2.text;
                            // Switching on the hash code and then confirming with equals maps the
                            // ASCII, Arabic, ideographic and fullwidth comma and period forms to
                            // the same two names.
                            switch (str3.hashCode()) {
                                case 44:
                                    str2 = !str3.equals(",") ? null : "comma";
                                    break;
                                case 46:
                                    str2 = !str3.equals(".") ? null : "period";
                                    break;
                                case 1548:
                                    str2 = !str3.equals("\u060c") ? null : "comma";
                                    break;
                                case 12289:
                                    str2 = !str3.equals("\u3001") ? null : "comma";
                                    break;
                                case 12290:
                                    str2 = !str3.equals("\u3002") ? null : "period";
                                    break;
                                case 65292:
                                    str2 = !str3.equals("\uff0c") ? null : "comma";
                                    break;
                                default:
                                    str2 = null;
                                    break;
                            }
                        }
                        break;
                    case 1:
                        str2 = "shift";
                        break;
                    case 2:
                        str2 = "backspace";
                        break;
                    case 3:
                        str2 = "enter";
                        break;
                    case 4:
                        str2 = "space";
                        break;
                    case 5:
                    case 7:
                        str2 = "symbols";
                        break;
                    case 21:
                    case 22:
                        str2 = "emoji";
                        break;
                    default:
                        str2 = null;
                        break;
                }
                if (str2 != null) {
                    identityHashMap.put(keyModel2, str2);
                } else if (str != null && keyModel2.action == KeyAction.CHAR) {
                    // The counter restarts for each row, so numbers are positions among that row's
                    // unnamed CHAR keys.
                    i++;
                    identityHashMap.put(keyModel2, str + i);
                }
            }
        }
        return identityHashMap;
    }

    /**
     * Ten vertices 36 degrees apart alternate between the full radius (even indices) and 0.382 of
     * it (odd indices). The first vertex points straight up (-90 degrees) plus the star's rotation
     * in degrees. The closed path is transformed by the matrix before it is returned.
     */
    public static Path createStarPath(Star star, Matrix matrix) {
        Intrinsics.checkNotNullParameter(star, "s");
        float f = star.rotation * 3.1415927f / 180.0f;
        float[] fArr = new float[20];
        for (int i = 0; i < 10; i++) {
            float f1 = i * 3.1415927f / 5 + (-1.5707964f + f);
            double dF = f1;
            float f2 = star.radius * (i % 2 == 1 ? 0.382f : 1.0f);
            int i2 = i * 2;
            fArr[i2] = (((float) Math.cos(dF)) * f2) + star.cx;
            fArr[i2 + 1] = (f2 * ((float) Math.sin(dF))) + star.cy;
        }
        Path path = new Path();
        path.moveTo(fArr[0], fArr[1]);
        for (int i3 = 1; i3 < 10; i3++) {
            int i4 = i3 * 2;
            path.lineTo(fArr[i4], fArr[i4 + 1]);
        }
        path.close();
        path.transform(matrix);
        return path;
    }

    /**
     * For example, shift 8 of a color returns its second-lowest byte. Valid shifts are 0, 8, 16
     * and 24.
     */
    public static final int extractChannel(int i, int i2) {
        return (i >> i2) & 255;
    }

    /**
     * Same interpolation as blendChannel, built on extractChannel.
     */
    public static final int blendColor(float f, int i, int i2, int i3) {
        float fExtractChannel = extractChannel(i, i3);
        return RangeUtils.clamp((int) ((extractChannel(i2, i3) - extractChannel(i, i3)) * f + fExtractChannel), 0, 255);
    }

    /**
     * Gives, for levels t, h and b, the highest number used in the labels from buildLabelMap,
     * which is how many keys each lettered row labelled. Labels whose first char is not a level
     * letter are skipped, as are labels whose remainder does not parse. For example, "backspace"
     * starts with 'b', but "ackspace" gives null, so it does not count.
     */
    public static int[] maxLabelSizes(KeyRowGroup keyRowGroup) {
        Intrinsics.checkNotNullParameter(keyRowGroup, "def");
        IdentityHashMap<KeyModel, String> identityHashMapBuildLabelMap = buildLabelMap(keyRowGroup);
        int[] iArr = new int[3];
        for (String str : identityHashMapBuildLabelMap.values()) {
            int i0 = ArrayUtils.indexOf(levelPrefixes, str.charAt(0));
            String strSubstring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            Integer numZ = StringOps.toIntOrNull(strSubstring);
            if (numZ != null) {
                int iIntValue = numZ.intValue();
                if (i0 >= 0) {
                    iArr[i0] = Math.max(iArr[i0], iIntValue);
                }
            }
        }
        return iArr;
    }

    /**
     * Horizontal test is half-open between fArr[1] and fArr[3]. Vertical test is half-open between
     * f4-f3 and fArr[2].
     */
    public static final boolean isInsideRect(float f, float f2, float f3, float[] fArr, float f4) {
        return f >= fArr[1] && f < fArr[3] && f2 >= f4 - f3 && f2 < fArr[2];
    }

    /**
     * Picks the list value closest to f, where the earliest wins a tie because of the strict
     * compare. That value is then clamped to [0, max(0, f2)]. For example, starts 0, 100 and 200
     * with f=140 and f2=150 give 100. An empty list gives 0.
     */
    public static float snapToNearest(float f, List list, float f2) {
        Intrinsics.checkNotNullParameter(list, "starts");
        Object next = null;
        if (list.isEmpty()) {
            return 0.0f;
        }
        Iterator it = list.iterator();
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                float fAbs = Math.abs(((Number) next).floatValue() - f);
                do {
                    Object next2 = it.next();
                    float fAbs2 = Math.abs(((Number) next2).floatValue() - f);
                    if (Float.compare(fAbs, fAbs2) > 0) {
                        next = next2;
                        fAbs = fAbs2;
                    }
                } while (it.hasNext());
            }
        }
        Intrinsics.checkNotNull(next);
        return RangeUtils.clampFloat(((Number) next).floatValue(), 0.0f, Math.max(0.0f, f2));
    }

    /**
     * Walks back i words through str+str2, skipping trailing whitespace and then one run of
     * non-whitespace per word. The count of removed chars minus str2's length is clamped to
     * 0..str.length(). For example, "hello world" with an empty str2 and i=1 stops at index 6 and
     * returns 5.
     */
    public static int getDeleteLength(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "gone");
        String strConcat = str.concat(str2);
        int length = strConcat.length();
        for (int i2 = 0; i2 < i; i2++) {
            while (length > 0 && CharClass.isWhitespace(strConcat.charAt(length - 1))) {
                length--;
            }
            while (length > 0 && !CharClass.isWhitespace(strConcat.charAt(length - 1))) {
                length--;
            }
        }
        return RangeUtils.clamp((strConcat.length() - length) - str2.length(), 0, str.length());
    }

    /**
     * True when there is no previous triple or any component differs from (i, pair.first,
     * pair.second).
     */
    public static boolean hasChanged(Triple triple, int i, Pair pair) {
        return triple == null || ((Number) triple.first).intValue() != i || ((Number) triple.second).intValue() != ((Number) pair.first).intValue() || ((Number) triple.third).intValue() != ((Number) pair.second).intValue();
    }

    /**
     * First records each item's starting offset using LayoutUtils.advance. It then keeps stops in
     * order and stops after the first one from which the rest of the total width fits within f2
     * plus 0.5. Later offsets are never added, so the last stop is the first that reaches the end.
     */
    public static ArrayList computeScrollStops(ArrayList arrayList, float f, float f2) {
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        float fX = 0.0f;
        while (it.hasNext()) {
            float fFloatValue = ((Number) it.next()).floatValue();
            float x = LayoutUtils.advance(f, 4.0f, fFloatValue, fX);
            arrayList2.add(Float.valueOf(fX));
            fX = x;
        }
        ArrayList arrayList3 = new ArrayList();
        float fTotalWidth = totalWidth(arrayList, f);
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            float fFloatValue2 = ((Number) it2.next()).floatValue();
            arrayList3.add(Float.valueOf(fFloatValue2));
            if (fTotalWidth - fFloatValue2 <= f2 + 0.5f) {
                return arrayList3;
            }
        }
        return arrayList3;
    }

    /**
     * Returns how many chars before the cursor to replace and the text to insert in their place. A
     * (0, c) result means plain insertion.
     */
    public static Pair composeMyanmar(CharSequence charSequence, char c) {
        Intrinsics.checkNotNullParameter(charSequence, "before");
        String string2 = charSequence.toString();
        Integer zero = 0;
        if (isMyanmarConsonant(Character.valueOf(c))) {
            // Signs typed ahead of the consonant are moved behind it, with vowel sign E last.
            int iK = StringUtils.lastIndex(string2);
            String string;
            while (true) {
                if (-1 >= iK) {
                    string = string2;
                    break;
                }
                if (!StringUtils.contains("\u1031\u103c", string2.charAt(iK))) {
                    iK++;
                    string = string2.substring(iK);
                    Intrinsics.checkNotNullExpressionValue(string, "substring(...)");
                    break;
                }
                iK--;
            }
            if (string.length() == 0) {
                return new Pair(zero, String.valueOf(c));
            }
            Character previous = StringUtils.getOrNull(string2, (string2.length() - string.length()) - 1);
            if (!isMyanmarConsonant(previous) && (previous == null || !StringUtils.contains("\u103b\u103c\u103d\u103e", previous))) {
                StringBuilder sb = new StringBuilder();
                int length2 = string.length();
                for (int i3 = 0; i3 < length2; i3++) {
                    char cCharAt3 = string.charAt(i3);
                    if (cCharAt3 != '\u1031') {
                        sb.append(cCharAt3);
                    }
                }
                String string3 = sb.toString();
                StringBuilder sb2 = new StringBuilder();
                int length3 = string.length();
                for (int i2 = 0; i2 < length3; i2++) {
                    char cCharAt2 = string.charAt(i2);
                    if (cCharAt2 == '\u1031') {
                        sb2.append(cCharAt2);
                    }
                }
                String string4 = sb2.toString();
                Integer replaced = string.length();
                String strM = LayoutUtils.concat(c + string3, string4);
                return new Pair(replaced, strM);
            }
            return new Pair(zero, String.valueOf(c));
        }
        if (StringUtils.contains("\u103b\u103c\u103d\u103e", c)) {
            // A medial joins the medials already typed in sorted order, ahead of trailing vowel signs E.
            int iK2 = StringUtils.lastIndex(string2);
            String str;
            while (true) {
                if (-1 >= iK2) {
                    str = string2;
                    break;
                }
                if (string2.charAt(iK2) != '\u1031') {
                    iK2++;
                    str = string2.substring(iK2);
                    Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                    break;
                }
                iK2--;
            }
            String strF = StringUtils.dropLast(str.length(), string2);
            int iK3 = StringUtils.lastIndex(strF);
            String medials;
            while (true) {
                if (-1 >= iK3) {
                    medials = strF;
                    break;
                }
                if (!StringUtils.contains("\u103b\u103c\u103d\u103e", strF.charAt(iK3))) {
                    iK3++;
                    medials = strF.substring(iK3);
                    Intrinsics.checkNotNullExpressionValue(medials, "substring(...)");
                    break;
                }
                iK3--;
            }
            // Requires a consonant before the medials and at least one medial or vowel sign E to
            // rework. Otherwise the typed medial is simply inserted.
            if (isMyanmarConsonant(StringUtils.getOrNull(strF, (strF.length() - medials.length()) - 1)) && (str.length() != 0 || medials.length() != 0)) {
                Iterable iterable = (Iterable) StringUtils.toCharList(medials + c);
                // The new medial and the existing ones are reordered with Comparators(3). The
                // replaced count covers both the old medials and the vowel signs E after them.
                String sorted = ListUtils.joinToString(ListUtils.sortedWith(new Comparators(3), iterable), "", null, null, null, 62);
                int length = medials.length();
                Integer replaced = str.length() + length;
                String strM = LayoutUtils.concat(sorted, str);
                return new Pair(replaced, strM);
            }
            return new Pair(zero, String.valueOf(c));
        }
        return new Pair(zero, String.valueOf(c));
    }

    /**
     * The candidate strip's scroll position as the candidate starts are compared with it
     * (ScrollToCandidateClick): scrollX kept within the strip's scroll range 0..maxScroll.
     */
    public static float snapScroll(float scrollX, List starts, float maxScroll) {
        return Math.max(0.0f, Math.min(scrollX, Math.max(0.0f, maxScroll)));
    }

    /**
     * Returns the index of the SliderPanel.levelStops entry closest to i, with the earliest index
     * winning a tie. An empty array gives 0.
     */
    public static int nearestIndex(int i) {
        int[] levelStops = SliderPanel.LEVEL_STEPS;
        IntProgressionIterator it = ArrayUtils.indices(levelStops).iterator();
        Object next;
        if (!it.hasNext) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext) {
                int iAbs = Math.abs(levelStops[((Number) next).intValue()] - i);
                do {
                    Object next2 = it.next();
                    int iAbs2 = Math.abs(levelStops[((Number) next2).intValue()] - i);
                    if (iAbs > iAbs2) {
                        next = next2;
                        iAbs = iAbs2;
                    }
                } while (it.hasNext);
            }
        }
        Integer num = (Integer) next;
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
