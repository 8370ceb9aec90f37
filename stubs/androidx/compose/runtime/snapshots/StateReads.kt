// Part of the Compose runtime stand-in (androidx.compose.runtime.snapshots): how states report their
// reads and changes. Compose does this with snapshots and read/apply observers; here a thread-local
// stack of read observers sees each read, and each state keeps the listeners that read it before.
package androidx.compose.runtime.snapshots

import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap

object StateReads {
    /** Told when a state that it listens to changes (from any thread). */
    fun interface Listener {
        fun stateChanged(state: Any)
    }

    private val observers = ThreadLocal.withInitial { ArrayList<(Any) -> Unit>() }
    private val listeners = WeakHashMap<Any, MutableSet<Listener>>()
    private val listening = WeakHashMap<Listener, MutableSet<Any>>()

    /** Runs [block], giving each state that it reads to [onRead]. */
    fun <T> observe(onRead: (Any) -> Unit, block: () -> T): T {
        val stack = observers.get()
        stack.add(onRead)
        try {
            return block()
        } finally {
            stack.removeAt(stack.size - 1)
        }
    }

    /** Runs [block] with no read observer (reads inside it are not recorded). */
    fun <T> withoutReadObservation(block: () -> T): T {
        val stack = observers.get()
        val saved = ArrayList(stack)
        stack.clear()
        try {
            return block()
        } finally {
            stack.addAll(saved)
        }
    }

    fun read(state: Any) {
        val stack = observers.get()
        if (stack.isNotEmpty()) stack[stack.size - 1](state)
    }

    fun changed(state: Any) {
        val toTell = synchronized(this) { listeners[state]?.toList() } ?: return
        toTell.forEach { it.stateChanged(state) }
    }

    fun listenTo(states: Collection<Any>, listener: Listener) = synchronized(this) {
        val mine = listening.getOrPut(listener) { Collections.newSetFromMap(IdentityHashMap()) }
        for (s in states) {
            listeners.getOrPut(s) { Collections.newSetFromMap(IdentityHashMap()) }.add(listener)
            mine.add(s)
        }
    }

    fun stopListening(listener: Listener) = synchronized(this) {
        listening.remove(listener)?.forEach { listeners[it]?.remove(listener) }
    }
}

/** The parts of Compose's Snapshot API that the code calls. */
abstract class Snapshot {
    companion object {
        fun <T> withMutableSnapshot(block: () -> T): T = block()
        fun <T> withoutReadObservation(block: () -> T): T = StateReads.withoutReadObservation(block)
        fun sendApplyNotifications() {}
        fun <T> observe(readObserver: ((Any) -> Unit)? = null, writeObserver: ((Any) -> Unit)? = null,
                        block: () -> T): T =
            if (readObserver == null) block() else StateReads.observe(readObserver, block)
    }
}
