/*
 * Keeps the edit-credit-limit screen's widgets in step with six LiveData values of an
 * EditCreditLimitViewModel, using the androidx data binding runtime. A LiveData change or a model
 * swap sets a bit in mDirtyFlags under the object's lock. executeBindings later takes and clears
 * those bits in one step. It re-reads only the LiveData whose bit, the model bit or the
 * full-invalidate bit is set, re-registers each of them by slot index, and pushes text, enabled
 * state, checked state, visibility and text watchers to the views. The constructor ends with
 * invalidateAll, which schedules a first full pass.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontAwesomeTextView;
import com.evravex.renlavex.views.SpendlabsEditText;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Slot indices 0–5 are shared by updateLiveDataRegistration and onFieldChange, and each slot owns
 * one dirty bit: 0→1, 1→2, 2→4, 3→8, 4→16, 5→32. Bit 64 marks a new model and bit 128 a full
 * invalidate.
 */
public class ActivityEditCreditLimitBindingImpl extends ActivityEditCreditLimitBinding {
    /**
     * No included layouts are registered here, so the two includes in slots 8 and 9 are bound by
     * hand in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8–15 of the 16-slot array that mapBindings builds; slots 0–7 are
     * filled from the views' binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached watcher for etDate, created on the first pass that has a model and then reused; the
     * fixed-limit and temp-limit watcher fields follow the same pattern.
     */
    private CreditLimitTextWatcher dateWatcher;
    private CreditLimitEnableWatcher fixedLimitWatcher;
    private final ConstraintLayout boundView0;
    private final LinearLayout boundView1;
    /**
     * Pending-change bitmask. Every read and write happens under synchronized(this), so a bit set
     * while executeBindings is reading and resetting the mask is not lost.
     */
    private long mDirtyFlags;
    private CreditLimitChangeWatcher tempLimitWatcher;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 8);
        sViewsWithIds.put(R.id.inc_disclaimer, 9);
        sViewsWithIds.put(R.id.nestedScrollView4, 10);
        sViewsWithIds.put(R.id.llTempCreditLimitEnabled, 11);
        sViewsWithIds.put(R.id.tvDatePicker, 12);
        sViewsWithIds.put(R.id.tvAddComment, 13);
        sViewsWithIds.put(R.id.et_comment, 14);
        sViewsWithIds.put(R.id.progressFirst, 15);
    }
 
    public ActivityEditCreditLimitBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots, one for each view index 0–15, whether it is tagged in the layout or
        // listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
 
    private ActivityEditCreditLimitBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 tells the base class how many observable slots to allocate, matching registration
        // indices 0–5. When an include slot is null, the matching child binding stays null.
        super(bindingComponent, view, 6, (RenlaVexButton) bindings[7], (RenlaVexCheckBox) bindings[3], (RenlaVexEditTextView) bindings[14], (SpendlabsEditText) bindings[6], (SpendlabsEditText) bindings[2], (SpendlabsEditText) bindings[5], bindings[9] != null ? LayoutDisclaimerBinding.bind((View) bindings[9]) : null, (LinearLayout) bindings[4], (LinearLayout) bindings[11], (NestedScrollView) bindings[10], (ProgressBar) bindings[15], bindings[8] != null ? DashboardtopBinding.bind((View) bindings[8]) : null, (RenlaVexTextView) bindings[13], (FontAwesomeTextView) bindings[12]);
        // Marks everything pending until invalidateAll below narrows the mask to 128. Every mask
        // in executeBindings includes 128, so the first pass still updates every view.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnSubmit.setTag(null);
        this.cbTempCl.setTag(null);
        this.etDate.setTag(null);
        this.etFixedAmount.setTag(null);
        this.etTempAmount.setTag(null);
        this.llTempCreditLimit.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }
 
    /**
     * Only field id 0 counts as a change; any other id returns false, meaning nothing was
     * invalidated. The other five handlers follow the same rule.
     */
    private boolean onChangeModelFixedLimit(MutableLiveData<Integer> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 belongs to mask 196, so the next pass re-reads only the fixed limit and
            // rewrites etFixedAmount.
            this.mDirtyFlags |= 4;
        }
        return true;
    }
 
    /**
     * Sets bit 16, which falls only in mask 208, so just the submit button's enabled state is
     * recomputed.
     */
    private boolean onChangeModelIsSubmitBtnEnabled(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }
 
    /**
     * Sets bit 2 (mask 194), which drives the checkbox checked state, the fixed-amount enabled
     * state and the temp-section visibility together.
     */
    private boolean onChangeModelIsTemCreditHasValue(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
 
    /**
     * Sets bit 32 (mask 224), which controls only the checkbox visibility.
     */
    private boolean onChangeModelIsTempCreditEnabled(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }
 
    /**
     * Sets bit 1 (mask 193), which rewrites only etTempAmount.
     */
    private boolean onChangeModelTempCreditLimit(MutableLiveData<Integer> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
 
    /**
     * Sets bit 8 (mask 200), which rewrites only etDate.
     */
    private boolean onChangeModelTempCreditLimitDate(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
 
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String tempAmountText;
        String fixedAmountText;
        String dateText;
        boolean hasTempCredit;
        boolean fixedAmountEnabled;
        boolean submitEnabled;
        int tempLimitVisibility;
        int checkBoxVisibility;
        CreditLimitChangeWatcher creditLimitChangeWatcher;
        CreditLimitEnableWatcher creditLimitEnableWatcher;
        CreditLimitTextWatcher creditLimitTextWatcher;
        // Snapshots and clears the mask in one locked step, so changes that arrive while the views
        // are being updated set fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditCreditLimitViewModel editCreditLimitViewModel = this.mModel;
        // 255 covers bits 1 through 128. If none of them is set, all locals take defaults and
        // every update guard below is skipped as well.
        if ((255 & dirtyFlags) != 0) {
            // 193 = 128 + 64 + 1, so this runs on a full invalidate, a new model, or a temp-limit
            // change.
            if ((dirtyFlags & 193) != 0) {
                MutableLiveData<Integer> tempCreditLimit;
                if (editCreditLimitViewModel != null) {
                    tempCreditLimit = editCreditLimitViewModel.getTempCreditLimit();
                } else {
                    tempCreditLimit = null;
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when the model is null. Later changes then come back through
                // onFieldChange with index 0.
                updateLiveDataRegistration(0, tempCreditLimit);
                // A value of 500, for example, yields the amount_prefix string followed by "500".
                tempAmountText = this.etTempAmount.getResources().getString(R.string.amount_prefix) + (tempCreditLimit != null ? (Integer) tempCreditLimit.getValue() : null);
            } else {
                tempAmountText = null;
            }
            if ((dirtyFlags & 194) != 0) {
                MutableLiveData<Boolean> isTemCreditHasValue;
                if (editCreditLimitViewModel != null) {
                    isTemCreditHasValue = editCreditLimitViewModel.getHasTempLimit();
                } else {
                    isTemCreditHasValue = null;
                }
                updateLiveDataRegistration(1, isTemCreditHasValue);
                // safeUnbox turns a null Boolean into false, so a missing value hides the temp
                // section and enables the fixed amount.
                hasTempCredit = ViewDataBinding.safeUnbox(isTemCreditHasValue != null ? (Boolean) isTemCreditHasValue.getValue() : null);
                if ((dirtyFlags & 194) != 0) {
                    dirtyFlags |= hasTempCredit ? 512 : 256;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, true shows the temp section
                // and disables the fixed amount.
                tempLimitVisibility = hasTempCredit ? 0 : 8;
                fixedAmountEnabled = !hasTempCredit;
            } else {
                // These defaults are never applied, because the 194 guard below is false whenever
                // this branch runs.
                tempLimitVisibility = 0;
                hasTempCredit = false;
                fixedAmountEnabled = false;
            }
            // Watchers are handed out only on a full invalidate or a model change, and only when
            // there is a model. The null values set here reach the views only when mask 192 is set
            // while the model is null.
            if ((192 & dirtyFlags) == 0 || editCreditLimitViewModel == null) {
                creditLimitTextWatcher = null;
                creditLimitEnableWatcher = null;
                creditLimitChangeWatcher = null;
            } else {
                // Each watcher is kept in its field after it is first created. A later model
                // change only swaps its viewModel, so the same instance goes back to
                // setTextWatcher.
                creditLimitChangeWatcher = this.tempLimitWatcher;
                if (creditLimitChangeWatcher == null) {
                    creditLimitChangeWatcher = new CreditLimitChangeWatcher();
                    this.tempLimitWatcher = creditLimitChangeWatcher;
                }
                creditLimitChangeWatcher.viewModel = editCreditLimitViewModel;
                creditLimitEnableWatcher = this.fixedLimitWatcher;
                if (creditLimitEnableWatcher == null) {
                    creditLimitEnableWatcher = new CreditLimitEnableWatcher();
                    this.fixedLimitWatcher = creditLimitEnableWatcher;
                }
                creditLimitEnableWatcher.viewModel = editCreditLimitViewModel;
                creditLimitTextWatcher = this.dateWatcher;
                if (creditLimitTextWatcher == null) {
                    creditLimitTextWatcher = new CreditLimitTextWatcher();
                    this.dateWatcher = creditLimitTextWatcher;
                }
                creditLimitTextWatcher.viewModel = editCreditLimitViewModel;
            }
            // 196 = 128 + 64 + 4: the fixed limit is re-read on a full invalidate, a new model, or
            // its own change.
            if ((dirtyFlags & 196) != 0) {
                MutableLiveData<Integer> fixedLimit;
                if (editCreditLimitViewModel != null) {
                    fixedLimit = editCreditLimitViewModel.getFixedCreditLimit();
                } else {
                    fixedLimit = null;
                }
                updateLiveDataRegistration(2, fixedLimit);
                fixedAmountText = this.etFixedAmount.getResources().getString(R.string.amount_prefix) + (fixedLimit != null ? (Integer) fixedLimit.getValue() : null);
            } else {
                fixedAmountText = null;
            }
            // 200 = 128 + 64 + 8 for the end-date string, which is passed to the view unchanged.
            if ((dirtyFlags & 200) != 0) {
                MutableLiveData<String> tempCreditLimitDate;
                if (editCreditLimitViewModel != null) {
                    tempCreditLimitDate = editCreditLimitViewModel.getTempLimitEndDate();
                } else {
                    tempCreditLimitDate = null;
                }
                updateLiveDataRegistration(3, tempCreditLimitDate);
                dateText = tempCreditLimitDate != null ? (String) tempCreditLimitDate.getValue() : null;
            } else {
                dateText = null;
            }
            if ((dirtyFlags & 208) != 0) {
                MutableLiveData<Boolean> isSubmitBtnEnabled;
                if (editCreditLimitViewModel != null) {
                    // The submit button's state is read from getPermanentEditable and registered
                    // in slot 4.
                    isSubmitBtnEnabled = editCreditLimitViewModel.getPermanentEditable();
                } else {
                    isSubmitBtnEnabled = null;
                }
                updateLiveDataRegistration(4, isSubmitBtnEnabled);
                submitEnabled = ViewDataBinding.safeUnbox(isSubmitBtnEnabled != null ? (Boolean) isSubmitBtnEnabled.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 224) != 0) {
                MutableLiveData<Boolean> isTempCreditEnabled;
                if (editCreditLimitViewModel != null) {
                    isTempCreditEnabled = editCreditLimitViewModel.getTempLimitEditable();
                } else {
                    isTempCreditEnabled = null;
                }
                updateLiveDataRegistration(5, isTempCreditEnabled);
                boolean tempCreditEnabled = ViewDataBinding.safeUnbox(isTempCreditEnabled != null ? (Boolean) isTempCreditEnabled.getValue() : null);
                if ((dirtyFlags & 224) != 0) {
                    dirtyFlags |= tempCreditEnabled ? 2048 : 1024;
                }
                // The checkbox is shown only when the temp limit is editable; a null value hides
                // it.
                checkBoxVisibility = tempCreditEnabled ? 0 : 8;
            } else {
                checkBoxVisibility = 0;
            }
        } else {
            // Defaults for a pass with none of the low eight bits set; none of them reach a view,
            // because every guard below tests a subset of 255.
            tempLimitVisibility = 0;
            fixedAmountText = null;
            dateText = null;
            tempAmountText = null;
            submitEnabled = false;
            checkBoxVisibility = 0;
            hasTempCredit = false;
            fixedAmountEnabled = false;
            creditLimitTextWatcher = null;
            creditLimitEnableWatcher = null;
            creditLimitChangeWatcher = null;
        }
        // Each guard reuses the mask that computed its value, so a view is touched only when its
        // source changed or on a full or model rebind.
        if ((dirtyFlags & 208) != 0) {
            this.btnSubmit.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 194) != 0) {
            CompoundButton cbTempCl = this.cbTempCl;
            // Only update the checked state when it actually differs
            if (cbTempCl.isChecked() != hasTempCredit) {
                cbTempCl.setChecked(hasTempCredit);
            }
            // The fixed amount and the temp section both follow the same hasTempCredit value.
            this.etFixedAmount.setEnabled(fixedAmountEnabled);
            this.llTempCreditLimit.setVisibility(tempLimitVisibility);
        }
        if ((dirtyFlags & 224) != 0) {
            this.cbTempCl.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 200) != 0) {
            TextViewBindingAdapter.setText(this.etDate, dateText);
        }
        if ((dirtyFlags & 192) != 0) {
            // Watchers are rebound only on mask 192, so changes to values alone leave the current
            // watchers in place.
            BindingAdapters.setTextWatcher(this.etDate, creditLimitTextWatcher, null);
            BindingAdapters.setTextWatcher(this.etFixedAmount, creditLimitEnableWatcher, null);
            BindingAdapters.setTextWatcher(this.etTempAmount, creditLimitChangeWatcher, null);
        }
        if ((dirtyFlags & 196) != 0) {
            TextViewBindingAdapter.setText(this.etFixedAmount, fixedAmountText);
        }
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.etTempAmount, tempAmountText);
        }
    }
 
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 128 from invalidateAll and 64 from setModel.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
 
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 128 alone selects every branch, because each mask in
            // executeBindings includes it.
            this.mDirtyFlags = 128;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }
 
    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // i is the registration slot: 0 temp limit, 1 has-temp flag, 2 fixed limit, 3 end date, 4
        // submit flag, 5 temp editable.
        if (i == 0) {
            return onChangeModelTempCreditLimit((MutableLiveData) obj, fieldId);
        }
        if (i == 1) {
            return onChangeModelIsTemCreditHasValue((MutableLiveData) obj, fieldId);
        }
        if (i == 2) {
            return onChangeModelFixedLimit((MutableLiveData) obj, fieldId);
        }
        if (i == 3) {
            return onChangeModelTempCreditLimitDate((MutableLiveData) obj, fieldId);
        }
        if (i == 4) {
            return onChangeModelIsSubmitBtnEnabled((MutableLiveData) obj, fieldId);
        }
        // Slots outside 0–5 report no change.
        if (i != 5) {
            return false;
        }
        return onChangeModelIsTempCreditEnabled((MutableLiveData) obj, fieldId);
    }
 
    @Override
    public void setModel(EditCreditLimitViewModel editCreditLimitViewModel) {
        // The model is stored before bit 64 is set, so the pass that sees that bit reads the new
        // model.
        this.mModel = editCreditLimitViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        // Notifies listeners of variable id 4, the same id that setVariable accepts for the model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
 
    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 4 is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast below.
        if (4 != i) {
            return false;
        }
        setModel((EditCreditLimitViewModel) obj);
        return true;
    }
}
