/*
 * Pairs a view with a map of named values and a list of targets. Two instances are equal when they
 * hold the same view object and equal value maps.
 */
package app.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.text.StringUtils;

public final class TransitionValues {
    public final HashMap values = new HashMap();

    /**
     * The View with these values.
     */
    public final View view;

    public final ArrayList targets = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) obj;
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same fields as equals, the map hash plus 31 times the view hash, so equal
        // instances hash alike.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        String str = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        String k = StringUtils.concat(str + "    view = " + this.view + "\n", "    values:");
        // Each key is appended with its value on its own indented line after the "values:" header.
        for (String str2 : (Set<String>) this.values.keySet()) {
            k = k + "    " + str2 + ": " + this.values.get(str2) + "\n";
        }
        return k;
    }
}
