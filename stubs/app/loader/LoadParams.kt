// Invented name app.loader.LoadParams for androidx.compose.foundation.layout.ColumnScope: a marker that the
// column scope implements.
package app.loader

interface LoadParams
