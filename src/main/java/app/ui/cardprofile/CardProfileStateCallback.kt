/*
 * Volley error listener for card profile requests. Action 1 tags the failure for the
 * profile-details call before passing it to dataSource, and other nonzero codes only pass it on.
 */
package app.ui.cardprofile

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileViewModel

class CardProfileStateCallback (val viewModel: CardProfileViewModel, val action: Int):
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        when (action) {
            0 -> {
                viewModel.sessionContext.isCardholder
            }
            1 -> {
                BindingViewModel.postError("CardProfileViewModel.getCardProfileDetails")
                // A null error throws.
                viewModel.dataSource.handleError(error!!)
            }
            else -> viewModel.dataSource.handleError(error!!)
        }
    }
}
