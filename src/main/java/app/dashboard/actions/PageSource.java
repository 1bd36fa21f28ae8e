/*
 * Contract for a source that supplies a list of items and an item count.
 */
package app.dashboard.actions;

import java.util.List;

public interface PageSource {

    List getItems();

    int getCount();
}
