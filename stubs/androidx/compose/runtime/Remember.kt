// Stand-in for androidx.compose.runtime's remember, key, currentComposer, currentCompositeKeyHash,
// rememberCompositionContext and RememberObserver. Kotlin code here has no compiler plugin, so a
// Kotlin remember is kept by its call site (the lambda's class, or the calling line) and its order
// among the remembers of that site in the current group; the Java code's groups keep the rest.
package androidx.compose.runtime

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

/** The composer of the composition running on this thread (Compose's currentComposer). */
val currentComposer: Composer
    get() = ComposerImpl.current() ?: error("no composition is running")

/** The composer of the running composition, or null outside one. */
internal val currentComposerOrNull: ComposerImpl? get() = ComposerImpl.current()

val currentCompositeKeyHash: Int get() = ComposerImpl.current()?.compoundKeyHash ?: 0

val currentRecomposeScope: RecomposeScope get() = currentComposer.recomposeScope ?: error("no recompose scope")

/** Where a Kotlin call that remembers something comes from: the first frame outside the runtime. */
internal fun callSite(): Any {
    val frame = StackWalker.getInstance().walk { frames ->
        frames.filter { !it.className.startsWith("androidx.compose.runtime.") }.findFirst().orElse(null)
    }
    return if (frame == null) "?" else frame.className + "#" + frame.methodName + ":" + frame.lineNumber
}

@Suppress("UNCHECKED_CAST")
internal fun <T> rememberAt(site: Any, keys: Array<out Any?>?, calculation: () -> T): T {
    val composer = ComposerImpl.current() ?: return calculation()
    return composer.rememberKeyed(site, keys, calculation) as T
}

fun <T> remember(calculation: @DisallowComposableCalls () -> T): T =
    rememberAt(calculation.javaClass, null, calculation)

fun <T> remember(key1: Any?, calculation: @DisallowComposableCalls () -> T): T =
    rememberAt(calculation.javaClass, arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: @DisallowComposableCalls () -> T): T =
    rememberAt(calculation.javaClass, arrayOf(key1, key2), calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: @DisallowComposableCalls () -> T): T =
    rememberAt(calculation.javaClass, arrayOf(key1, key2, key3), calculation)

fun <T> remember(vararg keys: Any?, calculation: @DisallowComposableCalls () -> T): T =
    rememberAt(calculation.javaClass, keys, calculation)

/** Runs [block] in a group of its own keyed by [keys], so what it remembers belongs to those keys. */
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val composer = ComposerImpl.current() ?: return block()
    composer.startMovableGroup(block.javaClass.hashCode(), if (keys.size == 1) keys[0] else keys.toList())
    try {
        return block()
    } finally {
        composer.endMovableGroup()
    }
}

/** Compose's Composer.cache: the remembered value, worked out again when [invalid]. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.cache(invalid: Boolean, block: @DisallowComposableCalls () -> T): T {
    val v = rememberedValue()
    if (invalid || v === Composer.Empty) {
        val value = block()
        updateRememberedValue(value)
        return value
    }
    return v as T
}

fun rememberCompositionContext(): CompositionContext = currentComposer.buildContext()

/** Runs [content] as a group of [key] (the Java code's ReusableContent / movable content helpers). */
fun ReusableContent(key: Any?, content: @Composable () -> Unit) {
    key(key) { content() }
}

fun ReusableContentHost(active: Boolean, content: @Composable () -> Unit) {
    if (active) content()
}
