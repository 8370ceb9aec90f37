// Invented name for Jetpack Compose's androidx.compose.ui.text.MultiParagraphIntrinsics (stand-in in
// stubs/androidx/compose/ui/text/MultiParagraphIntrinsics.kt), the layout cache AssetLoader keeps:
// a subclass with isStale for hasStaleResolvedFonts. The density comes under its invented name.
package app.text;

import java.util.List;

public class MergeResult extends androidx.compose.ui.text.MultiParagraphIntrinsics {
    public MergeResult(AnnotatedText text, TextFieldConfig style, List placeholders, app.metrics.Density density,
                       app.extract.Extractor fontFamilyResolver) {
        super(text, style, placeholders, (androidx.compose.ui.unit.Density) density, fontFamilyResolver);
    }

    /** hasStaleResolvedFonts */
    public boolean isStale() {
        return getHasStaleResolvedFonts();
    }
}
