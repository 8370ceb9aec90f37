// Invented name for androidx.compose.runtime.MutableIntState: its members hand on to getIntValue/
// setIntValue; SnapshotMutableIntStateImpl implements it.
package app.frame;

public interface KeyHolder extends L.b0_2 {
    default int value() {
        return getIntValue();
    }

    default Integer get() {
        return getIntValue();
    }

    default int getInt() {
        return getIntValue();
    }

    default int getCount() {
        return getIntValue();
    }

    default int getState() {
        return getIntValue();
    }

    default void set(int value) {
        setIntValue(value);
    }

    default void setCount(int value) {
        setIntValue(value);
    }

    default void setState(int value) {
        setIntValue(value);
    }
}
