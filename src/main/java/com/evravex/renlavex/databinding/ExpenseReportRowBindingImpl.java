/*
 * Concrete binding for expense_report_row: it maps the layout's views into the parent class's
 * fields and keeps transPrimary's text in step with the bound ReportListItem. setItem stores the
 * item, sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty
 * bits and writes item.report.reportName into transPrimary. The dirty bits live in one long that
 * the setters and executeBindings share under synchronized(this).
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Report;
import com.evravex.renlavex.data.ReportListItem;

public class ExpenseReportRowBindingImpl extends ExpenseReportRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // in this table, yet the constructor still reads them as the root LinearLayout and
        // transPrimary.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusLoading, 2);
        sViewsWithIds.put(R.id.tvStatusLoadingTxt, 3);
        sViewsWithIds.put(R.id.statusEndResults, 4);
        sViewsWithIds.put(R.id.endResultNoData, 5);
        sViewsWithIds.put(R.id.endResultStatus, 6);
        sViewsWithIds.put(R.id.endResultLastUpdated, 7);
        sViewsWithIds.put(R.id.statusNoResults, 8);
        sViewsWithIds.put(R.id.txnCell, 9);
        sViewsWithIds.put(R.id.transAmount, 10);
        sViewsWithIds.put(R.id.transMore, 11);
        sViewsWithIds.put(R.id.transSecondary, 12);
        sViewsWithIds.put(R.id.transStatus, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ExpenseReportRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ExpenseReportRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false for every field.
        super(bindingComponent, root, 0
            , (RenlaVexTextView) bindings[7]
            , (ImageView) bindings[5]
            , (RenlaVexTextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (RenlaVexTextView) bindings[10]
            , (ImageView) bindings[11]
            , (RenlaVexTextView) bindings[1]
            , (RenlaVexTextView) bindings[12]
            , (RenlaVexTextView) bindings[13]
            , (RenlaVexTextView) bindings[3]
            , (ConstraintLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags on the root and transPrimary are cleared after mapBindings has used them.
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.transPrimary.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings runs the text update even before any item
        // is set, writing null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending item bit is dropped; 0x2 alone
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether item or the initial invalidate, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding treats as item. Any other id returns false, so the caller knows
        // the variable is not handled here.
        if (3 == variableId) {
            setItem((ReportListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ReportListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(3) tells listeners that item changed, and requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setItem that races with this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportListItem item = mItem;
        java.lang.String itemReportReportName = null;

        // For example, after setItem only 0x1 is set, and 0x1 & 0x3 is nonzero, so the name is
        // read. A null item or a null report leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.report
                    Report itemReport = item.getReport();


                    if (itemReport != null) {
                        // read item.report.reportName
                        itemReportReportName = itemReport.getReportName();
                    }
                }




        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the read, so transPrimary is written only when the item
            // changed or after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transPrimary, itemReportReportName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
