// Invented name app.material.TextLocals for androidx.compose.material3.TextKt's LocalTextStyle.
package app.material

object TextLocals {
    @JvmField val textStyle = androidx.compose.material3.LocalTextStyle
}
