// Stand-in for androidx.compose.runtime.SkippableUpdater: what a layout's content materializer is
// handed to set up the node being made (it only carries the composer here).
package androidx.compose.runtime

open class SkippableUpdater<T>(@JvmField val composer: Composer) {
    fun update(block: Composer.() -> Unit) {
        composer.startReplaceableGroup(0x1e65194f)
        composer.block()
        composer.endReplaceableGroup()
    }
}
