package app.dashboard.actions;

import java.util.List;

/**
 * Shared page source with no items, whose count is always 0.
 */
public final class EmptyPageSource implements PageSource {
    public static final EmptyPageSource INSTANCE = new EmptyPageSource();

    // Touches the companion so that it is initialized together with this class
    static {
        androidx.compose.ui.unit.IntSize.Companion.getClass();
    }

    @Override
    public List getItems() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public int getCount() {
        return 0;
    }
}
