// Stand-in for androidx.compose.runtime's composition locals: CompositionLocal, its providable kinds,
// ProvidedValue, compositionLocalOf/staticCompositionLocalOf, CompositionLocalProvider and the
// CompositionLocalMap that a composer hands out. A value provided to content is seen by the content
// that runs inside it; elsewhere a local gives its default.
package androidx.compose.runtime

abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    internal val defaultValue: T by lazy { defaultFactory() }

    /** The value that the running content sees. */
    val current: T
        get() {
            // Outside a composition this stub gives the default value; in Compose, current is a
            // composable getter that can only be read from composable code.
            val composer = ComposerImpl.current() ?: return defaultValue
            return composer.consume(this)
        }
}

abstract class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory), L.k0_2 {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value, true)
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value, false)

    /** R8 name of provides. */
    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?): ProvidedValue<T> = provides(value as T)
}

open class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

/**
 * Here the policy is only stored, and static and dynamic locals act alike. In Compose, a new value
 * for a dynamic local recomposes only the code that read it, while a static one recomposes all of
 * the provided content.
 */
open class DynamicProvidableCompositionLocal<T>(
    val policy: SnapshotMutationPolicy<T>,
    defaultFactory: () -> T,
) : ProvidableCompositionLocal<T>(defaultFactory)

open class ProvidedValue<T>(
    val compositionLocal: CompositionLocal<T>,
    val value: T,
    val canOverride: Boolean,
) : L.l0_2

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(policy, defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T

    companion object {
        val Empty: CompositionLocalMap get() = PersistentCompositionLocalHashMap.EMPTY
    }
}

interface PersistentCompositionLocalMap : CompositionLocalMap

/** The locals in force at one place: an immutable map from local to provided value. */
class PersistentCompositionLocalHashMap internal constructor(
    val values: Map<CompositionLocal<*>, Any?>,
) : PersistentCompositionLocalMap, L.i0_2, L.PersistentCompositionLocalMap, app.frame.PersistentCompositionLocalMap,
    app.frame.CompositionLocalMap, app.frame.LocalValues, app.frame.LocalsMap, runtime.LocalMap, runtime.LocalsMap {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue

    fun contains(key: CompositionLocal<*>) = values.containsKey(key)

    fun plus(provided: Array<out ProvidedValue<*>>): PersistentCompositionLocalHashMap {
        if (provided.isEmpty()) return this
        val map = LinkedHashMap(values)
        for (p in provided) {
            if (p.canOverride || !map.containsKey(p.compositionLocal)) map[p.compositionLocal] = p.value
        }
        return PersistentCompositionLocalHashMap(map)
    }

    override fun toString() = "CompositionLocalMap(${values.size})"

    companion object {
        @JvmField
        val EMPTY = PersistentCompositionLocalHashMap(emptyMap())
    }
}

/** The locals of one place, to provide somewhere else (CompositionLocalContext). */
class CompositionLocalContext internal constructor(internal val compositionLocals: PersistentCompositionLocalHashMap)

val currentCompositionLocalContext: CompositionLocalContext
    get() = CompositionLocalContext(
        (ComposerImpl.current()?.currentCompositionLocalMap as? PersistentCompositionLocalHashMap)
            ?: PersistentCompositionLocalHashMap.EMPTY)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = ComposerImpl.current() ?: return content()
    composer.startProviders(values)
    try {
        content()
    } finally {
        composer.endProviders()
    }
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(*arrayOf(value), content = content)

fun CompositionLocalProvider(context: CompositionLocalContext, content: @Composable () -> Unit) =
    CompositionLocalProvider(*context.compositionLocals.values.entries.map {
        @Suppress("UNCHECKED_CAST")
        ProvidedValue(it.key as CompositionLocal<Any?>, it.value, true)
    }.toTypedArray(), content = content)

// ---- the forms that compiled Compose code calls (content is a composable lambda of the Java code) ----

@Suppress("UNCHECKED_CAST")
fun CompositionLocalProvider(values: Array<out ProvidedValue<*>>, content: Function2<Composer, Int, Any?>,
                             composer: Composer, changed: Int) {
    composer.startProviders(values)
    content.invoke(composer, 0)
    composer.endProviders()
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>,
                             composer: Composer, changed: Int) =
    CompositionLocalProvider(arrayOf(value), content, composer, changed)
