// Stand-in for androidx.compose.runtime.snapshots.StateRecord: one record of a state object's value.
// There are no snapshots here, so a record only holds the link to the next one.
package androidx.compose.runtime.snapshots

abstract class StateRecord {
    @JvmField
    var next: StateRecord? = null

    abstract fun assign(value: StateRecord)
    abstract fun create(): StateRecord
}
