// Invented name for Jetpack Compose's androidx.compose.ui.viewinterop.ViewFactoryHolder (stand-in in
// stubs/androidx/compose/ui/viewinterop/ViewFactoryHolder.kt), as AndroidView's node factory builds it.
package compose.coroutines

typealias CroutineHost = androidx.compose.ui.viewinterop.ViewFactoryHolder
