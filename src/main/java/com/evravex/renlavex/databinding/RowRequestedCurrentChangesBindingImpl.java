/*
 * Concrete binding for row_requested_current_changes: the public constructor maps the inflated
 * hierarchy into a six-slot array and passes the typed views up to
 * RowRequestedCurrentChangesBinding. A single long, mDirtyFlags, read and written under
 * synchronized(this), records whether a rebind is pending; invalidateAll sets it and
 * executeBindings clears it. The item is stored on assignment, and execution writes no values into
 * the views.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.RequestedChangeData;
import com.evravex.renlavex.R;

public class RowRequestedCurrentChangesBindingImpl extends RowRequestedCurrentChangesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array; slot 0 is the root, so sectionTitle_tv
    // at 1 becomes bindings[1], the sectionTitleTv argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sectionTitle_tv, 1);
    sViewsWithIds.put(R.id.current_text, 2);
    sViewsWithIds.put(R.id.currentDataLayout, 3);
    sViewsWithIds.put(R.id.requestText_tv, 4);
    sViewsWithIds.put(R.id.requestedDataLayout, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public RowRequestedCurrentChangesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 covers the root plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowRequestedCurrentChangesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (RenlaVexTextView) bindings[2]
        , (RenlaVexTextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (RenlaVexTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag(root) ties the root view to this
    // binding, so later lookups of the binding from that view find this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already run, so every new instance leaves construction with
    // mDirtyFlags at 0x2 instead of all bits set, and with a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending, so this stays true from construction until
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // id of the item variable
    if (3 == variableId) {
      // A non-null value that is not a RequestedChangeData throws ClassCastException here; ids
      // other than 3 return false and change nothing.
      setItem((RequestedChangeData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable RequestedChangeData Item) {
    // Only stores the reference: mDirtyFlags is left as it is and no rebind is requested.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding was built with zero local fields, so there are no observed field changes to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all that execution does; the views keep what the layout gave them,
      // and hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
