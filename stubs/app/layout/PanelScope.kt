// Invented name app.layout.PanelScope for androidx.compose.foundation.layout.ColumnScope: a marker that the
// column scope implements.
package app.layout

interface PanelScope
