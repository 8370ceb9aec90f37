// Stand-in for androidx.compose.ui.layout.LayoutKt's materializerOf / modifierMaterializerOf: the
// composable lambda that a layout's content gets first, which sets the layout's modifier on the node
// being made (composed modifiers built first with Composer.materialize).
@file:JvmName("MaterializerKt")
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/** The key of the materializer lambda in Compose. */
const val MATERIALIZER_KEY = -1586257396

/** The block of a materializer: (SkippableUpdater, composer, changed) sets [modifier] on the current node. */
fun materializerBlock(modifier: Modifier): Function3<Any?, Any?, Any?, Unit> = { _, composer, _ ->
    val c = composer as Composer
    c.apply(c.materialize(modifier), ComposeUiNode.SetModifier)
}

fun materializerOf(modifier: Modifier): ComposableLambdaImpl =
    ComposableLambdaImpl(MATERIALIZER_KEY, materializerBlock(modifier), true)

fun modifierMaterializerOf(modifier: Modifier): ComposableLambdaImpl = materializerOf(modifier)
