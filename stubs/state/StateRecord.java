// Invented name for a subclass of androidx.compose.runtime.snapshots.StateRecord made with new StateRecord().
package state;

public class StateRecord extends androidx.compose.runtime.snapshots.StateRecord {
    @Override
    public void assign(androidx.compose.runtime.snapshots.StateRecord value) {
    }

    @Override
    public androidx.compose.runtime.snapshots.StateRecord create() {
        return new StateRecord();
    }
}
