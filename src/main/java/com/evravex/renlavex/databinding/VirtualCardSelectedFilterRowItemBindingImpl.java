/*
 * Builds the filter row binding from a 3-slot array: the LinearLayout root in slot 0, the text
 * view in slot 1 and the delete icon in slot 2. setItem stores the item, but executeBindings
 * writes no view and only clears the dirty flags that invalidateAll sets and hasPendingBindings
 * reads.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class VirtualCardSelectedFilterRowItemBindingImpl extends VirtualCardSelectedFilterRowItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The tvName field is filled from the view whose id is locationText, not from an id named
    // tvName.
    sViewsWithIds.put(R.id.locationText, 1);
    sViewsWithIds.put(R.id.ivDeleteFilter, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public VirtualCardSelectedFilterRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 covers the root plus the two mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private VirtualCardSelectedFilterRowItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor: ivDeleteFilter from slot 2 first, then tvName
    // from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x2, so the binding reads as pending until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted; other ids return false, and an object of the wrong type
    // throws ClassCastException.
    if (3 == variableId) {
      setItem((com.evravex.renlavex.data.VirtualCardFilterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evravex.renlavex.data.VirtualCardFilterItem Item) {
    // Stores the item without marking anything dirty or requesting a rebind.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
