// R8 name of androidx.compose.material3.tokens.RadioButtonTokens: a = the opacity of disabled icons.
package K

object g_2 {
    @JvmField val a: Float = 0.38f
}
