// Invented name for Jetpack Compose's androidx.compose.ui.node.Owner (stand-in in
// stubs/androidx/compose/ui/node/Owner.kt): the host view that AndroidView's node factory casts to.
package node

typealias ItemBounds = androidx.compose.ui.node.Owner
