package app.googlewallet

import android.os.Bundle
import android.view.View
import app.dispatch3.MultiCaseLambda
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentGooglewalletWebViewBinding
import com.renlavex.ui.dashboard.management.walletProvision.AddToGoogleWalletViewModel

/** The web page that adds the selected card to Google Wallet (the page's URL is built by MultiCaseLambda 1). */
class AddToGoogleWalletFragment :
    BaseViewModelFragment<AddToGoogleWalletViewModel, FragmentGooglewalletWebViewBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withViewBinding { MultiCaseLambda(1, this@AddToGoogleWalletFragment).invoke(this) }
    }
}
