/*
 * A sign-in outcome on which CredentialErrorJob raises its success flag.
 */
package app.ui;

public final class ErrorResultNetwork extends ErrorResult {
    public static final ErrorResultNetwork INSTANCE = new ErrorResultNetwork();
}
