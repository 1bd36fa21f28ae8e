/*
 * Binds the notification_request_prompt views by slot. sViewsWithIds assigns each of seven child
 * ids a slot from 1 to 7, and mapBindings fills an eight-slot array with slot 0 for the root. The
 * private constructor then passes the slots to the parent's fields. No variables or observed
 * fields exist, so the bind cycle only sets and clears mDirtyFlags.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;

public class NotificationRequestPromptBindingImpl extends NotificationRequestPromptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logoheader, 1);
    sViewsWithIds.put(R.id.logotop, 2);
    sViewsWithIds.put(R.id.notification_header, 3);
    sViewsWithIds.put(R.id.notification_bell, 4);
    sViewsWithIds.put(R.id.prompt_dialog, 5);
    sViewsWithIds.put(R.id.btn_enable, 6);
    sViewsWithIds.put(R.id.btn_not_now, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public NotificationRequestPromptBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private NotificationRequestPromptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example,
    // notification_header is slot 3 but goes sixth, into notificationHeader, and btn_enable, slot
    // 6, goes first, into btnEnable.
    super(bindingComponent, root, 0
        , (com.renlavex.clearspendviews.RenlaVexButton) bindings[6]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
        );
    // The root is kept only here, as mboundView0; the parent does not expose it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for any id and value without storing either.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field ids exist, so every id falls to default and no field change triggers a
    // rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
