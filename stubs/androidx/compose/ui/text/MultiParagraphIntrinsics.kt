// Stand-in for Jetpack Compose's androidx.compose.ui.text.MultiParagraphIntrinsics: it keeps what a
// paragraph layout would be measured from. Nothing is measured here, so no resolved font goes stale.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

open class MultiParagraphIntrinsics(
    val annotatedString: AnnotatedString,
    val style: TextStyle,
    val placeholders: List<AnnotatedString.Range<Placeholder>>,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
) {
    val hasStaleResolvedFonts: Boolean get() = false
}
