/*
 * Composes the body of a BaseDialog as a column: an emoji preview box, then either a sticker
 * picker or a note text field with frame-style chips, chosen by showStickers. The dialog's
 * editable state lives in three caller-owned L.X_2 holders (selectedItems, noteText, selectedKey);
 * composition reads them and hands remembered action objects to the controls, which write back to
 * them. Every layout node follows the same open pattern (policy, locals, node creation or reuse,
 * key hash, content), and each opening call must be matched by the closing calls at the end of its
 * block, or later groups are misplaced.
 */
package app.ui;

import android.graphics.Bitmap;

import app.art.EmojiAssets;
import app.keyboard2.SemanticsLambda;
import app.layout.ColumnOutline;
import app.semantics.SemanticsLambdas;
import app.state.RememberOutline;
import app.theme.EmojiTable;
import app.theme.MineEmoji;
import app.theme.ShopCatalog;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NoteDialogContent implements k3.f_2 {

    public final EmojiAssets assets;
    public final BaseColors colors;
    public final MineEmoji emoji;
    /**
     * Read on every composition, so flipping it swaps the whole lower half of the dialog between
     * the two branches.
     */
    public final boolean showStickers;
    public final L.X_2 selectedKey;
    /**
     * Used for the focused and cursor slots of the text field colors and for the fill and border
     * of the selected chip.
     */
    public final long accent;
    public final L.X_2 noteText;
    public final L.X_2 selectedItems;

    public NoteDialogContent(MineEmoji mineEmoji, EmojiAssets emojiAssets, BaseColors baseColors, boolean showStickers, long accent, L.X_2 selectedItems, L.X_2 noteText, L.X_2 selectedKey) {
        this.emoji = mineEmoji;
        this.assets = emojiAssets;
        this.colors = baseColors;
        this.showStickers = showStickers;
        this.accent = accent;
        this.selectedItems = selectedItems;
        this.noteText = noteText;
        this.selectedKey = selectedKey;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.v_2 scope = (z.v_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int intValue = (Integer) obj3;
        l3.i_2.e(scope, "$this$BaseDialog");
        // When the flags masked with 0x11 equal exactly 0x10 and composer.D() holds, only
        // composer.Q() runs, nothing is emitted and the unit value is still returned.
        if ((intValue & 0x11) == 0x10 && composer.D()) {
            composer.Q();
        } else {
            // This 12 is reused three times: as the column gap, the text field corner and the
            // sticker cell corner.
            float spacing = 12;
            z.h_2 columnSpacing = z.k_2.g(spacing);
            composer.W(-483455358);
            X.i_2 modifier = X.i_2.a;
            X.b_2 start = X.a_2.t;
            // The measure policy is built before the node is opened because it is written into the
            // node just below.
            q0.F_2 columnPolicy = z.u_2.a(columnSpacing, start, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            L.i0_2 locals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 composeNodeSetter = s0.i_2.b;
            T.b_2 content = q0.U_2.h(modifier);
            composer.Z();
            // composer.O chooses between creating the node with the setter and reusing the
            // existing one through l0(); the same branch repeats for every node in this method.
            if (composer.O) {
                composer.m(composeNodeSetter);
            } else {
                composer.l0();
            }
            s0.h_2 composeNodeUpdater = s0.i_2.e;
            L.p_2.T(composer, columnPolicy, composeNodeUpdater);
            s0.h_2 composeNodeUpdater2 = s0.i_2.d;
            L.p_2.T(composer, locals, composeNodeUpdater2);
            s0.h_2 composeNodeUpdater3 = s0.i_2.f;
            // The key hash is written only while inserting or when the stored value differs, which
            // avoids rewriting an unchanged slot.
            if (composer.O || !l3.i_2.a(composer.L(), keyHash)) {
                MathUtils.updateKeyHash(keyHash, composer, keyHash, composeNodeUpdater3);
            }
            // Emits the node's modifier content and opens its child group; everything up to the
            // final endGroups call at the end belongs inside this column.
            MathUtils.materialize(0, content, new L.y0_2(composer), composer, 2058660585);
            MineEmoji mineEmoji = this.emoji;
            // With no emoji the code is null, and that null is passed straight to the preview
            // helper.
            String code = mineEmoji != null ? mineEmoji.toCode() : null;
            // The preview box uses the values 104 and 16 and is filled with colors.bg on a
            // rectangle shape.
            X.l_2 previewShape = q2.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 104), E.f_2.b(16));
            BaseColors colors = this.colors;
            long background = colors.bg;
            androidx.lifecycle.S_2 rectangle = d0.D_2.a;
            X.l_2 previewModifier = androidx.compose.foundation.a_2.b(previewShape, background, rectangle);
            EmojiAssets emojiAssets = this.assets;
            ActionHandlers.showPlaceholderPreview(code, emojiAssets, previewModifier, composer, 0);
            // The composer returns this marker for an empty slot; each remembered object below is
            // created only when its slot reads as the marker or its key has changed.
            L.S_2 emptyMarker = L.k_2.a;
            if (this.showStickers) {
                // Sticker picker: title row with a clear button, then a scrollable grid.
                composer.W(-312821026);
                X.c_2 rowAlignment = X.a_2.r;
                composer.W(693286680);
                q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, rowAlignment, composer);
                composer.W(-1323940314);
                int rowKeyHash = composer.P;
                L.i0_2 rowLocals = composer.n();
                T.b_2 rowContent = q0.U_2.h(modifier);
                composer.Z();
                if (composer.O) {
                    composer.m(composeNodeSetter);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, rowPolicy, composeNodeUpdater);
                L.p_2.T(composer, rowLocals, composeNodeUpdater2);
                if (composer.O || !l3.i_2.a(composer.L(), rowKeyHash)) {
                    MathUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, composeNodeUpdater3);
                }
                MathUtils.materialize(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                z.Z_2 col = z.Z_2.a;
                String str = i2.e_2.i(R.string.stickers, composer);
                long size = Y2.G_2.u(13);
                X.l_2 titleModifier = col.a(1.0f, true);
                long text = colors.text;
                J.L0_2.b(str, titleModifier, text, size, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                L.X_2 mutableState = this.selectedItems;
                // The clear button is composed only while the list holds at least one entry; the
                // empty case opens a group under its own key, so the two states do not share
                // slots.
                if (!((List) mutableState.getValue()).isEmpty()) {
                    // Remembered with no key, so the FlagSetterAction is created once and reused
                    // on every later composition.
                    Object clearAction = RememberOutline.startGroupsAndRemembered(composer, 1932601287, 5004770);
                    if (clearAction == emptyMarker) {
                        clearAction = new FlagSetterAction(mutableState, 27);
                        composer.i0(clearAction);
                    }
                    k3.a_2 onClear = (k3.a_2) clearAction;
                    composer.r(false);
                    J.x.e(onClear, null, false, null, null, null, null, T.g_2.b(composer, -669178229, new ThemedDialogContent(colors, 9)), composer, 805306374, 510);
                } else {
                    composer.W(-789254257);
                }
                composer.r(false);
                // Closes the title row before the image map and grid are composed.
                MathUtils.endGroups(composer, false, true, false, false);
                composer.W(1849434622);
                // Remembered with no key: the map is built on the first composition only, so later
                // changes to assets or the emoji table are not picked up while this slot is kept.
                Object rememberedImages = composer.L();
                if (rememberedImages == emptyMarker) {
                    Iterable iterable = EmojiTable.emojiNames;
                    int capacity = Y2.C_2.I(Y2.n_2.b0(iterable, 10));
                    // The helper result is raised to a floor of 16, so a result of 8 gives
                    // capacity 16 while 40 stays 40.
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    // Insertion order follows emojiNames; a name whose bitmapFor returns null maps
                    // to null, and its cell is drawn without an image below.
                    for (Object next : iterable) {
                        Bitmap bitmap = emojiAssets.bitmapFor((String) next);
                        linkedHashMap.put(next, bitmap != null ? new d0.f_2(bitmap) : null);
                    }
                    composer.i0(linkedHashMap);
                    rememberedImages = linkedHashMap;
                }
                Map images = (Map) rememberedImages;
                composer.r(false);
                X.l_2 gridModifier = i2.b_2.N(androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 230, 1), i2.b_2.G(composer));
                float gap = 4;
                // The same gap of 4 spaces the grid rows here and the cells inside each row below.
                q0.F_2 gridPolicy = ColumnOutline.measurePolicy(gap, composer, -483455358, start, composer);
                composer.W(-1323940314);
                int gridKeyHash = composer.P;
                L.i0_2 gridLocals = composer.n();
                s0.j_2.e.getClass();
                s0.n_2 gridFactory = s0.i_2.b;
                T.b_2 gridContent = q0.U_2.h(gridModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(gridFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, gridPolicy, s0.i_2.e);
                L.p_2.T(composer, gridLocals, s0.i_2.d);
                s0.h_2 gridKeySetter = s0.i_2.f;
                if (composer.O || !l3.i_2.a(composer.L(), gridKeyHash)) {
                    MathUtils.updateKeyHash(gridKeyHash, composer, gridKeyHash, gridKeySetter);
                }
                MathUtils.materialize(0, gridContent, new L.y0_2(composer), composer, 2058660585);
                composer.W(101832603);
                List emojiNames = EmojiTable.emojiNames;
                l3.i_2.e(emojiNames, "<this>");
                // Six stickers per row.
                ArrayList rows = Y2.m_2.X0(emojiNames, 6, 6);
                int rowCount = rows.size();
                int rowIndex = 0;
                // rowCount is read once before the loop and rowIndex advances before the row is
                // used, so each chunk is visited exactly once.
                while (rowIndex < rowCount) {
                    Object rowItem = rows.get(rowIndex);
                    rowIndex++;
                    List row = (List) rowItem;
                    z.h_2 rowDim = z.k_2.g(gap);
                    composer.W(693286680);
                    // Each row is its own node with gap 4 and X.a_2.q alignment, opened and closed
                    // inside the loop.
                    q0.F_2 cellRowPolicy = z.Y_2.a(rowDim, X.a_2.q, composer);
                    composer.W(-1323940314);
                    int cellRowKeyHash = composer.P;
                    L.i0_2 cellRowLocals = composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 cellRowFactory = s0.i_2.b;
                    T.b_2 cellRowContent = q0.U_2.h(modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(cellRowFactory);
                    } else {
                        composer.l0();
                    }
                    L.p_2.T(composer, cellRowPolicy, s0.i_2.e);
                    L.p_2.T(composer, cellRowLocals, s0.i_2.d);
                    s0.h_2 cellRowKeySetter = s0.i_2.f;
                    if (composer.O || !l3.i_2.a(composer.L(), cellRowKeyHash)) {
                        MathUtils.updateKeyHash(cellRowKeyHash, composer, cellRowKeyHash, cellRowKeySetter);
                    }
                    MathUtils.materialize(0, cellRowContent, new L.y0_2(composer), composer, 2058660585);
                    composer.W(85506933);
                    for (String str3 : (List<String>) row) {
                        // The looked-up key is used only for the cell's semantics, not for the
                        // image or the toggle.
                        String key = (String) Y2.B_2.e0(str3, EmojiTable.emojiByName);
                        // Every cell gets col.a(1.0f, true) with the same factor, the spacing
                        // corner and the colors.group fill.
                        X.l_2 cellModifier = androidx.compose.foundation.a_2.b(q2.a_2.h(androidx.compose.foundation.layout.a_2.a(col.a(1.0f, true), 1.0f), E.f_2.b(spacing)), colors.group, rectangle);
                        // At most three stickers can be picked.
                        boolean enabled = ((List) mutableState.getValue()).size() < 3;
                        composer.W(-1633490746);
                        // The toggle is rebuilt when str3 differs from the value stored in this
                        // slot, so a reused slot never keeps another sticker's action.
                        boolean itemChanged = composer.f(str3);
                        Object rememberedToggle = composer.L();
                        if (itemChanged || rememberedToggle == emptyMarker) {
                            rememberedToggle = new StateUpdateAction(str3, mutableState, 0);
                            composer.i0(rememberedToggle);
                        }
                        k3.a_2 onToggle = (k3.a_2) rememberedToggle;
                        composer.r(false);
                        X.l_2 clickableModifier = androidx.compose.foundation.a_2.f(cellModifier, enabled, null, null, onToggle, 6);
                        composer.W(5004770);
                        // The semantics lambda is remembered separately and keyed on key, not on
                        // the sticker name.
                        boolean keyChanged = composer.f(key);
                        Object rememberedSemantics = composer.L();
                        if (keyChanged || rememberedSemantics == emptyMarker) {
                            rememberedSemantics = new SemanticsLambda(key, 6);
                            composer.i0(rememberedSemantics);
                        }
                        k3.c_2 semanticsUpdater = (k3.c_2) rememberedSemantics;
                        composer.r(false);
                        X.l_2 cellContentModifier = androidx.compose.foundation.layout.a_2.h(y0.m_2.b(clickableModifier, false, semanticsUpdater), 5);
                        composer.W(733328855);
                        q0.F_2 boxPolicy = z.p_2.c(X.a_2.h, false, composer);
                        composer.W(-1323940314);
                        int boxKeyHash = composer.P;
                        L.i0_2 boxLocals = composer.n();
                        s0.j_2.e.getClass();
                        s0.n_2 boxFactory = s0.i_2.b;
                        T.b_2 boxContent = q0.U_2.h(cellContentModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(boxFactory);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, boxPolicy, s0.i_2.e);
                        L.p_2.T(composer, boxLocals, s0.i_2.d);
                        s0.h_2 boxKeySetter = s0.i_2.f;
                        if (composer.O || !l3.i_2.a(composer.L(), boxKeyHash)) {
                            MathUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, boxKeySetter);
                        }
                        MathUtils.materialize(0, boxContent, new L.y0_2(composer), composer, 2058660585);
                        // A name missing from the map or mapped to null opens an empty group; a
                        // present image opens a group under the neighbouring key, and the two keys
                        // keep the branches distinct.
                        d0.f_2 imageSource = (d0.f_2) images.get(str3);
                        if (imageSource == null) {
                            composer.W(-424515073);
                            composer.r(false);
                        } else {
                            composer.W(-424515072);
                            g1.l_2.b(imageSource, androidx.compose.foundation.layout.c_2.c, null, composer, 432, 248);
                            composer.r(false);
                        }
                        // Closes the cell box; the calls after the inner loop close the row and
                        // then the grid.
                        MathUtils.endGroups(composer, false, true, false, false);
                    }
                    MathUtils.endGroups(composer, false, false, true, false);
                    composer.r(false);
                }
                MathUtils.endGroups(composer, false, false, true, false);
                composer.r(false);
                // These two closing calls end the picker branch's groups so both branches leave
                // the same depth for the final endGroups.
                composer.r(false);
            } else {
                // Note text field, hint and the frame style chips.
                composer.W(-310978913);
                L.X_2 noteText = this.noteText;
                // The field always shows the current noteText value; its change handler is
                // remembered with no key, so one StateUpdater2 serves every recomposition.
                String value = (String) noteText.getValue();
                X.l_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                E.e_2 fieldShape = E.f_2.b(spacing);
                J.C_2 fieldDefaults = J.C_2.a;
                long cursor = colors.text;
                // The highlight is derived from the text color with factor 0.5; the chip border
                // below uses the same color with 0.6.
                long highlight = d0.r_2.c(0.5f, cursor);
                long surface = colors.surface;
                long accent = this.accent;
                long textColor = colors.text;
                // surface fills two color slots and accent two others, so the field background
                // does not differ between its first two states.
                J.z0_2 textFieldColors = J.C_2.c(surface, surface, accent, accent, highlight, 0L, 0L, textColor, textColor, composer, 2147477244, 4092);
                composer.W(5004770);
                Object rememberedUpdater = composer.L();
                if (rememberedUpdater == emptyMarker) {
                    rememberedUpdater = new StateUpdater2(noteText, 10);
                    composer.i0(rememberedUpdater);
                }
                k3.c_2 onValueChange = (k3.c_2) rememberedUpdater;
                composer.r(false);
                // The label lambda also receives noteText, so it reads the same state as the field
                // value.
                J.M_2.b(value, onValueChange, fieldModifier, false, null, null, T.g_2.b(composer, -1165323073, new SwitchComposeLambda(noteText, 3)), false, null, null, null, true, 0, 0, null, fieldShape, textFieldColors, composer, 432, 12583296, 1961976);
                String str8 = i2.e_2.i(R.string.note_stickers_hint, composer);
                long hintSize = Y2.G_2.u(13);
                J.L0_2.b(str8, null, colors.text, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // The chip flow carries the chipGroup semantics and uses a gap of 6 in both
                // directions.
                X.l_2 flowModifier = y0.m_2.b(modifier, false, SemanticsLambdas.chipGroup);
                float chipGap = 6;
                z.h_2 horizontalGap = z.k_2.g(chipGap);
                z.h_2 verticalGap = z.k_2.g(chipGap);
                composer.W(1098475987);
                z.G_2 flowPolicy = z.E_2.c(horizontalGap, verticalGap, composer);
                composer.W(-1323940314);
                int flowKeyHash = composer.P;
                L.i0_2 flowLocals = composer.n();
                T.b_2 flowContent = q0.U_2.h(flowModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(composeNodeSetter);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, flowPolicy, composeNodeUpdater);
                L.p_2.T(composer, flowLocals, composeNodeUpdater2);
                if (composer.O || !l3.i_2.a(composer.L(), flowKeyHash)) {
                    MathUtils.updateKeyHash(flowKeyHash, composer, flowKeyHash, composeNodeUpdater3);
                }
                MathUtils.materialize(0, flowContent, new L.y0_2(composer), composer, 2058660585);
                composer.W(754649311);
                ArrayList styleList = ShopCatalog.styleList;
                // Chips follow the order of ShopCatalog.frameStyles.
                for (String key2 : (List<String>) ShopCatalog.frameStyles) {
                    L.X_2 selected = this.selectedKey;
                    // Selection is plain string equality with selectedKey, so at most one chip
                    // matches per distinct key.
                    boolean isSelected = l3.i_2.a(key2, (String) selected.getValue());
                    String label = i2.e_2.i(((Number) Y2.B_2.e0(key2, (Map) ActionHandlers.styleLabels)).intValue(), composer);
                    long labelColor;
                    // A selected chip gets label color d0.r_2.d with accent for fill and border;
                    // the others get colors.text text, d0.r_2.g fill and a border from the text
                    // color.
                    if (isSelected) {
                        labelColor = d0.r_2.d;
                    } else {
                        labelColor = colors.text;
                    }
                    long labelSize = Y2.G_2.u(13);
                    float chipCorner = 18;
                    X.l_2 chipShape = q2.a_2.h(modifier, E.f_2.b(chipCorner));
                    long fill;
                    if (isSelected) {
                        fill = accent;
                    } else {
                        fill = d0.r_2.g;
                    }
                    X.l_2 chipBackground = androidx.compose.foundation.a_2.b(chipShape, fill, rectangle);
                    float borderWidth = 1;
                    long borderColor;
                    if (isSelected) {
                        borderColor = accent;
                    } else {
                        borderColor = d0.r_2.c(0.6f, cursor);
                    }
                    X.l_2 chipModifier = i2.b_2.b(chipBackground, borderWidth, borderColor, E.f_2.b(chipCorner));
                    y0.h_2 rangeInfo = new y0.h_2(3);
                    composer.W(-1633490746);
                    boolean styleChanged = composer.f(key2);
                    Object rememberedSelect = composer.L();
                    // The select action is rebuilt when key2 differs from the stored value,
                    // keeping each slot bound to its own style.
                    if (styleChanged || rememberedSelect == emptyMarker) {
                        rememberedSelect = new StateUpdateAction(key2, selected, 1);
                        composer.i0(rememberedSelect);
                    }
                    k3.a_2 onSelect = (k3.a_2) rememberedSelect;
                    composer.r(false);
                    // Y2.G_2.S combines the chip modifier with the selection flag, rangeInfo and
                    // the select action, then the values 14 and 8 are applied as padding.
                    J.L0_2.b(label, androidx.compose.foundation.layout.a_2.i(Y2.G_2.S(chipModifier, isSelected, rangeInfo, onSelect), 14, 8), labelColor, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                }
                // Closes the flow node, then the two closing calls end the note branch's groups.
                MathUtils.endGroups(composer, false, false, true, false);
                composer.r(false);
                composer.r(false);
            }
            // Closes the outer column opened at the top; both branches must leave the group depth
            // balanced before this call.
            MathUtils.endGroups(composer, false, true, false, false);
        }
        return X2.l_2.a;
    }
}
