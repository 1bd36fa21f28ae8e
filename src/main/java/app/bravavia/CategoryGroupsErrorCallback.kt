/*
 * Handles failed category group requests, where type selects which request failed. Type 0 only
 * passes the error to the repository, and 1 also posts the getCardRules tag. Type 2 and any other
 * value post their own tag and set the success state to false before the same repository handling.
 */
package app.bravavia

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel

class CategoryGroupsErrorCallback(private val viewModel: CategoryGroupsViewModel, private val type: Int) : Response.ErrorListener {
   override fun onErrorResponse(apiResponse: VolleyError) {
      when(type) {
         0->viewModel.dataRepository.handle(apiResponse, ScreenActionLambda.INSTANCE)
         1->{
            BindingViewModel.postError("CategoryGroupsViewModel.getCardRules")
            viewModel.dataRepository.handle(apiResponse, ScreenActionLambda.INSTANCE)
         }
         2->{
            BindingViewModel.postError("CategoryGroupsViewModel.updateRequest")
            // Posting false tells observers of the success state that the update failed, and
            // postValue allows this from a background thread.
            viewModel._successState.postValue(false)
            viewModel.dataRepository.handle(apiResponse, ScreenActionLambda.INSTANCE)
         }
         else -> {
            BindingViewModel.postError("CategoryGroupsViewModel.changeRequest")
            viewModel._successState.postValue(false)
            viewModel.dataRepository.handle(apiResponse, ScreenActionLambda.INSTANCE)
         }
      }
   }
}
