package bravidex

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.keys.AppUtils
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.notification.bravidex.BraviDexFragment

/** Clicks on the transaction authorization screen: mode 0 opens the merchant app, mode 1 asks to lock or unlock the card. */
class AuthorizationClickHandler(
  val fragment: BraviDexFragment,
  val mode: Int
) : View.OnClickListener {

  /**
   * @param param the clicked view
   */
  @Suppress("DuplicatedCode")
  override fun onClick(param: View) {
    if (mode == 0) {
      val url = fragment.viewModel.notificationData?.args?.threeDSRequestorAppURL
      val browserIntent = Intent(Intent.ACTION_VIEW, if (url != null) {
        Uri.parse(url)
      }else {
        null
      })
      // If no app can handle the intent, the click has no effect.
      try {
        fragment.startActivity(browserIntent)
      } catch (e: ActivityNotFoundException) {
        // no app can open the merchant link
      }
    } else {
      val selectedAccount = fragment.viewModel.selectedAccount
      // A locked ("L") account gets one prompt; any other status, or no account, gets the other.
      val defaultLabel: String = if (selectedAccount?.status.equals("L", false)) {
        fragment.getString(R.string.unlock_card)
      } else {
        fragment.getString(R.string.lock_card)
      }
      fragment.context?.apply {
        // The (response, fragment) handler fills in the message, and the (fragment, response)
        // handler acts on the pressed button.
        AppUtils.showConfirmDialog(this,
          defaultLabel,
          "",
          fragment.getString(R.string.yes),
          fragment.getString(R.string.cancel_label),
          AuthorizationDialogHandler(selectedAccount, fragment),
          AuthorizationDialogHandler(fragment, selectedAccount)
        )
      }
    }
  }
}
