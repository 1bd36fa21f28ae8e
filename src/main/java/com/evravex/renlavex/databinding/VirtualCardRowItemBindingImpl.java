/*
 * Concrete binding for the virtual card row. The constructor maps the inflated layout's views into
 * a 20-slot array, hands slots 1 to 19 to the parent's typed fields in the parent's parameter
 * order, and keeps slot 0 as the MaterialCardView root. setItem stores the item, but no view is
 * updated from it, because executeBindings only clears the dirty flags. Pending state is kept in
 * mDirtyFlags under the instance lock, which invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class VirtualCardRowItemBindingImpl extends VirtualCardRowItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.newCardIndicator, 1);
    sViewsWithIds.put(R.id.glCenter, 2);
    sViewsWithIds.put(R.id.cardHolderName, 3);
    sViewsWithIds.put(R.id.typeOfCard, 4);
    sViewsWithIds.put(R.id.vcStatus, 5);
    sViewsWithIds.put(R.id.ivMoreMenu, 6);
    sViewsWithIds.put(R.id.vcCardNumberTitle, 7);
    sViewsWithIds.put(R.id.vcMaskedCardNumber, 8);
    sViewsWithIds.put(R.id.vcCardNumber, 9);
    sViewsWithIds.put(R.id.viewVcCardNumber, 10);
    sViewsWithIds.put(R.id.copyVcCardNumber, 11);
    sViewsWithIds.put(R.id.cardExpDateTitle, 12);
    sViewsWithIds.put(R.id.cardExpDate, 13);
    sViewsWithIds.put(R.id.vcAmountTitle, 14);
    sViewsWithIds.put(R.id.vcAmount, 15);
    sViewsWithIds.put(R.id.vcCvvNumberTitle, 16);
    sViewsWithIds.put(R.id.vcMaskedCvvNumber, 17);
    sViewsWithIds.put(R.id.viewVcCvvNumber, 18);
    sViewsWithIds.put(R.id.copyVcCvvNumber, 19);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public VirtualCardRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is one more than the highest slot above, covering the root at 0 and the views at 1 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private VirtualCardRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of numeric order to match the parent constructor: the first argument,
    // cardExpDate, comes from slot 13, which the map above assigns to R.id.cardExpDate. A local
    // field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[15]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[16]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[17]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so the library can find it from that view later.
    setRootTag(root);
    // Marks the binding dirty and requests a first pass, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of ORing them, so the all-ones starting value becomes 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including the 0x2 set by invalidateAll, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the only id accepted. Any other id returns false, and an object of the
    // wrong type for id 3 throws ClassCastException.
    if (3 == variableId) {
      setItem((com.evravex.renlavex.data.VirtualCardResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evravex.renlavex.data.VirtualCardResponse Item) {
    // Only stores the reference; it neither sets a dirty flag nor requests a rebind.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; the views keep whatever the layout gave them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
