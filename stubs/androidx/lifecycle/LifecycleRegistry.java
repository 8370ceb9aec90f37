/*
 * Stands in for androidx.lifecycle.LifecycleRegistry: keeps the owner's state and brings each
 * observer through the events between its state and the owner's, on the calling thread.
 */
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> owner;
    private final LinkedHashMap<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        owner = new WeakReference<>(provider);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        moveToState(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        observers.put(observer, initial);
        bring(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public int getObserverCount() {
        return observers.size();
    }

    /** Called after the state field changes; subclasses that mirror the state override it. */
    protected void onStateSet(State next) {
    }

    /**
     * Unlike the library, this makes no main-thread check, so a call from any thread goes through.
     */
    private void moveToState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        state = next;
        onStateSet(next);
        // Observers always move in the order they were added, while the library moves the newest
        // first when the state goes down.
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            bring(observer);
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    private void bring(LifecycleObserver observer) {
        while (observers.containsKey(observer)) {
            State at = observers.get(observer);
            Event event;
            if (at.compareTo(state) < 0) {
                event = Event.upFrom(at);
            } else if (at.compareTo(state) > 0) {
                event = Event.downFrom(at);
            } else {
                return;
            }
            if (event == null) {
                return;
            }
            observers.put(observer, event.getTargetState());
            dispatch(observer, event);
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        // A collected owner gives observers a null source here, where the library throws
        // IllegalStateException.
        LifecycleOwner source = owner.get();
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(source, event);
        }
        if (observer instanceof r_2) {
            ((r_2) observer).b(source instanceof t_2 ? (t_2) source : null, n_2.of(event));
        }
    }
}
