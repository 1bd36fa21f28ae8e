/*
 * Fills the abstract address binding with the views it finds in the inflated tree. mapBindings
 * walks the tree once and fills an 18-slot array: slot 0 is the root ScrollView and slots 1 to 17
 * are the views listed in sViewsWithIds. The private constructor casts those slots into the
 * parent's fields. The layout has no variables or observed fields, so a rebind only clears
 * mDirtyFlags.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class ActivityAletrnateAddressChangeRequestBindingImpl extends ActivityAletrnateAddressChangeRequestBinding {
  /**
   * The layout pulls in no other layouts, so there is nothing to bind for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot numbers must stay unique and lower
   * than the 18 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragmentContactInfoChangeRequest, 1);
    sViewsWithIds.put(R.id.contactInfoHeading, 2);
    sViewsWithIds.put(R.id.contactInfo, 3);
    sViewsWithIds.put(R.id.country, 4);
    sViewsWithIds.put(R.id.countryUpdateDown, 5);
    sViewsWithIds.put(R.id.addressLineOne, 6);
    sViewsWithIds.put(R.id.addressLineOneUpdate, 7);
    sViewsWithIds.put(R.id.addressLineTwo, 8);
    sViewsWithIds.put(R.id.addressLineTwoUpdate, 9);
    sViewsWithIds.put(R.id.addressLineThree, 10);
    sViewsWithIds.put(R.id.addressLineThreeUpdate, 11);
    sViewsWithIds.put(R.id.city, 12);
    sViewsWithIds.put(R.id.cityUpdate, 13);
    sViewsWithIds.put(R.id.addComments, 14);
    sViewsWithIds.put(R.id.commentsUpdate, 15);
    sViewsWithIds.put(R.id.applyBtn, 16);
    sViewsWithIds.put(R.id.sendRequestBtn, 17);
  }

  @NonNull
  private final ScrollView mboundView0;

  /**
   * Starts at -1, which has every bit set, so the binding counts as pending until the first
   * executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public ActivityAletrnateAddressChangeRequestBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is one slot for the root plus the 17 views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityAletrnateAddressChangeRequestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers follow sViewsWithIds while the argument order follows the parent
    // constructor. For example, addComments comes first but reads slot 14, and
    // fragmentContactInfoChangeRequest is slot 1.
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
    // Clears the root's binding tag once mapBindings has found the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so later lookups from that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses. Setting it is enough to make
        // hasPendingBindings return true.
        mDirtyFlags = 1L;
    }
    // Schedules executeBindings rather than running it straight away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A non-zero value means a bit was set after the last executeBindings.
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
    // No slots are observed, because the count passed to super is 0. This method never receives a
    // change and always reports none.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so clearing the flags is the whole pass. Afterwards
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
