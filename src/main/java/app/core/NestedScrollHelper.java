/*
 * Holds one boolean flag and four untyped references that each method casts to the type it needs.
 * Depending on which methods the owner calls, the same fields serve as pointer-input dispatch
 * state, an on-disk history list, a lazy index window, or a nested-scroll dispatcher. Input
 * methods use the flag as a reentrancy guard, the history methods use it as a loaded marker while
 * locking on the entry list, and the nested-scroll methods use it as the enable switch. History
 * entries round-trip between loadCache, trimCache, collectExpired and saveCache through one
 * tab-separated file written atomically. Each method works only when the fields hold the types it
 * casts them to.
 */
package app.core;

import app.frame.KeyHolder;

import android.util.AtomicFile;
import android.util.Log;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NestedScrollHelper {
    /**
     * True means a dispatch in progress for measureAndPlace and clearNodes, history already loaded
     * for loadCache and collectExpired, and nested scrolling on for the dispatch methods.
     */
    public boolean nestedScrollingEnabled;
    /**
     * Cast to a ReconnectAction dispatcher, an AtomicFile, a KeyHolder, or the type-1 scrolling
     * parent.
     */
    public Object childRef;
    /**
     * Cast to the hit tester, the predicate that gates loading, a KeyHolder, or the type-0
     * scrolling parent.
     */
    public Object parentRef;
    /**
     * Cast to the input converter, the directory that stored file names resolve against, or the
     * NestedScrollView being scrolled.
     */
    public Object view;
    /**
     * Cast to a reusable hit result, the entry list, the index window, or a lazily allocated
     * two-int scratch array for consumed deltas.
     */
    public Object scrollCache;

    public void clearNodes() {
        // Skips clearing while measureAndPlace holds the flag, so the lists it is iterating are
        // not emptied underneath it.
        if (this.nestedScrollingEnabled) {
            return;
        }
        structures.IndexedList pending = (structures.IndexedList) ((events.FileStorage) this.view).pendingChanges;
        int length = pending.count;
        Object[] items = pending.items;
        // Slots are nulled before the count is reset, so the backing array keeps no references to
        // old changes.
        for (int i = 0; i < length; i++) {
            items[i] = null;
        }
        pending.count = 0;
        pending.hasChanges = false;
        Object tracker = ((lazy.ReconnectAction) this.childRef).tracker;
        app.compat.CallbackHolder callbackHolder = (app.compat.CallbackHolder) tracker;
        vector.NodeVector nodes = (vector.NodeVector) callbackHolder.payload;
        int size = nodes.size;
        // Each node is reset before the vector is cleared; clearing first would lose the nodes to
        // reset.
        if (size > 0) {
            Object[] content = nodes.content;
            int i3 = 0;
            do {
                input.InputNode node = (input.InputNode) content[i3];
                node.reset();
                i3++;
            } while (i3 < size);
        }
        ((vector.NodeVector) callbackHolder.payload).clear();
    }

    public int measureAndPlace(input.RawPointerEvent event, platform.InputSource source, boolean dispatchFlag) {
        hittest.HitResult hitResult = (hittest.HitResult) this.scrollCache;
        // A nested call returns 0 (nothing dispatched, nothing consumed) instead of re-entering.
        if (this.nestedScrollingEnabled) {
            return 0;
        }
        this.nestedScrollingEnabled = true;
        try {
            batch.InputBatch inputBatch = ((events.FileStorage) this.view).convert(event, source);
            structures.IndexedList changes = (structures.IndexedList) inputBatch.changes;
            try {
                int count = changes.size();
                // Stays true only when no change is pressed now or was pressed before, which means
                // every pointer is hit-tested. Otherwise only changes that just went down are
                // hit-tested.
                boolean hitTestAll = true;
                int i = 0;
                while (true) {
                    if (i >= count) {
                        break;
                    }
                    input.PointerChange change = (input.PointerChange) changes.get(i);
                    if (change.pressed || change.previousPressed) {
                        hitTestAll = false;
                        break;
                    }
                    i++;
                }
                int count2 = changes.size();
                for (int i2 = 0; i2 < count2; i2++) {
                    input.PointerChange change2 = (input.PointerChange) changes.get(i2);
                    if (hitTestAll || input.PointerChanges.changedToDown(change2)) {
                        boolean isTouchType = change2.type == 1;
                        ((androidx.compose.ui.node.a_2) this.parentRef).u(change2.position,
                                (hittest.HitResult) this.scrollCache, isTouchType, true);
                        // The hit result object is shared across iterations, so it is stored under
                        // the pointer id and then cleared before the next pointer fills it.
                        if (!hitResult.isEmpty()) {
                            ((lazy.ReconnectAction) this.childRef).addHits(change2.id, hitResult);
                            hitResult.clear();
                        }
                    }
                }
                lazy.ReconnectAction dispatcher = (lazy.ReconnectAction) this.childRef;
                ((app.compat.CallbackHolder) dispatcher.tracker).advanceChildren();
                int dispatched = dispatcher.dispatch(inputBatch, dispatchFlag) ? 1 : 0;
                int consumedMove = 0;
                // When the batch asks to skip the check, bit 2 is never set.
                if (!inputBatch.skipConsumeCheck) {
                    int count3 = changes.size();
                    int i3 = 0;
                    while (true) {
                        if (i3 >= count3) {
                            break;
                        }
                        input.PointerChange change3 = (input.PointerChange) changes.get(i3);
                        // A change counts only if its position actually moved and it was consumed.
                        if (!geometry.BoundsHelper.areEqual(input.PointerChanges.positionChange(change3, true),
                                geometry.BoundsHelper.ZERO) && change3.isConsumed()) {
                            consumedMove = 2;
                            break;
                        }
                        i3++;
                    }
                }
                // Bit 1 means the dispatcher handled the batch and bit 2 means a move was
                // consumed. For example, both together return 3.
                return dispatched | consumedMove;
            } finally {
                // Both finally blocks clear the guard, so a thrown conversion or dispatch never
                // leaves the helper stuck.
                this.nestedScrollingEnabled = false;
            }
        } finally {
            this.nestedScrollingEnabled = false;
        }
    }

    /**
     * Writes one line per entry in list order: "p" or "u", the timestamp, then either "i" and a
     * bare file name or "t" and the Base64 text, all separated by tabs.
     */
    public void saveCache() {
        StringBuilder sb = new StringBuilder();
        Iterator it = ((ArrayList) this.scrollCache).iterator();
        l3.i_2.d(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            l3.i_2.d(next, "next(...)");
            app.theme.ClipEntry entry = (app.theme.ClipEntry) next;
            sb.append(entry.pinned ? "p" : "u");
            sb.append('\t');
            sb.append(entry.timestamp);
            sb.append('\t');
            String str = entry.filePath;
            if (str != null) {
                sb.append("i\t");
                // Only the file name is written; loadCache resolves it against the directory held
                // in view.
                sb.append(new File(str).getName());
            } else {
                sb.append("t\t");
                byte[] textBytes = entry.text.getBytes(text.TextEncoding.CHARSET);
                l3.i_2.d(textBytes, "getBytes(...)");
                // Base64 keeps tabs and newlines inside the text from breaking the line format.
                sb.append(Base64.getEncoder().encodeToString(textBytes));
            }
            sb.append('\n');
        }
        String data = sb.toString();
        AtomicFile atomicFile = (AtomicFile) this.childRef;
        try {
            // The AtomicFile protocol is startWrite, write, then finishWrite. On a write error
            // failWrite discards the partial file, so the previous contents stay intact.
            FileOutputStream stream = atomicFile.startWrite();
            try {
                byte[] bytes = data.getBytes(text.TextEncoding.CHARSET);
                l3.i_2.d(bytes, "getBytes(...)");
                stream.write(bytes);
                atomicFile.finishWrite(stream);
            } catch (Exception e) {
                atomicFile.failWrite(stream);
            }
        } catch (Throwable e) {
            // Failures are wrapped and the result is dropped, so saving never throws to the
            // caller.
            common.ComparisonBase.wrapFailure(e);
        }
    }

    public static void deleteCacheFile(app.theme.ClipEntry entry) {
        String str = entry.filePath;
        // Text entries have no path, so there is nothing to delete.
        if (str == null) {
            return;
        }
        try {
            // The result of delete is ignored; any throwable is wrapped and swallowed.
            new File(str).delete();
        } catch (Throwable e) {
            common.ComparisonBase.wrapFailure(e);
        }
    }

    /**
     * Pinned entries are never removed. The first 30 unpinned entries in list order are kept and
     * the rest are dropped along with their files. The list is saved even when nothing was
     * dropped.
     */
    public void trimCache() {
        ArrayList entries = (ArrayList) this.scrollCache;
        ArrayList unpinned = new ArrayList();
        for (Object obj : entries) {
            if (!((app.theme.ClipEntry) obj).pinned) {
                unpinned.add(obj);
            }
        }
        if (unpinned.size() > 30) {
            // For 35 unpinned entries, the last 5 in list order are the ones dropped.
            Iterable removed = collections.ListUtils.drop(30, unpinned);
            entries.removeAll((Collection) collections.ListUtils.toCollection(removed));
            for (app.theme.ClipEntry entry : (Iterable<app.theme.ClipEntry>) removed) {
                deleteCacheFile(entry);
            }
        }
        saveCache();
    }

    public void scrollToIndex(int index, int offset) {
        // The int is compared as a float, but any negative index still throws.
        if (!(index >= 0.0f)) {
            throw new IllegalArgumentException(("Index should be non-negative (" + index + ')').toString());
        }
        ((KeyHolder) this.parentRef).setValue(index);
        lazy.IndexWindow indexWindow = (lazy.IndexWindow) this.scrollCache;
        // The window is recomputed only when the index changes. The offset below is always stored.
        if (index != indexWindow.currentIndex) {
            indexWindow.currentIndex = index;
            // The range is built around the index rounded down to a multiple of 90
            int start = index / 90 * 90;
            // Index 250 rounds to 180, giving range(max(-20, 0), 470), which is range(0, 470).
            q3.g_2 range = util.MathUtils.range(Math.max(start - 200, 0), start + 290);
            indexWindow.range.setValue(range);
        }
        ((KeyHolder) this.childRef).setValue(offset);
    }

    public void loadCache() {
        // Locks on the entry list so loading cannot interleave with collectExpired.
        synchronized ((ArrayList) this.scrollCache) {
            // The flag marks the history as loaded, so the file is read at most once per true
            // setting.
            if (!this.nestedScrollingEnabled) {
                // Returns without setting the flag when the predicate says no, so a later call
                // tries again.
                if (!((Boolean) ((app.keyboard2.ServiceProvider) this.parentRef).invoke()).booleanValue()) {
                    return;
                }
                try {
                    // A missing file loads nothing, but the history is still marked as loaded
                    // below.
                    if (((AtomicFile) this.childRef).getBaseFile().exists()) {
                        FileInputStream fileInputStream = ((AtomicFile) this.childRef).openRead();
                        l3.i_2.d(fileInputStream, "openRead(...)");
                        BufferedReader bufferedReader = new BufferedReader(
                                new InputStreamReader(fileInputStream, text.TextEncoding.CHARSET), 8192);
                        try {
                            Iterator it = ((sequence.LineSequence) util.MathUtils.lineSequence(bufferedReader))
                                    .iterator();
                            while (it.hasNext()) {
                                List<String> fields = text.StringUtils.split((String) it.next(), new char[]{'\t'});
                                // Lines with fewer than three tab-separated fields are skipped.
                                if (fields.size() >= 3) {
                                    boolean pinned = l3.i_2.a(fields.get(0), "p");
                                    Long parsedTimestamp = text.StringOps.toLongOrNull(fields.get(1));
                                    // A timestamp that does not parse as a long becomes 0.
                                    long timestamp = parsedTimestamp != null ? parsedTimestamp.longValue() : 0L;
                                    // An image entry is kept only if its file still exists in the
                                    // directory held in view.
                                    if (fields.size() >= 4 && l3.i_2.a(fields.get(2), "i")) {
                                        File file = new File((File) this.view, fields.get(3));
                                        if (file.exists()) {
                                            ((ArrayList) this.scrollCache).add(
                                                    new app.theme.ClipEntry("", timestamp, pinned, file.getAbsolutePath()));
                                        }
                                    } else {
                                        // Four-field lines take the text from the fourth field and
                                        // three-field lines from the third.
                                        String encoded = (String) (fields.size() >= 4 ? fields.get(3) : fields.get(2));
                                        Object decoded;
                                        try {
                                            byte[] decodedBytes = Base64.getDecoder().decode(encoded);
                                            l3.i_2.d(decodedBytes, "decode(...)");
                                            decoded = new String(decodedBytes, text.TextEncoding.CHARSET);
                                        } catch (Throwable decodeError) {
                                            decoded = common.ComparisonBase.wrapFailure(decodeError);
                                        }
                                        // When wrapFailure's result is an X2.g_2 it becomes null,
                                        // so that line adds no entry.
                                        if (decoded instanceof X2.g_2) {
                                            decoded = null;
                                        }
                                        String entryText = (String) decoded;
                                        if (entryText != null) {
                                            ((ArrayList) this.scrollCache).add(
                                                    new app.theme.ClipEntry(entryText, timestamp, pinned, null));
                                        }
                                    }
                                }
                            }
                        } catch (Throwable readError) {
                            try {
                                throw readError;
                            } catch (Throwable rethrown) {
                                // The reader is closed with the original error attached before
                                // rethrowing, so a read failure does not leak the file handle.
                                io.Closeables.closeAfterError(bufferedReader, readError);
                                throw rethrown;
                            }
                        }
                        bufferedReader.close();
                    }
                } catch (Throwable failure) {
                    // Any failure is swallowed and the flag is still set below, so a failed load
                    // is not retried and leaves whatever entries were parsed before the error.
                    common.ComparisonBase.wrapFailure(failure);
                }
                this.nestedScrollingEnabled = true;
            }
        }
    }

    /**
     * Type 0 maps to parentRef, type 1 to childRef, and any other type to null, which makes the
     * dispatch methods return false.
     */
    public ViewParent getParentForType(final int type) {
        if (type != 0) {
            if (type != 1) {
                return null;
            }
            return (ViewParent) this.childRef;
        }
        return (ViewParent) this.parentRef;
    }

    /**
     * Only the type-0 parent is asked; disabled scrolling or no parent returns false.
     */
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (this.nestedScrollingEnabled) {
            ViewParent parentForType = getParentForType(0);
            if (parentForType != null) {
                NestedScrollView nestedScrollView = (NestedScrollView) this.view;
                try {
                    // A parent whose class lacks the method raises AbstractMethodError, which is
                    // logged and treated as not consumed.
                    return parentForType.onNestedPreFling(nestedScrollView, velocityX, velocityY);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat",
                            "ViewParent " + parentForType + " does not implement interface " + "method onNestedPreFling", e);
                    return false;
                }
            }
        }
        return false;
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        if (!this.nestedScrollingEnabled) {
            return false;
        }
        ViewParent parentForType = getParentForType(type);
        if (parentForType == null) {
            return false;
        }
        // A zero delta skips the parent but still zeroes any offset array the caller passed.
        if (dx == 0 && dy == 0) {
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
            return false;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) this.view;
        int startX = 0;
        int startY = 0;
        // The view's window position is read before and after the parent runs, so offsetInWindow
        // reports how far the view moved during the pre-scroll.
        if (offsetInWindow != null) {
            nestedScrollView.getLocationInWindow(offsetInWindow);
            startX = offsetInWindow[0];
            startY = offsetInWindow[1];
        }
        // Without a caller array, the two-int scratch array in scrollCache is allocated once and
        // reused.
        if (consumed == null) {
            if (this.scrollCache == null) {
                this.scrollCache = new int[2];
            }
            consumed = (int[]) this.scrollCache;
        }
        // Consumed is always zeroed first, so the result reflects only this parent's consumption.
        consumed[0] = 0;
        consumed[1] = 0;
        // A ScrollingParent gets every type; a plain ViewParent is called only for type 0.
        if (parentForType instanceof nested.ScrollingParent) {
            ((nested.ScrollingParent) parentForType).preScroll(dx, dy, consumed, type);
        } else if (type == 0) {
            try {
                parentForType.onNestedPreScroll(nestedScrollView, dx, dy, consumed);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat",
                        "ViewParent " + parentForType + " does not implement interface method onNestedPreScroll", e);
            }
        }
        if (offsetInWindow != null) {
            nestedScrollView.getLocationInWindow(offsetInWindow);
            offsetInWindow[0] = offsetInWindow[0] - startX;
            offsetInWindow[1] = offsetInWindow[1] - startY;
        }
        // True if the parent consumed anything on either axis; for example, consumed {0, 5}
        // returns true.
        return (consumed[0] == 0 && consumed[1] == 0) ? false : true;
    }

    public boolean dispatchNestedScroll(final int dxConsumed, final int dyConsumed, final int dxUnconsumed,
            final int dyUnconsumed, final int[] offsetInWindow, final int type, int[] consumed) {
        if (!this.nestedScrollingEnabled) {
            return false;
        }
        ViewParent parentForType = getParentForType(type);
        if (parentForType == null) {
            return false;
        }
        // If all four deltas are zero, the parent is skipped, the offset is zeroed and false is
        // returned.
        if (!(dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0)) {
            NestedScrollView nestedScrollView = (NestedScrollView) this.view;
            int startX = 0;
            int startY = 0;
            if (offsetInWindow != null) {
                nestedScrollView.getLocationInWindow(offsetInWindow);
                startX = offsetInWindow[0];
                startY = offsetInWindow[1];
            }
            // Only the scratch array is zeroed here; a caller-supplied consumed array is added to,
            // not reset.
            if (consumed == null) {
                if (this.scrollCache == null) {
                    this.scrollCache = new int[2];
                }
                consumed = (int[]) this.scrollCache;
                consumed[0] = 0;
                consumed[1] = 0;
            }
            if (parentForType instanceof nested.ScrollingParentWithConsumed) {
                ((nested.ScrollingParentWithConsumed) parentForType).scrollWithConsumed(nestedScrollView, dxConsumed,
                        dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            } else {
                // Parents without the consumed-aware method are assumed to take all unconsumed
                // deltas; for example, {0, 0} with dyUnconsumed 12 becomes {0, 12}.
                consumed[0] = consumed[0] + dxUnconsumed;
                consumed[1] = consumed[1] + dyUnconsumed;
                if (parentForType instanceof nested.ScrollingParent) {
                    ((nested.ScrollingParent) parentForType).scroll(nestedScrollView, dxConsumed, dyConsumed,
                            dxUnconsumed, dyUnconsumed, type);
                } else if (type == 0) {
                    try {
                        parentForType.onNestedScroll(nestedScrollView, dxConsumed, dyConsumed, dxUnconsumed,
                                dyUnconsumed);
                    } catch (AbstractMethodError e) {
                        Log.e("ViewParentCompat",
                                "ViewParent " + parentForType + " does not implement interface method onNestedScroll",
                                e);
                    }
                }
            }
            if (offsetInWindow != null) {
                nestedScrollView.getLocationInWindow(offsetInWindow);
                offsetInWindow[0] = offsetInWindow[0] - startX;
                offsetInWindow[1] = offsetInWindow[1] - startY;
            }
            // Returns true whenever some delta was non-zero, even if the parent consumed nothing.
            return true;
        }
        if (offsetInWindow != null) {
            offsetInWindow[0] = 0;
            offsetInWindow[1] = 0;
        }
        return false;
    }

    /**
     * Runs under the entry list's lock and returns an empty list until loadCache has marked the
     * history as loaded.
     */
    public static List collectExpired(NestedScrollHelper nestedScrollHelper, long maxAgeMs) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized ((ArrayList) nestedScrollHelper.scrollCache) {
            if (!nestedScrollHelper.nestedScrollingEnabled) {
                return collections.EmptyLists.INSTANCE;
            }
            ArrayList expired = (ArrayList) nestedScrollHelper.scrollCache;
            ArrayList result = new ArrayList();
            for (Object element : expired) {
                app.theme.ClipEntry entry = (app.theme.ClipEntry) element;
                // Pinned entries never expire. With the current time at 10000, a timestamp of 4000
                // and maxAgeMs 5000, the age is 6000, so the entry expires.
                if (!entry.pinned && currentTimeMillis - entry.timestamp > maxAgeMs) {
                    result.add(element);
                }
            }
            // Files are deleted and the list is saved only when something expired.
            if (!result.isEmpty()) {
                ((ArrayList) nestedScrollHelper.scrollCache).removeAll(
                        (Collection) collections.ListUtils.toCollection(result));
                Iterator it = result.iterator();
                while (it.hasNext()) {
                    deleteCacheFile((app.theme.ClipEntry) it.next());
                }
                nestedScrollHelper.saveCache();
            }
            // The result lists pinned entries first, then unpinned ones, each group keeping list
            // order.
            ArrayList pinned = new ArrayList();
            for (Object element : (ArrayList) nestedScrollHelper.scrollCache) {
                if (((app.theme.ClipEntry) element).pinned) {
                    pinned.add(element);
                }
            }
            ArrayList unpinned = new ArrayList();
            for (Object element : (ArrayList) nestedScrollHelper.scrollCache) {
                if (!((app.theme.ClipEntry) element).pinned) {
                    unpinned.add(element);
                }
            }
            return collections.ListUtils.concat(pinned, unpinned);
        }
    }
}
