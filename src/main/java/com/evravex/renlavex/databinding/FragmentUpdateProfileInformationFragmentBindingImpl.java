/*
 * Binds an UpdateProfileInformationViewModel to the update-profile form. Ten String LiveData
 * fields on the model are shown in ten text views, and ten inverse listeners carry edits from
 * those views back. Changes arrive through setModel, onFieldChange or invalidateAll, each of which
 * records the work as bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes just the views whose bits are set. Bits
 * 0x1 to 0x200 stand for the observed LiveData fields in local-field order 0 to 9, 0x400 marks a
 * new model and 0x800 marks a full invalidation.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evravex.renlavex.BR;
import com.evravex.renlavex.R;

public class FragmentUpdateProfileInformationFragmentBindingImpl extends FragmentUpdateProfileInformationFragmentBinding  {

    /**
     * No included layouts go through this table; the disclaimer include at slot 12 is wrapped by
     * hand in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps view ids to their slots in the array that mapBindings fills. Slots 12 to 48 are
        // located by id here, while slots 0 to 11 are not in this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.inc_disclaimer, 12);
        viewsWithIds.put(R.id.llUserSmsMufg, 13);
        viewsWithIds.put(R.id.labelOne, 14);
        viewsWithIds.put(R.id.first_name, 15);
        viewsWithIds.put(R.id.firstNameErrorAlert, 16);
        viewsWithIds.put(R.id.lastName, 17);
        viewsWithIds.put(R.id.lastNameErrorAlert, 18);
        viewsWithIds.put(R.id.dobLayout, 19);
        viewsWithIds.put(R.id.birthDateLabel, 20);
        viewsWithIds.put(R.id.llBirthDate, 21);
        viewsWithIds.put(R.id.tvDatePicker, 22);
        viewsWithIds.put(R.id.ssn_last_four_label, 23);
        viewsWithIds.put(R.id.ssn_edit_layout, 24);
        viewsWithIds.put(R.id.ssnTaxIdTypeError, 25);
        viewsWithIds.put(R.id.ssnTaxIdErrorAlert, 26);
        viewsWithIds.put(R.id.employeeIdLabel, 27);
        viewsWithIds.put(R.id.employeeIdErrorAlert, 28);
        viewsWithIds.put(R.id.departmentLabel, 29);
        viewsWithIds.put(R.id.departmentErrorAlert, 30);
        viewsWithIds.put(R.id.departmentManagerLabel, 31);
        viewsWithIds.put(R.id.departmentManagerRequired, 32);
        viewsWithIds.put(R.id.departManagerErrorAlert, 33);
        viewsWithIds.put(R.id.userRoleLabel, 34);
        viewsWithIds.put(R.id.addComments, 35);
        viewsWithIds.put(R.id.sendRequestBtn, 36);
        viewsWithIds.put(R.id.progressbar, 37);
        viewsWithIds.put(R.id.barrierEnd, 38);
        viewsWithIds.put(com.evravex.renlavex.R.id.employeeTxtInput, 39);
        viewsWithIds.put(com.evravex.renlavex.R.id.firstNameTxtInput, 40);
        viewsWithIds.put(com.evravex.renlavex.R.id.lastNameTxtInput, 41);
        viewsWithIds.put(com.evravex.renlavex.R.id.socialNumberTxtInput, 42);
        viewsWithIds.put(com.evravex.renlavex.R.id.taxIdTxtInput, 43);
        viewsWithIds.put(com.evravex.renlavex.R.id.tilUserTitle, 44);
        viewsWithIds.put(com.evravex.renlavex.R.id.titleTxtInput, 45);
        viewsWithIds.put(com.evravex.renlavex.R.id.updatePersonalDetailBtn, 46);
        viewsWithIds.put(com.evravex.renlavex.R.id.editTextDateOfBirth, 47);
        viewsWithIds.put(com.evravex.renlavex.R.id.editTxtUserRole, 48);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addCommentsUpdateTextAttrChanged = new TextAttrChangedListener(this, 1);
    private androidx.databinding.InverseBindingListener birthDateEditTextAttrChanged = new TextAttrChangedListener(this, 2);
    private androidx.databinding.InverseBindingListener departmentDropDownTextAttrChanged = new TextAttrChangedListener(this, 3);
    private androidx.databinding.InverseBindingListener departmentManagerNameTextAttrChanged = new TextAttrChangedListener(this, 4);
    private androidx.databinding.InverseBindingListener employeeIdEditTextAttrChanged = new TextAttrChangedListener(this, 5);
    private androidx.databinding.InverseBindingListener firstNameEditTextAttrChanged = new TextAttrChangedListener(this, 6);
    private androidx.databinding.InverseBindingListener lastNameEditTextAttrChanged = new TextAttrChangedListener(this, 7);
    private androidx.databinding.InverseBindingListener ssnTaxIDEditTextAttrChanged = new TextAttrChangedListener(this, 8);
    private androidx.databinding.InverseBindingListener tvSelectSsnTaxidTextAttrChanged = new TextAttrChangedListener(this, 9);
    private androidx.databinding.InverseBindingListener userRoleDropDownTextAttrChanged = new TextAttrChangedListener(this, 0);

    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces this with
     * 0x800, which every view mask includes, so the first executeBindings refreshes every view and
     * installs the watchers.
     */
    private long mDirtyFlags = -1;

    public FragmentUpdateProfileInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 49-slot array (indices 0 to 48) from root, using viewsWithIds to find views by
        // id, and hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, includes, viewsWithIds));
    }
    private FragmentUpdateProfileInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the count of observed local fields, matching registration slots 0 to 9 in
        // executeBindings. The disclaimer slot is wrapped in LayoutDisclaimerNewBinding only when
        // that view was found; otherwise null is passed.
        super(bindingComponent, root, 10
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[35]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[20]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[33]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[30]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[29]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[31]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[28]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[27]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[16]
            , (bindings[12] != null) ? LayoutDisclaimerNewBinding.bind((View) bindings[12]) : null
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[17]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[37]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[23]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[26]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[25]
            , (com.evravex.renlavex.views.FontAwesomeTextView) bindings[22]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[34]
            
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[45]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[46]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[48]);
        // Clears the tags that mapBindings used to locate the bound views and the two containers.
        this.addCommentsUpdate.setTag(null);
        this.birthDateEdit.setTag(null);
        this.departmentDropDown.setTag(null);
        this.departmentManagerName.setTag(null);
        this.employeeIdEdit.setTag(null);
        this.firstNameEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        // Slots 0 and 1 hold the ScrollView and ConstraintLayout containers, which this class
        // keeps as private fields.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ssnTaxIDEdit.setTag(null);
        this.tvSelectSsnTaxid.setTag(null);
        this.userRoleDropDown.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind. The views show no model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are dropped. That is enough because 0x800
        // alone selects every view refresh and the watcher setup in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.model. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under BR.model.
            setModel((com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel Model) {
        // Stores the model before setting bit 0x400, so the next rebind reads the new model. 0x400
        // is in every field mask, so all ten LiveData fields are read and registered again. The
        // text watchers are tied to 0x800 and are not installed again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the model variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration, and
        // each case marks that field's dirty bit. For example, a new value in model.taxValueField
        // arrives as slot 3 and sets 0x8. Ids outside 0 to 9 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstnameField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelUpdateComments((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelUserRoleField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelTaxValueField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelBirthDateField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTaxTypeField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelDepartmentField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelLastnameField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelEmployeeIdField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelDepartmentManagerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFirstnameField(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFirstnameField, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty, and the true result tells
        // the caller a rebind is needed. Any other fieldId returns false and changes nothing; the
        // same pattern repeats below for slots 1 to 9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUpdateComments(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUpdateComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the user role LiveData, maps to bit 0x4.
     */
    private boolean onChangeModelUserRoleField(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserRoleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTaxValueField(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTaxValueField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBirthDateField(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBirthDateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the tax type LiveData, maps to bit 0x20. It feeds tvSelectSsnTaxid, not
     * ssnTaxIDEdit.
     */
    private boolean onChangeModelTaxTypeField(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTaxTypeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDepartmentField(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDepartmentField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastnameField(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLastnameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmployeeIdField(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmployeeIdField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDepartmentManagerName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDepartmentManagerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the pending bits and clears them while holding the lock. A change that arrives
        // during the rest of this method then sets fresh bits and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so a concurrent setModel cannot mix two models in one pass. With a
        // null model every LiveData reference and value stays null, and each refreshed view
        // receives null text.
        com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel model = mModel;
        LiveData<java.lang.String> modelFirstnameField = null;
        java.lang.String modelFirstnameFieldGetValue = null;
        LiveData<java.lang.String> modelUpdateComments = null;
        java.lang.String modelUpdateCommentsGetValue = null;
        LiveData<java.lang.String> modelUserRoleField = null;
        java.lang.String modelUserRoleFieldGetValue = null;
        LiveData<java.lang.String> modelTaxValueField = null;
        java.lang.String modelTaxValueFieldGetValue = null;
        LiveData<java.lang.String> modelBirthDateField = null;
        java.lang.String modelBirthDateFieldGetValue = null;
        LiveData<java.lang.String> modelTaxTypeField = null;
        java.lang.String modelTaxTypeFieldGetValue = null;
        LiveData<java.lang.String> modelDepartmentField = null;
        java.lang.String modelDepartmentFieldGetValue = null;
        LiveData<java.lang.String> modelLastnameField = null;
        java.lang.String modelLastnameFieldGetValue = null;
        LiveData<java.lang.String> modelEmployeeIdField = null;
        java.lang.String modelEmployeeIdFieldGetValue = null;
        LiveData<java.lang.String> modelDepartmentManagerName = null;
        java.lang.String modelDepartmentManagerNameGetValue = null;

        // 0xfff covers all twelve bits. Each block below then tests its own field bit together
        // with 0x400 and 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 = 0x800 | 0x400 | 0x1, so first name is read on a full invalidation, on a new
            // model, or on a change in firstnameField. For example, dirtyFlags 0x1 matches only
            // this block and the later 0xc01 check, so only firstNameEdit is refreshed.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (model != null) {
                    // read model.firstnameField
                    modelFirstnameField = model.firstnameField;
                }
                // Moves the slot 0 observer to the current LiveData, or releases it when the
                // reference is null. Later emissions from that LiveData then reach onFieldChange
                // case 0, and a replaced model's old field is no longer followed.
                updateLiveDataRegistration(0, modelFirstnameField);

                // getValue returns null while the LiveData holds no value, and setText then
                // receives null.
                if (modelFirstnameField != null) {
                    // read model.firstnameField.getValue()
                    modelFirstnameFieldGetValue = modelFirstnameField.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (model != null) {
                    // read model.updateComments
                    modelUpdateComments = model.updateComments;
                }
                updateLiveDataRegistration(1, modelUpdateComments);

                if (modelUpdateComments != null) {
                    // read model.updateComments.getValue()
                    modelUpdateCommentsGetValue = modelUpdateComments.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (model != null) {
                    // read model.userRoleField
                    modelUserRoleField = model.userRoleField;
                }
                updateLiveDataRegistration(2, modelUserRoleField);

                if (modelUserRoleField != null) {
                    // read model.userRoleField.getValue()
                    modelUserRoleFieldGetValue = modelUserRoleField.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (model != null) {
                    // read model.taxValueField
                    modelTaxValueField = model.taxValueField;
                }
                updateLiveDataRegistration(3, modelTaxValueField);

                if (modelTaxValueField != null) {
                    // read model.taxValueField.getValue()
                    modelTaxValueFieldGetValue = modelTaxValueField.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (model != null) {
                    // read model.birthDateField
                    modelBirthDateField = model.birthDateField;
                }
                updateLiveDataRegistration(4, modelBirthDateField);

                if (modelBirthDateField != null) {
                    // read model.birthDateField.getValue()
                    modelBirthDateFieldGetValue = modelBirthDateField.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (model != null) {
                    // read model.taxTypeField
                    modelTaxTypeField = model.taxTypeField;
                }
                updateLiveDataRegistration(5, modelTaxTypeField);

                if (modelTaxTypeField != null) {
                    // read model.taxTypeField.getValue()
                    modelTaxTypeFieldGetValue = modelTaxTypeField.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (model != null) {
                    // read model.departmentField
                    modelDepartmentField = model.departmentField;
                }
                updateLiveDataRegistration(6, modelDepartmentField);

                if (modelDepartmentField != null) {
                    // read model.departmentField.getValue()
                    modelDepartmentFieldGetValue = modelDepartmentField.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (model != null) {
                    // read model.lastnameField
                    modelLastnameField = model.lastnameField;
                }
                updateLiveDataRegistration(7, modelLastnameField);

                if (modelLastnameField != null) {
                    // read model.lastnameField.getValue()
                    modelLastnameFieldGetValue = modelLastnameField.getValue();
                }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100. It covers employee id, which follows the same pattern
            // through slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (model != null) {
                    // read model.employeeIdField
                    modelEmployeeIdField = model.employeeIdField;
                }
                updateLiveDataRegistration(8, modelEmployeeIdField);

                if (modelEmployeeIdField != null) {
                    // read model.employeeIdField.getValue()
                    modelEmployeeIdFieldGetValue = modelEmployeeIdField.getValue();
                }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200. It covers the department manager name, through slot
            // 9.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (model != null) {
                    // read model.departmentManagerName
                    modelDepartmentManagerName = model.departmentManagerName;
                }
                updateLiveDataRegistration(9, modelDepartmentManagerName);

                if (modelDepartmentManagerName != null) {
                    // read model.departmentManagerName.getValue()
                    modelDepartmentManagerNameGetValue = modelDepartmentManagerName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0) {
            // Each setText below is guarded by the same mask that read its value. A view is
            // therefore never set from a value that stayed null only because its read block was
            // skipped.
            TextViewBindingAdapter.setText(this.addCommentsUpdate, modelUpdateCommentsGetValue);
        }
        // Watchers are attached only when 0x800 is set, which happens after construction and on
        // each later invalidateAll; a model swap or field change leaves them as they are. Each
        // call passes null as the second argument and the view's own inverse listener.
        if ((dirtyFlags & 0x800L) != 0) {
            BindingAdapters.setTextWatcher(this.addCommentsUpdate, null, addCommentsUpdateTextAttrChanged);
            BindingAdapters.setTextWatcher(this.birthDateEdit, null, birthDateEditTextAttrChanged);
            BindingAdapters.setTextWatcher(this.departmentDropDown, null, departmentDropDownTextAttrChanged);
            BindingAdapters.setTextWatcher(this.departmentManagerName, null, departmentManagerNameTextAttrChanged);
            BindingAdapters.setTextWatcher(this.employeeIdEdit, null, employeeIdEditTextAttrChanged);
            BindingAdapters.setTextWatcher(this.firstNameEdit, null, firstNameEditTextAttrChanged);
            BindingAdapters.setTextWatcher(this.lastNameEdit, null, lastNameEditTextAttrChanged);
            BindingAdapters.setTextWatcher(this.ssnTaxIDEdit, null, ssnTaxIDEditTextAttrChanged);
            BindingAdapters.setTextWatcher(this.tvSelectSsnTaxid, null, tvSelectSsnTaxidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.userRoleDropDown, null, userRoleDropDownTextAttrChanged);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.birthDateEdit, modelBirthDateFieldGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.departmentDropDown, modelDepartmentFieldGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.departmentManagerName, modelDepartmentManagerNameGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.employeeIdEdit, modelEmployeeIdFieldGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameEdit, modelFirstnameFieldGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameEdit, modelLastnameFieldGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // ssnTaxIDEdit shows taxValueField (slot 3, bit 0x8).
            TextViewBindingAdapter.setText(this.ssnTaxIDEdit, modelTaxValueFieldGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // tvSelectSsnTaxid shows taxTypeField (slot 5, bit 0x20).
            TextViewBindingAdapter.setText(this.tvSelectSsnTaxid, modelTaxTypeFieldGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // userRoleDropDown shows userRoleField (slot 2, bit 0x4), although its inverse
            // listener index is 0.
            TextViewBindingAdapter.setText(this.userRoleDropDown, modelUserRoleFieldGetValue);
        }
    }
}
