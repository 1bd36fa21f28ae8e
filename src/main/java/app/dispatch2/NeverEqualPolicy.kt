package app.dispatch2

import androidx.compose.runtime.SnapshotMutationPolicy

/** The state policy under which every write counts as a change, even of an equal value. */
object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}
