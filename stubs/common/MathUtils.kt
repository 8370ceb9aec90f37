// Invented name common.MathUtils for an R8 string outline (see U0.d_2, the outline class).
package common

object MathUtils {
    /** U0.d_2.p: builder.append(value).append(suffix).toString(). */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String?): String = U0.d_2.p(builder, value, suffix)
}
