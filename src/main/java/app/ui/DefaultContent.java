/*
 * A stateless ErrorResult subtype, exposed as one shared INSTANCE.
 */
package app.ui;

public final class DefaultContent extends ErrorResult {
    public static final DefaultContent INSTANCE = new DefaultContent();
}
