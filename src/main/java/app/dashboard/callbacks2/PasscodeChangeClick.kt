/*
 * Handles clicks on the change-passcode screen. Kind 0 runs every check over the current, new and
 * confirm fields, then either shows the first failure and marks its fields, or, if all pass, sends
 * a request built from the selected user's URL and the confirmed passcode. Kinds 1 and 2 only
 * toggle the form, and other kinds also dismiss the keyboard first.
 */
package app.dashboard.callbacks2

import androidx.core.content.res.ResourcesCompat

import com.evravex.renlavex.R
import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.renlavex.ui.dashboard.more.ChangePasscodeFragment

import app.callbacks.MultiCallback
import app.fido.ChangePasscodeResponseHandler
import app.network.DefaultErrorListener
import app.errors.RequestManager as RequestQueueHelper
import app.network2.JsonRequest2 as ApiJsonRequest
import app.data.FidoOptionsCallback as ResponseListenerAdapter

import org.json.JSONObject
import app.dashboard.callbacks2.PasscodeError as Pair3

class PasscodeChangeClick(
  private val fragment: ChangePasscodeFragment,
  private val kind: Int
) : android.view.View.OnClickListener {

  override fun onClick(view: android.view.View?) {
    val fragment = fragment
    when (kind) {
      0 -> fragment.run {
        dismissKeyboard(fragment)

        // The current field must equal the stored PIN; on a mismatch, only that field is marked.
        val currentPinPair = when (getStoredPin()) {
          getCurrentField().text.toString() -> Pair3.OK to listOf(getCurrentField())
          else -> Pair3.CurrentCode to listOf(getCurrentField())
        }

        // PasscodeValidator kind 1 returns a Boolean, which lets this unchecked cast work. It
        // keeps the fields shorter than the fragment's maxAttempts.
        val emptyFieldsPair = arrayOf(getCurrentField(), getNewField(), getConfirmField())
          .asSequence()
          .filter(PasscodeValidator(this, 1) as (RenlaVexEditTextView) -> Boolean)
          .toList().let { fields ->
            if (fields.isEmpty()) Pair3.OK to fields else Pair3.MinimumLength to fields
          }

        val pinConfigPair = validatePins(true)
        val pinConfirmPair = validatePins(false)

        // Flags any non-empty field made of one repeated character: "1111" is caught, while "1121"
        // and an empty field are not.
        val occurrencePair = arrayOf(getCurrentField(), getNewField(), getConfirmField())
          .asSequence()
          .map { it to it.text.toString() }
          .filter { (_, text) -> text.isNotEmpty() && text.all { char -> char == text[0] } }
          .map { it.first }
          .toList().let { occurrence ->
            if (occurrence.isEmpty()) Pair3.OK to occurrence else Pair3.Occurrence to occurrence
          }

        // PasscodeValidator kind 0 flags a new or confirm value that equals the stored PIN.
        val sameNumberPair = arrayOf(getNewField(), getConfirmField())
          .asSequence()
          .filter(PasscodeValidator(this, 0) as (RenlaVexEditTextView) -> Boolean)
          .toList().let { same ->
            if (same.isEmpty()) Pair3.OK to same else Pair3.CurrentSame to same
          }

        val oldNewNotSamePair = (getNewField().text.toString() to getConfirmField().text.toString())
          .let { (new, confirm) ->
            if (new == confirm) {
              Pair3.OK to emptyList<RenlaVexEditTextView>()
            } else {
              Pair3.MatchNew to listOf(getNewField(), getConfirmField())
            }
          }

        // Array order sets priority, so a wrong current code is reported before a length or repeat
        // problem even when both apply.
        val seq = arrayOf(
          currentPinPair, emptyFieldsPair, pinConfigPair,
          pinConfirmPair, occurrencePair, sameNumberPair, oldNewNotSamePair
        )
          .asSequence()
        // The first failed check decides the message and the fields to mark
        val errorPair = seq.firstOrNull { it.first != Pair3.OK }

        var message = ""
        if (errorPair != null) {
          // Messages follow the PasscodeError declaration order by ordinal, so reordering that
          // enum changes which text appears. Ordinals 5 and 6 share one message.
          val errorText = when (errorPair.first.ordinal) {
            1 -> getString(R.string.passcode_current_incorrect)
            2 -> getString(R.string.passcode_required)
            3 -> getString(R.string.passcode_repeated_digit)
            4 -> getString(R.string.passcode_choose_different)
            5 -> getString(R.string.passcode_too_simple)
            6 -> getString(R.string.passcode_too_simple)
            7 -> getString(R.string.passcode_mismatch)
            else -> ""
          }

          val views = errorPair.second
          binding.run {
            passcodeSubtitle.text = errorText
            // Each failing field's parent gets the error background, which BackgroundTextWatcher
            // clears on the next edit.
            views.forEach {
              val viewParent = it.parent as android.view.View
              viewParent.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.rounded_edit_text_error, null))
            }
          }
        } else {
          binding.passcodeSubtitle.text = message
          startingRequest("ChangePassFrg.changePasscode")
          val fidoActions = fidoActions
          val activity = requireActivity()
          // The confirm text equals the new text here, because a mismatch would have stopped the
          // chain.
          val passcode = getConfirmField().text.toString()
          val callback = MultiCallback(9, fragment)
          val networkService = fidoActions.networkService
          val sfUtils = fidoActions.sfUtils
          val sessionContext = fidoActions.sessionContext
          val url = sfUtils.buildUserUrl(sessionContext.currentSelectedUserRoleMapping.userId.toString())
          val responseHandler = ChangePasscodeResponseHandler(callback, activity, fidoActions, passcode)
          val errorListener = DefaultErrorListener()
          val request = ApiJsonRequest(
            0,
            url,
            null as JSONObject?,
            ResponseListenerAdapter(responseHandler, 3),
            errorListener
          )
          // The response goes to ChangePasscodeResponseHandler, which was given MultiCallback kind
          // 9, the activity, fidoActions and the passcode.
          RequestQueueHelper.add(networkService.requestQueue, request)
        }
      }

      1 -> fragment.toggleFormVisibility()

      2 -> fragment.run { toggleFormVisibility() }
      else -> fragment.run {
        // Closes the keyboard before the form toggles.
        dismissKeyboard(fragment)
        toggleFormVisibility()
      }
    }
  }
}
