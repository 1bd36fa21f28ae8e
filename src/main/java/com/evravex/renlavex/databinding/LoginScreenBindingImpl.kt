/*
 * Binds a login layout to a LoginScreenViewModel, watching the email and password inputs' text and
 * background drawables, the error message and the bottom-header visibility as LiveData and pushing
 * them into views. Each change sets one bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later snapshots those bits, re-registers and reads only the affected LiveData,
 * then writes only the affected views. The init block ends with invalidateAll so the first pass
 * binds everything, and clicks on the forgot-password and not-enrolled views come back through
 * _internalCallbackOnClick.
 */
package com.evravex.renlavex.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.setSendValue
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.renlavex.clearspendviews.RenlaVexButton
import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.renlavex.clearspendviews.RenlaVexTextView
import com.google.android.material.textfield.TextInputLayout
import com.evravex.renlavex.BR
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.login.LoginScreenViewModel
import app.text.StringUtils
import app.phone.AppUtils
import app.callbacks3.LoginResultCallback as LoginDialogListener
import auth.LoginScreenContract as LoginNavigator
import adapters.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickCallback
import callback.ClickCallbackListener
import java.util.regex.Pattern

/**
 * The superclass receives views by fixed slot in the bindings array; slots 9 through 18 are
 * located through sViewsWithIds, and slots 9 and 10 are wrapped as included-layout bindings, with
 * a null slot staying null instead of being bound.
 */
class LoginScreenBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    LoginScreenBinding(bindingComponent, root, 6,
        bindings[7] as RenlaVexTextView?,
        bindings[17] as FrameLayout?,
        bindings[13] as ImageView?,
        bindings[3] as RenlaVexEditTextView?,
        bindings[1] as RenlaVexTextView?,
        bindings[6] as RenlaVexTextView?,
        bindings[10]?.let {
            LayoutDisclaimerNewBinding.bind(
                it as View
            )
        },
        bindings[2] as TextInputLayout?,
        bindings[4] as TextInputLayout?,
        bindings[0] as ConstraintLayout?,
        bindings[11] as NestedScrollView?,
        bindings[5] as RenlaVexEditTextView?,
        bindings[18] as ProgressBar?,
        bindings[12] as LinearLayout?,
        bindings[16] as RenlaVexButton?,
        bindings[9]?.let {
            DashboardtopBinding.bind(
                it as View
            )
        },
        bindings[8] as RenlaVexTextView?,
        bindings[14] as RenlaVexTextView?,
        bindings[15] as RenlaVexTextView?
    ), ClickCallback {

    // mapBindings walks the root view hierarchy into an array of 19 slots, which the private
    // constructor then hands out to the superclass.
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
    )

    // These inverse listeners are attached only in the full-invalidation branch of
    // executeBindings, where bit 0x80 is set.
    private val emailandroidTextAttrChanged: InverseBindingListener =
        TextAttrChangedListener(this, 0)
    private val passwordandroidTextAttrChanged: InverseBindingListener =
        TextAttrChangedListener(this, 1)
    // Bits: 0x1 password text, 0x2 password background, 0x4 error message, 0x8 bottom-header
    // visibility, 0x10 email background, 0x20 email text, 0x40 model replaced, 0x80 full
    // invalidation. The value starts at -1, with all bits set, until init calls invalidateAll,
    // which narrows it to 0x80.
    private var mDirtyFlags: Long = -1

    // The two click listeners carry source ids 2 and 1, matching the branches of
    // _internalCallbackOnClick.
    private val mCallback8: View.OnClickListener
    private val mCallback7: View.OnClickListener

    init {
        btnNotEnrolled.setTag(null)
        email.setTag(null)
        errormessage.setTag(null)
        forgotpassword.setTag(null)
        llEmail.setTag(null)
        llPassword.setTag(null)
        login.setTag(null)
        password.setTag(null)
        tvBottomHeader.setTag(null)
        setRootTag(root)
        // listeners
        mCallback8 = ClickCallbackListener(this, 2)
        mCallback7 = ClickCallbackListener(this, 1)
        // Called only after the callbacks are assigned, so the full pass it requests attaches
        // non-null click listeners.
        invalidateAll()
    }

    // Replacing all pending bits with 0x80 is enough, because every mask tested in executeBindings
    // includes 0x80, so a full pass rewrites every bound view.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    // True while any bit, including the initial -1, is still waiting for executeBindings to clear
    // it.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // Routes a change notification by local field id, the same id passed to
    // updateLiveDataRegistration in executeBindings, from 0 for password text through 5 for email
    // text; unknown ids return false and set nothing.
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeModelPasswordFieldText(
                `object` as MutableLiveData<String?>,
                fieldId
            )
            1 -> return onChangeModelPasswordFieldBackground(
                `object` as MutableLiveData<Drawable?>,
                fieldId
            )
            2 -> return onChangeModelErrorMessage(
                `object` as MutableLiveData<String?>,
                fieldId
            )
            3 -> return onChangeModelIsBottomHeaderVisible(
                `object` as MutableLiveData<Boolean?>,
                fieldId
            )
            4 -> return onChangeModelEmailFieldBackground(
                `object` as MutableLiveData<Drawable?>,
                fieldId
            )
            5 -> return onChangeModelEmailFieldText(
                `object` as MutableLiveData<String?>,
                fieldId
            )
        }
        return false
    }

    // Each of the six handlers acts only when fieldId is BR._all, sets its own single bit under
    // the lock and returns true so a rebind follows; the LiveData parameter is not read, since
    // executeBindings fetches the value again.
    private fun onChangeModelPasswordFieldText(
        modelPasswordFieldText: MutableLiveData<String?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeModelPasswordFieldBackground(
        modelPasswordFieldBackground: MutableLiveData<Drawable?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeModelErrorMessage(
        modelErrorMessage: MutableLiveData<String?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeModelIsBottomHeaderVisible(
        modelIsBottomHeaderVisible: MutableLiveData<Boolean?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeModelEmailFieldBackground(
        modelEmailFieldBackground: MutableLiveData<Drawable?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeModelEmailFieldText(
        modelEmailFieldText: MutableLiveData<String?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    // Only variable id 4, the model, is accepted; any other id returns false.
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        when (variableId) {
            4 ->
                setModel(
                    variable as LoginScreenViewModel?
                )
            else -> variableSet = false
        }
        return variableSet
    }

    // Marking 0x40, which every read mask in executeBindings includes, re-registers all
    // model-backed LiveData against the new model on the next pass; a null model leaves every view
    // with null text, a null background and a GONE header.
    override fun setModel(model: LoginScreenViewModel?) {
        mModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        var emailFieldTextJava: String? = null
        var emailFieldBackgroundJava: Drawable? = null
        var errorMessageJava: String? = null
        var isBottomHeaderVisibleJava: Boolean = false
        var passwordFieldTextJava: String? = null
        var isBottomHeaderVisibleViewVisible: Int = 0
        var passwordFieldBackgroundJava: Drawable? = null
        // Bits are copied and cleared in one locked step, so a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mModel
        // Example: an email-text change sets only 0x20, which passes 0xf0 and 0xe0 but not 0xd0,
        // so only the email text LiveData is re-registered and read, and only the email view's
        // text is written below.
        if (dirtyFlags and 0xffL != 0L) {
            // 0xf0 combines both email bits with the model and full-invalidation bits, so
            // usernameInput is fetched only when some email value may have changed.
            if (dirtyFlags and 0xf0L != 0L) {
                val emailInput = viewModel?.usernameInput
                if (dirtyFlags and 0xd0L != 0L) {
                    val emailFieldBackground = emailInput?.background
                    // Registering under local id 4 routes this LiveData's later changes to
                    // onFieldChange case 4; a null argument drops the previous registration.
                    updateLiveDataRegistration(4, emailFieldBackground)
                    if (emailFieldBackground != null) {
                        emailFieldBackgroundJava = emailFieldBackground.value
                    }
                }
                if (dirtyFlags and 0xe0L != 0L) {
                    val emailFieldText = emailInput?.text
                    updateLiveDataRegistration(5, emailFieldText)
                    if (emailFieldText != null) {
                        emailFieldTextJava = emailFieldText.value
                    }
                }
            }
            // The password counterpart of the email block: 0x1 covers text and 0x2 the background,
            // each also triggered by 0x40 and 0x80.
            if (dirtyFlags and 0xc3L != 0L) {
                // Despite its name, error holds passwordInput.
                val error = viewModel?.passwordInput
                if (dirtyFlags and 0xc1L != 0L) {
                    val passwordFieldText = error?.text
                    updateLiveDataRegistration(0, passwordFieldText)
                    if (passwordFieldText != null) {
                        passwordFieldTextJava = passwordFieldText.value
                    }
                }
                if (dirtyFlags and 0xc2L != 0L) {
                    val passwordFieldBackground = error?.background
                    updateLiveDataRegistration(1, passwordFieldBackground)
                    if (passwordFieldBackground != null) {
                        passwordFieldBackgroundJava = passwordFieldBackground.value
                    }
                }
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val errorMessage = viewModel?.errorMessage
                updateLiveDataRegistration(2, errorMessage)
                if (errorMessage != null) {
                    errorMessageJava = errorMessage.value
                }
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val isBottomHeaderVisible = viewModel?.isBottomHeaderVisible
                updateLiveDataRegistration(3, isBottomHeaderVisible)
                // safeUnbox turns a missing model, LiveData or value into false, which makes the
                // header GONE below.
                isBottomHeaderVisibleJava = ViewDataBinding.safeUnbox(isBottomHeaderVisible?.value)
                dirtyFlags = dirtyFlags or if (isBottomHeaderVisibleJava) 0x200L else 0x100L
            }
        }
        // Click listeners and text watchers are attached only on a full invalidation, not on
        // ordinary field changes.
        if (dirtyFlags and 0x80L != 0L) {
            btnNotEnrolled.setOnClickListener(mCallback8)
            BindingAdapters.setTextWatcher(email, null, emailandroidTextAttrChanged)
            forgotpassword.setOnClickListener(mCallback7)
            BindingAdapters.setTextWatcher(password, null, passwordandroidTextAttrChanged)
        }
        // View writes use the same masks as the reads above, so a view is touched only when its
        // local value was computed; otherwise the null defaults would blank it.
        if (dirtyFlags and 0xd0L != 0L) {
            llEmail.background = emailFieldBackgroundJava
        }
        if (dirtyFlags and 0xe0L != 0L) {
            TextViewBindingAdapter.setText(email
                , emailFieldTextJava)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            TextViewBindingAdapter.setText(errormessage,
                errorMessageJava)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            if (isBottomHeaderVisibleJava) {
                isBottomHeaderVisibleViewVisible = View.VISIBLE
            } else {
                isBottomHeaderVisibleViewVisible = View.GONE
            }

            tvBottomHeader.visibility = isBottomHeaderVisibleViewVisible
        }
        if (dirtyFlags and 0xc2L != 0L) {
            llPassword.background = passwordFieldBackgroundJava
        }
        if (dirtyFlags and 0xc1L != 0L) {
            TextViewBindingAdapter.setText(password
                , passwordFieldTextJava)
        }
    }

    // Source id 1 comes from mCallback7 on the forgot-password view and id 2 from mCallback8 on
    // the not-enrolled button; with a null model, either click does nothing.
    override fun _internalCallbackOnClick(
        sourceId: Int,
        viewObject: View?
    ) {
        when (sourceId) {
            // forgot password: validate the entered email, then ask for confirmation
            1 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    // matches() requires the whole trimmed username to fit the pattern, and the
                    // pattern needs at least one character before a literal @, so an empty
                    // username fails.
                    val emailValid = Pattern.compile("^(?!.*\\.{2})([a-zA-Z0-9!#\$%&'*+\\/=?^_`{|}~-]+([\\.][a-zA-Z0-9!#\$%&'*+\\/=?^_`{|}~-]+)*)@((([\\-]?[a-zA-Z0-9]){1,}[\\.])*(([a-zA-Z0-9][\\-]?))+).(([\\.]([a-zA-Z0-9][\\-]?){1,}([a-zA-Z0-9])*)+)\$")
                        .matcher(StringUtils.trim(viewModel.resolveUsername()).toString())
                        .matches()
                    val emailError = viewModel.emailError
                    // A failing address posts the error to emailError, and no dialog is shown.
                    if (!emailValid) {
                        emailError.postValue("Email address is required")
                    } else {
                        // A passing address clears the error with an empty string before the
                        // confirmation dialog is built.
                        emailError.setSendValue("")
                        // The dialog is shown only when the model's activity implements the
                        // navigator contract; the cast that follows requires that implementer to
                        // be LoginScreen and throws ClassCastException for any other class.
                        val navigator = viewModel.activity as? LoginNavigator
                        if (navigator != null) {
                            val screen = navigator as LoginScreen
                            AppUtils.showConfirmDialog(
                                screen,
                                screen.getString(R.string.reset_password_title),
                                screen.resources.getString(R.string.reset_password_confirm_message),
                                screen.getString(R.string.confirm),
                                screen.getString(R.string.cancel),
                                LoginDialogListener(screen, 0)
                            )
                        }
                    }
                }
            }
            // not enrolled: open the registration page
            2 -> {
                val veiwModel = mModel
                if (veiwModel != null) {
                    val navigator = veiwModel.activity as? LoginNavigator
                    if (navigator != null) {
                        val activity: BaseActivity = navigator as LoginScreen
                        // The target is the base URL from the activity's sfUtils with the path
                        // appended by plain string concatenation.
                        AppUtils.openUrl(activity, activity.sfUtils.getBaseUrl() + "/register", false)
                    }
                }
            }
        }
    }

    // No included-layout table is given; the included bindings in slots 9 and 10 are created in
    // the constructor from their views, and sViewsWithIds maps view ids to slots 9 through 18.
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.space_9, 9)
            sViewsWithIds.put(R.id.appLogo, 10)
            sViewsWithIds.put(R.id.card, 11)
            sViewsWithIds.put(R.id.clLoginCard, 12)
            sViewsWithIds.put(R.id.errormessage, 13)
            sViewsWithIds.put(R.id.welcome_to_clear_spend, 14)
            sViewsWithIds.put(R.id.proTeamTextview, 15)
            sViewsWithIds.put(R.id.llPersonalInfo, 16)
            sViewsWithIds.put(R.id.btnChangePin, 17)
            sViewsWithIds.put(R.id.loginProgressBar, 18)
        }
    }
}
