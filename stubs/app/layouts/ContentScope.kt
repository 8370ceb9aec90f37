// Invented name app.layouts.ContentScope for androidx.compose.foundation.layout.ColumnScope: a marker that the
// column scope implements.
package app.layouts

interface ContentScope
