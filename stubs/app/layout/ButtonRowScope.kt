// Invented name app.layout.ButtonRowScope for androidx.compose.foundation.layout.RowScope: a marker that the row
// scope implements.
package app.layout

interface ButtonRowScope
