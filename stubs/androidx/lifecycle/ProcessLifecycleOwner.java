// Stand-in for androidx.lifecycle:lifecycle-process ProcessLifecycleOwner (AAR only): the lifecycle of the app as a whole.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final ProcessLifecycle lifecycle = new ProcessLifecycle();

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Moves the app to the event's state and tells every observer, as the activity callbacks would
     * (ON_START/ON_RESUME when the first activity comes up, ON_PAUSE/ON_STOP when the last goes).
     */
    public static void dispatch(Lifecycle.Event event) {
        INSTANCE.lifecycle.state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(INSTANCE.lifecycle.observers)) {
            // Only LifecycleEventObserver instances are called here; androidx also adapts
            // DefaultLifecycleObserver and annotated observers, which this stub skips.
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(INSTANCE, event);
            }
        }
    }

    private static final class ProcessLifecycle extends Lifecycle {
        private final List<LifecycleObserver> observers = new ArrayList<>();
        private State state = State.CREATED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
            // a new observer is brought up to the current state, one event at a time
            if (observer instanceof LifecycleEventObserver) {
                for (Event event : new Event[]{Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
                    if (event.getTargetState().compareTo(state) > 0) {
                        break;
                    }
                    ((LifecycleEventObserver) observer).onStateChanged(INSTANCE, event);
                }
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }
}
