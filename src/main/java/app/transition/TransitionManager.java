/*
 * Starts a delayed transition on a view group. The group is marked pending and transitions already
 * running on it for this thread are paused. A clone of the given or default transition then
 * captures the current values. A listener on the group's pre-draw and attach-state events gets the
 * clone and the group. Running transitions live in a per-thread map reached through a weak
 * reference and rebuilt when cleared.
 */
package app.transition;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import collection.IndexedMap;
import com.evravex.renlavex.R;
import compat.AmountFormatter;
import compat.ViewHelper;

/**
 * Starts delayed transitions on view groups and keeps track of the transitions running per thread.
 */

public abstract class TransitionManager {

    public static final ActionClickListener defaultTransition = new ActionClickListener();
    public static final ThreadLocal runningTransitions = new ThreadLocal();
    /**
     * Scene roots with a transition in setup; beginDelayedTransition ignores a root already listed
     * here.
     */
    public static final ArrayList pendingTransitions = new ArrayList();

    public static void beginDelayedTransition(final ViewGroup sceneRoot, BaseBindingFragment transition) {
        // A pending root, or one for which AmountFormatter.isLaidOut returns false, is left
        // untouched.
        if (!pendingTransitions.contains(sceneRoot)) {
            WeakHashMap weakHashMap = ViewHelper.viewMap;
            if (AmountFormatter.isLaidOut(sceneRoot)) {
                pendingTransitions.add(sceneRoot);
                if (transition == null) {
                    transition = defaultTransition;
                }
                final BaseBindingFragment clone = transition.clone();
                // The same group's running list is paused before the new clone captures values.
                final ArrayList arrayList = (ArrayList) getRunningTransitions().get(sceneRoot);
                if (arrayList != null && arrayList.size() > 0) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((BaseBindingFragment) it.next()).pause(sceneRoot);
                    }
                }
                if (clone != null) {
                    clone.captureValues(sceneRoot, true);
                }
                if (sceneRoot.getTag(R.id.transition_current) != null) {
                    throw new ClassCastException();
                }
                sceneRoot.setTag(R.id.transition_current, null);
                if (clone != null) {
                    ConsentSuccessCallback listener = new ConsentSuccessCallback();
                    listener.transition = clone;
                    listener.view = sceneRoot;
                    // One listener object serves both the attach-state and pre-draw callbacks.
                    sceneRoot.addOnAttachStateChangeListener(listener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                }
            }
        }
    }

    /**
     * The ThreadLocal holds only a WeakReference, so a fresh empty map is created and stored
     * whenever none exists or the old one was collected.
     */
    public static IndexedMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            IndexedMap eVar = (IndexedMap) weakReference.get();
            if (eVar != null) {
                return eVar;
            }
        }
        IndexedMap eVar2 = new IndexedMap(0);
        threadLocal.set(new WeakReference(eVar2));
        return eVar2;
    }
}
