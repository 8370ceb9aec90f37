// Stand-in for Jetpack Compose's androidx.compose.ui.node.Owner, the view that hosts a composition
// (AndroidComposeView). The stand-in measures and draws nothing, so it is only a type.
package androidx.compose.ui.node

interface Owner
