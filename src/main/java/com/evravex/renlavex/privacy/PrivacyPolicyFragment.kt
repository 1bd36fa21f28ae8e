/*
 * Chooses where the privacy policy comes from, asks the view model to download it and hands the
 * result to a binding action once it arrives, with failures shown as a toast. The source is the
 * stored content unless the preference flag is false and no content is stored, in which case a PDF
 * path on the base URL is used. openUrl and showPrivacyPolicy make the same choice but show the
 * result as a URL instead of downloading it. Both routes use the fragment's databaseService and
 * sfUtils.
 */
package com.evravex.renlavex.privacy

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible

import com.evravex.renlavex.base.BaseViewModelFragment
import app.privacy.HideSuccessMessageAction
import app.privacy.PrivacyPolicyBindingAction
import kotlin.jvm.internal.Ref
import com.evravex.renlavex.databinding.PrivacyPolicyBinding
import app.binding.withViewBinding

class PrivacyPolicyFragment: BaseViewModelFragment<PrivacyPolicyViewModel, PrivacyPolicyBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withViewBinding(HideSuccessMessageAction)

        // The preferences file and the key share one name, and a missing value counts as false.
        val privacyPolicyAccepted = databaseService.context.getSharedPreferences("privacy_policy_link", Context.MODE_PRIVATE)
            .getBoolean("privacy_policy_link", false)
        // Example: a true flag with empty stored content gives false here, so an empty string
        // reaches loadPdf.
        val useDefaultFile = !privacyPolicyAccepted && databaseService.privacyContent.isEmpty()

        val contentUrl = if (useDefaultFile) {
            sfUtils.baseUrl() + "/asset-server/dynamic-assets/privacy_policy.pdf"
        } else {
            databaseService.privacyContent
        }

        viewModel.loadPdf(contentUrl)
        // The observer is added after loadPdf. It still gets the result because LiveData delivers
        // the latest value to an observer once it becomes active.
        viewModel.pdfState.observe(viewLifecycleOwner, observePdfState())
    }

    /**
     * Null and any other state are ignored, and a Success holding null draws nothing.
     */
    private fun observePdfState(): (Resource<Any?>?) -> Unit = {
        when (it) {
            is Resource.Failure -> {
                activity?.let { host -> Toast.makeText(host, it.message ?: "", Toast.LENGTH_SHORT).show() }
            }
            is Resource.Success -> {
                if (it.value != null) {
                    // A value that is not a ByteArray becomes null through the safe cast before it
                    // reaches the binding action. Here the action gets 0, while openUrl passes 1.
                    withViewBinding(PrivacyPolicyBindingAction(it.value as? ByteArray, 0, this))
                }
            }
            else -> {}
        }
    }

    fun openUrl(url: String){
        try{
            var url2 = url
            // Upgrade plain http and scheme-less www links to https
            url2 = if (url2.startsWith("http") && !url2.startsWith("https")){
                url2.replaceFirst("http", "https")
            } else if(url2.startsWith("www")) {
                "https://$url2"
            } else {
                url2
            }

            // The URL is wrapped in a Ref.ObjectRef and passed with 1, where the byte path passes
            // 0.
            withViewBinding(PrivacyPolicyBindingAction(Ref.ObjectRef<String>().apply { element = url2 }, 1, this))
        } catch (e: Exception){
            // Any exception is only printed, and nothing is shown to the user.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Repeats the source choice from onViewCreated, but sends the result to openUrl instead of
         * downloading it.
         */
        fun showPrivacyPolicy(privacyPolicyFragment: PrivacyPolicyFragment) {
            val useDefaultFile: Boolean = (!privacyPolicyFragment.databaseService.context.getSharedPreferences("privacy_policy_link", Context.MODE_PRIVATE)
                .getBoolean("privacy_policy_link", false) &&
                    privacyPolicyFragment.databaseService.privacyContent.isEmpty())

            val contentUrl = if (useDefaultFile) {
                privacyPolicyFragment.sfUtils.baseUrl() + "/asset-server/dynamic-assets/privacy_policy.pdf"
            } else {
                privacyPolicyFragment.databaseService.privacyContent
            }

            privacyPolicyFragment.openUrl(contentUrl)
        }
    }


}
