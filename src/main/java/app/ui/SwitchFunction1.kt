/*
 * Packs many unrelated one-argument functions into one callable class, where the constructor's
 * kind picks the branch of invoke that runs. Each branch casts its argument to the type it
 * expects, so passing any other type throws ClassCastException. The branches read fields of
 * sticker and key items, call t_2 on a k_2, draw a shape from FlagShape, format bytes as hex,
 * rewrite Portuguese regex matches, quote regex text, and convert numbers between units.
 */
package app.ui

import D2.n_2
import app.theme.CustomKey
import app.theme.StickerItem
import c0.e_2
import d0.D_2
import d0.F_2
import f0.d_2
import java.util.regex.Pattern
import app.keyboard.theme.a_2
import y0.k_2
import y0.t_2

// Several small one-argument lambdas sharing one class; kind selects the body.
class SwitchFunction1(val kind: Int) : k3.c_2<Any?, Any?> {
    override fun invoke(it: Any?): Any? =
        when (kind) {
            0 -> (it as StickerItem).id
            // Kinds 1 and 2 both pass the k_2 to t_2.f with 0 and return Unit.
            1 -> {
                t_2.f(it as k_2, 0)
                Unit
            }
            2 -> {
                t_2.f(it as k_2, 0)
                Unit
            }
            3 -> {
                (it as F_2).b(0.8f)
                Unit
            }
            4 -> {
                t_2.e(it as k_2, "Made with love in Brazil")
                Unit
            }
            5 -> (it as CustomKey).best
            6 -> (it as CustomKey).id
            7 -> {
                t_2.e(it as k_2, "Made with love in Brazil")
                Unit
            }
            8 -> {
                // Background corners are 1.5 grid units, and the polygon and circle share the same
                // unit, so if e_2.d gives 32, unit is 2 and vertex (8, 4) lands at (16, 8).
                val scope = it as d_2
                // Shape coordinates are given on a 16-unit grid.
                val unit = e_2.d(scope.h()) / 16.0f
                val background = D_2.b(-16737478)
                val corner = 1.5f * unit
                d_2.Z(scope, background, 0L, 0L, a_2.a(corner, corner), null, 246)
                val path = D_2.g()
                // The first vertex goes through path.d and every later one through path.c, and
                // path.b runs once after the loop.
                FlagShape.polygon.forEachIndexed { index, (x, y) ->
                    val px = x * unit
                    val py = y * unit
                    if (index == 0) {
                        path.d(px, py)
                    } else {
                        path.c(px, py)
                    }
                }
                path.b()
                d_2.m(scope, path, D_2.b(-8448), null, 60)
                val (cx, cy, radius) = FlagShape.circle
                d_2.U(scope, D_2.b(-16767114), radius * unit, n_2.f(cx * unit, cy * unit), 0.0f, null, 120)
                Unit
            }
            // Kinds 9 to 12 ignore their argument and return Unit.
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            // Negative bytes print as their unsigned value, so -1 gives ff and 10 gives 0a.
            13 -> "%02x".format(it as Byte)
            // Group 3 is compared after lowercasing; groups vou, com, ER give vou comendo, and any
            // other ending, including an empty one, yields ondo.
            14 -> {
                val m = it as MatchResult
                val ending =
                    when (m.groupValues[3].lowercase()) {
                        "ar" -> "ando"
                        "er" -> "endo"
                        "ir" -> "indo"
                        else -> "ondo"
                    }
                "${m.groupValues[1]} ${m.groupValues[2]}$ending"
            }
            15 -> {
                val m = it as MatchResult
                "${m.groupValues[1]}${m.groupValues[2]}${t3.k_2.F(1, m.groupValues[3])}a${m.groupValues[4]}"
            }
            // Makes the text match literally when it is used inside a regular expression.
            16 -> Pattern.quote(it as String)
            // Returns the pronoun before the word, and lhe in any letter case becomes te.
            17 -> {
                val m = it as MatchResult
                var word = m.groupValues[1]
                var pronoun = m.groupValues[2].lowercase()
                if (pronoun == "lhe") {
                    pronoun = "te"
                }
                // Carry the capital letter over from the word to the pronoun moved in front of it.
                val upperCase = Character.isUpperCase(t3.k_2.I(word))
                if (upperCase) {
                    word = word.replaceFirstChar { c -> c.lowercase() }
                }
                if (upperCase) {
                    pronoun = pronoun.replaceFirstChar { c -> c.uppercase() }
                }
                "$pronoun $word"
            }
            // Unit conversions
            18 -> (it as Double) * 0.621371
            19 -> (it as Double) / 2.54
            20 -> (it as Double) * 2.54
            21 -> (it as Double) * 2.20462
            22 -> (it as Double) * 0.453592
            23 -> (it as Double) * 0.453592
            24 -> (it as Double) / 28.3495
            25 -> (it as Double) * 28.3495
            // For example 100.0 gives 100 * 9 / 5 + 32 = 212.0, and kind 27 turns 212.0 back into
            // 100.0.
            26 -> (it as Double) * 9 / 5 + 32
            27 -> ((it as Double) - 32) * 5 / 9
            // Any kind not matched above, including negative ones, falls to the last branch and
            // multiplies by 3.78541.
            28 -> (it as Double) / 3.78541
            else -> (it as Double) * 3.78541
        }
}
