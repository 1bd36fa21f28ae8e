/*
 * Marker interface that adds no methods to Closeable; implementers supply only close.
 */
package app.eventstore;

import java.io.Closeable;

public interface ManagedCloseable extends Closeable {
}
