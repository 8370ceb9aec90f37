/*
 * Keeps an ordered list of styles and packs it into a Bundle or exposes it by index and iterator.
 * Constructors fill the list with C_2, i_2 or the caller's own elements, while addStyle appends
 * q.a_2 values. build works only when every element is a q.a_2, and get only when the element read
 * is a C_2; other mixes fail with ClassCastException.
 */
package app.voice;

import U1.i_2;

import Y2.n_2;
import Y2.x;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import q3.e_2;
import q3.f_2;

import u.B_2;
import u.C_2;
import u.q_2;
import u.r_2;

public final class InlineStyles implements x, r_2 {

    public final ArrayList styles;

    public InlineStyles() {
        this.styles = new ArrayList<>();
    }

    /**
     * Creates one C_2 per index from i2.b_2.L(0, from.b()), each built from from.a(i) with the
     * same two weights.
     */
    public InlineStyles(float defaultWeight, float weightSum, q_2 from) {
        e_2 indices = i2.b_2.L(0, from.b());
        ArrayList list = new ArrayList(n_2.b0(indices, 10));
        Iterator it = indices.iterator();
        while (((f_2) it).j) {
            int i = ((f_2) it).a();
            list.add(new C_2(defaultWeight, weightSum, from.a(i)));
        }
        this.styles = list;
    }

    /**
     * Stores the caller's list itself, so later changes to it show up here.
     */
    public InlineStyles(ArrayList styles) {
        this.styles = styles;
    }

    /**
     * A null array gives an empty list; entries that are not JSON objects are skipped, so [{}, 5]
     * yields one i_2.
     */
    public InlineStyles(JSONArray array) {
        ArrayList list = new ArrayList();
        if (array != null) {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    list.add(new i_2(object));
                }
            }
        }
        this.styles = list;
    }

    /**
     * Appends only when o.a_2.a contains the v1 version string; otherwise it throws and the list
     * is unchanged.
     */
    public void addStyle(q.a_2 style) {
        if (o.a_2.a.contains("androidx.autofill.inline.ui.version:v1")) {
            this.styles.add(style);
            return;
        }
        throw new IllegalArgumentException("Unsupported style version: androidx.autofill.inline.ui.version:v1");
    }

    /**
     * Every style writes the same key, so with two styles the Bundle keeps only the second style's
     * a while the version list holds the string twice.
     */
    public android.os.Bundle build() {
        ArrayList styleList = this.styles;
        if (styleList.isEmpty()) {
            throw new IllegalStateException("Please put at least one style in the builder");
        }
        android.os.Bundle bundle = new android.os.Bundle();
        ArrayList<String> versions = new ArrayList<>();
        int size = styleList.size();
        for (int i = 0; i < size; i++) {
            q.a_2 style = (q.a_2) styleList.get(i);
            // Throws NullPointerException on a null element before anything is written for it.
            style.getClass();
            versions.add("androidx.autofill.inline.ui.version:v1");
            bundle.putBundle("androidx.autofill.inline.ui.version:v1", style.a);
        }
        bundle.putStringArrayList("androidx.autofill.inline.ui.version:key", versions);
        return bundle;
    }

    @Override
    public B_2 get(int index) {
        return (C_2) this.styles.get(index);
    }

    @Override
    public String h(Object value) {
        // A value that is not a String fails here with ClassCastException.
        return (String) value;
    }

    @Override
    public Iterator o() {
        return this.styles.iterator();
    }
}
