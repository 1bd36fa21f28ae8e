package app.dashboard.actions;

import java.util.List;

/**
 * Shared page source with no items, whose count is always 0.
 */
public final class EmptyPageSource implements PageSource {
    public static final EmptyPageSource INSTANCE = new EmptyPageSource();

    // Touches the companion so that it is initialized together with this class
    static {
        L0.i_2.b.getClass();
    }

    @Override
    public List getItems() {
        return c8.u_2.A;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
