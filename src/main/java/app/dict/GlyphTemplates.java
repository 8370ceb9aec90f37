/*
 * Holds the two character-to-path maps that wordToPath reads, one for characters with their own
 * path and one for the letters other characters fall back to.
 */
package app.dict;

/**
 * Point paths per character for {@link LanguagePacks#wordToPath}, with separate paths for the
 * letters that characters without a path of their own fall back to.
 */
public final class GlyphTemplates {
	/**
	 * The maps are stored as given, not copied, so later changes to them are seen here.
	 */
	public GlyphTemplates(java.util.HashMap<Character, float[]> fallbackPaths, float scale,
			java.util.HashMap<Character, float[]> charPaths) {
		this.charPaths = charPaths;
		this.fallbackPaths = fallbackPaths;
		this.scale = scale;
	}

	/** Path of each character. */
	public final java.util.HashMap<Character, float[]> charPaths;

	/** Paths of the letters a character is folded to when it has no path of its own. */
	public final java.util.HashMap<Character, float[]> fallbackPaths;

	public final float scale;
}
