/*
 * Receives Volley successes for ProfileAndPreferenceViewModel requests and writes each result into
 * the view model, with callbackKind naming the request and the type of result it expects. The
 * kinds cover the group list, EBA alert settings, OTP preference saves, selected channels, the
 * user profile, fraud alert settings and the settings list. Several kinds also post a request tag
 * through BindingViewModel.postError.
 */
package app.profile

import com.android.volley.Response
import com.renlavex.data.model.FraudAlertSettingResponse
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.EBAAlertSettingResponse
import com.evravex.renlavex.data.Group
import com.evravex.renlavex.data.UserProfileData
import org.json.JSONObject

class ProfileViewModelResultHandler(
    val viewModel: ProfileAndPreferenceViewModel,
    val callbackKind: Int
) : Response.Listener<Any> {
    override fun onResponse(result: Any?) {
        when (callbackKind) {
            0 -> {
                val it = result as MutableList<Group>?
                viewModel.sessionContext.setGroupList(it)
                return
            }
            1 -> {
                val response = result as List<EBAAlertSettingResponse>?
                BindingViewModel.postError("TxnAlertSettingVM.getEbaAlert")
                // Takes the last entry whose first param is named PURCHASE_AMOUNT, or null when
                // none matches; a null response throws at the !! before the search runs.
                val ebaAlertSettingResponse: EBAAlertSettingResponse? = response!!.lastOrNull {
                    (it.paramValues.firstOrNull() as EBAAlertSettingResponse.ParamValues?)?.name == "PURCHASE_AMOUNT"
                }
                viewModel.ebaAlertSetting = ebaAlertSettingResponse
                BindingViewModel.postError("TxnAlertSettingVM.getEbaAlert")
                // The chosen entry's first param exists because that param is what matched, so
                // first() cannot fail here; with no match, isSaving becomes false.
                val editable = (ebaAlertSettingResponse?.paramValues?.let { it.first() }
                        as EBAAlertSettingResponse.ParamValues?)?.editable == true
                viewModel.isSaving.setValue(editable)
                viewModel.ebaSettingsLoading.setValue(false)
                return
            }
            2 -> {
                BindingViewModel.postError("ProfileAndPreferenceViewModel.updateOTPSetting")
                viewModel.preferenceSaved.setValue(true)
            }
            3 -> {
                BindingViewModel.postError("TxnAlertSettingVM.updateEbaSetting")
            }
            4 -> {
                BindingViewModel.postError("TxnAlertSettingVM.createEbaSetting")
            }
            5 -> {
                val list = result as List<*>?
                val channels = ArrayList(list!!)
                channels.size
                viewModel.selectedChannels = channels
                return
            }
            6 -> {
                val json = result as JSONObject?
                BindingViewModel.postError("ProfileAndPreferenceViewModel.getUserProfileDetails")
                if (json != null) {
                    val gson = Gson()
                    val jsonString = json.toString()
                    var data: UserProfileData? = null
                    // On any parse failure data stays null and is still written to
                    // otpSettingState, so observers see null in place of the previous value.
                    try {
                        data = gson.fromJson<UserProfileData>(jsonString, UserProfileTypeToken().type)
                    } catch (e: Exception) {
                        // malformed profile JSON leaves the data null
                    }
                    viewModel.otpSettingState.setValue(data)
                    data?.memberships?.let { list ->
                        val filteredMemberList = list.filter {
                            // Memberships are matched to the current client by string comparison;
                            // with no client selected, the id side becomes the string "null".
                            it.orgId == viewModel.sessionContext.currentSelectedClient.value?.client?.id.toString()
                        }
                        // Each match overwrites navigationState, so the last matching membership
                        // wins; for example, members in groups A and then B leave B's managerName,
                        // and a groupId with no matching group gives an empty string.
                        for (member in filteredMemberList) {
                            val navigation = viewModel.navigationState
                            val value = viewModel.sessionContext.getGroupList()
                                ?.firstOrNull { it.id == member.groupId }?.managerName ?: ""
                            navigation.setValue(value)
                        }
                    }
                }
                return
            }
            7 -> {
                val data = result as FraudAlertSettingResponse?
                viewModel.clientState.setValue(data)
                return
            }
            else -> {
                val list = result as List<*>?
                viewModel.settingsList.setValue(list)
                return
            }
        }
    }
}
