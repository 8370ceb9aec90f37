/*
 * A sign-in outcome that CredentialErrorJob leaves without a message.
 */
package app.ui;

public final class ErrorResultFirebase extends ErrorResult {
    public static final ErrorResultFirebase INSTANCE = new ErrorResultFirebase();
}
