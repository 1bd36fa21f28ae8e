/*
 * Reacts to the outcome of a contact-info profile update by branching on the ResponseResults
 * ordinal. On ordinal 0 it logs an analytics event for each of email and phone that the request
 * changed, posts true to isSubmitting, then posts an error key. On ordinal 3 it posts the same
 * key, posts false to isSubmitting and passes any network error to emailHolder. Every other
 * ordinal is ignored.
 */
package app.profile

import errors.ErrorContext
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardViewModel
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.data.UpdateUserProfileRequest

class ContactSubmitResultHandler(
    private val submitDataDataRequest: UpdateUserProfileRequest,
    private val submitDataEventSource: String,
    private val submitDataEventContext: ApplyContactInfoToCardViewModel
) : Function1<ResponseResults, Unit> {
    override operator fun invoke(response: ResponseResults) {
        // Ordinal 0 reports success, ordinal 3 carries a network error
        when (response.ordinal) {
            0 -> {
                // The email and phone checks are independent, so a request that changes both logs
                // two events.
                if (submitDataDataRequest.isEmailChange) {
                    FirebaseLogEvents.Feature.Profile.Email.invoke(submitDataEventSource)
                }
                if (submitDataDataRequest.isPhoneNumberChange) {
                    FirebaseLogEvents.Feature.Profile.Phone.invoke(submitDataEventSource)
                }
                submitDataEventContext.isSubmitting.postValue(true)
                BindingViewModel.postError("UpdateContactInformationViewModel.submitData")
            }
            3 -> {
                BindingViewModel.postError("UpdateContactInformationViewModel.submitData")
                submitDataEventContext.isSubmitting.postValue(false)
                response.asVolleyError?.let { volleyError ->
                    submitDataEventContext.emailHolder.handle(volleyError, ErrorContext.CONTACT_INFO_UPDATE)
                }
            }
            else -> {}
        }
    }
}
