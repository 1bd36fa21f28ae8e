/*
 * Concrete binding for fragment_make_payment. A static table maps view ids to slots of a 44-entry
 * array, and mapBindings walks the inflated tree to fill that array. The private constructor then
 * casts each slot to the parameter type that FragmentMakePaymentBinding expects. The outer
 * containers at slots 0 and 1 are kept privately and have their tags cleared. Dirty flags guarded
 * by synchronized(this) drive the base class's rebind cycle, and executeBindings only resets those
 * flags.
 */
package com.evravex.renlavex.databinding;

import android.view.View;
import com.evravex.renlavex.R;

public class FragmentMakePaymentBindingImpl extends FragmentMakePaymentBinding  {

    /**
     * Null here, so no include is mapped through IncludedLayouts. The disclaimer include at slot 2
     * is found by its id like any other view and is bound separately in the constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // Slots 0 and 1 are not keyed by id here. The constructor reads them as the ScrollView and
        // the ConstraintLayout, so the id-keyed slots begin at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incDisclaimer, 2);
        sViewsWithIds.put(R.id.tvChooseDate, 3);
        sViewsWithIds.put(R.id.tvPaymentScheduled, 4);
        sViewsWithIds.put(R.id.tvErrorDate, 5);
        sViewsWithIds.put(R.id.llDueDate, 6);
        sViewsWithIds.put(R.id.rbDueDate, 7);
        sViewsWithIds.put(R.id.tvPaymentDudate, 8);
        sViewsWithIds.put(R.id.llOtherDate, 9);
        sViewsWithIds.put(R.id.rbOtherDate, 10);
        sViewsWithIds.put(R.id.llDatePicker, 11);
        sViewsWithIds.put(R.id.llChooseOtherDate, 12);
        sViewsWithIds.put(R.id.tvDiffDate, 13);
        sViewsWithIds.put(R.id.llChooseOtherDate1, 14);
        sViewsWithIds.put(R.id.tvDatePicker, 15);
        sViewsWithIds.put(R.id.tvChooseAmountHeader, 16);
        sViewsWithIds.put(R.id.tvErrorAmount, 17);
        sViewsWithIds.put(R.id.llMinimumAmount, 18);
        sViewsWithIds.put(R.id.rbMinimumAmount, 19);
        sViewsWithIds.put(R.id.tvMinPaymentDue, 20);
        sViewsWithIds.put(R.id.minimumAmountStatus, 21);
        sViewsWithIds.put(R.id.llCurrentBalance, 22);
        sViewsWithIds.put(R.id.rbCurrentBalance, 23);
        sViewsWithIds.put(R.id.totalBonusText3, 24);
        sViewsWithIds.put(R.id.currentBalanceStatus, 25);
        sViewsWithIds.put(R.id.llLastStatement, 26);
        sViewsWithIds.put(R.id.rbLastStatement, 27);
        sViewsWithIds.put(R.id.tvLastStmtBalance, 28);
        sViewsWithIds.put(R.id.lastStmtBalanceStatus, 29);
        sViewsWithIds.put(R.id.llOtherAmount, 30);
        sViewsWithIds.put(R.id.rbOtherAmount, 31);
        sViewsWithIds.put(R.id.et_amount, 32);
        sViewsWithIds.put(R.id.otherAmountStatus, 33);
        sViewsWithIds.put(R.id.llPaymentAccount, 34);
        sViewsWithIds.put(R.id.tvPaymentSource, 35);
        sViewsWithIds.put(R.id.tvPaymentAccount, 36);
        sViewsWithIds.put(R.id.tvErrorPaymentAccount, 37);
        sViewsWithIds.put(R.id.tvAddPaymentAccount, 38);
        sViewsWithIds.put(R.id.tvTNCInfo, 39);
        sViewsWithIds.put(R.id.tvTNCView, 40);
        sViewsWithIds.put(R.id.cbPay, 41);
        sViewsWithIds.put(R.id.termsConditionText, 42);
        // 43 is the highest index, which is why the constructor asks mapBindings for 44 entries (0
        // through 43). A new view needs a new index and a larger count, or its slot would fall
        // outside the array.
        sViewsWithIds.put(R.id.btn_make_payment, 43);
    }
    /**
     * Slot 0 (ScrollView) and slot 1 (ConstraintLayout) have no public field; they are held so
     * their tags can be cleared after mapping.
     */
    private final android.widget.ScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMakePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the found views in an Object array indexed as in sViewsWithIds; the
        // entry for an id it does not find stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentMakePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the order of the superclass constructor's parameters. Slot 2 is
        // wrapped by LayoutDisclaimerBinding.bind only when it is non-null; otherwise
        // incDisclaimer becomes null.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[43]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[41]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[25]
            , (com.evravex.renlavex.views.SpendlabsEditText) bindings[32]
            , (bindings[2] != null) ? LayoutDisclaimerBinding.bind((android.view.View) bindings[2]) : null
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[21]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[33]
            , (com.renlavex.clearspendviews.RenlaVexRadioButton) bindings[23]
            , (com.renlavex.clearspendviews.RenlaVexRadioButton) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexRadioButton) bindings[27]
            , (com.renlavex.clearspendviews.RenlaVexRadioButton) bindings[19]
            , (com.renlavex.clearspendviews.RenlaVexRadioButton) bindings[31]
            , (com.renlavex.clearspendviews.RenlaVexRadioButton) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[42]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[38]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[16]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[24]
            , (com.evravex.renlavex.views.FontAwesomeTextView) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[17]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[37]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[28]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[20]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[36]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[35]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[39]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[40]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags on these two views were used to locate them during mapBindings; they are
        // cleared once the views have been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // root.
        setRootTag(root);
        // Marks the binding dirty and requests a first binding pass as the last step of
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 under the lock makes hasPendingBindings return true until
        // executeBindings runs. requestRebind is called after the lock is released, so scheduling
        // does not hold this monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: the constructor passed 0 observable fields to the superclass, so no field
        // change has work to trigger.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; afterwards hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at -1 (all bits set), so the binding counts as pending from field initialization
     * onward. The constructor's invalidateAll then sets it to 1.
     */
    private  long mDirtyFlags = -1L;
}
