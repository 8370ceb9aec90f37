/*
 * Holds, for each language code, run-together spellings paired with the spaced phrase each should
 * become. The class only holds data and has no methods, so any lookup, casing or matching rules
 * are left to the code that reads the table.
 */
package app.dict;

/**
 * Per-language table mapping words commonly written together to their spaced form.
 */
public abstract class AbbreviationTable {

    /**
     * The outer keys are pt, fr, es and en. Each inner table maps a lowercase, space-free and
     * often accent-free spelling to the properly spaced and accented phrase, for example toutafait
     * to tout à fait. Several misspellings may share one phrase, as derrepente, derepente and
     * derrepende do. The same key may also appear under two languages, as porfavor does for pt and
     * es, because each language has its own inner table.
     */
    public static final Object expansions = Y2.B_2.g0(
        new X2.f_2("pt", Y2.B_2.g0(
            // Common consolidations
            new X2.f_2("concerteza", "com certeza"),
            new X2.f_2("comcerteza", "com certeza"),
            new X2.f_2("derrepente", "de repente"),
            new X2.f_2("derepente", "de repente"),
            new X2.f_2("derrepende", "de repente"),
            new X2.f_2("porisso", "por isso"),
            new X2.f_2("apartir", "a partir"),
            new X2.f_2("denovo", "de novo"),
            new X2.f_2("emcima", "em cima"),
            new X2.f_2("oque", "o que"),

            new X2.f_2("porfavor", "por favor"),
            new X2.f_2("agente", "a gente"),
            new X2.f_2("semduvida", "sem dúvida"),
            new X2.f_2("atoa", "à toa")
        )),
        new X2.f_2("fr", Y2.B_2.g0(
            // Common consolidations
            new X2.f_2("atoute", "à toute"),
            new X2.f_2("aplus", "à plus"),
            new X2.f_2("parcontre", "par contre"),
            new X2.f_2("toutafait", "tout à fait"),
            new X2.f_2("biensur", "bien sûr"),
            new X2.f_2("entrain", "en train"),
            new X2.f_2("quandmeme", "quand même"),
            new X2.f_2("dutout", "du tout"),
            new X2.f_2("silvousplait", "s'il vous plaît"),
            new X2.f_2("silteplait", "s'il te plaît")
        )),
        new X2.f_2("es", Y2.B_2.g0(
            // Common consolidations
            new X2.f_2("aveces", "a veces"),
            new X2.f_2("osea", "o sea"),
            new X2.f_2("porfavor", "por favor"),
            new X2.f_2("enserio", "en serio"),
            new X2.f_2("almenos", "al menos"),
            new X2.f_2("sinembargo", "sin embargo")
        )),
        new X2.f_2("en", Y2.B_2.g0(
            new X2.f_2("alot", "a lot"),
            new X2.f_2("infact", "in fact"),
            new X2.f_2("incase", "in case"),
            new X2.f_2("aswell", "as well"),
            new X2.f_2("eachother", "each other"),
            new X2.f_2("atleast", "at least"),
            new X2.f_2("noone", "no one"),
            new X2.f_2("thankyou", "thank you"),
            new X2.f_2("inspite", "in spite")
        ))
    );
}
