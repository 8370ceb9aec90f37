// Invented name strings.MathUtils for R8 string outlines (see U0.d_2, the outline class).
package strings

object MathUtils {
    /** builder.append(value).append(end).toString(). */
    @JvmStatic
    fun appendFloatAndClose(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()

    /** U0.d_2.m. */
    @JvmStatic fun concat(a: String?, b: String?): String = U0.d_2.m(a, b)
}
