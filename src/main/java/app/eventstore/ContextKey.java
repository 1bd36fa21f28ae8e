/*
 * Immutable pair of a backend name and a label, both set once at construction.
 */
package app.eventstore;

public final class ContextKey {

    public final String backendName;
    public final String label;

    public ContextKey(String backendName, String label) {
        this.backendName = backendName;
        this.label = label;
    }
}
