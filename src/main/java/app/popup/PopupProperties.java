/*
 * Holds two popup flags decoded from an int bitmask: focusable is always true and clippingEnabled
 * follows bit 32. equals compares both flags, and hashCode mixes fixed values,
 * SecureFlagPolicy.Inherit and both flags through U0.d_2.g.
 */
package app.popup;

public final class PopupProperties {
    public final boolean focusable;
    public final boolean clippingEnabled;

    public PopupProperties(int flags) {
        // Only bit 32 is read; for example, flags 33 gives clippingEnabled true and flags 1 gives
        // false.
        int clippingBit = flags & 32;
        this.focusable = true;
        this.clippingEnabled = clippingBit != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupProperties)) {
            return false;
        }
        if (this.focusable != ((PopupProperties) obj).focusable) {
            return false;
        }
        return this.clippingEnabled == ((PopupProperties) obj).clippingEnabled;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(true);
        // This part is built from constants only, so it is the same for every instance; only the
        // two fields vary the result.
        int flagsHash = U0.d_2.g(U0.d_2.g(U0.d_2.g(hash * 31, 31, false), 31, true), 31, true);
        return Boolean.hashCode(false) + U0.d_2.g(U0.d_2.g((SecureFlagPolicy.Inherit.hashCode() + flagsHash) * 31, 31, this.focusable), 31, this.clippingEnabled);
    }
}
