/*
 * One letter of a Vietnamese syllable as VietnameseStemmer edits it: the base letter, its
 * diacritic id (0 none, 1 circumflex, 2 breve, 3 horn), its tone-mark id (-1 none) and whether it
 * was typed in upper case.
 */
package app.dict

class LetterUnit(
    var letter: Char,
    var tone: Int,
    var mark: Int,
    val isUppercase: Boolean,
)
