/*
 * Implements one-argument callbacks that each feed one captured MutableState, selected by variant.
 * Layout callbacks store measured bounds or visibility flags. Text callbacks filter or cap input
 * before storing it. Others pass values through, keep a running maximum, or read the state to
 * compute a result instead of writing it. Every call returns Unit except the view builder and the
 * price lookup.
 */
package app.ui;

import android.content.Context;
import app.frame.MutableState;
import app.keyboard2.KeyboardView;
import app.wallet.PassTiers;
import chars.CharClass;
import collections.ListUtils;
import collections.MapLookup;
import functions.Function1;
import geometry.ThumbnailBounds;
import graphics.GraphicsLayerScope;
import input.FieldValue;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import layouts.TextUnits;
import measure.LayoutCoordinates;
import measure.LayoutNodeFactory;
import strings.StringOps;
import strings.StringUtils;
import units.PackedSize;

/** One-argument lambdas that write into a single state; {@link #variant} selects the body. */
public final class StateUpdater2 implements Function1, app.function.ValueCallback {
    /**
     * 0 to 28 have their own cases; any other value caps text at 32 characters.
     */
    public final int variant;
    public final MutableState state;

    public StateUpdater2(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        // Shared loop counter; only one loop runs per call, so its start at 0 is always valid.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                {
                    // Shrink slightly while pressed.
                    GraphicsLayerScope layer = (GraphicsLayerScope) o;
                    float scale;
                    // Scale is 0.96 while the state holds true and 1.0 otherwise, applied equally
                    // to both axes.
                    if ((Boolean) state.getValue()) {
                        scale = 0.96F;
                    } else {
                        scale = 1.0F;
                    }
                    layer.setScaleX(scale);
                    layer.setScaleY(scale);
                    return unit;
                }
            case 1:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) o;
                    ThumbnailBounds bounds = LayoutNodeFactory.boundsOf(coordinates);
                    // Stores true only when both width and height are positive, so a zero-size
                    // layout stores false.
                    state.setValue(bounds.width() > 0.0F && bounds.height() > 0.0F);
                    return unit;
                }
            case 2:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) o;
                    // Cases 2 and 3 store the whole bounds object rather than a flag.
                    state.setValue(LayoutNodeFactory.boundsOf(coordinates));
                    return unit;
                }
            case 3:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) o;
                    state.setValue(LayoutNodeFactory.boundsOf(coordinates));
                    return unit;
                }
            case 4:
                {
                    // Keep digits only, at most 18.
                    FieldValue value = (FieldValue) o;
                    String text = value.annotated.getText();
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    for (; index < length; index++) {
                        char ch = text.charAt(index);
                        // Character.isDigit also accepts non-ASCII Unicode digits. For example,
                        // "12a-34" keeps "1234", and a 20-digit paste keeps only its first 18
                        // digits.
                        if (Character.isDigit(ch)) {
                            builder.append(ch);
                        }
                    }
                    // The rest of the field value is passed to withText together with the filtered
                    // text.
                    state.setValue(FieldValue.withText(value, StringOps.take(18, builder.toString())));
                    return unit;
                }
            case 5:
                {
                    // Price of the item divided by the entry's micro amount.
                    String id = (String) o;
                    // The state holds a map from item id to PriceInfo; an id with no entry yields
                    // null instead of a number.
                    Offer info = (Offer) ((Map) state.getValue()).get(id);
                    // The listed price for the id is divided by amountMicros scaled down by one
                    // million; for example, 12.0 with 3,000,000 micros gives 12.0 / 3.0 = 4.0,
                    // while 0 micros makes a double division by zero that gives infinity or NaN
                    // rather than an exception.
                    return info != null
                            ? Double.valueOf(((Number) MapLookup.getValue(id, PassTiers.prices)).doubleValue() / (info.micros / 1E06)) : null;
                }
            case 6:
                {
                    // Track the largest height seen.
                    PackedSize size = (PackedSize) o;
                    // The low 32 bits of packedValue are read as the height, and the state only
                    // grows, so heights 120, 90 and 150 leave it at 150.
                    if ((int) (size.packedValue & 0xffffffffL) > ((Number) state.getValue()).intValue()) {
                        state.setValue((int) (size.packedValue & 0xffffffffL));
                    }
                    return unit;
                }
            case 7:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) o;
                    // Cases 7 and 8 test width only, so a zero-height layout with positive width
                    // still stores true.
                    state.setValue(LayoutNodeFactory.boundsOf(coordinates).width() > 0.0F);
                    return unit;
                }
            case 8:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) o;
                    state.setValue(LayoutNodeFactory.boundsOf(coordinates).width() > 0.0F);
                    return unit;
                }
            case 9:
                {
                    Context context = (Context) o;
                    // Builds the view with the preview toolbar enabled, stores it, and returns the
                    // view itself rather than Unit.
                    KeyboardView view = new KeyboardView(context, true);
                    view.setPreviewToolbar(true);
                    state.setValue(view);
                    return view;
                }
            case 10:
                {
                    // Single line, at most 16 characters.
                    String text = (String) o;
                    ArrayList entries = TextUnits.entries;
                    // Newlines become spaces, then the text is split by splitGraphemes and the
                    // first 16 pieces are joined with no separator, so the limit counts those
                    // pieces rather than chars.
                    state.setValue(ListUtils.joinToString(ListUtils.take(TextUnits.splitGraphemes(StringUtils.replace(text, '\n', ' ')), 16), "", null, null, null, 62));
                    return unit;
                }
            case 11:
                {
                    Boolean value = (Boolean) o;
                    // Cases 11 to 13, 16, 20, 23 and 24 to 27 store the argument unchanged.
                    state.setValue(value);
                    return unit;
                }
            case 12:
                {
                    String text = (String) o;
                    state.setValue(text);
                    return unit;
                }
            case 13:
                {
                    String text = (String) o;
                    state.setValue(text);
                    return unit;
                }
            case 14:
                {
                    String text = (String) o;
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    for (; index < length; index++) {
                        char ch = text.charAt(index);
                        // Cases 14, 17, 18, 21 and 22 drop every character CharClass.isWhitespace
                        // accepts, then keep at most 40; for example, " a b " becomes "ab".
                        if (!CharClass.isWhitespace(ch)) {
                            builder.append(ch);
                        }
                    }
                    state.setValue(StringOps.take(40, builder.toString()));
                    return unit;
                }
            case 15:
                {
                    String text = (String) o;
                    // Cases 15 and 19 keep the first 200 characters with no filtering.
                    state.setValue(StringOps.take(200, text));
                    return unit;
                }
            case 16:
                {
                    Boolean value = (Boolean) o;
                    state.setValue(value);
                    return unit;
                }
            case 17:
                {
                    String text = (String) o;
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    for (; index < length; index++) {
                        char ch = text.charAt(index);
                        if (!CharClass.isWhitespace(ch)) {
                            builder.append(ch);
                        }
                    }
                    state.setValue(StringOps.take(40, builder.toString()));
                    return unit;
                }
            case 18:
                {
                    String text = (String) o;
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    for (; index < length; index++) {
                        char ch = text.charAt(index);
                        if (!CharClass.isWhitespace(ch)) {
                            builder.append(ch);
                        }
                    }
                    state.setValue(StringOps.take(40, builder.toString()));
                    return unit;
                }
            case 19:
                {
                    String text = (String) o;
                    state.setValue(StringOps.take(200, text));
                    return unit;
                }
            case 20:
                {
                    Boolean value = (Boolean) o;
                    state.setValue(value);
                    return unit;
                }
            case 21:
                {
                    String text = (String) o;
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    for (; index < length; index++) {
                        char ch = text.charAt(index);
                        if (!CharClass.isWhitespace(ch)) {
                            builder.append(ch);
                        }
                    }
                    state.setValue(StringOps.take(40, builder.toString()));
                    return unit;
                }
            case 22:
                {
                    String text = (String) o;
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    for (; index < length; index++) {
                        char ch = text.charAt(index);
                        if (!CharClass.isWhitespace(ch)) {
                            builder.append(ch);
                        }
                    }
                    state.setValue(StringOps.take(40, builder.toString()));
                    return unit;
                }
            case 23:
                {
                    SelectedOption option = (SelectedOption) o;
                    state.setValue(option);
                    return unit;
                }
            case 24:
                {
                    String text = (String) o;
                    state.setValue(text);
                    return unit;
                }
            case 25:
                {
                    String text = (String) o;
                    state.setValue(text);
                    return unit;
                }
            case 26:
                {
                    String text = (String) o;
                    state.setValue(text);
                    return unit;
                }
            case 27:
                {
                    String text = (String) o;
                    state.setValue(text);
                    return unit;
                }
            case 28:
                {
                    Integer value = (Integer) o;
                    // Only a strictly larger value replaces the stored number; equal or smaller
                    // inputs leave it unchanged.
                    if (value.intValue() > ((Number) state.getValue()).intValue()) {
                        state.setValue(value);
                    }
                    return unit;
                }
            default:
                {
                    String text = (String) o;
                    // Any unlisted variant keeps the first 32 characters.
                    state.setValue(StringOps.take(32, text));
                    return unit;
                }
        }
    }
}
