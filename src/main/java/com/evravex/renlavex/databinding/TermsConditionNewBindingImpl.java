/*
 * Keeps the agree button's enabled state in step with the isTnCBtnEnabled LiveData of a
 * TermsConditionViewModel_New. Unlike TermsConditionBindingImpl it sets no click listener, so
 * clicks are left to code holding the binding. setModel and LiveData changes set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings later takes and
 * clears the bits and, if any of the three is set, re-reads the model, re-registers the LiveData
 * observer and updates the button.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;

public class TermsConditionNewBindingImpl extends TermsConditionNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Overwritten with 0x4 by the constructor's invalidateAll, so executeBindings never sees the
     * -1 start value.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 0 and 1, the root and the agree button, are not listed; they are the two views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopBar, 2);
        sViewsWithIds.put(R.id.incDisclaimer, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
        sViewsWithIds.put(R.id.progressLoader, 5);
    }

    public TermsConditionNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the agree button and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TermsConditionNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[1]
            , (bindings[3] != null) ? com.evravex.renlavex.databinding.LayoutDisclaimerNewBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.evravex.renlavex.databinding.DashboardtopBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.btnAgree.setTag(null);
        this.linearLayout3.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the button's enabled state is set even if setModel is never
        // called; with no model the button ends up disabled.
        invalidateAll();
    }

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
        // Accepts only id 4 and routes it to setModel; other ids return false and change nothing.
        if (4 == variableId) {
            setModel((com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New Model) {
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
                return onChangeModelIsTnCBtnEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsTnCBtnEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsTnCBtnEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind.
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
            // Taking and clearing the bits under the lock lets a change that lands mid-pass set
            // new bits for the next pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New Model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsTnCBtnEnabled = null;
        boolean ModelIsTnCBtnEnabledSafeUnboxBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.isTnCBtnEnabled
                    ModelIsTnCBtnEnabled = Model.isTnCBtnEnabled;
                }
                // Passing a null LiveData here drops the observer on any earlier model's LiveData,
                // so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, ModelIsTnCBtnEnabled);


                // A null value unboxes to false. Example: the LiveData posts true,
                // onChangeModelIsTnCBtnEnabled sets 0x1, and this pass enables the button; posting
                // null disables it.
                if (ModelIsTnCBtnEnabled != null) {
                    // read Model.isTnCBtnEnabled.getValue()
                    ModelIsTnCBtnEnabledSafeUnboxBoolean = safeUnbox(ModelIsTnCBtnEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnAgree.setEnabled(ModelIsTnCBtnEnabledSafeUnboxBoolean);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): Model.isTnCBtnEnabled
//   flag 1 (0x2L): Model
//   flag 2 (0x4L): null
