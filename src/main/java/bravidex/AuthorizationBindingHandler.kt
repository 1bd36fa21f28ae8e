/*
 * Serves as one callable with two jobs on the transaction authorization screen, picked by mode. In
 * mode 0 it gets a lock status string, hides the progress loader unless an outbox notification is
 * pending, and passes the status to the fragment's lock/unlock text. In mode 1 it gets the screen
 * binding, bolds the warning words, reports the notification as opened, sets the merchant title,
 * builds the customer-contact link and wires both AuthorizationClickHandler modes.
 * AuthorizationDialogHandler creates the mode 0 instance to observe the view model's loadingState
 * after a lock/unlock request.
 */
package bravidex

import android.text.SpannableString
import android.view.View
import androidx.core.text.buildSpannedString
import adapters.BindingAdapters
import app.text.StringUtils
import com.renlavex.ui.dashboard.notification.bravidex.BraviDexFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentBraviDexBinding

/**
 * Handler for BraviDexFragment: mode 0 reacts to a new lock status,
 * mode 1 fills in the screen's views.
 */
class AuthorizationBindingHandler(
  val fragment: BraviDexFragment,
  val mode: Int
) : (Any?) -> Unit {

  /**
   * @param p the new lock status (mode 0) or the screen binding (mode 1)
   */
  @Suppress("DuplicatedCode")
  override fun invoke(p: Any?) {
    if (mode == 0) {
      val status = p as String

      // On a failed lock/unlock request, the error callback clears isOutboxNotification before
      // posting an empty state, so the loader is hidden here.
      if (!fragment.viewModel.isOutboxNotification) {
        fragment.withViewBinding {
          progressLoader.visibility = View.GONE
        }
      }
      fragment.updateLockUnlockText(status)
    } else {
      val binding = p as FragmentBraviDexBinding
      binding.apply {
        tvWarning1.text =
          SpannableString(fragment.getString(R.string.transaction_warning)).apply {
            BindingAdapters.applyBold(this, "STOP")
          }
        tvSubHeading.text =
          SpannableString(fragment.getString(R.string.transaction_review)).apply {
            BindingAdapters.applyBold(this, "DECLINE")
          }
        val notificationData = fragment.viewModel.notificationData

        notificationData?.let {
          val isRead = notificationData.isRead
          val viewModel = fragment.viewModel
          val notificationId = fragment.viewModel.notificationData?.id
          val inAppFolder = fragment.viewModel.notificationData?.inAppFolder
          // tell the server that the notification has been opened
          if (!notificationId.isNullOrBlank()) {
            // The isRead value is captured before the request, so the success callback sees the
            // state from when the screen opened; failures go to ViewModelResultCallback in mode 1.
            viewModel.envConfig.markAsRead(
              viewModel.apiClient.markNotificationReadUrl(notificationId),
              { viewModel.onNotificationMarkedRead(isRead, inAppFolder) },
              ViewModelResultCallback(viewModel, 1)
            )
          }
        }
        navigateMerchantapp.text =
          if (fragment.viewModel.authTxnResponse?.merchant.isNullOrEmpty().not()) {
            val merchantName = fragment.viewModel.authTxnResponse?.merchant.orEmpty()
            // A 16-character merchant name falls back to the generic title, while a 15-character
            // one is shown through authorization_request_at.
            if (merchantName.length > 15) {
              fragment.getString(R.string.authorization_request)
            } else {
              fragment.getString(R.string.authorization_request_at, fragment.viewModel.authTxnResponse?.merchant)
            }
          } else {
            fragment.getString(R.string.authorization_request)
          }
        navigateMerchantapp.setOnClickListener(AuthorizationClickHandler(fragment, 0))

        tvContactUs.apply {
          //set link for customer contact
          val linkNumberForContactCustomer: String = fragment.sessionContext.customerServiceContact
          val urlSplit = StringUtils.extractUrls(linkNumberForContactCustomer)
          val url = urlSplit.getOrNull(0)
          // Only the first URL found in the contact string is used; otherwise the text becomes
          // "Call " plus the whole contact string, linked as a contact.
          val customer_label = if (StringUtils.isUrl(url)) {
            val textToDisplay = fragment.getString(R.string.visit_website_link)
            buildSpannedString {
              append(textToDisplay)
              BindingAdapters.addUrlLink(this, fragment.requireContext(), textToDisplay, url)
            }
          } else {
            buildSpannedString {
              append("Call $linkNumberForContactCustomer")
              BindingAdapters.addContactLink(this, context, linkNumberForContactCustomer)
            }
          }
          text = customer_label
          app.util.DateViewHelpers.enableLinks(this)
        }

        binding.viewLockUnlockCard.setOnClickListener(AuthorizationClickHandler(fragment, 1))
      }
    }
  }
}
