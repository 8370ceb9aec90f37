/*
 * Groups the registry's "traducao" entries into per-language packs, keeps only complete ones and
 * caches that map in a static field shared by both instances. Availability, download state and
 * size are all answered from it. The static path helpers form a chain: wordToPath turns a word
 * into one point per glyph path, pathLength measures a chain, resamplePath spreads it to 32
 * equidistant points, and isWithinRadius tests one point against a path point. The LineStore
 * methods do nothing.
 */
package app.dict;

import collections.CollectionUtils;
import collections.EmptyLists;
import collections.ListUtils;
import app.theme.DictionaryPack;
import app.theme.DictionaryRegistry;
import app.theme.PopupSlot;
import text.StringUtils;


import java.util.Map;
import java.util.regex.Pattern;

/**
 * Translation language packs: the "traducao" entries of the dictionary registry, grouped by
 * language and kept only when complete, with their sizes and on-disk state. Also holds the helpers
 * that turn a word into a flat x,y point path and resample such paths.
 */
public final class LanguagePacks implements LineStore {

	/**
	 * Codes of the languages with a complete pack, without "en", in sorted order; the default
	 * language list when there are none.
	 */
	public static java.util.List<String> availableLanguages(android.content.Context context) {
		java.util.ArrayList<String> codes = new java.util.ArrayList<String>();
		for (String code : LOOKUP.packsByLanguage(context).keySet())
			if (!"en".equals(code)) codes.add(code);
		java.util.List<String> sorted = (java.util.List<String>) ListUtils.sorted(codes);
		// Sorting gives a stable order whatever order the registry listed the languages in.
		return sorted.isEmpty() ? LanguageDefaults.LANGUAGES : sorted;
	}

	/**
	 * Languages that have translation files on disk, each with those files. Every folder
	 * traducao/<from>-<to> names its language on the side that is not English.
	 */
	public static Map<String, java.util.List<java.io.File>> installedPacks(android.content.Context context) {
		java.util.LinkedHashMap<String, java.util.List<java.io.File>> installed = new java.util.LinkedHashMap<String, java.util.List<java.io.File>>();
		java.io.File[] dirs = new java.io.File(context.getNoBackupFilesDir(), "traducao").listFiles();
		if (dirs == null) return installed;
		for (java.io.File dir : dirs) {
			if (!dir.isDirectory()) continue;
			String name = dir.getName();
			String lang;
			// "en-zh-Hans" and "zh-Hans-en" both give zh-Hans; folders of other shapes are not ours.
			if (name.startsWith("en-")) lang = name.substring(3);
			else if (name.endsWith("-en")) lang = name.substring(0, name.length() - 3);
			else continue;
			if (lang.length() == 0 || "en".equals(lang) || installed.containsKey(lang)) continue;
			installed.put(lang, TranslationFiles.filesFor(context, lang));
		}
		return installed;
	}

	/**
	 * True when the language's dictionary folder is in use and cleanup must keep it: its
	 * dictionary counts as downloaded, the registry holds a state for it other than not downloaded, or every
	 * dictionary file the catalogue lists for it is on disk. Only a leftover, incomplete folder
	 * that nothing is fetching gives false.
	 */
	public static boolean isSelected(android.content.Context context, String lang) {
		if (DictionaryLoader.isLanguageDownloaded(context, lang)) return true;
		Object state = DictionaryRegistry.stateMap.get(lang);
		// Any recorded state but EmptyMarker (not downloaded) means installed, downloading or queued.
		if (state != null && !(state instanceof app.theme.EmptyMarker)) return true;
		PopupSlot catalog = DictionaryRegistry.getState(context);
		if (catalog == null || catalog.packs == null) return false;
		boolean listed = false;
		for (Object item : catalog.packs) {
			DictionaryPack pack = (DictionaryPack) item;
			if (!"dicionario".equals(pack.type) || !lang.equals(pack.lang)) continue;
			listed = true;
			java.io.File file = new java.io.File(context.getNoBackupFilesDir(), pack.relativePath());
			if (!file.isFile() || file.length() <= 0L) return false;
		}
		return listed;
	}

	/**
	 * Display label for a language tag in the default locale: the language name, followed by the
	 * script name in parentheses when the tag carries a script. Returns the tag unchanged when no
	 * name is available.
	 */
	public static String displayName(String code) {
		java.util.Locale ui = java.util.Locale.getDefault();
		java.util.Locale lang = java.util.Locale.forLanguageTag(code);
		String name;
		if (lang.getScript().length() > 0) {
			// The word "Han" is removed from the script name; nothing is added if nothing is left.
			String script = StringUtils.trim(Pattern.compile("(?i)\\bhan\\b").matcher(lang.getDisplayScript(ui)).replaceAll("")).toString();
			name = lang.getDisplayLanguage(ui) + (script.length() > 0 ? " (" + script + ")" : "");
		} else {
			name = lang.getDisplayLanguage(ui);
		}
		// An empty display name falls back to the tag as given.
		return name.length() == 0 ? code : name;
	}

	/**
	 * True iff the language has a complete pack and every file of it is on disk with the size the
	 * registry lists for it.
	 */
	public boolean isDownloaded(android.content.Context context, String lang) {
		java.util.List<DictionaryPack> pack = packsByLanguage(context).get(lang);
		if (pack == null) return false;
		for (DictionaryPack entry : pack) {
			java.io.File file = new java.io.File(context.getNoBackupFilesDir(), entry.relativePath());
			// File.length() is 0 for a missing file, so a missing file fails this check unless the
			// listed size is 0.
			if (file.length() != entry.fileSize) return false;
		}
		return true;
	}

	public Map<String, java.util.List<DictionaryPack>> packsByLanguage(android.content.Context context) {
		// Double-checked read of the static cache; the lock is per instance, and the first map
		// stored is returned on every later call unless cachedPacks is replaced.
		java.util.LinkedHashMap<String, java.util.List<DictionaryPack>> _v = cachedPacks; if (_v != null) return _v;
		synchronized (this) { java.util.LinkedHashMap<String, java.util.List<DictionaryPack>> _v2 = cachedPacks; if (_v2 != null) return _v2;
		PopupSlot remoteData = DictionaryRegistry.getState(context);
		java.lang.Iterable<DictionaryPack> entries = remoteData == null ? null : remoteData.items;
		// A missing state or item list gives an empty map, which is cached like any other result.
		if (entries == null) entries = EmptyLists.EMPTY;
		// Only "traducao" entries that name their file set are used.
		java.util.List<DictionaryPack> source = new java.util.ArrayList<DictionaryPack>();
		for (DictionaryPack entry : entries)
			if (entry.flavor.equals("traducao") && entry.setKey != null) source.add(entry);
		java.util.Map<String, java.util.List<DictionaryPack>> byLang = new java.util.LinkedHashMap<String, java.util.List<DictionaryPack>>();
		for (DictionaryPack entry : source) {
			java.util.List<DictionaryPack> bucket = byLang.get(entry.lang);
			// A LinkedHashMap keeps languages in the order the registry first lists them.
			if (bucket == null) { bucket = new java.util.ArrayList<DictionaryPack>(); byLang.put(entry.lang, bucket); }
			bucket.add(entry);
		}
		java.util.LinkedHashMap<String, java.util.List<DictionaryPack>> result = new java.util.LinkedHashMap<String, java.util.List<DictionaryPack>>();
		for (java.util.Map.Entry<String, java.util.List<DictionaryPack>> groupEntry : byLang.entrySet()) {
			// Incomplete groups are dropped, so lookups for those languages get null.
			if (!isCompletePack(groupEntry.getValue())) continue;
			result.put(groupEntry.getKey(), groupEntry.getValue());
		}
		cachedPacks = result;
		return result;
		}
	}

	/**
	 * Summed download size of a language's pack in whole megabytes, rounded up. Null when the
	 * language has no complete pack.
	 */
	public Integer countMegabytes(android.content.Context context, String lang) {
		java.util.List<DictionaryPack> set = packsByLanguage(context).get(lang);
		if (set == null) return null;
		long total = 0L;
		for (DictionaryPack entry : set) total += entry.downloadSize;
		// Rounds up in decimal megabytes: a total of 1,000,001 bytes gives (1,000,001 + 999,999) /
		// 1,000,000 = 2, and 0 bytes gives 0.
		return (int) ((total + 999_999) / 1_000_000);
	}

	// Built once by packsByLanguage and shared by all instances.
	public static volatile java.util.LinkedHashMap<String, java.util.List<DictionaryPack>> cachedPacks;

	@Override public void reset() {}
	@Override public void write(String text) {}
	/**
	 * Nothing is stored, so readLine always returns null.
	 */
	@Override public String readLine() { return null; }

	/**
	 * Both instances read and fill the same static cache.
	 */
	public static final LanguagePacks DEFAULT;
	public static final LanguagePacks LOOKUP;

	static {
		DEFAULT = new LanguagePacks();
		LOOKUP = new LanguagePacks();
	}

	/**
	 * Point count of a resampled path; resamplePath casts it to int for 32 points, 64 floats.
	 */
	private static final float TEMPLATE_POINTS = 32.0F;

	/**
	 * True iff the entries form exactly two sets, each with "model", "lex" and either "vocab" or
	 * both "srcvocab" and "trgvocab".
	 */
	public static boolean isCompletePack(java.util.List<DictionaryPack> group) {
		java.util.Map<String, java.util.List<DictionaryPack>> kinds =
			new java.util.HashMap<String, java.util.List<DictionaryPack>>();
		for (DictionaryPack g : group) {
			java.util.List<DictionaryPack> kindBucket = kinds.get(g.setKey);
			if (kindBucket == null) {
				kindBucket = new java.util.ArrayList<DictionaryPack>();
				kinds.put(g.setKey, kindBucket);
			}
			kindBucket.add(g);
		}
		// Entries are grouped by setKey; one set or three sets fail here.
		if (kinds.size() != 2) return false;
		for (java.util.List<DictionaryPack> kind : kinds.values()) {
			java.util.List<String> names0 = new java.util.ArrayList<String>(
					CollectionUtils.sizeOrDefault(kind, 10));
			for (DictionaryPack f : kind) names0.add(f.fileName);
			java.util.Set<String> names = (java.util.Set<String>) ListUtils.toSet(names0);
			if (!names.contains((Object) "model")) return false;
			// && binds tighter than ||, so a set passes with "lex" and either "vocab" or both
			// "srcvocab" and "trgvocab"; a set with "model", "lex" and only "srcvocab" fails, and
			// extra files are allowed.
			if (!names.contains((Object) "lex") || !(names.contains((Object) "vocab") || names.contains((Object) "srcvocab") && names.contains((Object) "trgvocab")))
				return false;
		}
		return true;
	}

	/**
	 * Compares point i of separate x and y arrays with point j of a flat x,y path by squared
	 * distance, which needs no square root; dx 3 and dy 4 give 25, inside a toleranceSq of 25
	 * since the bound is inclusive.
	 */
	public static final boolean isWithinRadius(float[] px, float[] path, float[] py, int i, int j, float toleranceSq) {
		float dx = px[i] - path[j * 2];
		float dy = py[i] - path[j * 2 + 1];
		return dx * dx + dy * dy <= toleranceSq;
	}

	/**
	 * Flat x,y path of a word, lower-cased, taken from the first point of each character's path.
	 * A character without a path of its own uses the paths of the letters it folds to, with
	 * apostrophes and hyphens dropped. The same path twice in a row is added once.
	 *
	 * <p>Returns null when one of those letters has no path, or when the word gives no points.
	 */
	public static float[] wordToPath(String word, GlyphTemplates glyphs) {
		// The capacity is only a starting size; a character that falls back to several letters
		// adds more than two floats.
		java.util.ArrayList<Float> outConst = new java.util.ArrayList<Float>(word.length()
				* 2);
		// Last appended path, compared by identity
		float[] last = null;
		String lcWord = word.toLowerCase(java.util.Locale.ROOT);
		for (int i0 = 0, n = lcWord.length(); i0 < n; ++i0) {
			char ch = lcWord.charAt(i0);
			char ch2 = Character.valueOf(ch).charValue();
			float[] segment = glyphs.charPaths.get(Character.valueOf(ch2));
			java.util.List<float[]> segments;
			if (segment != null) {
				segments = kotlin.collections.CollectionsKt.listOf(segment);
			} else {
				String folded = SpellChecker.foldDiacritics(String.valueOf(ch2));
				StringBuilder parts = new StringBuilder();
				// A character whose folded form holds only apostrophes and hyphens adds no point.
				for (char ch0 : folded.toCharArray()) if (ch0 != '\'' && ch0 != '-') parts.append(ch0);
				String ascii = parts.toString();
				java.util.ArrayList<float[]> asciiPaths =
						new java.util.ArrayList<float[]>(ascii.length());
				for (int j = 0; j < ascii.length(); ++j) { char c = ascii.charAt(j); Character key = Character.valueOf(c); float[] tp = glyphs.fallbackPaths.get(key); if (tp == null) { asciiPaths = null; break; } asciiPaths.add(tp); }
				// A letter without a fallback path: the whole word has no path.
				if (asciiPaths == null) return null;
				segments = asciiPaths;
			}
			for (float[] p : segments) {
				// The check spans characters, so a double letter such as "ll" adds one point when
				// both map to the same array.
				if (p == last) continue; // same instance as the last one: skip
				outConst.add(Float.valueOf(p[0]));
				outConst.add(Float.valueOf(p[1])); last = p;
			}
		}
		// An empty word, or one whose characters all add nothing, has no path.
		if (outConst.isEmpty()) return null;
		return ListUtils.toFloatArray(outConst);
	}

	/**
	 * Sums the distances between consecutive pairs: [0,0,3,4] gives 5; fewer than four values give
	 * 0, and an odd trailing value is ignored.
	 */
	public static float pathLength(float[] z) {
		float length = 0.0F;
		for (int l = 2; l + 1 < z.length; l += 2)
			length += (float) Math.hypot(z[l] - z[l - 2], z[l + 1] - z[l - 1]);
		return length;
	}

	/**
	 * Resamples a flat x,y point chain to 32 equidistant points, returned as a flat x,y array of 64
	 * values. All zeros for fewer than two values.
	 */
	public static float[] resamplePath(float[] raw) {
		float[] p = new float[(int) TEMPLATE_POINTS * 2];
		if (raw.length >= 2) {
			float total = pathLength(raw);
			int n = (int) TEMPLATE_POINTS;
			// Two or three values, or a chain whose points all coincide, have no length to spread
			// points along.
			if (raw.length < 4 || total <= 0.0F) {
				// A single point or no length: every point is the first one.
				for (int i = 0; i < n; ++i) {
					p[i * 2] = raw[0];
					p[i * 2 + 1] = raw[1];
				}
			} else {
				// Resample to n equidistant points by walking the original polyline.
				float step = total / (n - 1);
				p[0] = raw[0];
				p[1] = raw[1];
				int j = 1;
				float acc = 0.0F;
				for (int i = 2; i + 1 < raw.length && j < n; i += 2) {
					float x0 = raw[i - 2];
					float y0 = raw[i - 1];
					float x1 = raw[i];
					float y1 = raw[i + 1];
					float dx = x1 - x0;
					float dy = y1 - y0;
					float real = (float) Math.hypot(dx, dy);
					// Places every target distance j * step that falls inside this segment by
					// linear interpolation; zero-length segments are passed over by the real > 0
					// test.
					for (; j < n && real > 0.0F && acc + real >= j * step; ++j) {
						float ratio = (j * step - acc) / real;
						p[j * 2] = x0 + dx * ratio;
						p[j * 2 + 1] = y0 + dy * ratio;
					}
					acc += real;
				}
				// Float rounding can leave the last targets just beyond the summed length; they
				// take the chain's final point.
				for (; j < n; ++j) {
					p[j * 2] = raw[raw.length - 2];
					p[j * 2 + 1] = raw[raw.length - 1];
				}
			}
		}
		return p;
	}
}
