/*
 * Implements the paperless opt-in binding, whose only data-driven view is the submit button. The
 * button's enabled state and alpha follow a Boolean LiveData taken from the model's isLoading().
 * setModel and the LiveData change callback set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under a lock, re-registers the LiveData observer and
 * writes the button state. Every other view is only found by ID and handed to the base class.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class ActivityPaperLessOptInBindingImpl extends ActivityPaperLessOptInBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 16 are views found only by ID. Slots 0 and 1 are the root ConstraintLayout
        // and the submit button, which the constructor untags.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.inc_disclaimer, 3);
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.tvPaperlessIcon, 5);
        sViewsWithIds.put(R.id.tvInfoAccountLevel, 6);
        sViewsWithIds.put(R.id.pdfview, 7);
        sViewsWithIds.put(R.id.tvCcMsg, 8);
        sViewsWithIds.put(R.id.llTncCheckbox, 9);
        sViewsWithIds.put(R.id.cbPay, 10);
        sViewsWithIds.put(R.id.termsConditionText, 11);
        sViewsWithIds.put(R.id.imgDiv, 12);
        sViewsWithIds.put(R.id.rbGopaperless, 13);
        sViewsWithIds.put(R.id.rbSetlater, 14);
        sViewsWithIds.put(R.id.imageView2, 15);
        sViewsWithIds.put(R.id.progressFirst, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityPaperLessOptInBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seventeen slots match indices 0 to 16 used by sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPaperLessOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, used for the button-state LiveData.
        super(bindingComponent, root, 1
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , ((bindings[3] != null) ? com.evravex.renlavex.databinding.LayoutDisclaimerBinding.bind((android.view.View) bindings[3]) : null)
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[7]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.ScrollView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
            , ((bindings[2] != null) ? com.evravex.renlavex.databinding.DashboardtopBinding.bind((android.view.View) bindings[2]) : null)
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find the button and the root.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Together with 0x1 (LiveData value) and 0x2 (model)
                // it forms 0x7, the single mask used in executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the model, is accepted; any other id changes nothing and returns
        // false.
        if (4 == variableId) {
            setModel((com.evravex.renlavex.paperless.PaperlessScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.evravex.renlavex.paperless.PaperlessScreenViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit, which falls inside 0x7, so the next pass re-reads the LiveData
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsPaperlessBtnEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsPaperlessBtnEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsPaperlessBtnEnabled, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed; any other id is ignored.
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
            // Copying and clearing the flags under the lock keeps a change that arrives during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsPaperlessBtnEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsPaperlessBtnEnabledGetValue = false;
        float modelIsPaperlessBtnEnabledViewModelIsPaperlessBtnEnabled0_3f1Float1f = 0;
        java.lang.Boolean modelIsPaperlessBtnEnabledGetValue = null;
        com.evravex.renlavex.paperless.PaperlessScreenViewModel model = mModel;

        // Any of the three bits leads to the same work, because the button depends on both the
        // model and its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                    // The Boolean that drives the button comes from isLoading(); a null model
                    // leaves the LiveData reference null.
                    if (model != null) {
                        // read model.IsPaperlessBtnEnabled
                        modelIsPaperlessBtnEnabled = model.isLoading();
                    }
                    // Points observer slot 0 at the current LiveData; passing null when there is
                    // no model drops the observation.
                    updateLiveDataRegistration(0, modelIsPaperlessBtnEnabled);


                    // The safeUnbox call below turns a null LiveData or a null value into false.
                    if (modelIsPaperlessBtnEnabled != null) {
                        // read model.IsPaperlessBtnEnabled.getValue()
                        modelIsPaperlessBtnEnabledGetValue = modelIsPaperlessBtnEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.IsPaperlessBtnEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsPaperlessBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPaperlessBtnEnabledGetValue);
                // Records in the local copy which branch was taken: 0x10 for true and 0x8 for
                // false.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsPaperlessBtnEnabledGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.IsPaperlessBtnEnabled.getValue()) ? 1.0f : 0.3f
                    modelIsPaperlessBtnEnabledViewModelIsPaperlessBtnEnabled0_3f1Float1f = ((androidxDatabindingViewDataBindingSafeUnboxModelIsPaperlessBtnEnabledGetValue) ? (1.0f) : 0.3f);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                // Example: true gives alpha 1.0 and an enabled button, while false or null gives
                // 0.3 and a disabled one. Only the alpha call is guarded by the SDK level check;
                // setEnabled below runs on every level.
                this.btnSubmit.setAlpha(modelIsPaperlessBtnEnabledViewModelIsPaperlessBtnEnabled0_3f1Float1f);
            }
            this.btnSubmit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelIsPaperlessBtnEnabledGetValue);
        }
    }
}
