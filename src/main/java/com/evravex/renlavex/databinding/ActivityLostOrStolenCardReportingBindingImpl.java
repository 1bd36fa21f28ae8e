/*
 * Binds a LostOrStolenCardReportingViewModel to the card-reporting layout through a bit set of
 * dirty flags. Calls to setModel, and changes in the model's two observed LiveData fields
 * (cardAutomaticallyShipped and message), each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the object lock and updates only the views
 * whose inputs changed. The shipped value switches between showing contactInfo and showing the
 * inner ConstraintLayout held as mboundView2. The message value becomes the text of doneBtn. Every
 * read or write of the flags happens inside synchronized(this).
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardReportingViewModel;
import com.evravex.renlavex.BR;
import com.evravex.renlavex.R;

public class ActivityLostOrStolenCardReportingBindingImpl extends ActivityLostOrStolenCardReportingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, which gives slots 4 to 21. Slots 0
        // to 3 are the root, contactInfo, the inner ConstraintLayout and doneBtn, and the
        // constructor reads those directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 4);
        sViewsWithIds.put(R.id.tvLostOrStolenHeader, 5);
        sViewsWithIds.put(R.id.imgSuccess, 6);
        sViewsWithIds.put(R.id.damagedCardHeader, 7);
        sViewsWithIds.put(R.id.damagedCardHeader2, 8);
        sViewsWithIds.put(R.id.infoNextHeader, 9);
        sViewsWithIds.put(R.id.bulletGuide, 10);
        sViewsWithIds.put(R.id.bullet1, 11);
        sViewsWithIds.put(R.id.info1, 12);
        sViewsWithIds.put(R.id.tvNewCardLastfour, 13);
        sViewsWithIds.put(R.id.tvContactInfo, 14);
        sViewsWithIds.put(R.id.bullet2, 15);
        sViewsWithIds.put(R.id.info2, 16);
        sViewsWithIds.put(R.id.bullet3, 17);
        sViewsWithIds.put(R.id.info3, 18);
        sViewsWithIds.put(R.id.btnLayoutDamaged, 19);
        sViewsWithIds.put(R.id.progressLoader, 20);
        sViewsWithIds.put(com.evravex.renlavex.R.id.textViewMessage, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner ConstraintLayout at slot 2 with no id field of its own. Only its visibility is bound,
     * always the opposite of contactInfo's.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityLostOrStolenCardReportingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 22 slots, one for each index the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLostOrStolenCardReportingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching LiveData ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. The casts follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[19]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[17]
            , (android.view.View) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[16]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[18]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]

            
            , (android.widget.TextView) bindings[21]);
        // Clears the tags mapBindings used to find these views. setRootTag then tags the root with
        // this binding, so the binding can later be looked up from that view.
        this.contactInfo.setTag(null);
        this.doneBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with inputs marked dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both update masks 0xd and 0xe include it, so every
                // bound view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since it holds no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted. Any other id leaves state untouched and returns
        // false.
        if (BR.model == variableId) {
            setModel((LostOrStolenCardReportingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(LostOrStolenCardReportingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the model property before scheduling the rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // cardAutomaticallyShipped and 1 for message. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsCardAutomaticallyShipped((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelBtntext((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsCardAutomaticallyShipped(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsCardAutomaticallyShipped, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Other field ids return false and
        // leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtntext(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBtntext, int fieldId) {
        // Same rule with bit 0x2, which drives only the button text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits for the next rebind rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsCardAutomaticallyShippedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelBtntext = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsCardAutomaticallyShippedGetValueMboundView0VISIBLEMboundView0GONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsCardAutomaticallyShipped = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsCardAutomaticallyShippedMboundView2GONEMboundView2VISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsCardAutomaticallyShipped = null;
        LostOrStolenCardReportingViewModel model = mModel;
        java.lang.String modelBtntextBtntext = null;

        // 0xf covers all four input bits. With none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 shipped, 0x4 model and 0x8 full. This branch reruns when the shipped
            // LiveData or the model changes.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.cardAutomaticallyShipped
                            modelIsCardAutomaticallyShipped = model.cardAutomaticallyShipped;
                        }
                        // Registers or replaces the observer in slot 0. With a null model this
                        // passes null, which drops any earlier registration.
                        updateLiveDataRegistration(0, modelIsCardAutomaticallyShipped);


                        // With a null model or an unset value, the Boolean stays null, and
                        // safeUnbox turns it into false.
                        if (modelIsCardAutomaticallyShipped != null) {
                            // read model.cardAutomaticallyShipped.getValue()
                            modelIsCardAutomaticallyShippedGetValue = modelIsCardAutomaticallyShipped.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.cardAutomaticallyShipped.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxModelIsCardAutomaticallyShipped = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCardAutomaticallyShippedGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsCardAutomaticallyShipped) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.cardAutomaticallyShipped.getValue()) ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxModelIsCardAutomaticallyShippedGetValueMboundView0VISIBLEMboundView0GONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsCardAutomaticallyShipped) ? (8) : (0));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.cardAutomaticallyShipped.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxModelIsCardAutomaticallyShippedMboundView2GONEMboundView2VISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsCardAutomaticallyShipped) ? (0) : (8));
            }
            // 0xe is 0x2 message, 0x4 model and 0x8 full.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (model != null) {
                            // read model.message
                            modelBtntext = model.message;
                        }
                        // Registers or replaces the slot 1 observer. With a null model,
                        // modelBtntext stays null, so the button text later becomes null.
                        updateLiveDataRegistration(1, modelBtntext);


                        if (modelBtntext != null) {
                            // read model.message.getValue()
                            modelBtntextBtntext = modelBtntext.getValue();
                        }
            }
        }
        // Views are written only after all reads, and only for dirty masks, so a message change
        // alone never touches visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.contactInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsCardAutomaticallyShippedGetValueMboundView0VISIBLEMboundView0GONE);
            // Example: a true value gives contactInfo 8 (View.GONE) and mboundView2 0
            // (View.VISIBLE). False or null gives the reverse, so only one of the two shows.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsCardAutomaticallyShippedMboundView2GONEMboundView2VISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the current value of model.message on doneBtn, which may be null.
            this.doneBtn.setText(modelBtntextBtntext);
        }
    }
    // dirty flag: 0x1 shipped state, 0x2 button text, 0x4 model, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
