/*
 * Immutable geometry record for one key: its id and index plus three rectangles, bounds, face and
 * hint. The id, face and hint each go through l3.i_2.e before being stored.
 */
package app.keyboard2;

import android.graphics.RectF;

public final class KeyRegion {

    public final RectF bounds;

    public final RectF face;
    public final int index;

    public final String keyId;

    public final RectF hint;

    public KeyRegion(String id, RectF bounds, RectF face, int index, RectF hint) {
        l3.i_2.e(id, "id");
        l3.i_2.e(face, "face");
        l3.i_2.e(hint, "hint");
        this.keyId = id;
        this.bounds = bounds;
        this.face = face;
        this.index = index;
        this.hint = hint;
    }
}
