package app.renlavex.ui

import com.github.nitrico.lastadapter.ItemType
import kotlin.Pair
import com.evravex.renlavex.R

/**
 * Uses the spinner_item_dropdown layout and passes null as ItemType's second argument.
 */
class DropdownLayoutItem(
    private val adapter: SpinnerDropdownAdapter,
    private val state: kotlin.jvm.internal.Ref.ObjectRef<*>,
    private val key: Pair<String, String>
) : ItemType(R.layout.spinner_item_dropdown, null)
