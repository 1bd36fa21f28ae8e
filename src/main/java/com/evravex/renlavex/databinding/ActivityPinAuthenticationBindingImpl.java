/*
 * Concrete data binding for the PIN authentication screen. It unpacks the layout's views from a
 * mapped array, observes three LiveData values of PinAuthScreenViewModel and writes them into the
 * views. Changes arrive through onFieldChange, setModel or invalidateAll, each of which sets bits
 * in mDirtyFlags (1 sub-heading, 2 error message, 4 login flow, 8 model, 16 full rebind) and asks
 * for a rebind. executeBindings takes and clears those bits under a lock and updates only the
 * views whose inputs are dirty. A tap on forgot passcode comes back through
 * _internalCallbackOnClick, which opens a confirmation dialog on the activity.
 */
package com.evravex.renlavex.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import callback.ClickCallbackListener;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.base.BindingViewModel;
import com.evravex.renlavex.R;
import com.evravex.renlavex.pinsetup.PinAuthScreenViewModel;
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity;
import com.evravex.renlavex.views.FontSpendFitTextView;
import app.pinsetup.ForgotPasscodeDialogAction;
import pinsetup.PinAuthCallback;
import app.keys.AppUtils;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityPinAuthenticationBindingImpl extends ActivityPinAuthenticationBinding implements ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 18 of the array that mapBindings fills; the constructor reads
     * the barrier, the included layouts, the progress bar and the other id-only views from those
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Single click listener, created with callback id 1, that forwards taps to
     * _internalCallbackOnClick; it is attached to forgotPasscode on full rebinds.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Pending-change bits. Outside the constructor, every write to them happens inside
     * synchronized(this), and executeBindings reads and clears them in one locked step.
     */
    private long mDirtyFlags;
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Cached text-change listener that is reused across rebinds; only its viewModel is replaced
     * when the model changes.
     */
    private PinInputListener mModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_bar, 11);
        sparseIntArray.put(R.id.inc_disclaimer, 12);
        sparseIntArray.put(R.id.tvHeading, 13);
        sparseIntArray.put(R.id.tvLockicon, 14);
        sparseIntArray.put(R.id.progressFirst, 15);
        sparseIntArray.put(R.id.hiddenPanel, 16);
        sparseIntArray.put(R.id.tvClose, 17);
        sparseIntArray.put(R.id.barrierBottom, 18);
    }

    public ActivityPinAuthenticationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 19 views from the tree, using sViewsWithIds for slots 11 to 18,
        // into the array that the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private ActivityPinAuthenticationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes 3 local field slots to match the three LiveData registrations. Each included
        // layout is bound only if its view was found; otherwise its binding field is null.
        super(bindingComponent, view, 3, (Barrier) objArr[18], (RenlaVexButton) objArr[10], (RenlaVexEditTextView) objArr[7], (RenlaVexEditTextView) objArr[5], (RenlaVexTextView) objArr[9], (LinearLayout) objArr[16], objArr[12] != null ? LayoutDisclaimerNewBinding.bind((View) objArr[12]) : null, (LinearLayout) objArr[8], (ProgressBar) objArr[15], objArr[11] != null ? DashboardtopBinding.bind((View) objArr[11]) : null, (FontSpendFitTextView) objArr[17], (RenlaVexTextView) objArr[6], (RenlaVexTextView) objArr[3], (RenlaVexTextView) objArr[13], (FontSpendFitTextView) objArr[14], (RenlaVexTextView) objArr[2], (RenlaVexTextView) objArr[4]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the bound views.
        this.btnPinConfirm.setTag(null);
        this.etConpc.setTag(null);
        this.etNewpc.setTag(null);
        this.forgotPasscode.setTag(null);
        this.llPasscodeInfo.setTag(null);
        ScrollView scrollView = (ScrollView) objArr[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        this.tvConpasscode.setTag(null);
        this.tvError.setTag(null);
        this.tvSetupPin.setTag(null);
        this.tvheading1.setTag(null);
        // Tags the root so that ViewDataBinding can later find this binding from the view.
        setRootTag(view);
        this.mCallback1 = new ClickCallbackListener(this, 1);
        // invalidateAll replaces the flags with 16 and schedules the first executeBindings, so
        // every view is filled on the first pass.
        invalidateAll();
    }

    /**
     * Called for slot 1. Only field id 0 counts as a change, and it sets bit 2 so the error text
     * is rewritten on the next pass.
     */
    private boolean onChangeModelErrorMessage(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 handler: bit 4 makes the next pass re-read the login flag and redo every view that
     * depends on it.
     */
    private boolean onChangeModelIsLoginFlow(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0 handler: bit 1 falls inside the 0x1d mask, so the sub-heading, together with the
     * login flag it depends on, is recomputed.
     */
    private boolean onChangeModelPinSetUpSubHeading(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // callback.ClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        // Ignores the callback id, since only one listener exists. It does nothing when there is
        // no model or when the model's activity does not implement PinAuthCallback.
        PinAuthCallback pinAuthCallback;
        BindingViewModel bindingViewModel = this.mModel;
        if (bindingViewModel == null) {
            return;
        }
        BaseViewModelActivity baseViewModelActivity = bindingViewModel.activity;
        if (baseViewModelActivity instanceof PinAuthCallback) {
            pinAuthCallback = (PinAuthCallback) baseViewModelActivity;
        } else {
            pinAuthCallback = null;
        }
        if (pinAuthCallback == null) {
            return;
        }
        PinAuthenticationActivity pinAuthenticationActivity = (PinAuthenticationActivity) pinAuthCallback;
        // Shows a confirm/cancel dialog titled with the forgot_passcode_title string, with a
        // message formatted with the app name, a confirm button, and a ForgotPasscodeDialogAction
        // built on the activity.
        AppUtils.showConfirmCancelDialogWithDefaults(pinAuthenticationActivity, Integer.valueOf(R.string.forgot_passcode_title), pinAuthenticationActivity.getString(R.string.forgot_passcode_message, pinAuthenticationActivity.getString(R.string.app_name)), R.string.confirm, null, null, new ForgotPasscodeDialogAction(pinAuthenticationActivity));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change flagged during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PinAuthScreenViewModel pinAuthScreenViewModel = this.mModel;
        String errorMessage;
        boolean isLoginFlow;
        int forgotPasscodeVisibility;
        int setupPinBackground;
        String buttonText;
        PinInputListener textChangedListener;
        int pinSetupVisibility;
        // 0x1f covers all five bits set from outside; when none of them is set, every value keeps
        // its default and the checks below touch no view.
        if ((0x1fL & dirtyFlags) != 0L) {
            // Runs for error (2), model (8) or full (16) changes. For example, setModel gives 8,
            // and 8 & 0x1a is non-zero, so the error LiveData is re-registered in slot 1 and read.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<String> liveData = pinAuthScreenViewModel != null ? pinAuthScreenViewModel.errorMessage : null;
                // Registering replaces whatever LiveData slot 1 observed before, so a new model's
                // errorMessage is followed from then on; a null model clears the slot and the text
                // becomes null.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    errorMessage = liveData.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                LiveData<Boolean> liveData2 = pinAuthScreenViewModel != null ? pinAuthScreenViewModel.isLoginFlow : null;
                updateLiveDataRegistration(2, liveData2);
                // safeUnbox turns a missing LiveData or a null value into false, so such a model
                // shows the setup state.
                isLoginFlow = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= isLoginFlow ? 17728L : 8864L;
                }
                if ((dirtyFlags & 0x1dL) != 0L) {
                    // Bit 0x800 is set only outside the login flow, and that bit is what makes the
                    // sub-heading LiveData be registered and read below.
                    if (isLoginFlow) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    // 0 and 8 are View.VISIBLE and View.GONE. In the login flow, forgot passcode
                    // is shown while the confirm field, its label, the info panel and the second
                    // heading are hidden; the setup flow does the reverse.
                    forgotPasscodeVisibility = isLoginFlow ? 0 : 8;
                    pinSetupVisibility = isLoginFlow ? 8 : 0;
                    setupPinBackground = isLoginFlow ? ViewDataBinding.getColorFromResource(this.tvSetupPin, R.color.setup_pin_background) : ViewDataBinding.getColorFromResource(this.tvSetupPin, android.R.color.transparent);
                    // The button reads sign_in in the login flow and set_passcode otherwise.
                    buttonText = this.btnPinConfirm.getResources().getString(isLoginFlow ? R.string.sign_in : R.string.set_passcode);
                } else {
                    setupPinBackground = 0;
                    forgotPasscodeVisibility = 0;
                    pinSetupVisibility = 0;
                    buttonText = null;
                }
            } else {
                setupPinBackground = 0;
                isLoginFlow = false;
                forgotPasscodeVisibility = 0;
                pinSetupVisibility = 0;
                buttonText = null;
            }
            // Only a model change or a full rebind (0x18) rewires the watchers. A null model
            // leaves the listener null, and that null is then passed to both fields.
            if ((dirtyFlags & 0x18L) != 0L && pinAuthScreenViewModel != null) {
                textChangedListener = this.mModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                if (textChangedListener == null) {
                    textChangedListener = new PinInputListener();
                    this.mModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = textChangedListener;
                }
                textChangedListener.viewModel = pinAuthScreenViewModel;
            } else {
                textChangedListener = null;
            }
        } else {
            setupPinBackground = 0;
            isLoginFlow = false;
            forgotPasscodeVisibility = 0;
            pinSetupVisibility = 0;
            errorMessage = null;
            buttonText = null;
            textChangedListener = null;
        }
        String subHeading;
        // Slot 0 is registered and read here only outside the login flow, when 0x800 was set
        // above.
        if ((0x800L & dirtyFlags) != 0L) {
            LiveData<String> liveData3 = pinAuthScreenViewModel != null ? pinAuthScreenViewModel.pinSetUpSubHeading : null;
            updateLiveDataRegistration(0, liveData3);
            if (liveData3 != null) {
                subHeading = liveData3.getValue();
            } else {
                subHeading = null;
            }
        } else {
            subHeading = null;
        }
        // Uses the same mask as the login-flag read, so the sub-heading is rewritten whenever that
        // flag or the sub-heading itself may have changed. In the login flow, the
        // enter_passcode_to_sign_in string replaces the LiveData text.
        long subHeadingDirty = dirtyFlags & 0x1dL;
        if (subHeadingDirty != 0L) {
            if (isLoginFlow) {
                subHeading = this.tvSetupPin.getResources().getString(R.string.enter_passcode_to_sign_in);
            }
        } else {
            subHeading = null;
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.btnPinConfirm, buttonText);
            this.etConpc.setVisibility(pinSetupVisibility);
            this.forgotPasscode.setVisibility(forgotPasscodeVisibility);
            this.llPasscodeInfo.setVisibility(pinSetupVisibility);
            this.tvConpasscode.setVisibility(pinSetupVisibility);
            // Wraps the resolved colour, either setup_pin_background or transparent, in a new
            // ColorDrawable on each pass.
            this.tvSetupPin.setBackground(new ColorDrawable(setupPinBackground));
            this.tvheading1.setVisibility(pinSetupVisibility);
        }
        if ((0x18L & dirtyFlags) != 0L) {
            // Both passcode fields share one listener, which reports edits to the current model.
            BindingAdapters.setTextWatcher(this.etConpc, textChangedListener, null);
            BindingAdapters.setTextWatcher(this.etNewpc, textChangedListener, null);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // Attached only on full rebinds (bit 16), since the listener object never changes.
            this.forgotPasscode.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.tvError, errorMessage);
        }
        if (subHeadingDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvSetupPin, subHeading);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, replacing any pending bits with bit 16, which every mask
            // in executeBindings includes.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the sub-heading, 1 the
        // error message and 2 the login flow; any other slot reports no change.
        if (i == 0) {
            return onChangeModelPinSetUpSubHeading((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeModelErrorMessage((MutableLiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeModelIsLoginFlow((MutableLiveData) obj, i2);
    }

    @Override // com.evravex.renlavex.databinding.ActivityPinAuthenticationBinding
    public void setModel(PinAuthScreenViewModel pinAuthScreenViewModel) {
        // The model is assigned before its bit is set so that executeBindings sees it.
        // notifyPropertyChanged(4) uses the same variable id that setVariable accepts.
        this.mModel = pinAuthScreenViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts only variable id 4, the model; any other id returns false, telling the caller
        // that this layout has no such variable.
        if (4 != i) {
            return false;
        }
        setModel((PinAuthScreenViewModel) obj);
        return true;
    }
}
