/*
 * Builds the change-passcode screen, with current, new and confirm passcode fields, a confirm
 * button, an overlay and a form container that fades in and out. Most behaviour is handed to small
 * callback objects built with this fragment and an integer selector, so one callback class can
 * play several roles. The binding is created in onCreateView, and every accessor that reads it
 * depends on that having happened. The dashboard's ready flag is posted false while the screen is
 * resumed and true again when it pauses.
 */
package com.renlavex.ui.dashboard.more

import app.dashboard.actions2.ConfigurableLambda
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renlavex.clearspendviews.RenlaVexButton
import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.renlavex.ui.dashboard.BaseFragment
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ChangepasscodeBinding
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.callbacks.UiUtils
import app.phone.PolicyFeature
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import app.fido.EntryMapper
import app.dashboard.callbacks2.BackgroundTextWatcher
import app.dashboard.callbacks2.FocusOnClick
import app.dashboard.callbacks2.FunctionObserver
import app.dashboard.callbacks2.InputFieldLambda
import app.dashboard.callbacks2.PasscodeChangeClick
import app.dashboard.callbacks2.PasscodeError
import app.dashboard.callbacks2.PasscodeTextWatcher
import app.dashboard.callbacks2.PasscodeValidator
import app.ui.ViewToggler

class ChangePasscodeFragment : BaseFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    val maxAttempts = 5
    /**
     * This is lateinit and assigned in onCreateView, so reading it or any field accessor before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ChangepasscodeBinding

    /**
     * Reads the FIDO PIN credential preference and scans every entry of the FIDO_ASM_PREFERENCE
     * shared preferences. It keeps the entries that ConfigurableLambda (built with that value and
     * selector 9) accepts, maps them through EntryMapper.SECOND_PART_OF and returns the first. The
     * sequence is lazy, so the scan stops at the first match, and an empty string comes back when
     * nothing matches.
     */
    fun getStoredPin(): String {
        val prefs = fidoActions
        val context: Context = requireContext()
        // A missing preference becomes an empty string, but a stored value of another type makes
        // the String? cast throw.
        val storedPin = PreferenceUtils.getPreference(context, PreferenceKey.FIDO_PIN_CREDENTIAL) as String? ?: ""
        return context.getSharedPreferences("FIDO_ASM_PREFERENCE", Context.MODE_PRIVATE)
            .all.asSequence()
            .filter { ConfigurableLambda(storedPin, 9)(it) as Boolean }
            .map(EntryMapper.SECOND_PART_OF)
            .firstOrNull() as String? ?: ""
    }

    fun getConfirmButton(): RenlaVexButton {
        return binding.btnConfirm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.binding = ChangepasscodeBinding.inflate(inflater, container, false)
        // The observer is bound to the view lifecycle, so it stops receiving state updates once
        // the view is destroyed, and each emission goes to PasscodeValidator with selector 2.
        AppStateHolder.stateLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver { PasscodeValidator(this, 2).invoke(it as Any) }
        )
        val pinValidator = this.binding.rootLayout
        setupBackButton(pinValidator)
        return pinValidator
    }

    override fun onPause() {
        super.onPause()
        // postValue delivers on the main thread after this call returns, so observers see the
        // screen as ready only once it has left the foreground.
        DashboardActivity_New.readyLiveData.postValue(true)
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, which pairs it with the reset in onPause.
        DashboardActivity_New.readyLiveData.postValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The MFA sentence is filled in only when policy allows MFA opt-in or opt-out; otherwise
        // nothing is inserted into the description's second placeholder.
        var string = ""
        if (sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.MFA_OPT_IN_OUT
            )
        ) {
            string = getString(R.string.passcode_mfa_message)
        }
        string = getString(R.string.passcode_description, getString(R.string.app_name), string)
        this.binding.footerText.text = string
        DashboardActivity_New.backActionStack.addBackButton(
            PasscodeValidator(this, 3)
        )
        listOf<RenlaVexEditTextView>(
            getCurrentField(),
            getNewField(),
            getConfirmField()
        ).forEach { input ->
            // Clicks on the field's container and its other children are routed to the field
            val linearLayout = input.parent as ViewGroup
            // The container uses FocusOnClick selector 0 and its other children use selector 1.
            // The field itself is skipped, so it keeps its own click handling.
            linearLayout.setOnClickListener(FocusOnClick(input, 0))
            (0 until linearLayout.childCount)
                .map { linearLayout.getChildAt(it) }
                .forEach { view: View ->
                    if (view != input) {
                        view.setOnClickListener(FocusOnClick(input, 1))
                    }
                }
            BackgroundTextWatcher(this, input)
        }
        // PasscodeChangeClick chooses its behaviour by selector: 0 is the confirm button, 1 the
        // overlay, 2 the title and 3 the message.
        getConfirmButton().setOnClickListener(
            PasscodeChangeClick(this, 0)
        )
        this.getOverlay().setOnClickListener(
            PasscodeChangeClick(this, 1)
        )
        this.binding.titleText.setOnClickListener(
            PasscodeChangeClick(this, 2)
        )

        this.binding.messageText.setOnClickListener(
            PasscodeChangeClick(this, 3)
        )
        // The button is disabled before any PasscodeTextWatcher is attached, so the starting state
        // does not depend on watcher callbacks. The watchers then use selectors 0, 1 and 2 for the
        // current, new and confirm fields.
        UiUtils.setButtonEnabled(getConfirmButton(), false)
        getCurrentField().addTextChangedListener(
            PasscodeTextWatcher(this, 0)
        )
        getNewField().addTextChangedListener(
            PasscodeTextWatcher(this, 1)
        )
        getConfirmField().addTextChangedListener(
            PasscodeTextWatcher(this, 2)
        )
    }

    fun getOverlay(): FrameLayout {
        return binding.overlayFrame
    }

    fun getConfirmField(): RenlaVexEditTextView {
        return binding.etConfirm
    }

    fun getCurrentField(): RenlaVexEditTextView {
        return binding.etCurrent
    }

    fun getFormLayout(): LinearLayout {
        return binding.formContainer
    }

    fun getNewField(): RenlaVexEditTextView {
        return binding.etNew
    }

    /**
     * Checks only the new and confirm fields; the current field is never examined. Each field's
     * text becomes a character list, the lists that ViewToggler(1, areOrdered) accepts are kept,
     * and each kept list is mapped back to its field. No kept field gives OK; otherwise the result
     * is Ascending when areOrdered is true and Descending when it is false. Example: only the
     * confirm field matches with areOrdered false, which gives (Descending, [confirm field]).
     */
    fun validatePins(areOrdered: Boolean): Pair<PasscodeError, List<RenlaVexEditTextView>> {
        val array = arrayOf(getNewField(), getConfirmField())
        val duplicates = array.asSequence()
            .map(InputFieldLambda.TextToCharList)
            .filter { ViewToggler(1, areOrdered)(it) as Boolean }
            .map { InputFieldLambda.PairToEditTextAlt(it as Any) as RenlaVexEditTextView }
            .toList()
        val result = if (duplicates.isEmpty()) PasscodeError.OK else {
            if (areOrdered) PasscodeError.Ascending
            else PasscodeError.Descending
        }
        return Pair(result, duplicates)
    }

    /**
     * The form and the overlay always change together, driven by the form's current visibility.
     * INVISIBLE rather than GONE keeps their layout space, and each branch plays a different
     * animation resource.
     */
    fun toggleFormVisibility() {
        if (getFormLayout().visibility == View.VISIBLE) {
            val fadeOutAnimation = AnimationUtils.loadAnimation(requireContext(), 2130771980)
            getFormLayout().startAnimation(fadeOutAnimation)
            getFormLayout().visibility = View.INVISIBLE
            getOverlay().visibility = View.INVISIBLE
        } else {
            val fabMorphExitAnimation = AnimationUtils.loadAnimation(requireContext(), 2130771981)
            getFormLayout().startAnimation(fabMorphExitAnimation)
            getFormLayout().visibility = View.VISIBLE
            getOverlay().visibility = View.VISIBLE
        }
    }
}
