/*
 * Draws the clipboard history panel inside the keyboard view and handles its touches. layout
 * splits the given area into a header strip, a clipped list area and a footer, and
 * updateScrollRange turns the entry count into a scroll limit. draw and hitTest share one row
 * geometry: rows 74 × density tall, and, when pinned entries lead the list, a 26 × density header
 * above them and a 10 × density gap after them. onTouchEvent records a hit code on press and acts
 * only on release over the same target without a drag. Each action pastes, toggles a pin, deletes
 * or clears, then refreshes items from the history.
 */
package app.keyboard2;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.core.MergeResult;
import app.core.NestedScrollHelper;
import app.theme.ClipEntry;
import app.theme.ColorTheme;
import app.theme.HapticEngine;
import app.theme.KeyType;
import app.theme.SoundManager;
import app.theme.ThemeFactory;
import app.keyboard.VoiceUiUtils;
import support.ComparisonBase;
import text.StringUtils;
import collections.ListUtils;
import collections.CollectionUtils;
import app.core.LayoutUtils;
import result.Failure;
import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.ime.BramsImeService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ClipboardPanel implements PanelView {
    public final KeyboardView host;
    public final NestedScrollHelper history;
    public final MergeResult strings;
    public final BramsImeService service;
    public final long clipboardId;

    /**
     * Entries currently shown, always used as a List of ClipEntry. Each refresh takes them from
     * NestedScrollHelper.collectExpired for clipboardId; hit codes index into this list.
     */
    public Object items;
    /**
     * Decoded thumbnails keyed by image path. A failed decode is stored as null, so that row shows
     * the image label.
     */
    public final HashMap bitmapCache;
    /**
     * StaticLayouts keyed by trimmed entry text. They are only valid for lastLayoutWidth, so the
     * cache is dropped when the width changes.
     */
    public final HashMap textLayoutCache;

    public final ScrollController scroller;
    /**
     * These rectangles are recomputed in place by layout and draw and reused across frames, so
     * drawing allocates none of them.
     */
    public final RectF bounds = new RectF();
    public final RectF listBounds = new RectF();
    public final RectF footerBounds = new RectF();
    public final RectF functionKeyBounds = new RectF();
    public final RectF actionBounds = new RectF();
    public final RectF itemBounds = new RectF();
    public final Rect bitmapSrcRect = new Rect();
    public final RectF thumbBounds = new RectF();
    /**
     * Flag 3 is ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG, which smooths scaled thumbnails.
     */
    public final Paint bitmapPaint = new Paint(3);

    public final int maxLines = 3;
    /**
     * Text width the cached layouts were built for; while it is 0, the first text row clears the
     * cache.
     */
    public int lastLayoutWidth;

    public final Paint fillPaint;
    public final TextPaint itemTextPaint;
    public final Paint headerPaint;
    public final TextPaint emptyTextPaint;

    /**
     * Hit code from hitTest for the current press, 0 when nothing is pressed. draw compares it to
     * highlight the pressed row, function key or clear button.
     */
    public int pressed;
    /**
     * Layout of the empty-list message, rebuilt only when the available width differs from
     * emptyLayoutWidth.
     */
    public StaticLayout emptyLayout;
    public int emptyLayoutWidth;

    public ClipboardPanel(KeyboardView host, NestedScrollHelper history, MergeResult strings,
                          BramsImeService service, long clipboardId) {
        this.host = host;
        this.history = history;
        this.strings = strings;
        this.service = service;
        this.clipboardId = clipboardId;
        // Items are filled at construction, so draw and hitTest can treat them as a non-null list
        // before any reload.
        this.items = NestedScrollHelper.collectExpired(history, clipboardId);
        this.bitmapCache = new HashMap();
        Context context = host.getContext();
        this.scroller = new ScrollController(context, host);
        this.fillPaint = new Paint(1);

        TextPaint itemPaint = new TextPaint(1);
        itemPaint.setTextSize(15.0f * host.density);
        this.itemTextPaint = itemPaint;

        Paint headerLocal = new Paint(1);
        headerLocal.setTextSize(11.0f * host.density);
        headerLocal.setLetterSpacing(0.15f);
        this.headerPaint = headerLocal;

        TextPaint emptyPaint = new TextPaint(1);
        emptyPaint.setTextSize(14.0f * host.density);
        this.emptyTextPaint = emptyPaint;

        this.textLayoutCache = new HashMap();
    }

    @Override
    public final void layout(RectF rect) {
        // Example with density 2 and a rect 1000 wide from top 0 to bottom 500: footer 408–500,
        // list 52–404, function key x 0–112 and y 416–496, action button x 808–1000.
        bounds.set(rect);
        float functionHeight = 46.0f * host.density;
        footerBounds.set(rect.left, rect.bottom - functionHeight, rect.right, rect.bottom);
        listBounds.set(
                rect.left,
                rect.top + 26.0f * host.density,
                rect.right,
                footerBounds.top - 2.0f * host.density);

        functionKeyBounds.set(
                footerBounds.left,
                footerBounds.top + 4.0f * host.density,
                footerBounds.left + 56.0f * host.density,
                footerBounds.bottom - 2.0f * host.density);
        actionBounds.set(
                footerBounds.right - 96.0f * host.density,
                footerBounds.top + 4.0f * host.density,
                footerBounds.right,
                footerBounds.bottom - 2.0f * host.density);

        // The list height has just changed, so the scroll limit must be recomputed against it.
        updateScrollRange();
    }

    @Override
    public final void draw(Canvas canvas) {
        ScrollController scroller = this.scroller;
        // Scroll animation is advanced before any row position is computed from scrollY.
        scroller.update();
        KeyboardView host = this.host;
        ColorTheme palette = host.getPalette();
        float density = host.density;

        Paint headerPaint = this.headerPaint;
        headerPaint.setColor(palette.labelColor);
        MergeResult strings = this.strings;
        String title = (String) strings.title;
        // The first strong directional character of the title decides the header alignment.
        boolean rightToLeft = false;
        for (int index = 0; index < title.length(); index++) {
            byte directionality = Character.getDirectionality(title.charAt(index));
            if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                    || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                rightToLeft = true;
                break;
            }
            if (directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                break;
            }
        }
        headerPaint.setTextAlign(rightToLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        String upperCase = title.toUpperCase(Locale.ROOT);
        RectF bounds = this.bounds;
        float left = bounds.left;
        float right = bounds.right;
        float headerInset = 8.0f * density;
        float headerX = rightToLeft ? right - headerInset : left + headerInset;
        canvas.drawText(upperCase, headerX, 16.0f * density + bounds.top, headerPaint);
        // Rows are clipped to listBounds so scrolled rows never paint over the header or footer;
        // the matching restore follows the row loop.
        canvas.save();
        RectF listBounds = this.listBounds;
        canvas.clipRect(listBounds);

        List list = (List) this.items;
        if (list.isEmpty()) {
            boolean cached = true;
            TextPaint emptyTextPaint = this.emptyTextPaint;
            emptyTextPaint.setColor(palette.labelColor);
            // The message gets the list width minus 24 × density on each side, clamped to at least
            // 1 so the layout builder never gets a zero or negative width.
            int layout = (int) (listBounds.width() - 24.0f * density * 2);
            if (layout < 1) {
                layout = 1;
            }
            StaticLayout staticLayout = this.emptyLayout;
            if (staticLayout == null || this.emptyLayoutWidth != layout) {
                cached = false;
            }
            if (!cached) {
                String message = (String) strings.emptyMessage;
                staticLayout = StaticLayout.Builder.obtain(message, 0, message.length(), emptyTextPaint, layout)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                        .setLineSpacing(0.0f, 1.15f)
                        .build();
                this.emptyLayout = staticLayout;
                this.emptyLayoutWidth = layout;
            }
            canvas.save();
            // Centers the message block in the list; layout is the block width, so half of it is
            // subtracted from the center x.
            canvas.translate(
                    listBounds.centerX() - layout / 2.0f,
                    listBounds.centerY() - staticLayout.getHeight() / 2.0f);
            staticLayout.draw(canvas);
            canvas.restore();
        }
        // The pinned header scrolls with the list. Solving the test below shows it stays drawn
        // while scrollY is under 44 × density, e.g. under 88 at density 2.
        if (pinnedCount() > 0) {
            float listTop = listBounds.top;
            float topY = 26.0f * density + (listTop - scroller.scrollY) - 8.0f * density;
            if (topY > listTop - density * 26.0f) {
                headerPaint.setTextAlign(rightToLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                String upperCase2 = ((String) strings.pinnedHeader).toUpperCase(Locale.ROOT);
                canvas.drawText(upperCase2,
                        rightToLeft ? bounds.right - headerInset : bounds.left + headerInset, topY, headerPaint);
            }
        }
        Iterator it = ((Iterable) this.items).iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // Guard against the running index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                VoiceUiUtils.throwIndexOverflow();
                throw null;
            }
            ClipEntry clipEntry = (ClipEntry) next;
            // Row offset matches hitTest: pinned rows sit below the header, later rows also below
            // the gap. Density 2 with 2 pinned: index 1 at 148 + 52 = 200, index 2 at 296 + 52 +
            // 20 = 368.
            int pinnedCount = pinnedCount();
            float rowHeight = 74.0f * density;
            float pinnedHeaderHeight = 26.0f * density;
            float gap = 10.0f * density;
            float rowOffset;
            if (pinnedCount == 0) {
                rowOffset = index * rowHeight;
            } else {
                float offsetBelowHeader = index * rowHeight + pinnedHeaderHeight;
                if (index < pinnedCount) {
                    gap = 0.0f;
                }
                rowOffset = offsetBelowHeader + gap;
            }
            float rowTop = listBounds.top + rowOffset - scroller.scrollY;
            // Rows entirely above or below the list are skipped, so only visible rows are drawn.
            if (!(rowTop > listBounds.bottom) && !(74.0f * density + rowTop < listBounds.top)) {
                RectF itemRect = this.itemBounds;
                float sideInset = 2.0f * density;
                itemRect.set(sideInset + bounds.left, 3.0f * density + rowTop,
                        bounds.right - sideInset, density * 74.0f + rowTop - 3.0f * density);
                Paint fillPaint = this.fillPaint;
                // Row highlight uses code index + 10 from hitTest and is suppressed once the press
                // became a drag.
                if (this.pressed == index + 10 && !scroller.tracker.dragged) {
                    fillPaint.setColor(ThemeFactory.blendColors(0.12f, palette.keyColor(), palette.keyTextColor()));
                } else {
                    fillPaint.setColor(palette.keyColor());
                }
                canvas.drawRoundRect(itemRect, host.getRadius(), host.getRadius(), fillPaint);

                String imagePath = clipEntry.imagePath;
                Bitmap bitmap;
                if (imagePath != null) {
                    HashMap hashMap = this.bitmapCache;
                    bitmap = (Bitmap) hashMap.get(imagePath);
                    // A path missing from the cache is decoded once on the drawing thread; any
                    // Throwable is turned into a Failure and then into a null bitmap.
                    if (bitmap == null) {
                        Object decoded;
                        try {
                            decoded = BitmapFactory.decodeFile(imagePath);
                        } catch (Throwable th) {
                            decoded = ComparisonBase.toFailure(th);
                        }
                        if (decoded instanceof Failure) {
                            decoded = null;
                        }
                        bitmap = (Bitmap) decoded;
                        hashMap.put(imagePath, bitmap);
                    }
                } else {
                    bitmap = null;
                }
                if (bitmap != null) {
                    // The thumbnail fills the row height minus 6 × density and keeps the bitmap's
                    // aspect ratio: a 200×100 image with height 128 gets width 256.
                    float thumbHeight = itemRect.height() - 6.0f * density;
                    float width = bitmap.getWidth() * thumbHeight / bitmap.getHeight();
                    Rect bitmapSrcRectLocal = this.bitmapSrcRect;
                    bitmapSrcRectLocal.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    RectF thumbBoundsLocal = this.thumbBounds;
                    float thumbLeft = 6.0f * density + itemRect.left;
                    float halfHeight = thumbHeight / 2;
                    thumbBoundsLocal.set(thumbLeft, itemRect.centerY() - halfHeight,
                            LayoutUtils.spanEnd(6.0f, density, itemRect.left, width),
                            itemRect.centerY() + halfHeight);
                    float cornerRadius = 4.0f * density;
                    fillPaint.setColor(palette.surfaceColor);
                    canvas.drawRoundRect(thumbBoundsLocal, cornerRadius, cornerRadius, fillPaint);
                    canvas.save();
                    // The clip keeps the scaled bitmap inside the thumbnail bounds.
                    canvas.clipRect(thumbBoundsLocal);
                    canvas.drawBitmap(bitmap, bitmapSrcRectLocal, thumbBoundsLocal, bitmapPaint);
                    canvas.restore();
                } else {
                    String entryImagePath = clipEntry.imagePath;
                    TextPaint itemTextPaint = this.itemTextPaint;
                    // An image entry whose file could not be decoded shows the image label,
                    // vertically centered by halving ascent plus descent.
                    if (entryImagePath != null) {
                        itemTextPaint.setColor(palette.mutedTextColor());
                        String imageLabel = (String) strings.imageLabel;
                        float labelX = itemRect.left + (12.0f * density);
                        float centerY = itemRect.centerY();
                        float descent = itemTextPaint.descent();
                        canvas.drawText(imageLabel, labelX, centerY - ((itemTextPaint.ascent() + descent) / 2),
                                itemTextPaint);
                    } else {
                        itemTextPaint.setColor(palette.keyTextColor());
                        // Text width leaves 12 × density of left padding and 88 × density on the
                        // right, the zone hitTest gives to the pin and delete icons.
                        int textWidth = (int) ((itemRect.width() - (12.0f * density)) - (88.0f * density));
                        if (textWidth < 1) {
                            textWidth = 1;
                        }
                        String text = StringUtils.trim(clipEntry.text).toString();
                        if (textWidth != this.lastLayoutWidth) {
                            textLayoutCache.clear();
                            lastLayoutWidth = textWidth;
                        }
                        // Bounds memory: after more than 200 distinct texts the cache starts over.
                        if (textLayoutCache.size() > 200) {
                            textLayoutCache.clear();
                        }
                        StaticLayout textLayout = (StaticLayout) textLayoutCache.get(text);
                        if (textLayout == null) {
                            // Text is cut to maxLines lines with a trailing ellipsis; no extra
                            // padding, so the centering below uses the real text height.
                            textLayout = StaticLayout.Builder.obtain(text, 0, text.length(), itemTextPaint, textWidth)
                                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                    .setMaxLines(this.maxLines)
                                    .setEllipsize(TextUtils.TruncateAt.END)
                                    .setIncludePad(false)
                                    .build();
                            textLayoutCache.put(text, textLayout);
                        }
                        canvas.save();
                        canvas.translate(itemRect.left + (12.0f * density),
                                itemRect.centerY() - textLayout.getHeight() / 2.0f);
                        textLayout.draw(canvas);
                        canvas.restore();
                    }
                }
                float rightEdge = bounds.right;
                // Icon centers sit inside the hit zones: pin at 66 × density from the right edge,
                // inside the 44–88 band; delete at 22, inside the last 44.
                float pinX = rightEdge - 66.0f * density;
                float deleteX = rightEdge - 22.0f * density;
                host.drawIcon(pinX, itemRect.centerY(),
                        20.0f * density,
                        R.drawable.ic_pin,
                        clipEntry.pinned ? palette.accentColor : palette.iconColor,
                        canvas);
                host.drawIcon(deleteX, itemRect.centerY(),
                        18.0f * density,
                        R.drawable.ic_delete,
                        palette.iconColor,
                        canvas);
            }
            index = nextIndex;
        }
        // Ends the list clip so the footer keys draw outside it.
        canvas.restore();

        RectF keyBounds = this.functionKeyBounds;
        CellKind cellKind = CellKind.FUNCTION;
        boolean functionPressed = this.pressed == 1;
        KeyboardView.drawKey(host, canvas, keyBounds, cellKind, functionPressed ? 1.0f : 0.0f, "ABC", 0, 0.0f, 0.0f, 224);
        // Clear is drawn only when some entry is unpinned, the same condition under which hitTest
        // can return 2.
        if (hasUnpinnedItems()) {
            KeyboardView.drawTextKey(host, canvas, this.actionBounds, (String) strings.clearLabel, 0, false,
                    this.pressed == 2 ? 1.0f : 0.0f, 0.0f, 216);
        }
    }

    @Override
    public final void onTouchEvent(float x, float y, int action) {
        // Action 0 is a press, 1 a release, 2 a move and 3 a cancel; any other value is ignored.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    int current = pressed;
                    // A drag beginning on a list press clears pressed, so the later release
                    // triggers nothing. Presses on the function key or clear button never scroll.
                    if (current != 1 && current != 2 && this.scroller.drag(y)) {
                        pressed = 0;
                        return;
                    }
                } else {
                    if (action != 3) {
                        return;
                    }
                    this.scroller.release();
                    this.pressed = 0;
                    this.host.invalidate();
                    return;
                }
            } else {
                int target = this.hitTest(x, y);
                // A release acts only if it lands on the same target as the press and no drag
                // happened; sliding off a row cancels the tap.
                if (target == this.pressed && !this.scroller.tracker.dragged) {
                    BramsImeService bramsImeService = this.service;
                    NestedScrollHelper nestedScrollHelper = this.history;
                    if (target == 1) {
                        bramsImeService.dismissPanel();
                    } else if (target == 2) {
                        // The history list is shared, so removal, file deletion and saving happen
                        // under its lock. Files are deleted only for entries actually removed.
                        synchronized ((ArrayList) nestedScrollHelper.scrollCache) {
                            ArrayList entries = (ArrayList) nestedScrollHelper.scrollCache;
                            ArrayList unpinned = new ArrayList();
                            for (Object entry : entries) {
                                if (!((ClipEntry) entry).pinned) {
                                    unpinned.add(entry);
                                }
                            }
                            if (!unpinned.isEmpty()) {
                                ((ArrayList) nestedScrollHelper.scrollCache).removeAll((Collection) ListUtils.asCollection(unpinned));
                                Iterator it = unpinned.iterator();
                                while (it.hasNext()) {
                                    NestedScrollHelper.deleteCacheFile((ClipEntry) it.next());
                                }
                                nestedScrollHelper.saveCache();
                            }
                        }
                        // Clearing rebuilds items straight from the history instead of calling
                        // reload, and resets scroll because the list may have shrunk.
                        this.scroller.reset();
                        this.items = NestedScrollHelper.collectExpired(this.history, this.clipboardId);
                        this.updateScrollRange();
                        this.host.invalidate();
                    } else if (target >= 2000) {
                        bramsImeService.playKeySound(KeyKind.BACK);
                        // The entry is looked up in the shown list; removal and file deletion
                        // happen only if it is still in the history.
                        ClipEntry clipEntry = (ClipEntry) ((List) this.items).get(target - 2000);
                        synchronized ((ArrayList) nestedScrollHelper.scrollCache) {
                            if (((ArrayList) nestedScrollHelper.scrollCache).remove(clipEntry)) {
                                NestedScrollHelper.deleteCacheFile(clipEntry);
                                nestedScrollHelper.saveCache();
                            }
                        }
                        this.reload();
                    } else if (target >= 1000) {
                        bramsImeService.playKeySound(KeyKind.MOD);
                        ClipEntry clipEntry2 = (ClipEntry) ((List) this.items).get(target - 1000);
                        synchronized ((ArrayList) nestedScrollHelper.scrollCache) {
                            // The pin flag is flipped on the shared object under the history lock,
                            // so the save writes the new state.
                            clipEntry2.pinned = !clipEntry2.pinned;
                            nestedScrollHelper.saveCache();
                        }
                        // reload keeps this entry's current row, so a toggled entry does not move
                        // under the finger.
                        this.reload();
                    } else if (target >= 10) {
                        ClipEntry clipEntry3 = (ClipEntry) ((List) this.items).get(target - 10);
                        String path = clipEntry3.imagePath;
                        if ((path != null ? 1 : 0) != 0) {
                            SoundManager soundPlayerLocal = bramsImeService.soundPlayer;
                            soundPlayerLocal.playFx(KeyType.CLIPBOARD, 1.0f);
                            HapticEngine hapticsLocal = bramsImeService.haptics;
                            hapticsLocal.playDefault();
                            // The panel closes before the content is committed, whether or not the
                            // paste succeeds.
                            bramsImeService.dismissPanel();
                            InputConnection inputConnection = bramsImeService.getCurrentInputConnection();
                            EditorInfo editorInfo = bramsImeService.getCurrentInputEditorInfo();
                            File file = new File(path);
                            // With no connection, no editor info or a missing file, nothing is
                            // committed and no message is shown.
                            if (inputConnection != null && editorInfo != null && file.exists()) {
                                String[] mimeTypes = editorInfo.contentMimeTypes;
                                boolean committed = false;
                                if (mimeTypes != null) {
                                    int length = mimeTypes.length;
                                    int index = 0;
                                    while (true) {
                                        if (index >= length) {
                                            break;
                                        }
                                        // The first accepted MIME type matching image/png decides
                                        // the commit. The URI comes from FileProvider with the
                                        // package name plus .clipfiles as authority.
                                        if (ClipDescription.compareMimeTypes("image/png", mimeTypes[index])) {
                                            Uri uri = FileProvider.getUriForFile(bramsImeService,
                                                    bramsImeService.getPackageName() + ".clipfiles", file);
                                            InputContentInfo inputContentInfo = new InputContentInfo(uri,
                                                    new ClipDescription(bramsImeService.getString(R.string.clipboard_label),
                                                            new String[]{"image/png"}), null);
                                            try {
                                                // Flag 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION,
                                                // letting the editor read the file. A thrown error
                                                // is swallowed and still counts as committed.
                                                inputConnection.commitContent(inputContentInfo, 1, null);
                                            } catch (Throwable th) {
                                                ComparisonBase.toFailure(th);
                                            }
                                            committed = true;
                                            break;
                                        }
                                        index++;
                                    }
                                }
                                // Reached only when the editor accepts no PNG content.
                                if (!committed) {
                                    Toast.makeText(bramsImeService, R.string.toast_image_paste_failed, 0).show();
                                }
                            }
                        } else {
                            String text = clipEntry3.text;
                            SoundManager soundPlayerLocal2 = bramsImeService.soundPlayer;
                            soundPlayerLocal2.playFx(KeyType.CLIPBOARD, 1.0f);
                            HapticEngine hapticsLocal2 = bramsImeService.haptics;
                            hapticsLocal2.playDefault();
                            InputConnection inputConnection2 = bramsImeService.getCurrentInputConnection();
                            if (inputConnection2 != null) {
                                // Pending typed input is flushed before the clip text goes in, and
                                // the cursor is placed after the text. Without an input connection
                                // the panel stays open.
                                bramsImeService.flushTyped();
                                bramsImeService.lastKeyTime4 = SystemClock.uptimeMillis();
                                inputConnection2.commitText(text, 1);
                                bramsImeService.cursorPosition = -1;
                                bramsImeService.dismissPanel();
                            }
                        }
                    }
                }
                // Every release or cancel ends the scroll gesture and clears the highlight,
                // whether or not an action ran.
                this.scroller.release();
                this.pressed = 0;
                this.host.invalidate();
                return;
            }
            return;
        }
        // Press: the target is recorded for the release check, and only presses inside the list
        // start scroll tracking.
        int target = this.hitTest(x, y);
        this.pressed = target;
        if (target == 1 || target == 2) {
            this.service.playKeySound(KeyKind.MOD);
        }
        if (this.listBounds.contains(x, y)) {
            this.scroller.press(y);
        }
        this.host.invalidate();
    }

    public final boolean hasUnpinnedItems() {
        Object current = this.items;
        // Scans for any unpinned entry; an empty list returns false, which hides the clear button
        // and disables its hit zone.
        if (current == null || !((Collection) current).isEmpty()) {
            Iterator it = ((Iterable) current).iterator();
            while (it.hasNext()) {
                if (!((ClipEntry) it.next()).pinned) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int pinnedCount() {
        // An empty pinned header string turns the pinned section off, so all geometry falls back
        // to plain rows.
        if (((String) strings.pinnedHeader).length() == 0) {
            return 0;
        }
        List list = (List) this.items;
        Iterable iterable = (Iterable) list;
        ArrayList pinnedFlags = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            pinnedFlags.add(Boolean.valueOf(((ClipEntry) it.next()).pinned));
        }
        // Only the leading run of pinned entries counts: pins [true, true, false, true] give 2,
        // because the section ends at the first unpinned entry.
        ArrayList leadingPinned = new ArrayList();
        Iterator it2 = pinnedFlags.iterator();
        while (it2.hasNext()) {
            boolean pinned = ((Boolean) it2.next()).booleanValue();
            if (!pinned) {
                break;
            }
            leadingPinned.add(Boolean.valueOf(pinned));
        }
        return leadingPinned.size();
    }

    /**
     * Returns 1 for the function key, 2 for the clear button, and for a list row its index
     * plus 10 (row body), 1000 (pin toggle) or 2000 (delete); 0 when nothing is hit.
     */
    public final int hitTest(float x, float y) {
        // The footer is tested before the list, and the clear button only while it is drawn.
        if (functionKeyBounds.contains(x, y)) {
            return 1;
        }
        if (hasUnpinnedItems() && actionBounds.contains(x, y)) {
            return 2;
        }
        RectF listBounds = this.listBounds;
        if (listBounds.contains(x, y)) {
            ScrollController scrollController = this.scroller;
            // Offset is the y position in content coordinates, with scroll added back.
            float offset = (y - listBounds.top) + scrollController.scrollY;
            List list = (List) this.items;
            int size = list.size();
            int pinnedCount = pinnedCount();
            KeyboardView keyboardView = this.host;
            float density = keyboardView.density;
            float rowHeight = 74.0f * density;
            float pinnedHeaderHeight = 26.0f * density;
            float gap = 10.0f * density;
            int index = -1;
            if (!(offset < 0.0f)) {
                Integer found = null;
                if (pinnedCount == 0) {
                    int row = (int) (offset / rowHeight);
                    Integer candidate = row;
                    if (row < size) {
                        found = candidate;
                    }
                    if (found != null) {
                        index = found;
                    }
                } else if (!(offset < pinnedHeaderHeight)) {
                    float belowHeader = offset - pinnedHeaderHeight;
                    float pinnedHeight = pinnedCount * rowHeight;
                    if (belowHeader < pinnedHeight) {
                        index = (int) (belowHeader / rowHeight);
                    } else {
                        // Example with density 2 and 2 pinned, offset 400: below the header 348,
                        // past the 296 of pinned rows, minus the gap leaves 32, so row 2. A touch
                        // inside the gap gives no hit.
                        float belowGap = belowHeader - pinnedHeight - gap;
                        if (!(belowGap < 0.0f)) {
                            int row = pinnedCount + (int) (belowGap / rowHeight);
                            Integer candidate = row;
                            if (row < size) {
                                found = candidate;
                            }
                            if (found != null) {
                                index = found;
                            }
                        }
                    }
                }
            }
            if (index >= 0 && index < ((Collection) this.items).size()) {
                float right = this.bounds.right;
                float currentDensity = keyboardView.density;
                // Horizontal zones from the right edge: the last 44 × density deletes, the next 44
                // toggles the pin, the rest taps the row. The codes offset the index by 2000, 1000
                // or 10.
                if (x > right - (44.0f * currentDensity)) {
                    return index + 2000;
                }
                if (x > right - (88.0f * currentDensity)) {
                    return index + 1000;
                }
                return index + 10;
            }
        }
        return 0;
    }

    public final void reload() {
        // Merges a fresh list into the shown one: shown entries still present keep their relative
        // order, vanished ones drop out, and new ones go in the first argument of ListUtils.concat
        // ahead of the kept list. Membership uses equals.
        Object shown = this.items;
        List fresh = NestedScrollHelper.collectExpired(this.history, this.clipboardId);
        Iterable iterable = (Iterable) shown;
        ArrayList kept = new ArrayList();
        for (Object entry : iterable) {
            if (fresh.contains(entry)) {
                kept.add(entry);
            }
        }
        ArrayList added = new ArrayList();
        for (Object entry : fresh) {
            if (!kept.contains(entry)) {
                added.add(entry);
            }
        }
        this.items = ListUtils.concat(added, kept);
        updateScrollRange();
        this.host.invalidate();
    }

    public final void updateScrollRange() {
        List list = (List) this.items;
        int size = list.size();
        int pinnedCount = pinnedCount();
        KeyboardView keyboardView = this.host;
        float density = keyboardView.density;
        float rowHeight = 74.0f * density;
        float pinnedHeaderHeight = 26.0f * density;
        float gap = 10.0f * density;
        // Header and gap count only when a pinned section exists, and the gap only when unpinned
        // rows follow it.
        if (pinnedCount == 0) {
            pinnedHeaderHeight = 0.0f;
            gap = 0.0f;
        } else if (size <= pinnedCount) {
            gap = 0.0f;
        }
        // Content height minus visible height: 5 rows, 2 pinned, density 2 and a 600-high list
        // give 740 + 52 + 20 − 600 = 212. A negative value means the content fits.
        float height = (rowHeight * size) + pinnedHeaderHeight + gap - this.listBounds.height();
        this.scroller.setMaxScroll(height);
    }
}
