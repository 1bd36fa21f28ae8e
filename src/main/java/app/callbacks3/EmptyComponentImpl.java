package app.callbacks3;

/**
 * Marker implementation with no state or methods of its own.
 */
public final class EmptyComponentImpl implements Q7.a_2 {
}
