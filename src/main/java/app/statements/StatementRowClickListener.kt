package app.statements

import android.view.View

/**
 * Kind 6: a tap on a statement row (single-account list) hands the row's statement and position
 * to the adapter's statement action, as its download button does (ClickHandler 5), unless the list
 * is not selectable now.
 */
class StatementRowClickListener(
    private val adapter: StatementsAdapter,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (adapter.isSelectable) adapter.context(adapter.statements[position], position)
    }
}
