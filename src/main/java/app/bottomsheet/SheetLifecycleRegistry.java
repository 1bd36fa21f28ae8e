/*
 * Keeps lifecycle flags for a sheet and notifies observers: addObserver replays the current state
 * to each newcomer, and dispatchDestroy sets the destroyed flag before calling onDestroy on every
 * observer in the list that SnapshotUtil.snapshotOf builds from the set. Observers live in a
 * WeakHashMap-backed set, so they are held weakly.
 */
package app.bottomsheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.obroto.LifecycleObserver;
import app.util2.SnapshotUtil;

public final class SheetLifecycleRegistry implements app.obroto.LifecycleObserverRegistry {
    // Holds the observer set
    public Object observers;
    private ContentMode state;
    public boolean isStarted;
    public boolean isDestroyed;

    public SheetLifecycleRegistry() {
        // Weak keys let an observer that is no longer referenced elsewhere leave the set without a
        // removeObserver call.
        this.observers = Collections.newSetFromMap(new WeakHashMap<>());
    }

    public void dispatchDestroy() {
        isDestroyed = true;
        for (LifecycleObserver observer : (ArrayList<LifecycleObserver>) SnapshotUtil.snapshotOf((Set) observers)) {
            observer.onDestroy();
        }
    }

    public void setFullScreen(boolean enabled) {
        this.isDestroyed = enabled;
        if (enabled) {
            setState(ContentMode.FullScreen);
        }
    }

    public void setState(ContentMode state) {
        this.state = state;
        // Only Content clears isDestroyed; other modes just record the mode.
        if (state == ContentMode.Content) {
            this.isDestroyed = false;
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        Set<?> observers2 = (Set<?>) this.observers;
        observers2.remove(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        Set observersContainer = (Set) this.observers;
        observersContainer.add(observer);
        // Destroyed wins over started, and a registry that is not started reports onStop.
        if (isDestroyed) {
            observer.onDestroy();
        } else if (isStarted) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    public SheetLifecycleRegistry(int variant) {
        this();
    }
}
