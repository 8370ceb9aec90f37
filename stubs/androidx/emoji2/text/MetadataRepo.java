/* Stands in for androidx.emoji2.text.MetadataRepo: the emoji typeface with its metadata. */
package androidx.emoji2.text;

import android.graphics.Typeface;

public class MetadataRepo {
    private final Typeface typeface;
    private final MetadataList metadataList;

    protected MetadataRepo(Typeface typeface, MetadataList metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }

    /**
     * Returns an app.metadata.MetadataRepository, where the library builds a MetadataRepo itself.
     */
    public static MetadataRepo create(Typeface typeface, MetadataList metadataList) {
        return new app.metadata.MetadataRepository(typeface, metadataList);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public MetadataList getMetadataList() {
        return metadataList;
    }
}
