/*
 * A factory object that ValueFactory's case 9 hands out as a remembered initial value; it keeps the
 * kind it was built with (8 there), the way the other merged factories of this package do.
 */
package app.ui;

public final class ItemFactory {
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }
}
