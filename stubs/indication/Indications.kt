// Invented name indication.Indications for androidx.compose.foundation.IndicationKt: local = LocalIndication.
package indication

object Indications {
    @JvmField val local = androidx.compose.foundation.LocalIndication
}
