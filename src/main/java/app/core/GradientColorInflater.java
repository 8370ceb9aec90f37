/*
 * Packs several unrelated behaviours into one class, chosen by `kind`, with `payload` and `number`
 * reinterpreted per behaviour. `parse` reads an XML colour resource and returns either a
 * selector's default colour or a linear, radial or sweep gradient shader kept in `payload`.
 * `addIfAbsent` and `removeAt` treat `payload` as a `long[]` whose first `number` slots are in
 * use. The `parse*` methods form a recursive-descent evaluator over a token `ArrayList` in
 * `payload`, with `number` as the shared read cursor that each step advances. `zza` and `toString`
 * switch on `kind` to act on whatever object `payload` holds.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import app.dict.GestureConfig;
import app.dict.ScaledFlag;
import app.dict.TokenType;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.gms.internal.play_billing.zzr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Callers must only use the methods that match the `kind` and payload they built, since each
 * method casts `payload` without checking.
 */
public final class GradientColorInflater implements zzr {

    /* Selects which of the behaviours below this instance provides. */
    public final int kind;

    /**
     * Holds a `long[]` for the set methods, a token list for the evaluator, a `Shader` for parsed
     * gradients, or the client object used by `zza`.
     */
    public Object payload;

    /**
     * Means the used-slot count for the `long[]`, the token cursor for the evaluator, a default
     * colour or 0 for parsed colours, or a request code in `zza`.
     */
    public int number;

    /**
     * Sets kind 0 and starts the cursor at `i`, so evaluation can begin partway into the token
     * list.
     */
    public GradientColorInflater(int i, List list) {
        this.kind = 0;
        this.payload = list;
        this.number = i;
    }

    public GradientColorInflater(Object obj, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.number = i;
    }

    /**
     * The cursor starts at 0, so evaluation reads from the first token.
     */
    public GradientColorInflater(int i, ArrayList arrayList) {
        this.kind = i;
        this.payload = arrayList;
        this.number = 0;
    }

    /**
     * The `ColorStateList` argument is not stored. Only `i` is kept, which is the default colour
     * for selectors and 0 for gradients.
     */
    public GradientColorInflater(Shader shader, ColorStateList colorStateList, int i) {
        this.kind = 5;
        this.payload = shader;
        this.number = i;
    }

    /**
     * Kind 7 leaves `payload` null and `number` 0. Every other kind gets a one-element list
     * holding null, with `number` set to 1.
     */
    public GradientColorInflater(int i) {
        this.kind = i;
        if (i == 7) {
        } else {
            this.payload = Collections.singletonList((Object) null);
            this.number = 1;
        }
    }

    /**
     * Skips events until the first start tag (event 2). Reaching end of document (event 1) first
     * makes the check below throw.
     */
    public static GradientColorInflater parse(Resources resources, int i, Resources.Theme theme) throws IOException, XmlPullParserException {
        int type;
        XmlResourceParser xml = resources.getXml(i);
        try {
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        do {
            type = xml.next();
            if (type == 2) {
                break;
            }
        } while (type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        if (!name.equals("gradient")) {
            // Only `gradient` and `selector` roots are accepted. A selector is inflated elsewhere,
            // and its default colour is kept in `number`.
            if (!name.equals("selector")) {
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList colorStateList = V0.c_2.b(resources, xml, asAttributeSet, theme);
            return new GradientColorInflater(null, colorStateList, colorStateList.getDefaultColor());
        }
        String name2 = xml.getName();
        if (!name2.equals("gradient")) {
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
        }
        // Each attribute is read from the styled array only if it is present in the android
        // namespace, so absent attributes stay 0 rather than taking a styled default.
        TypedArray gradientAttrs = V0.b_2.e(resources, theme, asAttributeSet, S0.a_2.d);
        float gradientRadius = 0.0f;
        float startX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") == null ? 0.0f : gradientAttrs.getFloat(8, 0.0f);
        float startY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") == null ? 0.0f : gradientAttrs.getFloat(9, 0.0f);
        float endX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") == null ? 0.0f : gradientAttrs.getFloat(10, 0.0f);
        float endY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") == null ? 0.0f : gradientAttrs.getFloat(11, 0.0f);
        float centerX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") == null ? 0.0f : gradientAttrs.getFloat(3, 0.0f);
        float centerY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? gradientAttrs.getFloat(4, 0.0f) : 0.0f;
        // The branches below treat type 1 as radial, type 2 as sweep, and every other value,
        // including the default 0, as linear.
        int gradientType = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") == null ? 0 : gradientAttrs.getInt(2, 0);
        int startColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? gradientAttrs.getColor(0, 0) : 0;
        boolean hasCenterColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
        int centerColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? gradientAttrs.getColor(7, 0) : 0;
        int endColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? gradientAttrs.getColor(1, 0) : 0;
        int tileModeValue = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? gradientAttrs.getInt(6, 0) : 0;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
            gradientRadius = gradientAttrs.getFloat(5, 0.0f);
        }
        gradientAttrs.recycle();
        // Direct children of `<gradient>` sit one level deeper. The loop ends at an end tag (event
        // 3) above that depth, which is the gradient's own closing tag, or at end of document.
        int innerDepth = xml.getDepth() + 1;
        ArrayList offsets = new ArrayList(20);
        ArrayList colors = new ArrayList(20);
        while (true) {
            int event = xml.next();
            if (event != 1) {
                int depth = xml.getDepth();
                if (depth < innerDepth && event == 3) {
                    break;
                } else if (event == 2 && depth <= innerDepth) {
                    if (xml.getName().equals("item")) {
                        TypedArray itemAttrs = V0.b_2.e(resources, theme, asAttributeSet, S0.a_2.e);
                        boolean hasColor = itemAttrs.hasValue(0);
                        boolean hasOffset = itemAttrs.hasValue(1);
                        // An item missing either colour or offset aborts the whole parse instead
                        // of being skipped.
                        if (!hasColor || !hasOffset) {
                            throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                        }
                        int itemColor = itemAttrs.getColor(0, 0);
                        float itemOffset = itemAttrs.getFloat(1, 0.0f);
                        itemAttrs.recycle();
                        // Colours and offsets are appended in step, so index n in each list
                        // describes the same stop.
                        colors.add(Integer.valueOf(itemColor));
                        offsets.add(Float.valueOf(itemOffset));
                    }
                }
            } else {
                break;
            }
        }
        // Explicit <item> stops win over the start/center/end colours.
        V0.h_2 itemStops = colors.size() > 0 ? new V0.h_2(colors, offsets) : null;
        // Without items, a present `centerColor` gives three colours (start, center, end),
        // otherwise two. A missing start or end colour contributes 0.
        V0.h_2 stops = itemStops == null ? hasCenterColor ? new V0.h_2(startColor, centerColor, endColor) : new V0.h_2(startColor, endColor) : itemStops;
        if (gradientType == 1) {
            // `gradientRadius` defaults to 0, so a radial gradient without a positive radius
            // always fails here.
            if (gradientRadius <= 0.0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            Shader.TileMode clampMode = Shader.TileMode.CLAMP;
            // Maps tile mode 1 to REPEAT, 2 to MIRROR and anything else to CLAMP. For example, an
            // absent tileMode reads 0 and gives CLAMP.
            Shader.TileMode tileMode = tileModeValue != 1 ? tileModeValue != 2 ? clampMode : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT;
            int[] stopColors = stops.b;
            // The `Shader` constructors take colours first and positions second, so `b` holds the
            // stop colours and `a` their offsets.
            return new GradientColorInflater(new RadialGradient(centerX, centerY, gradientRadius, stopColors, stops.a, tileMode), null, 0);
        } else if (gradientType != 2) {
            Shader.TileMode clampMode = Shader.TileMode.CLAMP;
            Shader.TileMode tileMode = tileModeValue != 1 ? tileModeValue != 2 ? clampMode : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT;
            int[] stopColors = stops.b;
            return new GradientColorInflater(new LinearGradient(startX, startY, endX, endY, stopColors, stops.a, tileMode), null, 0);
        } else {
            // Sweep gradients use only the centre and stops. Tile mode and radius are ignored.
            int[] stopColors = stops.b;
            return new GradientColorInflater(new SweepGradient(centerX, centerY, stopColors, stops.a), null, 0);
        }
        } finally {
            xml.close();
        }
    }

    /**
     * Scans the first `number` values and returns unchanged on a duplicate. When the array is
     * full, it grows to double its length, or to at least size+1 when the length is 0. For
     * example, 4 slots become 8.
     */
    public void addIfAbsent(long value) {
        int size;
        int index = 0;
        while (true) {
            size = this.number;
            if (index >= size) {
                break;
            } else if (((long[]) this.payload)[index] == value) {
                return;
            } else {
                index++;
            }
        }
        if (size >= ((long[]) this.payload).length) {
            long[] values = (long[]) this.payload;
            long[] copyOf = Arrays.copyOf(values, Math.max(size + 1, values.length * 2));
            l3.i_2.d(copyOf, "copyOf(this, newSize)");
            this.payload = copyOf;
        }
        ((long[]) this.payload)[size] = value;
        // `size` equals `number` when the scan finishes, so this always grows the count by one.
        if (size >= this.number) {
            this.number = size + 1;
        }
    }

    /**
     * Handles the lowest-precedence operators left to right on top of `parseTerm`. For example,
     * "200 + 10%" gives left 200 and right 0.1 marked percent, so it adds 0.1*200=20 for 220. The
     * result is never marked percent.
     */
    public ScaledFlag parseAddSub() {
        ScaledFlag result = parseTerm();
        if (result == null) {
            return null;
        }
        while (true) {
            GestureConfig token = peekToken();
            if ((token != null ? token.base : null) != TokenType.OP) {
                return result;
            }
            GestureConfig operator = peekToken();
            l3.i_2.b(operator);
            char c = operator.separator;
            if (c == '+' || c == '-') {
                // Consumes the operator just peeked by reading it at the old cursor and moving
                // past it.
                int i = this.number;
                this.number = i + 1;
                char c2 = ((GestureConfig) ((ArrayList) this.payload).get(i)).separator;
                ScaledFlag right = parseTerm();
                // A failed operand makes the whole expression null. No partial result is returned.
                if (right == null) {
                    return null;
                }
                // A percentage on the right side is taken of the left value.
                double value = right.enabled ? right.amount * result.amount : right.amount;
                result = new ScaledFlag(c2 == '+' ? result.amount + value : result.amount - value, false);
            } else {
                return result;
            }
        }
    }

    /**
     * Accepts a unary minus, a number (type ordinal 0), or a parenthesised expression (ordinal 3),
     * each optionally followed by a percent token that divides by 100 and marks the value as a
     * percent. Any other token yields null.
     */
    public ScaledFlag parsePrimary() {
        GestureConfig token = peekToken();
        if (token != null) {
            TokenType tokenType = TokenType.OP;
            TokenType tokenType2 = token.base;
            // Unary minus recurses and keeps the percent flag, so "--5" evaluates to 5 and "-10%"
            // to -0.1 marked percent.
            if (tokenType2 != tokenType || token.separator != '-') {
                TokenType tokenType3 = TokenType.PCT;
                int ordinal = tokenType2.ordinal();
                if (ordinal == 0) {
                    this.number++;
                    double d = token.amount;
                    GestureConfig next = peekToken();
                    if ((next != null ? next.base : null) == tokenType3) {
                        this.number++;
                        // For example, "50 %" becomes 0.5 with percent set.
                        return new ScaledFlag(d / 100.0d, true);
                    }
                    return new ScaledFlag(d, false);
                } else if (ordinal != 3) {
                    return null;
                } else {
                    this.number++;
                    ScaledFlag inner = parseAddSub();
                    if (inner == null) {
                        return null;
                    }
                    GestureConfig closing = peekToken();
                    // A missing closing parenthesis, including running out of tokens, yields null.
                    if (closing == null || closing.base != TokenType.RP) {
                        return null;
                    }
                    this.number++;
                    double d2 = inner.amount;
                    GestureConfig next = peekToken();
                    if ((next != null ? next.base : null) == tokenType3) {
                        this.number++;
                        return new ScaledFlag(d2 / 100.0d, true);
                    }
                    return new ScaledFlag(d2, false);
                }
            }
            this.number++;
            ScaledFlag operand = parsePrimary();
            if (operand != null) {
                return new ScaledFlag(-operand.amount, operand.enabled);
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the token at the cursor without advancing. Every caller treats null as having no
     * more tokens.
     */
    public GestureConfig peekToken() {
        return (GestureConfig) Y2.m_2.r0(this.number, (ArrayList) this.payload);
    }

    /**
     * Shifts later entries one slot left and ignores indexes at or past the count. The vacated
     * last slot keeps its old value. For example, [a,b,c] with count 3 becomes [b,c,c] with count
     * 2.
     */
    public void removeAt(int i) {
        int size = this.number;
        if (i < size) {
            int last = size - 1;
            int index = i;
            while (index < last) {
                long[] values = (long[]) this.payload;
                index++;
                values[index - 1] = values[index];
            }
            this.number--;
        }
    }

    /**
     * Applies `*` and `/` left to right between primaries, and the result drops the percent flag.
     * An OF token applies a percent left side to the next primary, so "20% of 50" gives 0.2*50=10.
     * OF after a non-percent value yields null.
     */
    public ScaledFlag parseTerm() {
        ScaledFlag result = parsePrimary();
        if (result == null) {
            return null;
        }
        while (true) {
            GestureConfig token = peekToken();
            if (token == null) {
                return result;
            }
            TokenType tokenType = TokenType.OP;
            TokenType tokenType2 = token.base;
            if (tokenType2 == tokenType) {
                char c = token.separator;
                if (c == '*' || c == '/') {
                    this.number++;
                    ScaledFlag right = parsePrimary();
                    if (right == null) {
                        return null;
                    }
                    double value = right.amount;
                    if (c == '*') {
                        double d = result.amount;
                        result = new ScaledFlag(d * value, false);
                    } else if (value != 0.0d) {
                        result = new ScaledFlag(result.amount / value, false);
                    } else {
                        return null;
                    }
                    continue;
                }
            }
            if (tokenType2 == TokenType.OF) {
                if (result.enabled) {
                    this.number++;
                    ScaledFlag base = parsePrimary();
                    if (base == null) {
                        return null;
                    }
                    result = new ScaledFlag(base.amount * result.amount, false);
                } else {
                    return null;
                }
            } else {
                return result;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 8 has a custom text. `number` 1 prints BoundReached, 2 prints Finished, and
        // anything else prints null.
        switch (this.kind) {
            case 8:
                StringBuilder sb = new StringBuilder("AnimationResult(endReason=");
                int i = this.number;
                sb.append(i != 1 ? i != 2 ? "null" : "Finished" : "BoundReached");
                sb.append(", endState=");
                sb.append((u.l_2) this.payload);
                sb.append(')');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object zza(zzp callback) {
        // Kind 3 asks the client's override service about the operation named by `number`, where 2
        // through 6 map to the names below and any other value to QUERY_PRODUCT_DETAILS_ASYNC. The
        // returned string only labels the call.
        switch (this.kind) {
            case 3:
                U1.w_2 billingClient = (U1.w_2) this.payload;
                int i = this.number;
                try {
                    if (billingClient.G == null) {
                        // Throwing null raises a NullPointerException, so a missing service takes
                        // the same catch path as a failing call. That path reports code 28 and
                        // answers the callback with 0.
                        throw null;
                    }
                    billingClient.G.zza(billingClient.E.getPackageName(), i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? "QUERY_PRODUCT_DETAILS_ASYNC" : "START_CONNECTION" : "IS_FEATURE_SUPPORTED" : "CONSUME_ASYNC" : "ACKNOWLEDGE_PURCHASE" : "LAUNCH_BILLING_FLOW", new U1.u_2(callback));
                } catch (Exception e) {
                    billingClient.I(28, U1.z_2.r, zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION);
                    zzc.zzo("BillingClientTesting", "An error occurred while retrieving billing override.", e);
                    callback.zzb(0);
                }
                return "billingOverrideService.getBillingOverride";
            default:
                // Every other kind hands the callback and `number` to the client's `o` method.
                U1.b_2 client = (U1.b_2) this.payload;
                client.o(new B.q_2(client, callback), this.number);
                return "reconnectIfNeeded";
        }
    }
}
