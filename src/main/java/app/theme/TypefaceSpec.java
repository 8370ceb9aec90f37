/*
 * Wraps one PopupSlot in a ComparisonBase subtype constructed with 0.
 */
package app.theme;

import core.ComparisonBase;

public final class TypefaceSpec extends ComparisonBase {
    public final PopupSlot spec;

    public TypefaceSpec(PopupSlot spec) {
        super(0);
        this.spec = spec;
    }
}
