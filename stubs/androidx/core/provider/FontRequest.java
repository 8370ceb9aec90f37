/* Stands in for androidx.core.provider.FontRequest (provider authority, package, query, certificates). */
package androidx.core.provider;

import java.util.List;

public final class FontRequest {
    private final String providerAuthority;
    private final String providerPackage;
    private final String query;
    private final List<List<byte[]>> certificates;

    /**
     * No argument is checked here; the library constructor throws NullPointerException for a null
     * authority, package, query or certificate list.
     */
    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }

    public String getProviderAuthority() {
        return providerAuthority;
    }

    public String getProviderPackage() {
        return providerPackage;
    }

    public String getQuery() {
        return query;
    }

    public List<List<byte[]>> getCertificates() {
        return certificates;
    }

    android.provider.FontRequest toFramework() {
        return new android.provider.FontRequest(providerAuthority, providerPackage, query, certificates);
    }
}
