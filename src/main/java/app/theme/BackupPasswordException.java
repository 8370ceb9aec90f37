/*
 * An encrypted backup was opened without a password, or with a wrong one, or its header is
 * damaged: Backup.readArchive can't decrypt it.
 */
package app.theme;

import java.io.IOException;

public final class BackupPasswordException extends IOException {
    public BackupPasswordException() {
        super("password");
    }
}
