/* Stands in for androidx.core.provider.FontsContractCompat over the framework FontsContract. */
package androidx.core.provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.FontsContract;

public final class FontsContractCompat {
    private FontsContractCompat() {
    }

    public static FontFamilyResult fetchFonts(Context context, CancellationSignal cancellationSignal, FontRequest request)
            throws PackageManager.NameNotFoundException {
        // Goes through the framework FontsContract, which exists from API 26; the library queries
        // the provider itself and also works below that.
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, cancellationSignal, request.toFramework());
        FontsContract.FontInfo[] fonts = result.getFonts();
        FontInfo[] wrapped = new FontInfo[fonts == null ? 0 : fonts.length];
        for (int i = 0; i < wrapped.length; i++) {
            wrapped[i] = new FontInfo(fonts[i]);
        }
        return new FontFamilyResult(result.getStatusCode(), wrapped);
    }

    public static class FontFamilyResult {
        public static final int STATUS_OK = 0;
        public static final int STATUS_WRONG_CERTIFICATES = 1;
        public static final int STATUS_UNEXPECTED_DATA_PROVIDED = 2;

        private final int statusCode;
        private final FontInfo[] fonts;

        public FontFamilyResult(int statusCode, FontInfo[] fonts) {
            this.statusCode = statusCode;
            this.fonts = fonts;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public FontInfo[] getFonts() {
            return fonts;
        }
    }

    public static class FontInfo {
        private final FontsContract.FontInfo info;

        public FontInfo(FontsContract.FontInfo info) {
            this.info = info;
        }

        public Uri getUri() {
            return info.getUri();
        }

        public int getTtcIndex() {
            return info.getTtcIndex();
        }

        public int getWeight() {
            return info.getWeight();
        }

        public boolean isItalic() {
            return info.isItalic();
        }

        public int getResultCode() {
            return info.getResultCode();
        }

        public FontsContract.FontInfo toFramework() {
            return info;
        }
    }
}
