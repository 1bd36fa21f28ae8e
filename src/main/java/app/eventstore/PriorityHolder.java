/*
 * Immutable wrapper around a single int priority set at construction.
 */
package app.eventstore;

public final class PriorityHolder {
    public final int priority;

    public PriorityHolder(int priority) {
        this.priority = priority;
    }
}
