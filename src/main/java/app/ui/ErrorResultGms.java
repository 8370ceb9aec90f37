/*
 * A sign-in outcome for which CredentialErrorJob shows its fallback message.
 */
package app.ui;

public final class ErrorResultGms extends ErrorResult {
    public static final ErrorResultGms INSTANCE = new ErrorResultGms();
}
