/*
 * Concrete binding for row_selected_filter: the public constructor maps the hierarchy into a
 * three-slot array and hands ivDeleteFilter and tvName to RowSelectedFilterBinding. mDirtyFlags,
 * read and written under synchronized(this), is the only pending-work state: invalidateAll sets it
 * to 0x2, executeBindings resets it to 0, and setItem only stores the item.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.CardHolderFilter;

public class RowSelectedFilterBindingImpl extends RowSelectedFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout, tv_name takes slot 1 and ivDeleteFilter slot 2, which is
    // why the super call passes bindings[2] before bindings[1].
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.ivDeleteFilter, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public RowSelectedFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowSelectedFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RenlaVexTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding after clearing its earlier tag, so the binding can later be
    // looked up from the view.
    setRootTag(root);
    // Field initializers have already run, so this replaces the all-ones value with 0x2 and
    // schedules a rebind.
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
      // Variable id 3 is the item; a non-null value of another type throws ClassCastException,
      // while other ids return false and change nothing.
      setItem((CardHolderFilter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable CardHolderFilter Item) {
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flags only makes hasPendingBindings return false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
