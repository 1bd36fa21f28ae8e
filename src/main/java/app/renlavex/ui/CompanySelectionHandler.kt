/*
 * Handles taps in a bottom-sheet picker of clients and accounts. Each handler first dismisses the
 * dialog, then updates the picker view. ClientSelectionHandler changes the session only when the
 * picked client differs from the current one. When it does, it stores that client, switches to it
 * and clears the dependent dashboard, account and property state, then tells the view with a null
 * company. CompanySelectionHandler shows the picked account's name and passes the account to the
 * view.
 */
package app.renlavex.ui

import com.renlavex.clearspendviews.CompanyVsControlAccountSelectionView
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserClients
import com.google.android.material.bottomsheet.BottomSheetDialog

class ClientSelectionHandler(
            private val dialog: BottomSheetDialog,
            private val view: CompanyVsControlAccountSelectionView
        ) : (UserClients) -> Unit {
            override fun invoke(clients: UserClients) {
                dialog.dismiss()
                val id = clients.id
                // With no current client, value is null and value?.id is null, so the picked id is
                // compared against null.
                val value = view.sessionContext.currentSelectedClient.value
                // Only switch when a different client was picked
                if (id != value?.id) {
                    // The new client is stored before switchUserClient runs, and the dependent
                    // selections are cleared before the view is told through
                    // onCompanySelected(null).
                    view.sessionContext.currentSelectedClient.value = clients
                    view.sessionContext.switchUserClient(clients.client.name, clients.client.id)
                    view.sessionContext.dashboardSelectedViewBy.value = null
                    view.sessionContext.currentSelectedAccount = null
                    view.sessionContext.resetProperty()
                    view.onCompanySelected(null)
                }
            }
        }

class CompanySelectionHandler(
            private val dialog: BottomSheetDialog,
            private val view: CompanyVsControlAccountSelectionView
        ) : (AccountResponse) -> Unit {
            override fun invoke(account: AccountResponse) {
                dialog.dismiss()
                // The label is set outside the try, so it still shows the new name if the lookup
                // or onOptionSelected throws.
                view.binding.selectedAccountName.text = account.name
                try {
                    val sameName = account.name == CompanyVsControlAccountSelectionView.companyNameOf(view)
                    if (sameName) view.onOptionSelected(account)
                    else view.onOptionSelected(account)
                } catch (e: Exception) {
                    // Any exception from the name lookup or onOptionSelected is printed and
                    // dropped; the dialog is already dismissed by then.
                    e.printStackTrace()
                }
            }
        }

/** The option that shows the picked account's name (the view's second option). */
private val com.evravex.renlavex.databinding.CompanyVsControlaccountSelectionViewBinding.selectedAccountName
    get() = secondOption
