/*
 * Runs the PIN entry screen on top of PinAuthScreenViewModel. onCreate registers observers and
 * binding actions and copies the flow type, app-to-app query, transaction details and web login
 * extras into the view model. onNewIntent refreshes some of these when the activity is reused.
 * validatePinFields turns the two PIN fields into a status and a list. handleErrorResponse reads
 * the server's error body to tell a blocked PIN (code 224) from other failures, which go to
 * errorUtils.
 */
package com.evravex.renlavex.pinsetup

import app.dashboard.callbacks.AppStateHolder
import app.dashboard.callbacks.ScreenActionLambda
import pinauth.ActionClickListener
import app.pinsetup.CardControlType
import app.pinsetup.PinAuthBindingAction as PinAuthActions
import app.pinsetup.PinAuthMapFunction
import app.pinsetup.ErrorResponseType
import app.ui.ViewToggler
import com.android.volley.VolleyError
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.callbacks3.ResourceCache
import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.renlavex.ui.base.BaseViewModelActivity
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AuthTxnResponse
import com.evravex.renlavex.data.ErrorResponse
import com.evravex.renlavex.data.ErrorResponse_base
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.databinding.ActivityPinAuthenticationBinding
import android.content.Intent
import android.os.Bundle
import java.lang.reflect.Type
import java.nio.charset.Charset

class PinAuthenticationActivity : BaseViewModelActivity<PinAuthScreenViewModel,ActivityPinAuthenticationBinding>(), ActionClickListener {


    fun validatePinFields(isPinFieldsVisible: Boolean):
            Pair<CardControlType, List<*>> {

        // A sequence is lazy, so each field goes through the mapping, filter and second mapping in
        // turn only when toList runs.
        val listOfPins = sequenceOf<RenlaVexEditTextView>(
            viewBinding.etNewpc,
            viewBinding.etConpc
        )

        val newPin = listOfPins
            .map(PinAuthMapFunction.textToCharList)
            .filter { ViewToggler(14, isPinFieldsVisible)(it) as Boolean }
            .map(PinAuthMapFunction.fieldMapper)
            .toList()

        // An empty list gives OK; otherwise the visibility flag picks Ascending or Descending. For
        // example, two fields passing the filter with visible PIN fields give Ascending and a list
        // of two entries.
        return Pair(if (newPin.isNotEmpty()) {
            if (isPinFieldsVisible) {
                CardControlType.Ascending
            } else {
                CardControlType.Descending
            }
        } else {
            CardControlType.OK
        }, newPin)
    }

    fun handleErrorResponse(result: VolleyError?) {
        try {
            // Input is cleared before parsing, so the fields are emptied on the blocked-PIN path
            // and on the other error paths alike.
            withViewBinding(PinAuthMapFunction.clearInputText)
            // A null result, or one with no network response (a timeout, no connection), throws
            // here. The catch below hands a non-null one to the general error display.
            val json: String = String(
                result!!.networkResponse.data,
                Charset.defaultCharset()
            )
            val errorResponseType: Type =
                ErrorResponseType().type
            // Gson returns null for an empty body, which falls through to the general handler.
            // Malformed JSON throws and reaches the catch instead.
            val errorResponse: ErrorResponse_base? =
                Gson().fromJson<ErrorResponse>(
                    json,
                    errorResponseType
                )
            // Code 224 marks that the PIN must be reset and shows the blocked-PIN toast through
            // postValue, in place of the general error display.
            if (errorResponse?.code == 224) {
                (viewModel as PinAuthScreenViewModel).pinResetRequired = true
                withViewBinding(ViewToggler(13,true))
                (viewModel as PinAuthScreenViewModel).toastMessage.postValue(
                    getString(
                        R.string.error_blocked_PIN_toast
                    )
                )
            } else {
                errorUtils.handle(result, ScreenActionLambda.ON_ERROR)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Only a non-null error is passed on; a null one is just logged.
            result?.let { errorUtils.handle(it, ScreenActionLambda.ON_ERROR) }
        }
    }

    companion object {
        /**
         * Lets code that holds only the activity call the instance method.
         */
        fun handleErrorResponse(activity: PinAuthenticationActivity, result: VolleyError?) = activity.handleErrorResponse(result)
    }



    override fun onBackPressed() {
        val returnIntent = Intent()
        // RESULT_OK with an empty intent is set before super, so the caller sees OK when the user
        // backs out.
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        AppStateHolder.appEvents.observe(this, LiveDataObserver(17, PinAuthActions(this, 3)))
        withViewBinding(PinAuthActions(this, 4))
        // Each extra is copied only when present. The cast leaves flowType null if the extra holds
        // null.
        if (intent.hasExtra("FLOW_TYPE"))
           viewModel.flowType = intent.getSerializableExtra("FLOW_TYPE") as UafOperation?
        if(intent.hasExtra("APP_TO_APP_QUERY"))
            viewModel.appToAppQuery = intent.getStringExtra("APP_TO_APP_QUERY")
        if (intent.hasExtra("TXN_DETAILS")) {
            viewModel.txnDetails =
                intent.getSerializableExtra("TXN_DETAILS") as AuthTxnResponse?
        }
        // WEBLOGIN_USER_ACTION is read only together with IS_WEBLOGIN_REQUEST and defaults to
        // false.
        if (intent.hasExtra("IS_WEBLOGIN_REQUEST")){
            viewModel.webLoginRequest =intent.getStringExtra("IS_WEBLOGIN_REQUEST")
            viewModel.webLoginUserAction =intent.getBooleanExtra("WEBLOGIN_USER_ACTION",false)
        }

        withViewBinding(PinAuthActions(this, 1))

        viewModel.navigationLiveData.observe(this, LiveDataObserver(17, PinAuthActions(this, 5)))

        // A null isNewPin counts as false and shows the old-PIN hint.
        viewBinding.etNewpc.setHint(if ((viewModel as PinAuthScreenViewModel).isNewPin.value == true) getString(R.string.enter_new_4digit_pin) else  getString(R.string.enter_old_6digit_pin))
        // The confirm button starts disabled.
        viewBinding.btnPinConfirm.isEnabled = false
        viewBinding.tvLockicon.setTextColor(ResourceCache.getActionButtonColor())
        withViewBinding(PinAuthActions(this, 0))

    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            intent.hasExtra("IS_WEBLOGIN_REQUEST")
            // Unlike onCreate, both web login fields are overwritten even without the extras, so
            // they become null and false. flowType is kept unless FLOW_TYPE is present.
            viewModel.webLoginRequest = intent.getStringExtra("IS_WEBLOGIN_REQUEST")
            viewModel.webLoginUserAction =intent.getBooleanExtra("WEBLOGIN_USER_ACTION",false)
            if (intent.hasExtra("FLOW_TYPE"))
                viewModel.flowType = intent.getSerializableExtra("FLOW_TYPE") as UafOperation?
        }
    }

}
