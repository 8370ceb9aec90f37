// Stand-in for androidx.compose.runtime.Updater (set/update/init of a node's properties while it is
// being made), RecomposeScopeImplKt.updateChangedFlags and ComposablesKt's currentCompositeKeyHash /
// rememberCompositionContext in the form that compiled Compose code calls them. The tree is made anew
// on each run, so a setter is applied to the new node every time (the slot still records the value).
package androidx.compose.runtime

object Updater {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
        }
        composer.apply(value, block)
    }

    @JvmStatic
    fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) = set(composer, value, block)

    @JvmStatic
    fun <T> init(composer: Composer, block: T.() -> Unit) {
        composer.apply<Unit, T>(Unit) { block() }
    }
}

object RecomposeScopeImplKt {
    /** The changed flags handed to a restarted group: bits kept as they are. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and 0x24924924
        val highBits = flags and -0x6db6db6e
        return (flags and 0x36db6db6.inv()) or (lowBits or (highBits ushr 1)) or ((lowBits shl 1) and highBits)
    }
}

fun currentCompositeKeyHash(composer: Composer, changed: Int): Int = composer.compoundKeyHash

fun rememberCompositionContext(composer: Composer, changed: Int): CompositionContext = composer.buildContext()
