package app.addpayer

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerViewModel

/** The payers request of the add-payer screen failed: its message goes to the view model's errorMessage. */
class PayersErrorListener(val viewModel: AddPayerViewModel, val kind: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        BindingViewModel.endTrace("checkDefaultAccountExist.getPayersList")
        viewModel.errorMessage.value = error?.message
    }
}
