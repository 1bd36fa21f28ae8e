/*
 * Keeps the eight text fields of the contact-change form in step with a
 * ContactInfoChangeRequestViewModel through the Android data binding library. setModel records the
 * model and requests a rebind. executeBindings then reads each MutableLiveData<String> from the
 * model, registers it in one of eight observer slots and pushes its value into the matching text
 * view. When an observed LiveData later changes, onFieldChange sets only that field's bit in
 * mDirtyFlags, so the next pass rewrites only that view. Every bit update, and the read-and-clear
 * at the start of executeBindings, happens under a lock on this binding, so a mark made during a
 * pass is not lost.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evravex.renlavex.R;
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityContactInfoChangeRequestBindingImpl extends ActivityContactInfoChangeRequestBinding {

    /**
     * Null because no layout is bound through the include mechanism; the disclaimer view at slot
     * 10 is bound by hand in the constructor with LayoutDisclaimerBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ScrollView from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * One inverse-binding listener per editable field, each built with this binding and its own
     * index from 0 to 7; they are attached only in executeBindings during a full invalidation (bit
     * 0x200).
     */
    @NonNull
    private androidx.databinding.InverseBindingListener cellExtensionDropDownandroidTextAttrChanged = new ContactInfoChangeRequestListener(this, 0);
    @NonNull
    private androidx.databinding.InverseBindingListener cellExtensionDropDownHomePhoneandroidTextAttrChanged = new ContactInfoChangeRequestListener(this, 1);
    @NonNull
    private androidx.databinding.InverseBindingListener cellExtensionDropDownWrkPhoneandroidTextAttrChanged = new ContactInfoChangeRequestListener(this, 2);
    @NonNull
    private androidx.databinding.InverseBindingListener cellNoEditandroidTextAttrChanged = new ContactInfoChangeRequestListener(this, 3);
    @NonNull
    private androidx.databinding.InverseBindingListener emailEditandroidTextAttrChanged = new ContactInfoChangeRequestListener(this, 4);
    @NonNull
    private androidx.databinding.InverseBindingListener homeNoEditandroidTextAttrChanged = new ContactInfoChangeRequestListener(this, 5);
    @NonNull
    private androidx.databinding.InverseBindingListener workNoEditandroidTextAttrChanged = new ContactInfoChangeRequestListener(this, 6);
    @NonNull
    private androidx.databinding.InverseBindingListener workNoExtensionandroidTextAttrChanged = new ContactInfoChangeRequestListener(this, 7);

    /**
     * Bits of pending work: 0x1 to 0x80 stand for the observed LiveData slots 0 to 7 in order,
     * 0x100 for a new model and 0x200 for a full invalidation. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the 33-entry array from mapBindings; slots 10 to 32 come
        // from here, and slots 0 to 9 hold the views the constructor casts and untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inc_disclaimer, 10);
        sViewsWithIds.put(R.id.contactInfoHeading, 11);
        sViewsWithIds.put(R.id.contactInfo, 12);
        sViewsWithIds.put(R.id.contactInfoText, 13);
        sViewsWithIds.put(R.id.email, 14);
        sViewsWithIds.put(R.id.emailErrorAlert, 15);
        sViewsWithIds.put(R.id.cellPhoneNo, 16);
        sViewsWithIds.put(R.id.cellPhoneErrorAlert, 17);
        sViewsWithIds.put(R.id.policyLink, 18);
        sViewsWithIds.put(R.id.workPhoneNo, 19);
        sViewsWithIds.put(R.id.workPhoneErrorAlert, 20);
        sViewsWithIds.put(R.id.homePhone, 21);
        sViewsWithIds.put(R.id.homePhoneErrorAlert, 22);
        sViewsWithIds.put(R.id.cancelBtn, 23);
        sViewsWithIds.put(R.id.sendRequestBtn, 24);
        // Slots 25 to 32 feed the last eight constructor arguments.
        sViewsWithIds.put(com.evravex.renlavex.R.id.cellCountryCodeView, 25);
        sViewsWithIds.put(com.evravex.renlavex.R.id.cellPhoneErrorText, 26);
        sViewsWithIds.put(com.evravex.renlavex.R.id.emailErrorText, 27);
        sViewsWithIds.put(com.evravex.renlavex.R.id.homeCountryCodeView, 28);
        sViewsWithIds.put(com.evravex.renlavex.R.id.homePhoneErrorText, 29);
        sViewsWithIds.put(com.evravex.renlavex.R.id.submitButton, 30);
        sViewsWithIds.put(com.evravex.renlavex.R.id.workCountryCodeView, 31);
        sViewsWithIds.put(com.evravex.renlavex.R.id.workPhoneErrorText, 32);
    }


    public ActivityContactInfoChangeRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, one past the highest slot 32 above; adding a slot
        // beyond 32 means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityContactInfoChangeRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                        View root,
                                                        Object[] bindings) {
        // 8 is the number of local observer slots, matching the LiveData slots 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange. The disclaimer binding is created only
        // when slot 10 holds a view, otherwise null is passed.
        super(bindingComponent, root, 8
                , (com.renlavex.clearspendviews.RenlaVexButton) bindings[23]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
                , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[4]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[17]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[16]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
                , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[2]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[9]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[21]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[22]
                , (null != bindings[10] ? com.evravex.renlavex.databinding.LayoutDisclaimerBinding.bind((android.view.View) bindings[10]) : null)
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[18]
                , (com.renlavex.clearspendviews.RenlaVexButton) bindings[24]
                , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[6]
                , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[7]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[20]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[19]
        
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]);
        // These views were located by their tags in mapBindings, and the tags are cleared once
        // that mapping is done.
        this.cellExtensionDropDown.setTag(null);
        this.cellExtensionDropDownHomePhone.setTag(null);
        this.cellExtensionDropDownWrkPhone.setTag(null);
        this.cellNoEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.fragmentContactInfoChangeRequest.setTag(null);
        this.homeNoEdit.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.workNoEdit.setTag(null);
        this.workNoExtension.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll comes last so that the
        // first pass starts after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x200, but every section mask in executeBindings contains 0x200 (for
            // example 0x200 & 0x301 is nonzero), so all fields are reread. It is also the only bit
            // that attaches the text watchers.
            mDirtyFlags = 512L;
        }
        // The views change on the next scheduled pass, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any mark until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id that setModel reports through notifyPropertyChanged; any other id returns
        // false and nothing is stored.
        if (4 == variableId) {
            setModel((ContactInfoChangeRequestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ContactInfoChangeRequestViewModel Model) {
        // Stored before the bit is set and the rebind is requested, so the pass that follows sees
        // the new model. 0x100 is in every section mask, so all eight fields are reread and
        // re-registered.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 home country code, 1
        // home number, 2 cell country code, 3 cell phone, 4 work number, 5 email, 6 work country
        // code, 7 extension. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHomePhoneCountryCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelHomeNumber((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCellPhoneCountryCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCellPhone((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelWorkNumber((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelEmailField((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelWorkPhoneCountryCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelWorkNumberExtn((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHomePhoneCountryCode(MutableLiveData<java.lang.String> ModelHomePhoneCountryCode, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Returning true lets
        // the binding schedule a rebind, and bit 0x1 limits that pass to the home country code;
        // the handlers below differ only in their bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHomeNumber(MutableLiveData<java.lang.String> ModelHomeNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCellPhoneCountryCode(MutableLiveData<java.lang.String> ModelCellPhoneCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCellPhone(MutableLiveData<java.lang.String> ModelCellPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWorkNumber(MutableLiveData<java.lang.String> ModelWorkNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailField(MutableLiveData<java.lang.String> ModelEmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWorkPhoneCountryCode(MutableLiveData<java.lang.String> ModelWorkPhoneCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWorkNumberExtn(MutableLiveData<java.lang.String> ModelWorkNumberExtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a mark made while this pass runs sets
        // a fresh bit and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelHomePhoneCountryCodeGet = null;
        // The model is read once into a local, so every section uses the same instance even if
        // setModel runs meanwhile.
        ContactInfoChangeRequestViewModel Model = mModel;
        java.lang.String ModelHomeNumberGet = null;
        java.lang.String ModelCellPhoneCountryCodeGet = null;
        java.lang.String ModelCellPhoneGet = null;
        java.lang.String ModelWorkNumberGet = null;
        java.lang.String ModelWorkPhoneCountryCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelHomeNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmailField = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelHomePhoneCountryCode = null;
        java.lang.String ModelWorkNumberExtnGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelCellPhoneCountryCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelWorkPhoneCountryCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelCellPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelWorkNumberExtn = null;
        java.lang.String ModelEmailFieldGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelWorkNumber = null;

        // 0x3ff covers all ten bits; when none is set, every read below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section mask is 0x300 plus the field's own bit, so the section runs on a new
            // model, a full invalidation or a change to its own LiveData. Example: only the email
            // changes, the flags are 0x20, only 0x320 matches, and only emailEdit is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {
                if (Model != null) {
                    // read Model.homePhoneCountryCode
                    ModelHomePhoneCountryCode = Model.getHomeCountryCode();
                }
                // With a null model this registers null, which drops whatever slot 0 observed; the
                // value then stays null and the view gets null text. Registering again moves the
                // observer to the new LiveData when the model is replaced. LiveData is observed
                // only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, ModelHomePhoneCountryCode);


                if (ModelHomePhoneCountryCode != null) {
                    // read Model.homePhoneCountryCode.getValue()
                    ModelHomePhoneCountryCodeGet = ModelHomePhoneCountryCode.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (Model != null) {
                    // read Model.homeNumber
                    ModelHomeNumber = Model.getHomePhoneNumber();
                }
                updateLiveDataRegistration(1, ModelHomeNumber);


                if (ModelHomeNumber != null) {
                    // read Model.homeNumber.getValue()
                    ModelHomeNumberGet = ModelHomeNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (Model != null) {
                    // read Model.cellPhoneCountryCode
                    ModelCellPhoneCountryCode = Model.getCellCountryCode();
                }
                updateLiveDataRegistration(2, ModelCellPhoneCountryCode);


                if (ModelCellPhoneCountryCode != null) {
                    // read Model.cellPhoneCountryCode.getValue()
                    ModelCellPhoneCountryCodeGet = ModelCellPhoneCountryCode.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (Model != null) {
                    // read Model.cellPhone
                    ModelCellPhone = Model.getCellPhoneNumber();
                }
                updateLiveDataRegistration(3, ModelCellPhone);


                if (ModelCellPhone != null) {
                    // read Model.cellPhone.getValue()
                    ModelCellPhoneGet = ModelCellPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (Model != null) {
                    // read Model.workNumber
                    ModelWorkNumber = Model.getWorkPhoneNumber();
                }
                updateLiveDataRegistration(4, ModelWorkNumber);


                if (ModelWorkNumber != null) {
                    // read Model.workNumber.getValue()
                    ModelWorkNumberGet = ModelWorkNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (Model != null) {
                    // read Model.emailField
                    ModelEmailField = Model.getEmail();
                }
                updateLiveDataRegistration(5, ModelEmailField);


                if (ModelEmailField != null) {
                    // read Model.emailField.getValue()
                    ModelEmailFieldGet = ModelEmailField.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (Model != null) {
                    // read Model.workPhoneCountryCode
                    ModelWorkPhoneCountryCode = Model.getWorkCountryCode();
                }
                updateLiveDataRegistration(6, ModelWorkPhoneCountryCode);


                if (ModelWorkPhoneCountryCode != null) {
                    // read Model.workPhoneCountryCode.getValue()
                    ModelWorkPhoneCountryCodeGet = ModelWorkPhoneCountryCode.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (Model != null) {
                    // read Model.workNumberExtn
                    ModelWorkNumberExtn = Model.getExtraValue();
                }
                updateLiveDataRegistration(7, ModelWorkNumberExtn);


                if (ModelWorkNumberExtn != null) {
                    // read Model.workNumberExtn.getValue()
                    ModelWorkNumberExtnGet = ModelWorkNumberExtn.getValue();
                }
            }
        }
        // Views are written only after all reads, each behind the same mask as its read, so a view
        // is touched only when its value was read again in this pass.
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.cellExtensionDropDown, ModelCellPhoneCountryCodeGet);
        }
        // Watchers are attached only on a full invalidation, which the constructor triggers once;
        // a new model or a LiveData change does not attach them again.
        if ((dirtyFlags & 0x200L) != 0) {

            BindingAdapters.setTextWatcher(this.cellExtensionDropDown, null, cellExtensionDropDownandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.cellExtensionDropDownHomePhone, null, cellExtensionDropDownHomePhoneandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.cellExtensionDropDownWrkPhone, null, cellExtensionDropDownWrkPhoneandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.cellNoEdit, null, cellNoEditandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.emailEdit, null, emailEditandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.homeNoEdit, null, homeNoEditandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.workNoEdit, null, workNoEditandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.workNoExtension, null, workNoExtensionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Country-code views: cellExtensionDropDown shows slot 2, this one slot 0 (home), and
            // the work one slot 6.
            TextViewBindingAdapter.setText(this.cellExtensionDropDownHomePhone, ModelHomePhoneCountryCodeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.cellExtensionDropDownWrkPhone, ModelWorkPhoneCountryCodeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.cellNoEdit, ModelCellPhoneGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.emailEdit, ModelEmailFieldGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.homeNoEdit, ModelHomeNumberGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.workNoEdit, ModelWorkNumberGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A null model or LiveData leaves the extension value null, and that null is what the
            // view receives.
            TextViewBindingAdapter.setText(this.workNoExtension, ModelWorkNumberExtnGet);
        }
    }
}
