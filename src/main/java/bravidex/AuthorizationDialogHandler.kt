/*
 * Fills in and reacts to the lock/unlock confirm dialog that AuthorizationClickHandler shows; the
 * order of the public constructor's arguments picks mode 0 or 1. Mode 0 writes the message: an
 * unlock prompt when the account status is "L", otherwise a contact line with clickable URL or
 * phone parts. Mode 1 acts only on ResponseResults.OK: it shows the loader, patches the account to
 * the opposite status, sets isOutboxNotification and observes loadingState through an
 * AuthorizationBindingHandler in mode 0.
 */
package bravidex

import android.app.Dialog
import android.text.SpannableString
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.lifecycle.Observer
import adapters.BindingAdapters
import app.text.StringUtils
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.notification.bravidex.BraviDexFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBinding

/**
 * Callbacks of the lock/unlock card dialog: mode 0 fills in the dialog message,
 * mode 1 handles the button the user pressed.
 */
class AuthorizationDialogHandler private constructor(
  val mode: Int,
  val fragment: BraviDexFragment,
  val response: AccountResponse?
) : (Any?, Any?) -> Unit {

  /**
   * Fragment first gives mode 1 (button result); account first gives mode 0 (message).
   */
  constructor(fragment: BraviDexFragment, response: AccountResponse?) : this(1, fragment, response)

  constructor(response: AccountResponse?, fragment: BraviDexFragment) : this(0, fragment, response)

  /**
   * @param p1 the dialog
   * @param p2 the dialog binding (mode 0) or the result of the pressed button (mode 1)
   */
  override fun invoke(p1: Any?, p2: Any?) {
    val dialog = p1 as Dialog

    if (mode == 0) {
      val alertDialogBinding = p2 as AlertdialogFlatthemeBinding

      // "L" marks a locked account
      val locked = response?.status.equals("L", false)
      alertDialogBinding.tvMessage.apply {
        if (locked) {
          text = fragment.getString(R.string.unlock_card_to_continue)
        } else {
          val contactNumber: String = fragment.sessionContext.customerServiceContact
          val url = StringUtils.extractUrls(contactNumber).getOrNull(0)
          val customer_label: CharSequence = if (StringUtils.isUrl(url)) {
            // Both placeholders are filled with empty strings, and the link goes over whichever of
            // the two known phrases the text contains.
            val textToDisplay = fragment.getString(R.string.contact_merchant, "", "")
            val textToFind = if (textToDisplay.contains(fragment.getString(R.string.visit_our_website))) {
              fragment.getString(R.string.visit_our_website)
            } else {
              fragment.getString(R.string.contact_your_program_administrator)
            }
            SpannableString(textToDisplay).apply {
              BindingAdapters.addUrlLink(this, fragment.requireContext(), textToFind, url)
            }
          } else {
            // every contact part becomes its own link
            val extraLinks = contactNumber.splitToSequence("or", ",")
              .filter { it.isNotBlank() }
              .map(TrimmedTextMapper)
              .toList()
            buildSpannedString {
              // For a contact of "555-0100 or 555-0199", the two trimmed parts each get a contact
              // link inside the text built from the whole string.
              var displayText = fragment.getString(R.string.contact_merchant, "at", contactNumber)
              val links = extraLinks.map { extraLink ->
                displayText = displayText.replace(extraLink, extraLink)
                extraLink
              }
              append(displayText)
              for (extraLink in links) {
                BindingAdapters.addContactLink(this, fragment.requireContext(), extraLink)
              }
            }
          }
          text = customer_label
          app.util.DateViewHelpers.enableLinks(this)
        }
      }
    } else {
      // Any result other than OK does nothing.
      when (p2 as ResponseResults) {
        ResponseResults.OK -> {
          // With no account there is nothing to send, so nothing is shown or observed.
          if (response == null) return
          fragment.withViewBinding {
            progressLoader.visibility = View.VISIBLE
          }

          // The request is sent only when an account is selected.
          if (response != null) {
            val viewModel = fragment.viewModel
            // "L" locks the account, "U" unlocks it
            val lockStatus = if (response.status.equals("L")) "U" else "L"
            val url = viewModel.apiClient.lockUnlockAccountUrl(
              viewModel.currentClientInfo.clientId.orEmpty(),
              viewModel.sessionContext.currentSelectedUserRoleMapping.userId.orEmpty(),
              response.id.orEmpty(),
              lockStatus
            )
            viewModel.envConfig.patch(
              url,
              { viewModel.onAccountStatusChanged(response, lockStatus) },
              ViewModelResultCallback(viewModel, 0)
            )
          }
          // This is set before observing, so the first LiveData callback, which carries the
          // current value, leaves the loader visible.
          fragment.viewModel.isOutboxNotification = true
          val statusHandler = AuthorizationBindingHandler(fragment, 0)
          fragment.viewModel.loadingState.observe(fragment.viewLifecycleOwner, Observer { statusHandler(it) })
        }

        else -> {}
      }
    }
  }
}
