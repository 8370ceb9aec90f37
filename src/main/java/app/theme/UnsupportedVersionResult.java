/*
 * Result for a catalog whose "formato" is above 1, the highest format the loader validates.
 */
package app.theme;

import shared.ComparisonBase;

public final class UnsupportedVersionResult extends ComparisonBase {
    public UnsupportedVersionResult() {
        super(0);
    }
}
