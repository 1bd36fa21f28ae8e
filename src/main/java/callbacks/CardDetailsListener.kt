package callbacks

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardDetailsNumber

/**
 * The revealed number or security code of a virtual card. It goes to the LiveData that the list
 * watches for the action asked: shown (the number, the code) or copied (the number, the code).
 */
class CardDetailsListener(
    val actionType: ViewCardDetailsActionType,
    val kind: Int,
    val viewModel: VirtualCardViewModel,
) : Response.Listener<Any> {
    override fun onResponse(response: Any) {
        BindingViewModel.postError("VirtualCardViewModel.getCardDetailsNumber")
        val details = response as VirtualCardDetailsNumber
        when (actionType) {
            ViewCardDetailsActionType.CVV_CVC_NUMBER -> viewModel.actionLiveData.value = details.cardCVVNumber
            ViewCardDetailsActionType.CARD_NUMBER -> viewModel.detailsLiveData.value = details.cardNumber
            ViewCardDetailsActionType.COPY_CVV -> viewModel.messageLiveData.value = details.cardCVVNumber
            ViewCardDetailsActionType.COPY_CARD_NUMBER -> viewModel.resultLiveData.value = details.cardNumber
            else -> {}
        }
    }
}
