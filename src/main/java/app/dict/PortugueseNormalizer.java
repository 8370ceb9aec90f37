/*
 * Turns translated Portuguese into Brazilian usage. The translation models write European
 * Portuguese; toBrazilian swaps whole words that differ between the two (spelling such as
 * "facto" and "contacto", accents such as "económico" and "género", and everyday words such as
 * "ecrã", "telemóvel" and "utilizador"). A word keeps the case of its first letter or, when it is
 * all upper case, stays all upper case. Words that are the same in both stay as they are.
 */
package app.dict;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills words once, when the class loads, from a flat list of pairs, and keeps no other state.
 * toBrazilian walks the text one run of letters at a time and copies the gaps between runs
 * unchanged. At each run it first tries the longest hyphenated word that starts there, and only
 * then the run on its own. matchCase then carries the typed case over to the replacement.
 */
public final class PortugueseNormalizer {
    /** European form (lower case) to Brazilian form. */
    public static final HashMap<String, String> words = new HashMap<>();
    /**
     * Letters only, so hyphens, digits and apostrophes end a word.
     */
    private static final Pattern WORD = Pattern.compile("[\\p{L}]+");
    /**
     * Two or more letter runs joined by single hyphens.
     */
    private static final Pattern JOINED = Pattern.compile("[\\p{L}]+(?:-[\\p{L}]+)+");
    private static final Locale PT = new Locale("pt", "BR");

    static {
        // Entries alternate European form, then Brazilian form; a later duplicate key overwrites
        // an earlier one.
        String[] pairs = {
                // spelling
                "facto", "fato", "factos", "fatos", "contacto", "contato", "contactos", "contatos",
                "contactar", "contatar", "actual", "atual", "actuais", "atuais", "actualmente", "atualmente",
                "actualizar", "atualizar", "actualização", "atualização", "acção", "ação", "acções", "ações",
                "direcção", "direção", "colecção", "coleção", "selecção", "seleção", "correcção", "correção",
                "objecto", "objeto", "objectos", "objetos", "projecto", "projeto", "projectos", "projetos",
                "óptimo", "ótimo", "óptima", "ótima", "receção", "recepção",
                "registo", "registro", "registos", "registros", "registar", "registrar", "equipa", "equipe",
                "equipas", "equipes",
                // accents
                "económico", "econômico", "económica", "econômica", "académico", "acadêmico",
                "género", "gênero", "géneros", "gêneros", "fenómeno", "fenômeno", "ténis", "tênis",
                "bebé", "bebê", "bebés", "bebês", "prémio", "prêmio", "prémios", "prêmios",
                "cómodo", "cômodo", "anónimo", "anônimo", "António", "Antônio", "topónimo", "topônimo",
                "polémica", "polêmica", "electrónico", "eletrônico", "electrónica", "eletrônica",
                "telefónico", "telefônico", "quilómetro", "quilômetro", "quilómetros", "quilômetros",
                "económicos", "econômicos", "sinónimo", "sinônimo", "fenómenos", "fenômenos",
                "Vénus", "Vênus", "génio", "gênio", "ténue", "tênue", "cénico", "cênico",
                // vocabulary
                "ecrã", "tela", "ecrãs", "telas", "telemóvel", "celular", "telemóveis", "celulares",
                "autocarro", "ônibus", "autocarros", "ônibus", "comboio", "trem", "comboios", "trens",
                "utilizador", "usuário", "utilizadores", "usuários", "utilizadora", "usuária",
                "pequeno-almoço", "café da manhã", "casa-de-banho", "banheiro", "rapariga", "moça",
                "raparigas", "moças", "frigorífico", "geladeira", "sumo", "suco", "sumos", "sucos",
                "fato-de-banho", "maiô", "talho", "açougue",
                "montra", "vitrine", "guarda-redes", "goleiro", "relvado", "gramado", "ficheiro", "arquivo",
                "ficheiros", "arquivos", "descarregar", "baixar", "partilhar", "compartilhar",
        };
        // The i + 1 bound drops a trailing entry that has no partner; keys are lower-cased, so
        // "António" is stored as "antónio".
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            words.put(pairs[i].toLowerCase(PT), pairs[i + 1]);
        }
    }

    private PortugueseNormalizer() {
    }

    public static String toBrazilian(String text) {
        Matcher matcher = WORD.matcher(text);
        StringBuilder out = new StringBuilder(text.length());
        int last = 0;
        while (matcher.find()) {
            out.append(text, last, matcher.start());
            String word = matcher.group();
            // Hyphenated European words ("pequeno-almoço") are looked up whole first.
            int end = matcher.end();
            String replaced = null;
            Matcher joined = JOINED.matcher(text);
            // find(start) searches from this word's start, and the equal-start check rejects a
            // hyphenated run that only begins later in the text.
            if (joined.find(matcher.start()) && joined.start() == matcher.start()) {
                String whole = joined.group();
                String brazilian = words.get(whole.toLowerCase(PT));
                if (brazilian != null) {
                    replaced = matchCase(whole, brazilian);
                    end = joined.end();
                    // Restarts the word scan after the joined span, so "pequeno-almoço" becomes
                    // "café da manhã" and "almoço" is not matched again.
                    matcher.region(end, text.length());
                }
            }
            // A hyphenated form missing from the table, such as "guarda-chuva", falls back to
            // looking up each part alone.
            if (replaced == null) {
                String brazilian = words.get(word.toLowerCase(PT));
                replaced = brazilian != null ? matchCase(word, brazilian) : word;
            }
            out.append(replaced);
            // Moving last to end keeps the replaced span from being copied a second time.
            last = end;
        }
        // Copies the text after the last word; empty input gives an empty result.
        out.append(text, last, text.length());
        return out.toString();
    }

    private static String matchCase(String original, String replacement) {
        // The length check sends a one-letter word such as "A" to the first-letter rule instead;
        // "ECRÃ" becomes "TELA".
        if (original.length() > 1 && original.equals(original.toUpperCase(PT))) {
            return replacement.toUpperCase(PT);
        }
        // "Ecrã" becomes "Tela".
        if (Character.isUpperCase(original.charAt(0))) {
            return replacement.substring(0, 1).toUpperCase(PT) + replacement.substring(1);
        }
        // A lower-case original keeps the replacement's own capitals, so "vénus" gives "Vênus".
        return replacement;
    }
}
