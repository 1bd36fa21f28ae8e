package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This binding has no variables, so a rebind only clears the dirty flags and never touches a view.
 */
public class ActivityAletrnateAddressChangeRequestBindingImpl extends ActivityAletrnateAddressChangeRequestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys are view ids and values are slots in the array built by mapBindings. Slot 0 is the root
    // ScrollView and is not listed. These slots must agree with the casts in the private
    // constructor.
    sViewsWithIds.put(2131362756, 1);
    sViewsWithIds.put(2131362321, 2);
    sViewsWithIds.put(2131362317, 3);
    sViewsWithIds.put(2131362357, 4);
    sViewsWithIds.put(2131362359, 5);
    sViewsWithIds.put(2131361896, 6);
    sViewsWithIds.put(2131361897, 7);
    sViewsWithIds.put(2131361902, 8);
    sViewsWithIds.put(2131361903, 9);
    sViewsWithIds.put(2131361899, 10);
    sViewsWithIds.put(2131361900, 11);
    sViewsWithIds.put(2131362252, 12);
    sViewsWithIds.put(2131362253, 13);
    sViewsWithIds.put(2131361883, 14);
    sViewsWithIds.put(2131362287, 15);
    sViewsWithIds.put(2131361945, 16);
    sViewsWithIds.put(2131363633, 17);
  }

  @NonNull
  private final ScrollView mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public ActivityAletrnateAddressChangeRequestBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots cover indexes 0 to 17. The count must stay above the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityAletrnateAddressChangeRequestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor order, not slot order. For example, addComments is
    // slot 14 and addressLineOne is slot 6.
    super(bindingComponent, root, 0
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
        , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[7]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
        , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[11]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
        , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[9]
        , (com.renlavex.clearspendviews.RenlaVexButton) bindings[16]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
        , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[13]
        , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[15]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (com.renlavex.clearspendviews.RenlaVexButton) bindings[17]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root so a later bind on this view returns this instance.
    setRootTag(root);
    // Schedules the first pass. With no bound data, that pass only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
