package adapters

import com.google.android.material.tabs.TabLayout

/**
 * How a [app.renlavex.ui.StatefulTabAdapter] shows its keys: the page id of a key, the title of
 * its tab (or a binder that fills the tab: tab, position, key), the page's fragment, and the
 * action that hears of the tab events (tab, selected key, event). Its users name the fields in
 * several ways; [defaults] is not read.
 */
class AdapterConfig(defaults: Int = 0) {
    var idSelector: (Any?) -> Any? = { (it as? Enum<*>)?.ordinal ?: it.hashCode() }
    var titleOf: (Any?) -> Any? = { it.toString() }
    var tabBinder: (TabLayout.Tab, Int, Any?) -> Any? = { tab, _, key -> tab.text = titleOf(key)?.toString() }
    var fragmentFactory: (Any?) -> Any? = { null }
    var action: (Any?, Any?, Any?) -> Any? = { _, _, _ -> }

    var labelResolver by this::idSelector
    var onTabReselected by this::idSelector
    var titleRes by this::idSelector
    var tabMode by this::idSelector
    var name by this::idSelector
    var tabId by this::idSelector
    var labels by this::idSelector
    var itemProvider by this::tabBinder
    var title by this::tabBinder
    var titleProvider by this::tabBinder
    var onSelectAction by this::tabBinder
    var bindTab by this::tabBinder
    var attach by this::tabBinder
    var getFragment by this::fragmentFactory
    var onAttachAction by this::fragmentFactory
    var actionHandler by this::action
    var selectionMode by this::action
    var onSelectAction2 by this::action
}
