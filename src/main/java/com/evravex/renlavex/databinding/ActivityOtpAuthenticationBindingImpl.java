/*
 * Binds the OTP screen's layout to an OtpScreenViewModel. It puts the model's OTP-received message
 * and error message into two text views, shows or hides the invalid-number link from a Boolean
 * LiveData, attaches a text watcher to the code field and sends two link clicks back into the
 * model. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the same lock and updates only the
 * views whose bits are set. Clicks go through ClickCallback objects, which call
 * _internalCallbackOnClick with a source id of 1 or 2.
 */
package com.evravex.renlavex.databinding;

import app.dashboard.callbacks3.ActionCallback;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.ClickCallback;
import callbacks.ClickCallbackListener;
import app.dashboard.callbacks.CallbackDispatcher;
import com.evravex.renlavex.R;
import otp.ExpiredLinkAction;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renlavex.util.firebase.FirebaseLogEvents;

/**
 * Implements ClickCallbackListener so that the two ClickCallback instances made in the constructor
 * can call _internalCallbackOnClick with their own source id.
 */
public class ActivityOtpAuthenticationBindingImpl extends ActivityOtpAuthenticationBinding implements ClickCallbackListener {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slots 7 to 13 are
        // views found only by ID. Slots 0 to 6 are the views this class binds and untags in its
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.inc_disclaimer, 8);
        sViewsWithIds.put(R.id.tvSuccessMsg, 9);
        sViewsWithIds.put(R.id.tvInfoMsg2, 10);
        sViewsWithIds.put(R.id.llOtpcode, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
        sViewsWithIds.put(R.id.progressFirst, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private OtpLengthWatcher mModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Click listeners for tvInvalidNumber (source id 1) and tvResendCode (source id 2).
     * executeBindings attaches them only when the full-rebind bit 0x20 is set.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityOtpAuthenticationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen slots cover indices 0 to 13, the indices used by sViewsWithIds and by the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOtpAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots this binding uses: 0 for the OTP-received
        // message, 1 for the error message and 2 for the SMS-support flag, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[5]
            , ((bindings[8] != null) ? com.evravex.renlavex.databinding.LayoutDisclaimerNewBinding.bind((android.view.View) bindings[8]) : null)
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , ((bindings[7] != null) ? com.evravex.renlavex.databinding.DashboardtopBinding.bind((android.view.View) bindings[7]) : null)
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, so each view's tag is
        // left unset.
        this.errormessage.setTag(null);
        this.etOtpcode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInfoMsg1.setTag(null);
        this.tvInvalidNumber.setTag(null);
        this.tvResendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        mCallback5 = new ClickCallback(this, 2);
        // Sets the full-rebind bit so the first executeBindings binds every view; this replaces
        // the -1 that the flags field starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings
                // (0x29, 0x2a, 0x2c, 0x28 and 0x20), so this one bit makes every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the model and id 1 is the EditText; any other id changes nothing and
        // returns false.
        if (4 == variableId) {
            setModel((com.evravex.renlavex.otp.OtpScreenViewModel) variable);
        }
        else if (1 == variableId) {
            setEtOtpcode((android.widget.EditText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.evravex.renlavex.otp.OtpScreenViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is the model bit. Every mask in executeBindings except the listener mask
            // includes it, so a new model refreshes every model-driven view and re-registers all
            // three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEtOtpcode(@androidx.annotation.Nullable android.widget.EditText EtOtpcode) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mEtOtpcode = EtOtpcode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case sets that
        // LiveData's dirty bit. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOtpReceivedMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsOTpViaSmSSupported((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOtpReceivedMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ModelOtpReceivedMsg, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsOTpViaSmSSupported(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsOTpViaSmSSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means that a change arriving while
            // views are updating sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> modelOtpReceivedMsg = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelOtpReceivedMsgGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsOTpViaSmSSupportedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> modelErrorMessage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsOTpViaSmSSupported = null;
        com.evravex.renlavex.otp.OtpScreenViewModel model = mModel;
        java.lang.Boolean modelIsOTpViaSmSSupportedGetValue = null;
        int modelIsOTpViaSmSSupportedViewModelValidationErrorViewVISIBLEViewGONE = 0;
        OtpLengthWatcher modelOnTextChangedListener = null;

        // 0x2f is the union of all the input bits (0x1, 0x2, 0x4, 0x8 and 0x20), so values are
        // read only when at least one input changed.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.OtpReceivedMsg
                        modelOtpReceivedMsg = model.otpReceivedMsg;
                    }
                    // Points observer slot 0 at the model's current LiveData; when the model is
                    // null this passes null and drops the observation.
                    updateLiveDataRegistration(0, modelOtpReceivedMsg);


                    if (modelOtpReceivedMsg != null) {
                        // read model.OtpReceivedMsg.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxModelOtpReceivedMsgGetValue = modelOtpReceivedMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.ErrorMessage
                        modelErrorMessage = model.getErrorMessage();
                    }
                    // Slot 1 follows the error-message LiveData in the same way, so a model swap
                    // moves the observer to the new model's instance.
                    updateLiveDataRegistration(1, modelErrorMessage);


                    if (modelErrorMessage != null) {
                        // read model.ErrorMessage.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageGetValue = modelErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.IsOTpViaSmSSupported
                        modelIsOTpViaSmSSupported = model.isOTpViaSmSSupported;
                    }
                    updateLiveDataRegistration(2, modelIsOTpViaSmSSupported);


                    // The safeUnbox call below turns a null LiveData or a null value into false,
                    // so the link stays GONE until the flag is actually true.
                    if (modelIsOTpViaSmSSupported != null) {
                        // read model.IsOTpViaSmSSupported.getValue()
                        modelIsOTpViaSmSSupportedGetValue = modelIsOTpViaSmSSupported.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.IsOTpViaSmSSupported.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsOTpViaSmSSupportedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsOTpViaSmSSupportedGetValue);
                // Records in the local copy which branch the visibility choice took: 0x80 for
                // visible and 0x40 for gone.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsOTpViaSmSSupportedGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.IsOTpViaSmSSupported.getValue()) ? View.VISIBLE : View.GONE
                    modelIsOTpViaSmSSupportedViewModelValidationErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsOTpViaSmSSupportedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x28 holds only the model and full-rebind bits, because the watcher depends on the
            // model object and not on any LiveData value.
            if ((dirtyFlags & 0x28L) != 0) {

                    // With a null model the local listener stays null, and the cached watcher
                    // keeps whichever model it was last given.
                    if (model != null) {
                        // reuse the cached text listener and point it at the current model
                        if (mModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                            mModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OtpLengthWatcher();
                        }
                        modelOnTextChangedListener = mModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                        modelOnTextChangedListener.viewModel = model;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // Example: after onChangeModelErrorMessage sets 0x2, only the mask 0x2a matches (0x28,
            // 0x29, 0x20 and 0x2c do not), so this text is the only view that updates.
            TextViewBindingAdapter.setText(this.errormessage, androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Passes the current watcher, which is null when the model is null.
            BindingAdapters.setTextWatcher(this.etOtpcode, modelOnTextChangedListener, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvInfoMsg1, androidxDatabindingViewDataBindingSafeUnboxModelOtpReceivedMsgGetValue);
        }
        // Listeners are attached only on a full rebind, since they are fixed in the constructor
        // and never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvInvalidNumber.setOnClickListener(mCallback4);
            this.tvResendCode.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Example: a LiveData holding true gives VISIBLE; false, a null value or a null model
            // gives GONE.
            this.tvInvalidNumber.setVisibility(modelIsOTpViaSmSSupportedViewModelValidationErrorViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor: 1 for tvInvalidNumber
        // and 2 for tvResendCode.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evravex.renlavex.otp.OtpScreenViewModel model = mModel;
                // Reads mModel once into a local, and a null model makes the click do nothing.
                if (model != null) {
                    ExpiredLinkAction action = new ExpiredLinkAction(model, 1);
                    // The dialog message is the bank_enrollment_url string resource. The
                    // dispatcher and the callback both wrap the same ExpiredLinkAction.
                    java.lang.String message = model.context.getResources().getString(R.string.bank_enrollment_url);
                    CallbackDispatcher dispatcher = new CallbackDispatcher(model, 17, action);
                    ActionCallback callback = new ActionCallback(action, 7, model);
                    model.dialogHelper.showDialog(message, dispatcher, callback);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evravex.renlavex.otp.OtpScreenViewModel model = mModel;
                if (model != null) {
                    // The flag is set, and the event logged, before requestOtp runs, so the flag
                    // is already true during that call.
                    model.resendRequested = true;
                    FirebaseLogEvents.Feature.Misc.ForgotPassword.invoke("Resend");
                    model.requestOtp();
                }
                break;
            }
        }
    }
}
