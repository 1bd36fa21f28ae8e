/*
 * Drives the terms-and-conditions screen: the agree button's enabled state follows the model's
 * isTnCBtnEnabled LiveData, and a click posts a registration consent request through the model's
 * API client. Changes are recorded as bits in mDirtyFlags under this object's lock: 0x1 for the
 * LiveData's value, 0x2 for a new model and 0x4 for a full invalidate. executeBindings later
 * applies them in one pass, reading and clearing the bits before touching views. The constructor
 * ends with invalidateAll, so the first pass attaches the click listener and sets the enabled
 * state.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.ui.base.BindingViewModel;
import com.evravex.renlavex.R;

import org.json.JSONObject;

import callback.ClickCallback;
import callback.ClickCallbackListener;
import app.terms.TermsErrorCallback;
import app.terms.TermsTncCallback;

public class TermsConditionBindingImpl extends TermsConditionBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor and reattached only on a full rebind;
     * _internalCallbackOnClick reads mModel when it runs, so swapping the model needs no new
     * listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x4 before any pass
     * reads it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root and
        // the agree button, are absent here; they are the two views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopBar, 2);
        sViewsWithIds.put(R.id.incDisclaimer, 3);
        sViewsWithIds.put(R.id.tvSuccessMsg, 4);
        sViewsWithIds.put(R.id.pdfView, 5);
        sViewsWithIds.put(R.id.progressLoader, 6);
    }

    public TermsConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, the agree button and the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TermsConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData registered at index 0 in
        // executeBindings. Included layouts in slots 2 and 3 become their own bindings, or null if
        // absent.
        super(bindingComponent, root, 1
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[1]
            , (bindings[3] != null) ? com.evravex.renlavex.databinding.LayoutDisclaimerNewBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.evravex.renlavex.databinding.DashboardtopBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            );
        this.btnAgree.setTag(null);
        this.linearLayout3.setTag(null);
        setRootTag(root);
        mCallback6 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4 rather than ORing them in. Nothing is lost, because
     * executeBindings treats 0x4 as covering both the enabled state and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted and routed to setModel; any other id returns false and stores
        // nothing, so callers can tell whether this layout takes that variable.
        if (4 == variableId) {
            setModel((com.evravex.renlavex.termsandconditions.TermsConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evravex.renlavex.termsandconditions.TermsConditionViewModel Model) {
        // The model is stored before the bit is set, so a pass that sees 0x2 reads the new model.
        // A rebind is requested even when the same model or null is passed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only field registered, by executeBindings; returning true from
                // here makes the base class schedule a rebind.
                return onChangeModelIsTnCBtnEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsTnCBtnEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsTnCBtnEnabled, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and asks for a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and gets its own later pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravex.renlavex.termsandconditions.TermsConditionViewModel Model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsTnCBtnEnabled = null;
        boolean ModelIsTnCBtnEnabledSafeUnboxBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.isTnCBtnEnabled
                    ModelIsTnCBtnEnabled = Model.isTnCBtnEnabled;
                }
                // Runs whenever any bit is set, even with null, so the observer moves to the
                // current model's LiveData and a replaced model's LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, ModelIsTnCBtnEnabled);


                // safeUnbox turns a null value into false, so the button stays disabled when the
                // model, its LiveData or the value is null. Example: setModel with isTnCBtnEnabled
                // holding true sets bit 0x2; 0x2 & 0x7 is nonzero, so the button is enabled.
                if (ModelIsTnCBtnEnabled != null) {
                    // read Model.isTnCBtnEnabled.getValue()
                    ModelIsTnCBtnEnabledSafeUnboxBoolean = safeUnbox(ModelIsTnCBtnEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnAgree.setEnabled(ModelIsTnCBtnEnabledSafeUnboxBoolean);
        }
        // Only a full invalidate reattaches the listener; a model or value change alone (0x1 or
        // 0x2) leaves it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAgree.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg, android.view.View callbackArg_0) {
        // JSONObject.put declares the checked JSONException. Catching Throwable and passing it to
        // sneakyThrow rethrows it unchanged without a throws clause on this override.
        try {
            // Note: mModel may be null!
                com.evravex.renlavex.termsandconditions.TermsConditionViewModel Model = mModel;
                // With no model the click does nothing and no request is sent.
                if (Model!= null) {
                    // Sends the registration consent for the selected user
                    String url = Model.urlProvider.getUrl();
                    BindingViewModel.Companion.logAction("TocVM.acceptConsent");
                    JSONObject body = new JSONObject();
                    String userId = Model.userSession.currentSelectedUserRoleMapping.getUserId();
                    // A null user id is sent as an empty string; put with a null value would drop
                    // the key instead.
                    body.put("userId", userId == null ? "" : userId);
                    body.put("type", "Registration");
                    body.put("domain", Model.domain);
                    TermsTncCallback onSuccess = new TermsTncCallback(Model, 1);
                    TermsErrorCallback onError = new TermsErrorCallback(Model, 1);
                    Model.apiClient.sendRequest(url, body, onSuccess, onError);
                }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
