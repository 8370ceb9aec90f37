/*
 * An AnimationFrame that carries one fixed index.
 */
package app.ui;

public final class IndexHolder extends AnimationFrame {
    public final int index;

    public IndexHolder(int i) {
        this.index = i;
    }
}
