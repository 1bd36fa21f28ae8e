/*
 * Binds a change-password screen to a ChangePasswordViewModel. The constructor maps 19 views from
 * the inflated layout and marks every binding dirty. setModel and the LiveData callbacks each set
 * a bit in mDirtyFlags under this object's lock and request a rebind; executeBindings later takes
 * and clears those bits. Each pass reads the model's isNextBtnEnabled and errorMessage LiveData,
 * re-registers observers on them, and writes the save button's alpha and enabled state and the
 * text of two error views. isNextBtnEnabled is observed through two slots, 0 for alpha and 2 for
 * enabled, each with its own dirty bit.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class ChangepasswordBindingImpl extends ChangepasswordBinding {

    /**
     * Null, so mapBindings gets no table of included layouts; the top bar at slot 4 is bound
     * separately through DashboardtopBinding.bind in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array, slots 4 to 18. Slots 0 to 3 are
     * absent here and hold the root and the three views whose tags the constructor clears, which
     * is why mapBindings is asked for 19 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.top_bar, 4);
        viewsWithIds.put(R.id.nestedScrollView2, 5);
        viewsWithIds.put(R.id.rlTopcontainer, 6);
        viewsWithIds.put(R.id.textView5, 7);
        viewsWithIds.put(R.id.layout1, 8);
        viewsWithIds.put(R.id.tvCurrpassHeading, 9);
        viewsWithIds.put(R.id.et_current, 10);
        viewsWithIds.put(R.id.layout2, 11);
        viewsWithIds.put(R.id.tvNewpassHeading, 12);
        viewsWithIds.put(R.id.et_newpwd, 13);
        viewsWithIds.put(R.id.layout3, 14);
        viewsWithIds.put(R.id.tv_confmpass_heading, 15);
        viewsWithIds.put(R.id.et_cfmpwd, 16);
        viewsWithIds.put(R.id.btnCancel, 17);
        viewsWithIds.put(R.id.progressFirst, 18);
    }

    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * Delegates to the private constructor with the array that mapBindings fills by walking the
     * root view.
     */
    public ChangepasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots, matching cases 0 to 2 in
     * onFieldChange. Arguments are positional, so the slot index chosen for each one, not its
     * cast, decides which field a view lands in. A null slot 4 leaves the top bar binding null.
     */
    private ChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[17]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[16]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , bindings[4] != null ? DashboardtopBinding.bind((android.view.View) bindings[4]) : null
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
            );
        // Slots 0 to 3 were found through layout tags; their tags are reset to null after mapping,
        // and setRootTag then attaches this binding to the root.
        this.btnSavechangepwd.setTag(null);
        this.errormessage1.setTag(null);
        this.errormessage2.setTag(null);
        this.relativeLayout9.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1 with only flag 4. 0x10 lies
                // inside 0x19, 0x1a and 0x1c, so each block in executeBindings runs; for example,
                // 0x10 & 0x1a = 0x10.
                mDirtyFlags = 0x10L;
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

    /**
     * Variable id 4 is the model; any other id returns false so the caller knows it was not taken.
     * A non-null value that is not a ChangePasswordViewModel throws ClassCastException at the
     * cast, while null is passed on and clears the model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.evravex.renlavex.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which every executeBindings mask includes, so all three LiveData reads
     * and registrations are redone against the new model. It then notifies listeners of variable 4
     * and schedules a rebind.
     */
    public void setModel(@Nullable com.evravex.renlavex.changepassword.ChangePasswordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class a rebind is needed, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsNextBtnEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsNextBtnEnabled1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsNextBtnEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsNextBtnEnabled, int fieldId) {
        // Only fieldId 0 marks the binding dirty. For slot 0 that is bit 0x1, which feeds the
        // alpha block; any other fieldId changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelErrorMessage, int fieldId) {
        // Bit 0x2 feeds only the error-text block (mask 0x1a).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes the same model.isNextBtnEnabled LiveData as slot 0, but its bit 0x4 feeds
     * only the enabled-state block (mask 0x1c), so one value change sets both 0x1 and 0x4.
     */
    private boolean onChangeModelIsNextBtnEnabled1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsNextBtnEnabled1, int fieldId) {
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
        // Taking the flags and zeroing them under the lock means a change that arrives while the
        // views are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the blocks below still run and yield alpha 0.3f, enabled false and
        // null error text.
        float androidxDatabindingViewDataBindingSafeUnboxModelIsNextBtnEnabledViewTypeAlpha = 0f;
        boolean modelIsNextBtnEnabled1GetValue = false;
        com.evravex.renlavex.changepassword.ChangePasswordViewModel model = mModel;
        java.lang.String modelErrorMessageGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsNextBtnEnabled1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsNextBtnEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsNextBtnEnabledGetValue = false;

        // 0x1f covers flags 0 to 4: any change from the model, its LiveData or invalidateAll.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: a slot-0 value change, a new model or invalidateAll. For
            // example, a slot-0 change leaves dirtyFlags at 0x1, and 0x1 & 0x19 = 0x1, so alpha is
            // recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.isNextBtnEnabled
                        modelIsNextBtnEnabled = model.isNextBtnEnabled;
                    }
                    // Re-points slot 0 at the current model's LiveData on each pass, so after
                    // setModel the old model's LiveData no longer drives this slot.
                    updateLiveDataRegistration(0, modelIsNextBtnEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isNextBtnEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsNextBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsNextBtnEnabled != null ? modelIsNextBtnEnabled.getValue() : null);
                // Records in the local copy which side of the alpha choice was taken: 0x40 for
                // true, 0x20 for false. safeUnbox turns a null LiveData or null value into false,
                // so a null value gives 0x20 and alpha 0.3f, while true gives 0x40 and 1.0f.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsNextBtnEnabledGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isNextBtnEnabled.getValue()) ? 1.0f : 0.3f
                    androidxDatabindingViewDataBindingSafeUnboxModelIsNextBtnEnabledViewTypeAlpha = ((androidxDatabindingViewDataBindingSafeUnboxModelIsNextBtnEnabledGetValue) ? (1.0f) : (0.3f));
            }
            // 0x1a is flags 1, 3 and 4: an error-message change, a new model or invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.errorMessage
                        modelErrorMessage = model.errorMessage;
                    }
                    // Slot 1 follows the current model's errorMessage LiveData.
                    updateLiveDataRegistration(1, modelErrorMessage);


                    // A null LiveData leaves the text null, which clears both error views below.
                    if (modelErrorMessage != null) {
                        // read model.errorMessage.getValue()
                        modelErrorMessageGetValue1 = modelErrorMessage.getValue();
                    }
            }
            // 0x1c is flags 2, 3 and 4; this reads model.isNextBtnEnabled again for slot 2,
            // independent of the slot-0 read above.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.isNextBtnEnabled
                        modelIsNextBtnEnabled1 = model.isNextBtnEnabled;
                    }
                    updateLiveDataRegistration(2, modelIsNextBtnEnabled1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isNextBtnEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsNextBtnEnabled1 != null ? modelIsNextBtnEnabled1.getValue() : null);
                    // Despite the local's name, the value is the unboxed isNextBtnEnabled from
                    // slot 2 (null reads as false), and it becomes the button's enabled state.
                    modelIsNextBtnEnabled1GetValue = androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageGetValue;
            }
        }
        // Alpha is written only under the slot-0 mask, so a slot-2 change alone (0x4) never
        // touches it.
        if ((dirtyFlags & 0x19L) != 0) {

            // View.setAlpha exists from API 11, so earlier platforms skip the fade and only the
            // enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.btnSavechangepwd.setAlpha(androidxDatabindingViewDataBindingSafeUnboxModelIsNextBtnEnabledViewTypeAlpha);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Enabled state comes from slot 2 only; with no model the button is disabled.
            this.btnSavechangepwd.setEnabled(modelIsNextBtnEnabled1GetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both error views show the same errorMessage text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errormessage1, modelErrorMessageGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errormessage2, modelErrorMessageGetValue1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.isNextBtnEnabled
        flag 1 (0x2L): model.errorMessage
        flag 2 (0x4L): model.isNextBtnEnabled
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(model.isNextBtnEnabled.getValue()) ? 1.0f : 0.3f, false branch
        flag 6 (0x40L): safeUnbox(model.isNextBtnEnabled.getValue()) ? 1.0f : 0.3f, true branch
    flag mapping end*/
}
