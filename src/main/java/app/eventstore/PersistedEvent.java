/*
 * Immutable stored event: a numeric id paired with its transportContext and event, compared,
 * hashed and printed by all three fields.
 */
package app.eventstore;

public final class PersistedEvent {
    public final C4.h event;
    public final long id;
    public final C4.i_2 transportContext;

    public PersistedEvent(long id, C4.i_2 transportContext, C4.h event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            // transportContext and event are compared with equals, so both must be non-null for
            // equals and hashCode to work.
            return this.id == persistedEvent.id && transportContext.equals(persistedEvent.transportContext) && event.equals(persistedEvent.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The long id is folded to int by XORing its high and low halves, then mixed with the
        // other two hashes using 1000003.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + transportContext + ", event=" + event + "}";
    }
}
