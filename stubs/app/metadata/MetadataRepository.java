/* Invented name of androidx.emoji2.text.MetadataRepo (create(typeface, metadata) as a constructor). */
package app.metadata;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataList;

public class MetadataRepository extends androidx.emoji2.text.MetadataRepo {
    public MetadataRepository(Typeface typeface, MetadataList metadataList) {
        super(typeface, metadataList);
    }
}
