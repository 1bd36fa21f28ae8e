/*
 * Pairs a LazyScrollController with an enabled flag, both fixed at construction.
 */
package app.dashboard.actions;

public final class TaggedHolder {
    public final LazyScrollController owner;
    public final boolean enabled;

    public TaggedHolder(LazyScrollController lazyScrollController, boolean z) {
        this.owner = lazyScrollController;
        this.enabled = z;
    }
}
