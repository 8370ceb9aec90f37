/*
 * Provides one shared instance of an AnimationFrame subtype that adds no members of its own.
 */
package app.ui;

public final class DefaultLambda extends AnimationFrame {
    public static final DefaultLambda INSTANCE = new DefaultLambda();
}
