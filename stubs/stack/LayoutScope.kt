// Invented name stack.LayoutScope for androidx.compose.foundation.layout.ColumnScope: a marker that the
// column scope implements.
package stack

interface LayoutScope
