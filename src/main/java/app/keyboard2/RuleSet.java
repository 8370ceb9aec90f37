/*
 * Holds one rule set whose optional fields are switched off by bits in a flags argument, plus a
 * list of tokens for each key.
 */
package app.keyboard2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RuleSet {

    public final RuleSetKind kind;

    public final boolean active;

    public final boolean visible;

    public final String label;

    public final boolean editable;

    public final List items;

    public final Float ratio;

    public final LinkedHashMap tokensByKey;

    public RuleSet(RuleSetKind kind, Map map, String label, List items, Float ratio, int flags) {
        String resolvedLabel;
        boolean defaultValue;
        // Bit 4 clears active; bit 8 makes visible follow active, and without it visible is true;
        // for example flags 12 makes active and visible both false.
        boolean active = (flags & 4) == 0;
        boolean visible = (flags & 8) != 0 ? active : true;
        if ((flags & 16) != 0) {
            resolvedLabel = null;
            defaultValue = true;
        } else {
            defaultValue = true;
            resolvedLabel = label;
        }
        // Bits 16, 64 and 128 null out label, items and ratio, and bit 32 makes editable false;
        // with flags 0 every passed value is kept.
        boolean editable = (flags & 32) == 0 ? defaultValue : false;
        List resolvedItems = (flags & 64) != 0 ? null : items;
        Float resolvedRatio = (flags & 128) != 0 ? null : ratio;
        this.kind = kind;
        this.active = active;
        this.visible = visible;
        this.label = resolvedLabel;
        this.editable = editable;
        this.items = resolvedItems;
        this.ratio = resolvedRatio;
        // Each value is split on spaces into its tokens
        LinkedHashMap linkedHashMap = new LinkedHashMap(Y2.C_2.I(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), t3.k_2.f0((CharSequence) entry.getValue(), new char[]{' '}));
        }
        this.tokensByKey = linkedHashMap;
    }

    public final String getLabel() {
        return label;
    }

    public final List getItems() {
        return items;
    }
}
