/*
 * Wraps one mutable int count with value equality, a hash and a text form such as
 * DeltaCounter(count=3).
 */
package app.counter;

import U0.d_2;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) other).count;
    }

    @Override
    public final int hashCode() {
        // The hash is the count itself, so changing count while stored as a hash key makes the
        // object unfindable.
        return this.count;
    }

    @Override
    public final String toString() {
        return d_2.o(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
