/*
 * Callback with one argument, where mode picks the statement-screen event to handle. Mode 0
 * filters by year, 1 binds the list and 2 refreshes for a new account. Mode 3 handles a generation
 * response, modes 4 and 5 relay codes and errors, and modes 6 and 7 adjust disclaimer padding. Any
 * other mode starts the initial load. Modes that report to the parent cast parentCallback to
 * StatementAndDocumentsFragment and run ActionLambda with code 8 through withViewBinding. Mode 7
 * applies padding by creating a new instance in mode 6, and modes 3 and other load the list again
 * with a completion callback that updates the views.
 */
package app.statements

import android.view.View
import app.autopay.ViewBindingAction
import app.dashboard.callbacks.ActionLambda
import app.executors.ComposeModifierMerger
import com.renlavex.ui.dashboard.home.statements.StatementAndDocumentsFragment
import com.renlavex.ui.dashboard.home.statements.StatementFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ErrorMessage
import com.evravex.renlavex.data.GenerateEStatementDetails
import com.evravex.renlavex.data.GenerateEStatementResponse
import com.evravex.renlavex.databinding.FragmentStatementsDocumentsBinding
import java.util.Date
import app.binding.withViewBinding

class StatementsFragmentActions(private val fragment: StatementFragment, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(o1: Any?) {
        when (mode) {
            0 -> {
                // The argument is the year text each statement's formatted year must equal.
                val o1 = o1 as String
                // Unchecked cast of the view model's list; when the list is null, the adapter is
                // left unchanged.
                val statementsList: List<GenerateEStatementDetails>? = fragment.viewModel.statements.value as List<GenerateEStatementDetails>?
                if (statementsList != null) {
                    val filteredStatements =
                        statementsList.filter { obj: GenerateEStatementDetails ->
                            val statementDate = obj.statementDate
                            // Statements with a null or blank date never match any year.
                            if (statementDate != null && statementDate.isNotBlank()) {
                                (if (fragment.viewModel.useClientFilter && fragment.viewModel.accountId == "-1") {
                                    app.util.DateViewHelpers.formatStatementYear(
                                        obj.statementDate ?: ""
                                    )
                                } else {
                                    ComposeModifierMerger.formatDate(
                                        Date((obj.statementDate ?: "").toLong()),
                                        "yyyy",
                                        null
                                    )
                                }) == o1
                            } else {
                                false
                            }
                        }
                    // The filtered copy replaces the adapter's statements; if there is no parent
                    // listener, nothing is shown.
                    fragment.parentListener?.setStatements(filteredStatements.toMutableList())
                }
            }
            1 -> {
                val statements = o1 as List<GenerateEStatementDetails>?
                fragment.withViewBinding(ViewBindingAction(statements, 12, fragment))
            }
            2 -> {
                val o1 = o1 as Boolean

                if (o1) {
                    // The session's current account wins over the fragment's own; the refresh
                    // happens only when at least one of them exists.
                    if (fragment.sessionContext.currentSelectedAccount != null || fragment.selectedAccount != null) {
                        fragment.selectedAccount =
                            fragment.sessionContext.currentSelectedAccount
                                ?: fragment.selectedAccount
                        fragment.viewModel.accountId =
                            fragment.selectedAccount?.id.toString()
                        // REFRESH does nothing on completion, so the fetch only updates the view
                        // model's data.
                        fragment.viewModel.fetchStatements(NoOpAction.REFRESH)
                    }
                }
            }
            3 -> {
                val response = o1 as GenerateEStatementResponse?
                if (response != null) {
                    val position = response.position
                    if (position != null) {
                        // The response position indexes the adapter's statements directly; a
                        // position outside the list throws.
                        val responsePosition = position.toInt()
                        val adapter = fragment.parentListener
                        if (adapter != null) {
                            // The row is disabled and labelled as processing when the response
                            // carries a request id or a status code; the row is redrawn either
                            // way.
                            if ((response.requestId ?: "").isNotEmpty() || (response.status.code
                                    ?: "").isNotEmpty()
                            ) {
                                adapter.statements[responsePosition].isGenerateStatementEnabled =
                                    false
                                adapter.statements[responsePosition].buttonText =
                                    adapter.context2.getString(R.string.statement_generation_processing)
                            }
                            adapter.notifyItemChanged(responsePosition)
                        }
                    }
                }
                val requestId = response?.requestId ?: ""

                // A request id means generation was accepted: the parent runs ActionLambda code 1
                // and statements are fetched again, ending with ViewBindingRunner mode 0.
                if (requestId.isNotEmpty()) {
                    val parentCallback = fragment.parentCallback
                    if (parentCallback != null) {
                        val parentFragment = parentCallback as StatementAndDocumentsFragment
                        parentFragment.withViewBinding(ActionLambda(1, parentFragment, "", 8))
                    }
                    fragment.viewModel.fetchStatements(ViewBindingRunner(fragment, 0))
                } else {
                    val requestStatus = response?.status?.code ?: ""
                    if (requestStatus.isNotEmpty()) {
                        // Without a request id, a non-empty status code becomes an error; it must
                        // be numeric, or toInt throws.
                        fragment.viewModel.errorState.value = ErrorMessage(requestStatus.toInt(), response?.status?.reason ?: "")
                    }
                }
            }
            4 -> {
                val o1 = o1 as Int?
                val parentCallback = fragment.parentCallback
                if (parentCallback != null) {
                    val parentFragment = parentCallback as StatementAndDocumentsFragment
                    // A null code throws here, but only when a parent callback exists.
                    parentFragment.withViewBinding(ActionLambda(o1!!, parentFragment, "", 8))
                }
            }
            5 -> {
                val o1 = o1 as ErrorMessage?
                val parentCallback = fragment.parentCallback
                if (parentCallback != null) {
                    // The non-null assertion is reached only when a parent callback exists.
                    val errorCode = o1!!.errorCode
                    val errorMsg = o1.errorMsg
                    val parentFragment = parentCallback as StatementAndDocumentsFragment
                    parentFragment.withViewBinding(ActionLambda(errorCode, parentFragment, errorMsg, 8))
                }
            }
            6 -> {
                val o1 = o1 as FragmentStatementsDocumentsBinding
                // Only the bottom padding is set, to the zero_dp dimension.
                o1.disclaimerBinding.container.setPadding(
                    0, 0, 0,
                    fragment.resources.getDimensionPixelSize(R.dimen.zero_dp)
                )
            }
            7 -> {
                val o1 = o1 as Boolean?

                if (fragment.sessionContext.isExpenseSettingAlive == true && o1 == true) {
                    fragment.withViewBinding(
                        StatementsFragmentActions(fragment, 6)
                    )
                }
            }
            else -> {
                val o1 = o1 as FragmentStatementsDocumentsBinding
                // The frame container stays visible while loading; ShowContentView hides it when
                // fetchStatements completes.
                o1.frameContainer.setVisibility(View.VISIBLE)
                fragment.viewModel.fetchStatements(ShowContentView(o1, 0))
            }
        }
    }
}
