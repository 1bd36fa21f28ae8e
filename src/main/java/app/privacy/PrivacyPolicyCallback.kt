package app.privacy

import com.evravex.renlavex.privacy.PrivacyPolicyFragment
import com.evravex.renlavex.privacy.PrivacyPolicyViewModel
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

class PrivacyPolicyCallback(private val fragment: PrivacyPolicyFragment) : OnLoadCompleteListener {
    /**
     * The page count is ignored, and the cast throws if viewModel has any other type.
     */
    override fun loadComplete(nbPages: Int) {
        // Only the view model is looked up; nothing else is done here
        fragment.viewModel as PrivacyPolicyViewModel
    }
}
