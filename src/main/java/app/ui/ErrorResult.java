/*
 * The outcome of a sign-in that AppStateHolder.pendingState carries to CredentialErrorJob:
 * SingletonLambda for a signed-in user, DefaultContent, or one of the error kinds.
 */
package app.ui;

public abstract class ErrorResult {
}
