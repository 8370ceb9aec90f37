/*
 * A backup or theme archive that can't be taken: an entry that is not allowed, too many themes,
 * too large, no manifest or an unknown format. code tells the kind of failure to the caller.
 */
package app.splits;

import java.io.IOException;

public final class ArchiveException extends IOException {
    public final int code;

    public ArchiveException(String message, int code) {
        super(message);
        this.code = code;
    }
}
