// Stand-in for Jetpack Compose's androidx.compose.ui.text.intl (Locale, LocaleList, PlatformLocale):
// locales over java.util.Locale.
package androidx.compose.ui.text.intl

class Locale(val platformLocale: java.util.Locale) {
    constructor(languageTag: String) : this(java.util.Locale.forLanguageTag(languageTag))
    val language: String get() = platformLocale.language
    val script: String get() = platformLocale.script
    val region: String get() = platformLocale.country
    fun toLanguageTag(): String = platformLocale.toLanguageTag()
    override fun equals(other: Any?) = other is Locale && platformLocale == other.platformLocale
    override fun hashCode() = platformLocale.hashCode()
    override fun toString() = toLanguageTag()

    companion object {
        val current: Locale get() = Locale(java.util.Locale.getDefault())
    }
}

open class LocaleList(val localeList: List<Locale>) : Collection<Locale> by localeList, H0.b_2 {
    constructor(vararg locales: Locale) : this(locales.toList())
    constructor(languageTags: String) : this(languageTags.split(",").map { Locale(it.trim()) })
    operator fun get(i: Int) = localeList[i]
    override fun equals(other: Any?) = other is LocaleList && localeList == other.localeList
    override fun hashCode() = localeList.hashCode()
    override fun toString() = "LocaleList(localeList=$localeList)"

    companion object {
        /**
         * Holds only the JVM default locale, whereas Compose on Android reports the system's full
         * preferred-locale list.
         */
        val current: LocaleList get() = LocaleList(Locale.current)
    }
}

/** Where the platform's locales come from (java.util.Locale here). */
interface PlatformLocaleDelegate {
    val current: LocaleList
    fun parseLanguageTag(languageTag: String): java.util.Locale
}

val platformLocaleDelegate: PlatformLocaleDelegate = object : PlatformLocaleDelegate {
    override val current: LocaleList get() = LocaleList.current
    override fun parseLanguageTag(languageTag: String): java.util.Locale = java.util.Locale.forLanguageTag(languageTag)
}
