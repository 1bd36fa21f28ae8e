/*
 * Traversable node contract with one callback that receives a FocusProperties object to set.
 */
package app.focus;

import app.layout.TraversableNode;

public abstract interface FocusPropertiesModifier extends TraversableNode {
    public abstract void setFocusProperties(FocusProperties focusProperties);
}
