/*
 * Handles Volley errors for CardholderViewModel by kind, passing each error to
 * cardholderService.handleError. The trace names match those of the success handlers, so kind 0
 * pairs with the accounts list, 1 with the bill payment id and the last branch with account
 * details.
 */
package app.cardholder.actions

import app.dashboard.callbacks.ScreenActionLambda
import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel

class CardholderResultHandler(
    val model: CardholderViewModel,
    val kind: Int
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        when(kind) {
            0 -> {
                BindingViewModel.trace("CardHVM.getListOfAccounts")
                // Clearing it means a failed load ends with an empty list rather than the previous
                // accounts.
                model.accountsLiveData.value = emptyList()
                model.cardholderService.handleError(
                    error, ScreenActionLambda.DEFAULT_HANDLER
                )
            }

            1 -> {
                BindingViewModel.trace("CardholderViewModel.getBillPayment")
                model.cardholderService.handleError(
                    error, ScreenActionLambda.DEFAULT_HANDLER
                )
            }

            2 -> {
                // Only this kind hands errors to CardholderActions instead of the default handler,
                // and it records no trace.
                model.cardholderService.handleError(error, CardholderActions(model))
            }
            3 -> {
                model.cardholderService.handleError(
                    error, ScreenActionLambda.DEFAULT_HANDLER
                )

                BindingViewModel.trace("CardHVM.lockUnlockCard")
            }
            else -> {
                BindingViewModel.trace("CardHVM.getAccountDetails")
                model.cardholderService.handleError(
                    error, ScreenActionLambda.DEFAULT_HANDLER
                )
            }
        }
    }
}
