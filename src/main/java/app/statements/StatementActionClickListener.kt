package app.statements

import android.view.View
import com.renlavex.clearspendviews.RenlaVexButton
import com.evravex.renlavex.R

// mode 0: hide the row, 1: toggle the row, 2: generate, open the ready statement or cancel
class StatementActionClickListener : View.OnClickListener {
    val mode: Int
    val holder: StatementsViewHolder
    val adapter: StatementsAdapter
    val position: Int

    /**
     * The three constructors differ only in parameter order, and that order sets the mode.
     * Swapping arguments changes the click action.
     */
    constructor(holder: StatementsViewHolder, adapter: StatementsAdapter, position: Int) {
        this.mode = 1
        this.holder = holder
        this.adapter = adapter
        this.position = position
    }

    constructor(adapter: StatementsAdapter, position: Int, holder: StatementsViewHolder) {
        this.mode = 2
        this.adapter = adapter
        this.position = position
        this.holder = holder
    }

    constructor(adapter: StatementsAdapter, holder: StatementsViewHolder, position: Int) {
        this.mode = 0
        this.adapter = adapter
        this.holder = holder
        this.position = position
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> adapter.setRowVisibility(holder, position, RowVisibility.HIDE)
            1 -> {
                // When the generate button is visible the row is set to SHOW, and otherwise to
                // HIDE.
                if(holder.generateStatementButton.visibility == View.VISIBLE)
                    adapter.setRowVisibility(holder, position, RowVisibility.SHOW)
                else
                    adapter.setRowVisibility(holder, position, RowVisibility.HIDE)
            }
            else -> {
                val button =view as RenlaVexButton
                // The action follows the button's current label. adapter.context must be a (Any?,
                // Int) -> Unit or the cast throws. The ready label opens the statement as a row tap
                // does (StatementRowClickListener 6). A label that matches none of these does nothing.
                if(button.text == adapter.context2.getString(R.string.generate))
                    (adapter.context as ((Any?, Int) -> Unit)).invoke(adapter.statements.get(position), position)
                else if(button.text == adapter.context2.getString(R.string.generate_statement))
                    StatementRowClickListener(adapter, position, 6).onClick(button)
                else if(button.text == adapter.context2.getString(R.string.cancel))
                    adapter.setRowVisibility(holder, position, RowVisibility.SHOW)
            }
        }
    }
}
