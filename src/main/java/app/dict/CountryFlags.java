/*
 * Turns a language or locale code into a flag emoji string. flagEmoji looks the code up in
 * localeRegions, first as given and then shortened, and builds the flag from the two-letter region
 * it finds. Welsh is handled before the table, and a code whose region is missing or not two
 * letters long gets a globe.
 */
package app.dict;

import X2.f_2;
import Y2.B_2;
import Y2.m_2;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import l3.i_2;
import t3.k_2;

public abstract class CountryFlags {
    /**
     * Full locales are tried before bare languages, so pt_PT gives PT although pt alone gives BR.
     * Languages mapped to an empty region, such as ca, always end at the globe.
     */
    public static final Object localeRegions = B_2.g0(new f_2[] {new f_2("pt_BR", "BR"), new f_2("pt_PT", "PT"), new f_2("en_US", "US"), new f_2("en_GB", "GB"), new f_2("es_MX", "MX"), new f_2("es_AR", "AR"), new f_2("es_CO", "CO"), new f_2("en", "US"), new f_2("pt", "BR"), new f_2("es", "ES"), new f_2("ar", "SA"), new f_2("zh-Hans", "CN"), new f_2("zh-Hant", "TW"), new f_2("hi", "IN"), new f_2("hi_latn", "IN"), new f_2("ta_latn", "IN"), new f_2("ur", "PK"), new f_2("ur_roman", "PK"), new f_2("fr", "FR"), new f_2("de", "DE"), new f_2("bn", "BD"), new f_2("sw", "TZ"), new f_2("fa", "IR"), new f_2("ms", "MY"), new f_2("ha", "NG"), new f_2("sq", "AL"), new f_2("sr", "RS"), new f_2("tl", "PH"), new f_2("af", "ZA"), new f_2("zu", "ZA"), new f_2("ru", "RU"), new f_2("nl", "NL"), new f_2("it", "IT"), new f_2("tr", "TR"), new f_2("ko", "KR"), new f_2("el", "GR"), new f_2("ro", "RO"), new f_2("sv", "SE"), new f_2("pa", "IN"), new f_2("pl", "PL"), new f_2("id", "ID"), new f_2("vi", "VN"), new f_2("cs", "CZ"), new f_2("hu", "HU"), new f_2("uk", "UA"), new f_2("mr", "IN"), new f_2("te", "IN"), new f_2("ta", "IN"), new f_2("gu", "IN"), new f_2("kn", "IN"), new f_2("ml", "IN"), new f_2("or", "IN"), new f_2("as", "IN"), new f_2("sk", "SK"), new f_2("sl", "SI"), new f_2("hr", "HR"), new f_2("bs", "BA"), new f_2("nb", "NO"), new f_2("da", "DK"), new f_2("fi", "FI"), new f_2("et", "EE"), new f_2("lv", "LV"), new f_2("lt", "LT"), new f_2("is", "IS"), new f_2("ga", "IE"), new f_2("mt", "MT"), new f_2("az", "AZ"), new f_2("uz", "UZ"), new f_2("ja", "JP"), new f_2("be", "BY"), new f_2("bg", "BG"), new f_2("he", "IL"), new f_2("th", "TH"), new f_2("my", "MM"), new f_2("ca", ""), new f_2("gl", ""), new f_2("eu", ""), new f_2("ug", ""), new f_2("eo", ""), new f_2("la", ""), new f_2("ku", "")});

    public static String flagEmoji(String code) {
        String region;
        i_2.e(code, "code");
        // Welsh gets the Wales flag, which has no two-letter region code.
        if (code.equals("cy")) {
            return "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc77\udb40\udc6c\udb40\udc73\udb40\udc7f";
        }
        String found = (String) ((Map) localeRegions).get(code);
        // Otherwise retry with the code cut at '_' and then at '-'.
        if (found == null && (found = (String) ((Map) localeRegions).get(k_2.k0(k_2.k0(code, '_'), '-'))) == null) {
            // A code found under neither key, such as xx_YY, leaves an empty region here.
            region = "";
        } else {
            region = found;
        }
        // Without a two-letter region a globe is shown.
        if (region.length() != 2) {
            return "\ud83c\udf10";
        }
        // Locale.ROOT keeps the case change independent of the device language, so letters such as
        // i are never cased differently.
        String upperCase = region.toUpperCase(Locale.ROOT);
        i_2.d(upperCase, "toUpperCase(...)");
        ArrayList flagParts = new ArrayList(upperCase.length());
        // For FR, F is 70 and 70 + 127397 is 127467, the indicator for F; R gives 127479, the
        // indicator for R, and the pair renders as one flag.
        for (int i = 0; i < upperCase.length(); i++) {
            // Shifts each letter A-Z onto its regional indicator symbol.
            char[] chars = Character.toChars(upperCase.charAt(i) + 127397);
            i_2.d(chars, "toChars(...)");
            flagParts.add(new String(chars));
        }
        // Joins the symbols with an empty separator, giving two surrogate pairs in one string.
        return m_2.u0(flagParts, "", null, null, null, 62);
    }
}
