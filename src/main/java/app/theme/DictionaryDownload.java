/*
 * Immutable description of one dictionary download: premium and locked flags, its
 * ErrorResultCredential source, a Uri and a size in bytes.
 */
package app.theme;

import android.net.Uri;

public final class DictionaryDownload {
    public final boolean isPremium;
    public final BackupFrequency source;
    public final Uri uri;
    public final long sizeBytes;
    public final boolean isLocked;

    public DictionaryDownload(boolean isPremium, BackupFrequency source, Uri uri, long sizeBytes, boolean isLocked) {
        this.isPremium = isPremium;
        this.source = source;
        this.uri = uri;
        this.sizeBytes = sizeBytes;
        this.isLocked = isLocked;
    }
}
