package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.evravex.renlavex.R;
import com.evravex.renlavex.createpassword.CreatePasswordScreenViewModel;

/**
 * Concrete binding. Only signon has an expression: its enabled state follows the model's
 * isCreatePasswordBtnEnabled LiveData.
 */
public class CreatePasswordBindingImpl extends CreatePasswordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (root) and slot 1 (signon)
        // are not listed; mapBindings fills them from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include14, 2);
        sViewsWithIds.put(R.id.tvHeading, 3);
        sViewsWithIds.put(R.id.tvInfo, 4);
        sViewsWithIds.put(R.id.tvInfo2, 5);
        sViewsWithIds.put(R.id.errormessage, 6);
        sViewsWithIds.put(R.id.email_tin, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.current_password, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.confirm_password_ll, 11);
        sViewsWithIds.put(R.id.confirm_Password, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }


    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 means a new model was set, 0x4 means full
     * invalidation. Starting at all ones makes the first pass bind everything.
     */
    private long mDirtyFlags = -1L;

    public CreatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the ids fill slots 2 to 13, the root takes slot 0 and signon takes slot 1, so
        // 13 + 1 = 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CreatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the isCreatePasswordBtnEnabled LiveData. If bindings[2]
        // is null, include14 stays null.
        super(bindingComponent, root, 1
                , (RenlaVexEditTextView) bindings[12]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[9]
                , (RenlaVexEditTextView) bindings[8]
                , (TextInputLayout) bindings[7]
                , (RenlaVexTextView) bindings[6]
                , bindings[2] != null ? DashboardtopBinding.bind((View) bindings[2]) : null
                , (RenlaVexEditTextView) bindings[10]
                , (ProgressBar) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (RenlaVexButton) bindings[1]
                , (RenlaVexTextView) bindings[3]
                , (RenlaVexTextView) bindings[4]
                , (RenlaVexTextView) bindings[5]
        );
        // Clears the tags used while mapping so they do not stay on the views.
        this.relativeLayout.setTag(null);
        this.signon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 on its own still falls inside the 0x7 mask, so
            // every expression reruns.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 must match the id passed to notifyPropertyChanged in setModel. Any other id is not
        // handled and returns false.
        if (4 == variableId) {
            setModel((CreatePasswordScreenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CreatePasswordScreenViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings; no other slot is
                // observed.
                return onChangeModelIsCreatePasswordBtnEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIsCreatePasswordBtnEnabled(MutableLiveData<Boolean> ModelIsCreatePasswordBtnEnabled, int fieldId) {
        // fieldId 0 means the observed value itself changed. Other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A change arriving mid-bind then sets fresh flags
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean modelIsCreatePasswordBtnEnabledGetValue = null;
        CreatePasswordScreenViewModel model = mModel;
        LiveData<Boolean> modelIsCreatePasswordBtnEnabled = null;
        boolean modelIsCreatePasswordBtnEnabledBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                modelIsCreatePasswordBtnEnabled = model.isCreatePasswordBtnEnabled;
            }
            // Re-registers slot 0 on every pass. Swapping the model moves the observer to the new
            // LiveData; a null model drops it.
            updateLiveDataRegistration(0, modelIsCreatePasswordBtnEnabled);


            if (modelIsCreatePasswordBtnEnabled != null) {
                modelIsCreatePasswordBtnEnabledGetValue = modelIsCreatePasswordBtnEnabled.getValue();
            }
            // A null model and a LiveData holding null both unbox to false, so the button stays
            // disabled.
            modelIsCreatePasswordBtnEnabledBoolean = ViewDataBinding.safeUnbox(modelIsCreatePasswordBtnEnabledGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.signon.setEnabled(modelIsCreatePasswordBtnEnabledBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.isCreatePasswordBtnEnabled
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
