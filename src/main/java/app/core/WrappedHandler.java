/*
 * Holds one `O_2` owner for use through the `j_2` interface.
 */
package app.core;

import A.O_2;
import X.j_2;

public final class WrappedHandler implements j_2 {
    public final O_2 owner;

    public WrappedHandler(O_2 owner) {
        this.owner = owner;
    }
}
