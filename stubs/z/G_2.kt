// R8 name of androidx.compose.foundation.layout.FlowMeasurePolicy: the interface that the real
// policy implements, itself a measure policy.
package z

interface G_2 : androidx.compose.ui.layout.MeasurePolicy
