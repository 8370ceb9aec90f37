// Stand-in for androidx.compose.runtime's snapshot state: State, MutableState, the Int/Long/Float/
// Double states, SnapshotMutationPolicy and its policies, mutableStateOf and friends, derivedStateOf,
// the by-delegate operators, snapshotFlow, collectAsState, produceState and rememberUpdatedState.
// There are no snapshots: a state holds its value, tells the compositions that read it when it
// changes (they compose again on the main looper), and snapshotFlow listens the same way.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.StateReads
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

@Stable
interface State<out T> {
    val value: T
}

@Stable
interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T
    operator fun component2(): (T) -> Unit
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
    fun merge(previous: T, current: T, applied: T): T? = null
}

interface SnapshotMutableState<T> : MutableState<T> {
    val policy: SnapshotMutationPolicy<T>
}

/** The common base of the equality policies and of Composer.Empty, which R8 merged into one class. */
abstract class ComposeMarker : SnapshotMutationPolicy<Any?>, L.S_2, app.frame.EmptyMarker,
    app.frame.StateMarker, runtime.Sentinel, runtime.SlotMarker

internal object StructuralEqualityPolicy : ComposeMarker() {
    override fun equivalent(a: Any?, b: Any?) = a == b
    override fun toString() = "StructuralEqualityPolicy"
}

internal object ReferentialEqualityPolicy : ComposeMarker() {
    override fun equivalent(a: Any?, b: Any?) = a === b
    override fun toString() = "ReferentialEqualityPolicy"
}

internal object NeverEqualPolicy : ComposeMarker() {
    override fun equivalent(a: Any?, b: Any?) = false
    override fun toString() = "NeverEqualPolicy"
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

/** A state that tells its readers about changes; the base of every state class here. */
abstract class StateObjectImpl {
    internal fun readState() = StateReads.read(this)
    internal fun stateChanged() = StateReads.changed(this)
}

/** The one MutableState class (ParcelableSnapshotMutableState in Compose). */
open class SnapshotMutableStateImpl<T>(value: T, override val policy: SnapshotMutationPolicy<T>) :
    StateObjectImpl(), SnapshotMutableState<T>, app.frame.ValueHolder<T> {
    @Volatile
    private var current: T = value
    override var value: T
        get() {
            readState()
            return current
        }
        set(v) {
            val old = current
            if (!policy.equivalent(old, v)) {
                current = v
                // Readers are told at once on every write that changes the value; with no
                // snapshots, unlike Compose, a write inside a mutable snapshot is not kept apart
                // from other threads and is not undone if that snapshot is discarded.
                stateChanged()
            }
        }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
    override fun toString() = "MutableState(value=$current)"
}

/** Compose's ParcelableSnapshotMutableState: what mutableStateOf makes. */
open class ParcelableSnapshotMutableState<T>(value: T, policy: SnapshotMutationPolicy<T>) :
    SnapshotMutableStateImpl<T>(value, policy)

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): ParcelableSnapshotMutableState<T> =
    ParcelableSnapshotMutableState(value, policy)

/** mutableStateOf with the concrete class as its type, for the aliases of MutableState. */
fun <T> newMutableState(value: T, policy: SnapshotMutationPolicy<T>?): ParcelableSnapshotMutableState<T> =
    ParcelableSnapshotMutableState(value, policy ?: structuralEqualityPolicy())

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

// ---- primitive states ----

@Stable
interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

@Stable
interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
}

@Stable
interface LongState : State<Long> {
    val longValue: Long
    override val value: Long get() = longValue
}

@Stable
interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
    override var value: Long
        get() = longValue
        set(v) { longValue = v }
}

@Stable
interface FloatState : State<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue
}

@Stable
interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(v) { floatValue = v }
}

@Stable
interface DoubleState : State<Double> {
    val doubleValue: Double
    override val value: Double get() = doubleValue
}

@Stable
interface MutableDoubleState : DoubleState, MutableState<Double> {
    override var doubleValue: Double
    override var value: Double
        get() = doubleValue
        set(v) { doubleValue = v }
}

/** Compose's ParcelableSnapshotMutableIntState. */
open class SnapshotMutableIntStateImpl(value: Int) : StateObjectImpl(), MutableIntState, L.b0_2,
    app.frame.KeyHolder {
    @Volatile
    private var current = value
    override var intValue: Int
        get() {
            readState()
            return current
        }
        set(v) {
            if (current != v) {
                current = v
                stateChanged()
            }
        }
    override fun component1(): Int = intValue
    override fun component2(): (Int) -> Unit = { intValue = it }
    override fun toString() = "MutableIntState(value=$current)"
}

/** Compose's ParcelableSnapshotMutableLongState. */
open class SnapshotMutableLongStateImpl(value: Long) : StateObjectImpl(), MutableLongState, L.c0_2,
    app.frame.LongHolder, app.frame.MutableClockState {
    @Volatile
    private var current = value
    override var longValue: Long
        get() {
            readState()
            return current
        }
        set(v) {
            if (current != v) {
                current = v
                stateChanged()
            }
        }
    override fun component1(): Long = longValue
    override fun component2(): (Long) -> Unit = { longValue = it }
    override fun toString() = "MutableLongState(value=$current)"
}

/** Compose's ParcelableSnapshotMutableFloatState. */
open class SnapshotMutableFloatStateImpl(value: Float) : StateObjectImpl(), MutableFloatState, L.a0_2,
    app.frame.MutableFloatState, app.frame.FloatHolder, runtime.FloatState {
    @Volatile
    private var current = value
    override var floatValue: Float
        get() {
            readState()
            return current
        }
        set(v) {
            if (current != v && !(current.isNaN() && v.isNaN())) {
                current = v
                stateChanged()
            }
        }
    override fun component1(): Float = floatValue
    override fun component2(): (Float) -> Unit = { floatValue = it }
    override fun toString() = "MutableFloatState(value=$current)"
}

open class SnapshotMutableDoubleStateImpl(value: Double) : StateObjectImpl(), MutableDoubleState {
    @Volatile
    private var current = value
    override var doubleValue: Double
        get() {
            readState()
            return current
        }
        set(v) {
            // Unlike the float setter above, two NaNs are not treated as equal here, so writing
            // NaN over NaN counts as a change and tells the readers; Compose's double state treats
            // them as equal, as it does for floats.
            if (current != v) {
                current = v
                stateChanged()
            }
        }
    override fun component1(): Double = doubleValue
    override fun component2(): (Double) -> Unit = { doubleValue = it }
}

fun mutableIntStateOf(value: Int): SnapshotMutableIntStateImpl = SnapshotMutableIntStateImpl(value)
fun mutableLongStateOf(value: Long): SnapshotMutableLongStateImpl = SnapshotMutableLongStateImpl(value)
fun mutableFloatStateOf(value: Float): SnapshotMutableFloatStateImpl = SnapshotMutableFloatStateImpl(value)
fun mutableDoubleStateOf(value: Double): MutableDoubleState = SnapshotMutableDoubleStateImpl(value)

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }
operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue
operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) { longValue = value }
operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { floatValue = value }
operator fun DoubleState.getValue(thisObj: Any?, property: KProperty<*>): Double = doubleValue
operator fun MutableDoubleState.setValue(thisObj: Any?, property: KProperty<*>, value: Double) { doubleValue = value }

fun State<Int>.asIntState(): IntState = this as? IntState ?: object : IntState {
    override val intValue: Int get() = this@asIntState.value
}
fun State<Float>.asFloatState(): FloatState = this as? FloatState ?: object : FloatState {
    override val floatValue: Float get() = this@asFloatState.value
}
fun State<Long>.asLongState(): LongState = this as? LongState ?: object : LongState {
    override val longValue: Long get() = this@asLongState.value
}

// ---- derived state ----

/** Compose's DerivedSnapshotState: computes its value from the states it reads, on each read. */
open class DerivedSnapshotState<T>(
    private val calculation: () -> T,
    val policy: SnapshotMutationPolicy<T>?,
) : State<T>, L.U0_2<T> {
    /**
     * Runs the calculation on every read and never consults the policy; Compose's derived state
     * caches the result and only works it out again after a state it read has changed.
     */
    override val value: T get() = calculation()
    override fun toString() = "DerivedState"
}

fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedSnapshotState(calculation, null)

fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> =
    DerivedSnapshotState(calculation, policy)

// ---- flows ----

/** A flow of what [block] gives: first now, then each time a state that it read changes. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val listener = StateReads.Listener { changes.trySend(Unit) }
    var last: Any? = changes
    try {
        while (true) {
            val reads = HashSet<Any>()
            val value = StateReads.observe({ reads.add(it) }, block)
            StateReads.listenTo(reads, listener)
            if (last === changes || last != value) {
                last = value
                emit(value)
            }
            // Wakes on the first write to any state the block read, as soon as that write happens;
            // Compose's snapshotFlow waits until the write's snapshot is applied.
            changes.receive()
            StateReads.stopListening(listener)
        }
    } finally {
        StateReads.stopListening(listener)
    }
}

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}

internal class ProduceStateScopeImpl<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            onDispose()
        }
    }
}

private fun <T> produceStateImpl(initialValue: T, keys: Array<out Any?>, site: Any,
                                 producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val result = rememberAt(site, null) { mutableStateOf(initialValue) }
    launchedEffectAt(site, keys) {
        ProduceStateScopeImpl(result, coroutineContext).producer()
    }
    return result
}

fun <T> produceState(initialValue: T, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    produceStateImpl(initialValue, arrayOf(), producer.javaClass, producer)

fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    produceStateImpl(initialValue, arrayOf(key1), producer.javaClass, producer)

fun <T> produceState(initialValue: T, key1: Any?, key2: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    produceStateImpl(initialValue, arrayOf(key1, key2), producer.javaClass, producer)

fun <T> produceState(initialValue: T, key1: Any?, key2: Any?, key3: Any?,
                     producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    produceStateImpl(initialValue, arrayOf(key1, key2, key3), producer.javaClass, producer)

fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    produceStateImpl(initialValue, keys, producer.javaClass, producer)

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext): State<R> {
    val flow = this
    return produceStateImpl(initial, arrayOf(flow, context), callSite()) {
        if (context == kotlin.coroutines.EmptyCoroutineContext) {
            flow.collect { value = it }
        } else kotlinx.coroutines.withContext(context) {
            flow.collect { value = it }
        }
    }
}

/** rememberUpdatedState: a remembered state that takes [newValue] on each composition. */
fun <T> rememberUpdatedState(newValue: T): State<T> =
    rememberAt(callSite(), null) { mutableStateOf(newValue) }.apply { value = newValue }

/** mutableStateListOf / mutableStateMapOf. */
fun <T> mutableStateListOf(): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList()

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(elements.toList()) }

fun <T> Collection<T>.toMutableStateList(): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(this) }

fun <K, V> mutableStateMapOf(): androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> =
    androidx.compose.runtime.snapshots.SnapshotStateMap()

fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> =
    androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>().also { it.putAll(pairs) }

// ---- the forms that compiled Compose code calls (with the composer and changed flags) ----

fun <T> rememberUpdatedState(newValue: T, composer: Composer, changed: Int): State<T> {
    @Suppress("UNCHECKED_CAST")
    val state = composer.cache(false) { newMutableState(newValue, null) } as MutableState<T>
    state.value = newValue
    return state
}

fun <T> produceState(initialValue: T, key1: Any?, key2: Any?, producer: suspend ProduceStateScope<T>.() -> Unit,
                     composer: Composer, changed: Int): State<T> {
    @Suppress("UNCHECKED_CAST")
    val result = composer.cache(false) { newMutableState(initialValue, null) } as MutableState<T>
    LaunchedEffect(key1, key2, { ProduceStateScopeImpl(result, coroutineContext).producer() }, composer, 0)
    return result
}

fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit,
                     composer: Composer, changed: Int): State<T> {
    @Suppress("UNCHECKED_CAST")
    val result = composer.cache(false) { newMutableState(initialValue, null) } as MutableState<T>
    LaunchedEffect(key1, { ProduceStateScopeImpl(result, coroutineContext).producer() }, composer, 0)
    return result
}

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext, composer: Composer, changed: Int): State<R> {
    val flow = this
    @Suppress("UNCHECKED_CAST")
    val result = composer.cache(false) { newMutableState(initial, null) } as MutableState<R>
    LaunchedEffect(flow, context, {
        if (context == kotlin.coroutines.EmptyCoroutineContext) flow.collect { result.value = it }
        else kotlinx.coroutines.withContext(context) { flow.collect { result.value = it } }
    }, composer, 0)
    return result
}

fun <T> StateFlow<T>.collectAsState(composer: Composer, changed: Int): State<T> =
    collectAsState(value, kotlin.coroutines.EmptyCoroutineContext, composer, changed)
