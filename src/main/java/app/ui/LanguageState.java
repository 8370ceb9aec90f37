/*
 * The download state of one language's models, as LanguageModelManager.languageStates keeps it and
 * the language rows show it: StickerDefaults.INSTANCE (ready), IntPair (downloading: progress and
 * total) or TypedLabel (a labelled state). It is one class under two names: the code reads the
 * same states as RendererBase (LanguageModelManager, ImeTask), so LanguageState is that class.
 */
package app.ui;

public abstract class LanguageState extends RendererBase {
}
