/*
 * Provides one shared instance of an ErrorResult subtype that adds no members of its own.
 */
package app.ui;

public final class SingletonLambda extends ErrorResult {
    public static final SingletonLambda INSTANCE = new SingletonLambda();
}
