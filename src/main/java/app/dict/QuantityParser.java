package app.dict;

import app.core.GradientColorInflater;
import app.ui.SwitchFunction1;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class QuantityParser {
    public static final t3.i_2 QUANTITY_PATTERN;
    public static final t3.i_2 DATE_PATTERN;
    public static final t3.i_2 RANGE_PATTERN;
    public static final Set STOP_WORDS;
    public static final String CUP_UNIT_KEY;
    public static final Object UNIT_CONVERSIONS;
    public static final Set CUP_WORDS;
    public static final t3.i_2 UNIT_PATTERN;

    public static PaintAdapter parseIngredient(String text, char decimalSep) {
        String trimmed = t3.k_2.o0(80, text);
        t3.g_2 match = QUANTITY_PATTERN.a(trimmed);
        if (match != null) {
            String sub = match.c();
            if (sub.length() == 0) {
                return null;
            }
            if (!Character.isDigit(t3.k_2.R(sub)) && t3.k_2.R(sub) != ')' && t3.k_2.R(sub) != '%') {
                return null;
            }
            String remaining = sub;
            for (int i = 0; i < 12; i++) {
                remaining = t3.k_2.t0(remaining).toString();
                if (remaining.length() == 0) {
                    return null;
                }
                char thousandsSep = decimalSep == ',' ? '.' : ',';
                ArrayList tokens = new ArrayList();
                int pos = 0;
                boolean success = true;
                while (pos < remaining.length()) {
                    char ch = remaining.charAt(pos);
                    if (ch != ' ') {
                        if (Character.isDigit(ch) || ch == decimalSep || ch == thousandsSep) {
                            int numStart = pos;
                            while (pos < remaining.length() && (Character.isDigit(remaining.charAt(pos)) || remaining.charAt(pos) == decimalSep || remaining.charAt(pos) == thousandsSep)) {
                                pos++;
                            }
                            String numStr = remaining.substring(numStart, pos);
                            Double num = null;
                            boolean hasDigit = false;
                            for (int k = 0; k < numStr.length(); k++) {
                                if (Character.isDigit(numStr.charAt(k))) {
                                    hasDigit = true;
                                    break;
                                }
                            }
                            if (hasDigit) {
                                // Digits grouped by the thousands separator, with an optional decimal part
                                String groupedPattern = "^\\d{1,3}(\\" + thousandsSep + "\\d{3})+(\\" + decimalSep + "\\d+)?$";
                                Pattern pattern = Pattern.compile(groupedPattern);
                                String normalized;
                                if (pattern.matcher(numStr).matches()) {
                                    normalized = t3.r_2.w(numStr, String.valueOf(thousandsSep), "");
                                } else {
                                    int decimalCount = 0;
                                    for (int k = 0; k < numStr.length(); k++) {
                                        if (numStr.charAt(k) == decimalSep) {
                                            decimalCount++;
                                        }
                                    }
                                    int thousandsCount = 0;
                                    for (int k = 0; k < numStr.length(); k++) {
                                        if (numStr.charAt(k) == thousandsSep) {
                                            thousandsCount++;
                                        }
                                    }
                                    normalized = decimalCount + thousandsCount > 1 ? null : t3.r_2.v(numStr, thousandsSep, decimalSep);
                                }
                                if (normalized != null) {
                                    String plain = t3.r_2.v(normalized, decimalSep, '.');
                                    if ((plain.length() <= 0 || !i3.a_2.m(plain.charAt(0), '.', false)) && !t3.k_2.H(plain, '.')) {
                                        try {
                                            if (t3.q_2.r(plain)) {
                                                num = Double.parseDouble(plain);
                                            }
                                        } catch (NumberFormatException e) {
                                            // not a valid number
                                        }
                                    }
                                }
                            }
                            if (num == null) {
                                success = false;
                                break;
                            }
                            double d = num.doubleValue();
                            tokens.add(new GestureConfig(TokenType.NUM, d, '\u0000', 4));
                            continue;
                        } else if (ch == '+') {
                            tokens.add(new GestureConfig(TokenType.OP, 0.0, '+', 2));
                        } else if (ch == '-' || ch == '\u2212') {
                            tokens.add(new GestureConfig(TokenType.OP, 0.0, '-', 2));
                        } else if (ch == '*' || ch == '\u00d7' || ch == 'x' || ch == 'X') {
                            tokens.add(new GestureConfig(TokenType.OP, 0.0, '*', 2));
                        } else if (ch == '/' || ch == '\u00f7') {
                            tokens.add(new GestureConfig(TokenType.OP, 0.0, '/', 2));
                        } else if (ch == '%') {
                            tokens.add(new GestureConfig(TokenType.PCT, 0.0, '\u0000', 6));
                        } else if (ch == '(') {
                            tokens.add(new GestureConfig(TokenType.LP, 0.0, '\u0000', 6));
                        } else if (ch == ')') {
                            tokens.add(new GestureConfig(TokenType.RP, 0.0, '\u0000', 6));
                        } else if (Character.isLetter(ch)) {
                            int wordStart = pos;
                            while (pos < remaining.length() && Character.isLetter(remaining.charAt(pos))) {
                                pos++;
                            }
                            String word = remaining.substring(wordStart, pos);
                            String lowerWord = word.toLowerCase(Locale.ROOT);
                            if (STOP_WORDS.contains(lowerWord)) {
                                tokens.add(new GestureConfig(TokenType.OF, 0.0, '\u0000', 6));
                                continue;
                            } else {
                                success = false;
                                break;
                            }
                        } else {
                            success = false;
                            break;
                        }
                    }
                    ++pos;
                }
                if (success && !tokens.isEmpty()) {
                    // Only evaluate when the expression starts like a value
                    int firstOrdinal = ((GestureConfig) Y2.m_2.o0(tokens)).base.ordinal();
                    if (firstOrdinal == 0 || (firstOrdinal != 1 ? firstOrdinal == 3 : ((GestureConfig) Y2.m_2.o0(tokens)).separator == '-' && tokens.size() > 1 && (((GestureConfig) tokens.get(1)).base == TokenType.NUM || ((GestureConfig) tokens.get(1)).base == TokenType.LP))) {
                        if (DATE_PATTERN.c(remaining)) {
                            return null;
                        }
                        t3.i_2 range = RANGE_PATTERN;
                        if (range.c(remaining)) {
                            return null;
                        }
                        if (tokens.isEmpty()) {
                            return null;
                        }
                        Iterator tokenIterator = tokens.iterator();
                        while (tokenIterator.hasNext()) {
                            TokenType st = ((GestureConfig) tokenIterator.next()).base;
                            if (st == TokenType.OP || st == TokenType.OF || st == TokenType.PCT && tokens.size() > 2) {
                                GradientColorInflater parser = new GradientColorInflater(2, tokens);
                                ScaledFlag result = parser.parseAddSub();
                                Double value = result != null && parser.number == tokens.size() ? result.amount : null;
                                if (value != null) {
                                    double r = value.doubleValue();
                                    if (!Double.isNaN(r) && !Double.isInfinite(r) && !(Math.abs(r) >= 1.0E15)) {
                                        String formatted = formatNumber(r, 2, decimalSep);
                                        String raw = formatNumber(r, 10, decimalSep);
                                        String raw2 = !raw.equals(formatted) ? raw : null;
                                        return new PaintAdapter(remaining.length(), remaining, formatted, raw2);
                                    }
                                }
                                return null;
                            }
                        }
                        return null;
                    }
                }
                // Drop the leading number, word or character and try the rest
                if (remaining.length() != 0) {
                    int skip = 1;
                    if (Character.isDigit(remaining.charAt(0)) || remaining.charAt(0) == '.' || remaining.charAt(0) == ',') {
                        skip = 0;
                        while (skip < remaining.length() && (Character.isDigit(remaining.charAt(skip)) || remaining.charAt(skip) == '.' || remaining.charAt(skip) == ',')) {
                            skip++;
                        }
                    } else if (Character.isLetter(remaining.charAt(0))) {
                        skip = 0;
                        while (skip < remaining.length() && Character.isLetter(remaining.charAt(skip))) {
                            skip++;
                        }
                    }
                    remaining = remaining.substring(skip);
                }
            }
        }
        return null;
    }

    public static String formatNumber(double value, int decimals, char decimalSep) {
        BigDecimal bd = (new BigDecimal(value)).round(new MathContext(15));
        bd = bd.setScale(decimals, RoundingMode.HALF_UP);
        if (bd.signum() == 0) {
            bd = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            bd = bd.stripTrailingZeros();
        }

        BigDecimal r = bd;
        if (r.signum() == 0) {
            r = BigDecimal.ZERO;
        }
        String plain = r.toPlainString();
        return t3.r_2.v(plain, '.', decimalSep);
    }

    static {
        QUANTITY_PATTERN = new t3.i_2("(?:[0-9.,+\\-\u2212*xX\u00d7/\u00f7%() ]|(?<![\\p{L}])(?:de|of|di|von)(?![\\p{L}]))+$", 0);
        DATE_PATTERN = new t3.i_2("^\\d{1,2}/\\d{1,2}(/\\d{2,4})?$");
        RANGE_PATTERN = new t3.i_2("^[\\d.,]+(-[\\d.,]+)+$");
        STOP_WORDS = Y2.G_2.W(new String[]{"de", "of", "di", "von"});
        CUP_UNIT_KEY = "\u0000cup";
        X2.f_2[] co = new X2.f_2[]{new X2.f_2("km", new LabeledTarget("mi", new SwitchFunction1(18))), new X2.f_2("mi", new LabeledTarget("km", new ConversionFunction(1))), new X2.f_2("m", new LabeledTarget("ft", new ConversionFunction(2))), new X2.f_2("ft", new LabeledTarget("m", new ConversionFunction(3))), new X2.f_2("cm", new LabeledTarget("in", new SwitchFunction1(19))), new X2.f_2("in", new LabeledTarget("cm", new SwitchFunction1(20))), new X2.f_2("kg", new LabeledTarget("lb", new SwitchFunction1(21))), new X2.f_2("lb", new LabeledTarget("kg", new SwitchFunction1(22))), new X2.f_2("lbs", new LabeledTarget("kg", new SwitchFunction1(23))), new X2.f_2("g", new LabeledTarget("oz", new SwitchFunction1(24))), new X2.f_2("oz", new LabeledTarget("g", new SwitchFunction1(25))), new X2.f_2("\u00b0c", new LabeledTarget("\u00b0F", new SwitchFunction1(26))), new X2.f_2("\u00b0f", new LabeledTarget("\u00b0C", new SwitchFunction1(27))), new X2.f_2("l", new LabeledTarget("gal", new SwitchFunction1(28))), new X2.f_2("gal", new LabeledTarget("l", new SwitchFunction1(29))), new X2.f_2("ml", new LabeledTarget("\u0000cup", new ConversionFunction(0)))};
        UNIT_CONVERSIONS = Y2.B_2.g0(co);
        CUP_WORDS = Y2.G_2.W(new String[]{"x\u00edcara", "x\u00edcaras", "xicara", "xicaras", "cup", "cups", "taza", "tazas", "tasse", "tasses", "tazza", "tazze"});
        UNIT_PATTERN = new t3.i_2("(?<![\\p{L}\\d.,])(\\d+(?:[.,]\\d+)?) ?([\u00b0\u00ba]\\s?[cCfF]|[\\p{L}]+)$");
    }

}
