/*
 * Base of the small immutable results that a background step reports to the screen that started
 * it: a shared marker (DefaultLambda), an index (IndexHolder) or a status code (CapEntry).
 */
package app.ui;

public abstract class AnimationFrame {
}
