/*
 * Connects the contact-information layout to an UpdateContactInformationViewModel. The model
 * exposes eight MutableLiveData<String> values (email, cell, home and work numbers, and their code
 * fields), which are watched through local field slots 0 to 7 and written into eight text views.
 * Changes are recorded as bits in mDirtyFlags: onFieldChange sets one bit per slot, setModel sets
 * 0x100 and invalidateAll sets 0x200. executeBindings later copies and clears those bits under the
 * object lock and refreshes only the views whose mask matches. On a full invalidation it also
 * hands eight InverseBindingListener fields to the views through BindingAdapters.setTextWatcher.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding for the abstract FragmentUpdateContactInformationFragmentBinding; every view
 * field it touches comes from that superclass and is filled by the private constructor.
 */
public class FragmentUpdateContactInformationFragmentBindingImpl extends FragmentUpdateContactInformationFragmentBinding {
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number later passed to updateLiveDataRegistration in
        // executeBindings (0 home number through 7 work extension), so each case casts to the
        // MutableLiveData<String> registered on that slot. Returning true is what makes the
        // library schedule a rebind, so an unknown slot asks for none.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHomeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCellPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelWorkNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelEmailField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelHomeNumberCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelCellPhoneExtn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelWorkNumberCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelWorkNumberExtn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHomeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHomeNumber, int fieldId) {
        // Only fieldId 0 sets the bit; bit 0x1 is the home-number bit tested by mask 0x301 in
        // executeBindings.
        if (fieldId == 0) {
            // The same lock guards the copy-and-clear in executeBindings, so a bit set here is
            // either in that pass's copy or left for the next pass, never wiped.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCellPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCellPhone, int fieldId) {
        // Bit 0x2 pairs with mask 0x302, which re-reads the cell number into cellNoEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWorkNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelWorkNumber, int fieldId) {
        // Bit 0x4 pairs with mask 0x304, which refreshes workNo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailField(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmailField, int fieldId) {
        // Bit 0x8 pairs with mask 0x308, which refreshes emailEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHomeNumberCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHomeNumberCountryCode, int fieldId) {
        // Bit 0x10 pairs with mask 0x310, which refreshes homeCellExtensionDropDown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCellPhoneExtn(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCellPhoneExtn, int fieldId) {
        // Bit 0x20 pairs with mask 0x320, which refreshes cellExtensionDropDown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWorkNumberCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelWorkNumberCountryCode, int fieldId) {
        // Bit 0x40 pairs with mask 0x340, which refreshes workCellExtensionDropDown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWorkNumberExtn(androidx.lifecycle.MutableLiveData<java.lang.String> ModelWorkNumberExtn, int fieldId) {
        // Bit 0x80 pairs with mask 0x380, which refreshes workNoExtension.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(UpdateContactInformationViewModel Model) {
        // mModel is written outside the lock; only the dirty bit is guarded. Bit 0x100 is in all
        // eight 0x3xx masks, so a new model makes every slot re-register and every text view
        // re-read.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // 4 is the same variable id that setVariable routes here, so observers of this binding's
        // model property hear about the swap.
        notifyPropertyChanged(4);
        // This schedules executeBindings instead of running it now, so several setters in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means changes arriving during this pass
        // set fresh bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHomeNumberGetValue = null;
        java.lang.String modelCellPhoneExtnGetValue = null;
        java.lang.String modelCellPhoneGetValue = null;
        // Read once into a local so every block below uses the same model even if setModel runs
        // meanwhile.
        UpdateContactInformationViewModel Model = mModel;
        java.lang.String modelHomeNumberCountryCodeGetValue = null;
        java.lang.String modelWorkNumberCountryCodeGetValue = null;
        java.lang.String modelWorkNumberGetValue = null;
        java.lang.String modelWorkNumberExtnGetValue = null;
        java.lang.String modelEmailFieldGetValue = null;

        // Mask 0x301 is full invalidation 0x200, plus model change 0x100, plus home-number slot
        // 0x1. Example: only the home-number LiveData changed, so dirtyFlags = 0x1. Then 0x1 &
        // 0x301 = 0x1 and this block runs, while 0x1 & 0x302 = 0 skips the cell block and 0x1 &
        // 0x200 = 0 skips the watcher block. Each later block follows the same pattern for its own
        // bit.
        if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelHomeNumber = null;
                if (Model != null) {
                    // read model.homeNumber
                    ModelHomeNumber = Model.getHomePhoneNumber();
                }
                // Registration runs even when ModelHomeNumber is null, so slot 0 follows whichever
                // LiveData the current model returns; with no model the value stays null and
                // homeNoEdit is given null.
                updateLiveDataRegistration(0, ModelHomeNumber);

                if (ModelHomeNumber != null) {
                    // read model.homeNumber.getValue()
                    modelHomeNumberGetValue = ModelHomeNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelCellPhone = null;
                if (Model != null) {
                    // read model.cellPhone
                    ModelCellPhone = Model.getCellPhoneNumber();
                }
                updateLiveDataRegistration(1, ModelCellPhone);

                if (ModelCellPhone != null) {
                    // read model.cellPhone.getValue()
                    modelCellPhoneGetValue = ModelCellPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelWorkNumber = null;
                if (Model != null) {
                    // read model.workNumber
                    ModelWorkNumber = Model.getWorkPhoneNumber();
                }
                updateLiveDataRegistration(2, ModelWorkNumber);

                if (ModelWorkNumber != null) {
                    // read model.workNumber.getValue()
                    modelWorkNumberGetValue = ModelWorkNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmailField = null;
                if (Model != null) {
                    // read model.emailField
                    ModelEmailField = Model.getEmailInput();
                }
                updateLiveDataRegistration(3, ModelEmailField);

                if (ModelEmailField != null) {
                    // read model.emailField.getValue()
                    modelEmailFieldGetValue = ModelEmailField.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelHomeNumberCountryCode = null;
                if (Model != null) {
                    // read model.homeNumberCountryCode
                    ModelHomeNumberCountryCode = Model.getHomePhoneCountryCode();
                }
                updateLiveDataRegistration(4, ModelHomeNumberCountryCode);

                if (ModelHomeNumberCountryCode != null) {
                    // read model.homeNumberCountryCode.getValue()
                    modelHomeNumberCountryCodeGetValue = ModelHomeNumberCountryCode.getValue();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelCellPhoneExtn = null;
                // Slot 5, named ModelCellPhoneExtn, is filled from the model's
                // getCellPhoneCountryCode, and its value ends up in cellExtensionDropDown.
                if (Model != null) {
                    // read model.cellPhoneExtn
                    ModelCellPhoneExtn = Model.getCellPhoneCountryCode();
                }
                updateLiveDataRegistration(5, ModelCellPhoneExtn);

                if (ModelCellPhoneExtn != null) {
                    // read model.cellPhoneExtn.getValue()
                    modelCellPhoneExtnGetValue = ModelCellPhoneExtn.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelWorkNumberCountryCode = null;
                // Slot 6 is filled from getWorkPhoneCountry, and its value ends up in
                // workCellExtensionDropDown.
                if (Model != null) {
                    // read model.workNumberCountryCode
                    ModelWorkNumberCountryCode = Model.getWorkPhoneCountry();
                }
                updateLiveDataRegistration(6, ModelWorkNumberCountryCode);

                if (ModelWorkNumberCountryCode != null) {
                    // read model.workNumberCountryCode.getValue()
                    modelWorkNumberCountryCodeGetValue = ModelWorkNumberCountryCode.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelWorkNumberExtn = null;
                // Slot 7 is filled from getWorkPhoneCountryCode, and its value ends up in
                // workNoExtension.
                if (Model != null) {
                    // read model.workNumberExtn
                    ModelWorkNumberExtn = Model.getWorkPhoneCountryCode();
                }
                updateLiveDataRegistration(7, ModelWorkNumberExtn);

                if (ModelWorkNumberExtn != null) {
                    // read model.workNumberExtn.getValue()
                    modelWorkNumberExtnGetValue = ModelWorkNumberExtn.getValue();
                }
        }
        // View writes come after all reads and reuse the same masks, so a view is only written
        // when its value was re-read in this pass.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.cellExtensionDropDown, modelCellPhoneExtnGetValue);
        }
        // Bit 0x200 is set only by invalidateAll, including the constructor's call, so the eight
        // watchers are attached on the first pass and after later full invalidations, not on each
        // value change.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingAdapters.setTextWatcher(this.cellExtensionDropDown, null, cellExtensionDropDownandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.cellNoEdit, null, cellNoEditandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.emailEdit, null, emailEditandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.homeCellExtensionDropDown, null, homeCellExtensionDropDownandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.homeNoEdit, null, homeNoEditandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.workCellExtensionDropDown, null, workCellExtensionDropDownandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.workNo, null, workNoandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.workNoExtension, null, workNoExtensionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.cellNoEdit, modelCellPhoneGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, modelEmailFieldGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.homeCellExtensionDropDown, modelHomeNumberCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.homeNoEdit, modelHomeNumberGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.workCellExtensionDropDown, modelWorkNumberCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.workNo, modelWorkNumberGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.workNoExtension, modelWorkNumberExtnGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * One listener per editable view, each built with this binding and an index 0 to 7 in the
     * order of the view names. These indices are not the LiveData slot numbers; for example,
     * homeNoEdit gets listener 4 while its LiveData is slot 0.
     */
    private androidx.databinding.InverseBindingListener cellExtensionDropDownandroidTextAttrChanged = new UpdateContactInformationListener(this, 0);;
    private androidx.databinding.InverseBindingListener cellNoEditandroidTextAttrChanged = new UpdateContactInformationListener(this, 1);;
    private androidx.databinding.InverseBindingListener emailEditandroidTextAttrChanged = new UpdateContactInformationListener(this, 2);;
    private androidx.databinding.InverseBindingListener homeCellExtensionDropDownandroidTextAttrChanged = new UpdateContactInformationListener(this, 3);;
    private androidx.databinding.InverseBindingListener homeNoEditandroidTextAttrChanged = new UpdateContactInformationListener(this, 4);;
    private androidx.databinding.InverseBindingListener workCellExtensionDropDownandroidTextAttrChanged = new UpdateContactInformationListener(this, 5);;
    private androidx.databinding.InverseBindingListener workNoandroidTextAttrChanged = new UpdateContactInformationListener(this, 6);;
    private androidx.databinding.InverseBindingListener workNoExtensionandroidTextAttrChanged = new UpdateContactInformationListener(this, 7);
    // static privates
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives array positions to views that carry no binding expression. Positions 0 to 9 hold the
     * root, the ConstraintLayout and the eight bound views, so this table starts at 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 holds an include that the constructor binds with LayoutDisclaimerNewBinding when
        // the view is present, or passes as null otherwise.
        sViewsWithIds.put(R.id.inc_disclaimer, 10);
        sViewsWithIds.put(R.id.llUserSmsMufg, 11);
        sViewsWithIds.put(R.id.labelOne, 12);
        sViewsWithIds.put(R.id.email, 13);
        sViewsWithIds.put(R.id.emailErrorAlert, 14);
        sViewsWithIds.put(R.id.cellPhoneNumber, 15);
        sViewsWithIds.put(R.id.phoneErrorAlert, 16);
        sViewsWithIds.put(R.id.llHyperlink, 17);
        sViewsWithIds.put(R.id.policyLink, 18);
        sViewsWithIds.put(R.id.workPhoneNumberLabel, 19);
        sViewsWithIds.put(R.id.workPhoneErrorAlert, 20);
        sViewsWithIds.put(R.id.homePhoneNumberLabel, 21);
        sViewsWithIds.put(R.id.homePhoneErrorAlert, 22);
        sViewsWithIds.put(R.id.cancelBtn, 23);
        sViewsWithIds.put(R.id.saveNextBtn, 24);
        sViewsWithIds.put(R.id.progressbar, 25);
        sViewsWithIds.put(R.id.barrierEnd, 26);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * The ScrollView at slot 0 and the ConstraintLayout at slot 1 are kept only so their tags can
     * be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentUpdateContactInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the array size: the highest slot used, 26 (barrierEnd), plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateContactInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, 
                    java.lang.Object[] bindings) {
        // 8 is the number of LiveData slots handled by onFieldChange. The remaining arguments pass
        // array slots in the superclass constructor's parameter order; slots 2 to 9 are the eight
        // views written by executeBindings.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[23]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[22]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[21]
            , (bindings[10] != null) ? com.evravex.renlavex.databinding.LayoutDisclaimerNewBinding.bind((View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[16]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[18]
            , (android.widget.ProgressBar) bindings[25]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[24]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[20]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[19]
            );
        // The views found by mapBindings are untagged once they are held in fields.
        this.cellExtensionDropDown.setTag(null);
        this.cellNoEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.homeCellExtensionDropDown.setTag(null);
        this.homeNoEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.workCellExtensionDropDown.setTag(null);
        this.workNo.setTag(null);
        this.workNoExtension.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets mDirtyFlags to 0x200 and requests the first pass, which fills every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id this layout handles; a value of another type under this id
        // fails the cast with ClassCastException.
        if (4 == variableId) {
            setModel((UpdateContactInformationViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops other pending bits, which loses nothing because 0x200 is part
            // of every mask in executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value if no pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
