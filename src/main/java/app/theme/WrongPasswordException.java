/*
 * Checked exception that takes no arguments and always carries one fixed message.
 */
package app.theme;

/**
 * Wrong password or damaged file; both give the same error.
 */
public final class WrongPasswordException extends Exception {
   public WrongPasswordException() {
      super("wrong password or damaged file");
   }
}
