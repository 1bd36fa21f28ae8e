/*
 * Lets a modifier node resolve a key by walking up the node tree to the nearest element that
 * answers for it. The walk moves from this node's parent through earlier nodes of the same layout
 * node, then on to parent layout nodes, and enters the delegates of nodes that carry the lookup
 * kind bit. A candidate that is an ElementLookupNode is asked isReady first, and only then is
 * onTaskResult read.
 */
package app.security.elements

import app.elementmap.Element
import app.layout.LayoutNodeOwner
import app.layout.NodeLink
import app.layout.ParentNode
import app.layout.ProviderNode
import app.nodes.MutableNodeList
import app.ui.layout.ModifierNode

public interface ElementLookupNode : ElementReader, NodeLink {
    // Searches the ancestors of this node, layout node by layout node, for the nearest element holding the key;
    // falls back to the key's own factory when none is found.
    override fun findValue(node: ElementKey): Any? {
        val self = (this as ModifierNode).node
        val attached = self.isAttached
        // The node must be attached, or an exception is thrown before any walk starts.
        require(attached)
        check(attached) { "visitAncestors called on an unattached node" }
        // The walk starts at the parent, so this node's own element is never consulted.
        var current: ModifierNode? = self.parent
        var start: LayoutNodeOwner? = ProviderNode.layoutNodeOf(this)
        while (start != null) {
            // 0x20 is the kind bit of nodes that take part in element lookup
            if ((start.nodes.head.aggregateChildKindSet and 0x20) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x20) != 0) {
                        var currentChild: ModifierNode? = current
                        var pending: MutableNodeList<ModifierNode>? = null
                        while (currentChild != null) {
                            if (currentChild is ElementLookupNode) {
                                // An element that is not ready for this key is passed over, and
                                // the walk goes on to the next candidate.
                                if (currentChild.element.isReady(node)) {
                                    return currentChild.element.onTaskResult(node)
                                }
                            } else if ((currentChild.kindSet and 0x20) != 0 && currentChild is ParentNode) {
                                var child: ModifierNode? = currentChild.delegate
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 0x20) != 0) {
                                        // With one matching delegate it becomes currentChild
                                        // directly; with delegates A and B, A moves into pending
                                        // when B is seen, then B is added, leaving currentChild
                                        // null.
                                        count++
                                        if (count == 1) {
                                            currentChild = child
                                        } else {
                                            if (pending == null) {
                                                pending = MutableNodeList(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (currentChild != null) {
                                                pending.add(currentChild)
                                                currentChild = null
                                            }
                                            pending.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (count == 1) {
                                    // The single delegate is examined next without touching
                                    // pending.
                                    continue
                                }
                            }
                            // Takes the next queued delegate, and the inner loop ends once
                            // currentChild is null.
                            currentChild = ProviderNode.pop(pending)
                        }
                    }
                    current = current.parent
                }
            }
            start = start.parent
            // Each parent layout node is scanned from its tail node backward through parent links.
            current = start?.nodes?.tail
        }
        return node.nodeRef()
    }

    /**
     * The default element never reports ready, so implementers that keep it are passed over.
     */
    public val element: Element get() = EmptyElement
}
