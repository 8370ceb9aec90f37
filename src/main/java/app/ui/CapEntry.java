/*
 * Immutable AnimationFrame that carries one int value.
 */
package app.ui;

public final class CapEntry extends AnimationFrame {
    public final int value;

    public CapEntry(int value) {
        this.value = value;
    }
}
