/* Stands in for androidx.credentials.CustomCredential. */
package androidx.credentials;

import android.os.Bundle;

public class CustomCredential extends Credential {
    /**
     * Empty type accepted; library rejects it.
     */
    public CustomCredential(String type, Bundle data) {
        super(type, data);
    }
}
