/*
 * Handles successful network responses for PaperlessScreenViewModel, choosing a branch by $type
 * and pushing the results into that view model's LiveData fields. Type 0 reads the company
 * paperless flag, type 1 signals a confirmed consent through toastLiveData, and any other type
 * picks the current user's entry out of a list of accounts. PaperlessConsentCallback posts the
 * same tag strings for the matching failures.
 */
package paperless

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.paperless.PaperlessScreenViewModel

class AccountResponseCallback(
    private val `$this_getCompanyPaperless`: PaperlessScreenViewModel,
    private val `$type`: Int
) : Response.Listener<Any> {
    override fun onResponse(p0: Any?) {
        when (`$type`) {
            0 -> {
                val companyResponse = p0 as AccountResponse
                BindingViewModel.post("PaperlessScreenViewModel.getCompanyPaperless")
                `$this_getCompanyPaperless`.successLiveData.value = companyResponse.consumerCreditEligibility
                val progressLiveData = `$this_getCompanyPaperless`.progressLiveData
                val paperless = companyResponse.paperless
                // Null counts as false, and only a case-insensitive "false" turns it off: "FALSE"
                // gives false, while "true" or "yes" gives true.
                progressLiveData.value = if (paperless != null) !paperless.equals("false", true) else false
            }
            1 -> {
                BindingViewModel.post("TocVM.acceptConsent")
                `$this_getCompanyPaperless`.toastLiveData.postValue(true)
            }
            else -> {
                val accountResponseList = p0 as List<AccountResponse>
                BindingViewModel.post("PaperlessScreenViewModel.getUpdatedAccount")
                for (accountResponse in accountResponseList) {
                    if (accountResponse.userId == `$this_getCompanyPaperless`.account?.userId) {
                        `$this_getCompanyPaperless`.account = accountResponse
                        `$this_getCompanyPaperless`.resultLiveData.value = accountResponse
                        break
                    }
                }
            }
        }
    }
}
