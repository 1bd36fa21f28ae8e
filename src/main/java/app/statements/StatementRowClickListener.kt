package app.statements

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.findNavController
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.home.statements.StatementFragment

/**
 * Kind 6: a tap on a statement row (single-account list) opens the row's statement in the PDF
 * viewer (ViewStatementPDFFragment, with the arguments that it reads: the page's user and account,
 * the statement's id and date), unless the list is not selectable now. The company's list (bulk rows, whose
 * dates are "yyyy-MM-dd") opens a ready statement from its button the same way.
 */
class StatementRowClickListener(
    private val adapter: StatementsAdapter,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!adapter.isSelectable) return
        val statement = adapter.statements[position]
        val page = view.findFragment<StatementFragment>()
        page.findNavController().navigate(R.id.viewStatementPDFFragment, bundleOf(
            "USER_ID" to page.viewModel.userId, "SELECTED_ACCOUNT" to page.selectedAccount,
            "statement_id" to statement.statementId, "StatementDateMilliSec" to (statement.statementDate?.let { it.toLongOrNull() ?: app.util.DateViewHelpers.parseServerDate(it) } ?: 0L)))
    }
}
