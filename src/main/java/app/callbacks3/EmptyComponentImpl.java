/*
 * Component with no members; it only carries the GeneratedComponent marker type.
 */
package app.callbacks3;

public final class EmptyComponentImpl implements dagger.hilt.internal.GeneratedComponent {
}
