/*
 * Implements the lost-or-stolen card binding. It shows one of two layouts depending on a
 * LiveData<Boolean> exposed by the model, and copies the model's message into a text view. Dirty
 * bits drive every pass: bit 0 marks a change in the LiveData, bit 1 a new model, and bit 2 an
 * invalidate-all. setModel, invalidateAll and LiveData changes set these bits, and executeBindings
 * reads and clears them. executeBindings also re-registers the observed LiveData on each pass that
 * touches visibility, so value changes come back through onFieldChange.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.evravex.renlavex.R;

public class ActivityLostOrStolenCardBindingImpl extends ActivityLostOrStolenCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slot indexes in a 20-slot array. Slots 0 to 3 (the root, the two card layouts
        // and tvInfoLastfout) come from the layout's own binding tags instead.
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.replaceCardHeader, 5);
        sViewsWithIds.put(R.id.lostOrStolenCardInfo, 6);
        sViewsWithIds.put(R.id.btn_layout, 7);
        sViewsWithIds.put(R.id.cancelBtn, 8);
        sViewsWithIds.put(R.id.next_btn, 9);
        sViewsWithIds.put(R.id.damagedCardHeader, 10);
        sViewsWithIds.put(R.id.imgSuccess, 11);
        sViewsWithIds.put(R.id.damagedCardHeader2, 12);
        sViewsWithIds.put(R.id.llContactInfo, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.tv_send_card_info_header, 15);
        sViewsWithIds.put(R.id.btn_layout_damaged, 16);
        sViewsWithIds.put(R.id.doneBtn, 17);
        sViewsWithIds.put(R.id.progress_loader, 18);
        sViewsWithIds.put(com.evravex.renlavex.R.id.textViewMessage, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLostOrStolenCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, which covers slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLostOrStolenCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the LiveData that executeBindings registers under index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (bindings[4] != null) ? com.evravex.renlavex.databinding.DashboardtopBinding.bind((android.view.View) bindings[4]) : null
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[15]
            
            , (android.widget.TextView) bindings[19]);
        this.layoutDamagedCard.setTag(null);
        this.layoutLostOrStolenCard.setTag(null);
        // The root is kept only so that its binding tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfoLastfout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls inside both the 0x7 and 0x6 masks, so the next pass recomputes the
                // visibility and the message.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...), and it
        // is the only field that can trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLostOrStolenCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLostOrStolenCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLostOrStolenCard, int fieldId) {
        // Only field id 0 marks bit 0 dirty and returns true, which makes the framework schedule a
        // rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the model's variable id. Any other id is reported as not set.
        if (4 == variableId) {
            setModel((com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 makes the next pass re-read both the LiveData and the message from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsLostOrStolenCardGetValue = null;
        boolean isLostOrStolenCardValue = false;
        int damagedCardVisibility = 0;
        int lostOrStolenCardVisibility = 0;
        java.lang.String modelMessage = null;
        com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsLostOrStolenCard = null;

        // Any of the three bits recomputes visibility, because a new model, a new LiveData value
        // or an invalidate-all can each change it.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.isLostOrStolenCard
                    modelIsLostOrStolenCard = model.getLostOrStolenCard();
                }
                // Moves the observation to the current model's LiveData, or to none when the model
                // or its LiveData is null. Later value changes then arrive as local field 0.
                updateLiveDataRegistration(0, modelIsLostOrStolenCard);

                if (modelIsLostOrStolenCard != null) {
                    // read model.isLostOrStolenCard.getValue()
                    modelIsLostOrStolenCardGetValue = modelIsLostOrStolenCard.getValue();
                }

                // safeUnbox turns a null Boolean into false, so with no model or no value yet the
                // damaged-card layout is shown.
                isLostOrStolenCardValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLostOrStolenCardGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(isLostOrStolenCardValue) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // lost/stolen layout for a lost or stolen card, damaged layout otherwise
                lostOrStolenCardVisibility = isLostOrStolenCardValue ? View.VISIBLE : View.GONE;
                // Example: a value of true gives VISIBLE for the lost-or-stolen layout and GONE
                // for the damaged layout, and false reverses them.
                damagedCardVisibility = isLostOrStolenCardValue ? View.GONE : View.VISIBLE;
        }
        // The 0x6 mask covers bits 1 and 2 but not bit 0. A LiveData change alone (flags 0x1)
        // therefore does not re-read the message.
        if ((dirtyFlags & 0x6L) != 0) {
                // The message is read once and not observed. A later change shows only after
                // another setModel or invalidateAll.
                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.layoutDamagedCard.setVisibility(damagedCardVisibility);
            this.layoutLostOrStolenCard.setVisibility(lostOrStolenCardVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter writes the text only when it differs from what the view already shows.
            TextViewBindingAdapter.setText(this.tvInfoLastfout, modelMessage);
        }
    }
    // bit 0: isLostOrStolenCard changed; bit 1: model changed; bit 2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
