/*
 * Handles Volley failures for ProfileAndPreferenceViewModel requests, with callbackKind naming the
 * request. Kinds 0 to 7 pass the error to settingsRepository.handleError with the DEFAULT
 * handlers, and most of them also post a request tag through BindingViewModel.postError. The
 * remaining kind writes an empty FraudAlertSettingResponse to clientState instead.
 */
package app.profile

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.data.model.FraudAlertSettingResponse
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import app.dashboard.callbacks.ScreenActionLambda as ErrorHandlers

class ProfileViewModelErrorHandler(
    val viewModel: ProfileAndPreferenceViewModel,
    val callbackKind: Int
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        when (callbackKind) {
            0 -> {
                // Kinds 0 to 7 unwrap the error with !!, so a null error throws
                // NullPointerException before any handling.
                viewModel.settingsRepository.handleError(error!!, ErrorHandlers.DEFAULT)
                BindingViewModel.postError("TxnAlertSettingVM.getEbaAlert")
            }
            1 -> {
                viewModel.settingsRepository.handleError(error!!, ErrorHandlers.DEFAULT)
                BindingViewModel.postError("ProfileAndPreferenceViewModel.getOTPSetting")
            }
            2 -> {
                viewModel.settingsRepository.handleError(error!!, ErrorHandlers.DEFAULT)
                // Clearing preferenceSaved is the failure counterpart of
                // ProfileViewModelResultHandler kind 2, which sets it to true.
                viewModel.preferenceSaved.setValue(false)
                BindingViewModel.postError("ProfileAndPreferenceViewModel.updateOTPSetting")
            }
            3 -> {
                BindingViewModel.postError("TxnAlertSettingVM.updateEbaSetting")
                viewModel.settingsRepository.handleError(error!!, ErrorHandlers.DEFAULT)
            }
            4 -> {
                BindingViewModel.postError("TxnAlertSettingVM.createEbaSetting")
                viewModel.settingsRepository.handleError(error!!, ErrorHandlers.DEFAULT)
            }
            5 -> {
                viewModel.settingsRepository.handleError(error!!, ErrorHandlers.DEFAULT)
            }
            6 -> {
                viewModel.settingsRepository.handleError(error!!, ErrorHandlers.DEFAULT)
            }
            7 -> {
                BindingViewModel.postError("ProfileAndPreferenceViewModel.getUserProfileDetails")
                viewModel.settingsRepository.handleError(error!!, ErrorHandlers.DEFAULT)
            }
            else -> {
                // The error is not inspected here; clientState still gets a value, as the result
                // handler's kind 7 does on success.
                viewModel.clientState.setValue(FraudAlertSettingResponse())
            }
        }
    }
}
