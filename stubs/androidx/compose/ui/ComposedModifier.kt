// Stand-in for Jetpack Compose's androidx.compose.ui.ComposedModifier, Modifier.composed and
// Composer.materialize: a modifier built by composable code; applied to a node, it builds its
// modifier and applies that.
@file:JvmName("ComposedModifierKt")
package androidx.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode

open class ComposedModifier(
    val inspectorInfo: Any?,
    val factory: Modifier.() -> Modifier,
) : Modifier.Element {
    constructor(factory: Modifier.() -> Modifier) : this(null, factory)

    override fun applyTo(node: LayoutNode) {
        Modifier.factory().foldIn(Unit) { _, element -> element.applyTo(node) }
    }
}

fun Modifier.composed(inspectorInfo: Any? = null, factory: Modifier.() -> Modifier): Modifier =
    this.then(ComposedModifier(inspectorInfo, factory))

fun Modifier.composed(fullyQualifiedName: String, key1: Any?, inspectorInfo: Any? = null,
                      factory: Modifier.() -> Modifier): Modifier = this.then(ComposedModifier(inspectorInfo, factory))

/** Builds the composed modifiers of [modifier] into plain ones. */
fun Composer.materialize(modifier: Modifier): Modifier {
    if (modifier.all { it !is ComposedModifier }) return modifier
    return modifier.foldIn(Modifier as Modifier) { acc, element ->
        acc.then(if (element is ComposedModifier) materialize(Modifier.(element.factory)()) else element)
    }
}
