/*
 * Binds the biometric login views and keeps tvUsername in step with the model's username LiveData.
 * There are three dirty bits: 0x1 means the username value changed, 0x2 means the model was
 * replaced, and 0x4 means everything was invalidated. setModel and onFieldChange set bits and ask
 * for a rebind. executeBindings takes the bits, re-registers the observer on the current username
 * LiveData, and writes its value into tvUsername.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evravex.renlavex.R;
import com.evravex.renlavex.biometric.BiometricLoginViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityBiometricLoginBindingImpl extends ActivityBiometricLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1, tvUsername, is not in this table, so mapBindings finds it through its binding tag
    // rather than its id.
    sViewsWithIds.put(R.id.include13, 2);
    sViewsWithIds.put(R.id.inc_disclaimer, 3);
    sViewsWithIds.put(R.id.tvHello, 4);
    // The view registered under progressFirst is slot 5. The constructor passes that slot on as
    // progressBar.
    sViewsWithIds.put(R.id.progressFirst, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits set, so the binding counts as pending until the first pass.
   */
  private long mDirtyFlags = -1;

  public ActivityBiometricLoginBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, numbered 0 to 5, with slot 0 holding the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBiometricLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Included layouts are wrapped through their own bind only when their view was found.
    // Otherwise the field is null.
    super(bindingComponent, root, 1
        , bindings[3] != null ? LayoutDisclaimerNewBinding.bind((View) bindings[3]) : null
        , bindings[2] != null ? DashboardtopBinding.bind((View) bindings[2]) : null
        , (android.widget.ProgressBar) bindings[5]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag that was used to locate tvUsername.
    this.tvUsername.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. It lies inside the 0x7 mask, so it forces tvUsername to
        // be rewritten.
        mDirtyFlags = 4L;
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
    // 4 is the variable id that this binding accepts for the model. Any other id returns false and
    // stores nothing.
    if (4 == variableId) {
      setModel((BiometricLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BiometricLoginViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Marks the model as replaced so the next pass reads the username from the new model.
      mDirtyFlags |= 0x2L;
    }
    // Reports the change under the same id that setVariable matches.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, the model's username LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeModelUsername((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelUsername(MutableLiveData<String> ModelUsername, int fieldId) {
    // Only fieldId 0 marks bit 0x1. Any other fieldId returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and clears them under the lock. A change that arrives during the pass sets
      // fresh bits, which the next pass will pick up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelUsernameGet = null;
    com.evravex.renlavex.biometric.BiometricLoginViewModel model = mModel;
    LiveData<java.lang.String> modelUsername = null;

    // Any of the three bits triggers a re-read. For example, a username change alone gives 0x1 &
    // 0x7 = 1, which is not zero.
    if ((dirtyFlags & 0x7L) != 0) {

        if (model != null) {
          // read model.username
          modelUsername = model.username;
        }
        // Points slot 0 at the current LiveData. With a null model this is null, which drops the
        // registration. Updates only arrive while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, modelUsername);

        // Either a null model or a null value leaves modelUsernameGet null, so tvUsername is left
        // empty.
        if (modelUsername != null) {
          // read model.username.getValue()
          modelUsernameGet = modelUsername.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.tvUsername, modelUsernameGet);
    }
  }
}
