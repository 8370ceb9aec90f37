// Invented name indication.IndicationValue for androidx.compose.foundation.Indication: an interface that
// the indications implement.
package indication

interface IndicationValue : androidx.compose.foundation.Indication
