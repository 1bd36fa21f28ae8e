package app.semantics

import semantics.SemanticsConfig
import semantics.SemanticsNode

internal class SemanticsIdCollector(
    val node: SemanticsNode,
    currentSemanticsNodes: Map<Int, *>
) {
    val layoutInfo: SemanticsConfig = node.config
    val matchedIds = mutableSetOf<Int>()

    init {
        // Keep only the ids of children that are still among the current nodes
        val semanticsChildren = node.children(false, true)
        for (i in semanticsChildren.indices) {
            val child = semanticsChildren[i]
            // Children missing from currentSemanticsNodes are skipped, and matchedIds is a set, so
            // a repeated id is stored once.
            if (currentSemanticsNodes.containsKey(child.id)) {
                matchedIds.add(child.id)
            }
        }
    }
}
