/*
 * Expands a DisputeSubmitAction node into a new list of its related items, each passed through
 * unwrap, serving as the NodeExpander for this tree.
 */
package app.tree;

import actions.DisputeSubmitAction;

import switchmaps.CardDetailsSwitchMap;

import collections.CollectionUtils2;

import traversal.NodeExpander;

import java.util.ArrayList;
import java.util.Collection;

public final class TreeChildren implements NodeExpander {
    public static final TreeChildren INSTANCE = new TreeChildren();

    @Override
    public Iterable getChildren(Object objectNode) {
        DisputeSubmitAction disputeSubmitAction = (DisputeSubmitAction) objectNode;
        // Reading this field makes sure TreeSupport is initialized.
        int marker = TreeSupport.marker;
        // The node and every related item must also be a CardDetailsSwitchMap, or the casts throw
        // ClassCastException.
        Collection<DisputeSubmitAction> children = ((CardDetailsSwitchMap) disputeSubmitAction).getRelated();
        ArrayList<DisputeSubmitAction> childNodes = new ArrayList<>(CollectionUtils2.sizeOrDefault(children));

        for (DisputeSubmitAction child : children) {
            childNodes.add(((CardDetailsSwitchMap) child).unwrap());
        }

        return childNodes;
    }
}
