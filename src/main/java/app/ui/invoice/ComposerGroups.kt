package app.ui.invoice

import androidx.compose.runtime.Composer

/** Closes the groups that a layout inlined on a composer opened, innermost first. */
object ComposerGroups {
    /** One end a flag: a node's end where the flag is true, else a replaceable group's. */
    @JvmStatic
    fun endGroups(composer: Composer, vararg isNode: Boolean) {
        for (node in isNode) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}
