// Invented name for Jetpack Compose's androidx.compose.ui.text.font.FontFamily.Resolver (stand-in in
// stubs/androidx/compose/ui/text/font/Font.kt), the font resolver a paragraph-intrinsics cache is
// built with.
package app.extract;

public interface Extractor extends androidx.compose.ui.text.font.FontFamily.Resolver {
}
