// Stand-in for androidx.compose.runtime.saveable: Saver, SaveableStateRegistry with
// LocalSaveableStateRegistry, rememberSaveable, SaveableStateHolder and rememberSaveableStateHolder.
// Values are kept by the composition like remember's; a registry, when one is provided, is asked
// for a value saved before and given the value to save.
@file:JvmName("RememberSaveableKt")
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.cache
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

fun <Original, Saveable : Any> Saver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original) = save.invoke(this, value)
    override fun restore(value: Saveable) = restore.invoke(value)
}

fun <T> autoSaver(): Saver<T, Any> = @Suppress("UNCHECKED_CAST") (AutoSaver as Saver<T, Any>)

private val AutoSaver = Saver<Any?, Any>(save = { it }, restore = { it })

interface SaveableStateRegistry : U.k_2 {
    fun canBeSaved(value: Any): Boolean
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry
    fun performSave(): Map<String, List<Any?>>

    interface Entry {
        fun unregister()
    }
}

/** A registry over a map of values saved before (SaveableStateRegistry(restored, canBeSaved)). */
fun SaveableStateRegistry(restoredValues: Map<String, List<Any?>>?, canBeSaved: (Any) -> Boolean): SaveableStateRegistry =
    object : SaveableStateRegistry {
        private val restored = restoredValues?.mapValues { it.value.toMutableList() }?.toMutableMap() ?: mutableMapOf()
        private val providers = mutableMapOf<String, MutableList<() -> Any?>>()
        override fun canBeSaved(value: Any) = canBeSaved(value)
        override fun consumeRestored(key: String): Any? {
            val list = restored[key] ?: return null
            val v = list.removeAt(0)
            if (list.isEmpty()) restored.remove(key)
            return v
        }
        override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
            providers.getOrPut(key) { mutableListOf() }.add(valueProvider)
            return object : SaveableStateRegistry.Entry {
                override fun unregister() {
                    providers[key]?.remove(valueProvider)
                }
            }
        }
        override fun performSave(): Map<String, List<Any?>> {
            val map = restored.toMutableMap<String, List<Any?>>()
            for ((k, list) in providers) map[k] = list.map { it() }
            return map
        }
    }

val LocalSaveableStateRegistry: ProvidableCompositionLocal<SaveableStateRegistry?> = staticCompositionLocalOf { null }

/** rememberSaveable: a remembered value, worked out again when [inputs] change. */
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), key: String? = null,
                               init: () -> T): T =
    remember(*inputs, calculation = init)

/** The form that compiled Compose code calls (inputs, saver, key, init, composer, changed, defaults). */
fun rememberSaveable(inputs: Array<out Any?>, saver: Any?, key: String?, init: () -> Any?, composer: Composer,
                     changed: Int, defaults: Int): Any? = rememberSaveable(inputs, saver, init, composer, changed)

/** The form without a key: (inputs, saver, init, composer, changed). */
fun rememberSaveable(inputs: Array<out Any?>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int): Any? {
    var invalid = false
    for (input in inputs) invalid = composer.changed(input) or invalid
    return composer.cache(invalid, init)
}

interface SaveableStateHolder {
    fun SaveableStateProvider(key: Any, content: @Composable () -> Unit)
    fun removeState(key: Any)
}

/** Keeps the state of the content of each key apart: each key's content runs in a group of its own. */
open class SaveableStateHolderImpl(savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) :
    SaveableStateHolder, U.c_2 {
    private val savedStates = savedStates

    /** The registry of the place that the holder was made in. */
    @JvmField
    var c: U.k_2? = null

    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        key(key) { content() }
    }

    /** SaveableStateProvider as the Java code calls it (content is a composable lambda). */
    @Suppress("UNCHECKED_CAST")
    override fun b(key: Any?, content: Any?, composer: Composer, changed: Int) {
        composer.startMovableGroup(-0x5de9b4c0, key)
        U0.FunctionCasts.f2<Any?, Any?, Any?>(content).invoke(composer, 0)
        composer.endMovableGroup()
    }

    override fun removeState(key: Any) {
        savedStates.remove(key)
    }

    companion object {
        @JvmField
        val Saver: Saver<SaveableStateHolderImpl, *> = Saver<SaveableStateHolderImpl, Map<Any, Map<String, List<Any?>>>>(
            save = { it.savedStates },
            restore = { SaveableStateHolderImpl(it.toMutableMap()) })
    }
}

fun rememberSaveableStateHolder(): SaveableStateHolder = remember { SaveableStateHolderImpl() }
