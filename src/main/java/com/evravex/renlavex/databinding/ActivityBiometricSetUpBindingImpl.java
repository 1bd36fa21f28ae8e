/*
 * Binds the biometric set-up screen to a BiometricScreenViewModel: the model's two LiveData fields
 * drive the next button's enabled state and text, and two click listeners route taps back into
 * this class. Dirty bits record what changed: 0x1 is the button state, 0x2 is the button text, 0x4
 * is a new model and 0x8 is a full refresh. executeBindings reads and clears those bits under a
 * lock and updates only the views whose bits are set. Clicks arrive in _internalCallbackOnClick
 * with source id 1 for the next button and 2 for "not now".
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveDataHelpersKt;

import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.util.firebase.FirebaseLogEvents;
import com.evravex.renlavex.BaseActivity;
import com.evravex.renlavex.R;
import com.evravex.renlavex.biometric.BioMetricSetUpActivity;
import com.evravex.renlavex.biometric.BiometricScreenViewModel;

import dynamicloader.BiometricChecker;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import callback.ClickCallbackListener;
import app.fido2.BiometricResultHandler;
import app.fido2.NavigationTarget;

public class ActivityBiometricSetUpBindingImpl extends ActivityBiometricSetUpBinding implements ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Gives views found by id their slot in the bindings array, slots 3 to 7; slots 0 to 2 hold
    // the root, btnNext and tvNotnow, which the constructor reads.
    sViewsWithIds.put(R.id.top_bar, 3);
    sViewsWithIds.put(R.id.inc_disclaimer, 4);
    sViewsWithIds.put(R.id.tvInfo, 5);
    sViewsWithIds.put(R.id.tvInfo6, 6);
    sViewsWithIds.put(R.id.progress_loader, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback2;
  private long mDirtyFlags = -1L;

  public ActivityBiometricSetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, one more than the highest slot used (7).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityBiometricSetUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields: nextBtnState at id 0 and nextBtbText at id 1. Each
    // included layout is bound only if its view was found.
    super(bindingComponent, root, 2
        , (com.renlavex.clearspendviews.RenlaVexButton) bindings[1]
        , (bindings[4] != null) ? LayoutDisclaimerNewBinding.bind((android.view.View) bindings[4]) : null
        , (android.widget.ProgressBar) bindings[7]
        , (bindings[3] != null) ? DashboardtopBinding.bind((android.view.View) bindings[3]) : null
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
        , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
        );
    // Clears the tags used to locate these views once they have been mapped.
    this.btnNext.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNotnow.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickCallbackListener(this, 2);
    mCallback2 = new ClickCallbackListener(this, 1);
    // The first pass has bit 0x8 set, so it reads both LiveData fields and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of OR-ing them in; 0x8 is part of both the 0xd and 0xe
        // masks, so the other bits are covered anyway.
        mDirtyFlags = 0x8L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the model variable, the same id passed to notifyPropertyChanged in setModel; any
    // other id is reported as not set.
    if (4 == variableId) {
      setModel((BiometricScreenViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable BiometricScreenViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x4 is in both masks, so a new model, even null, re-reads and re-registers both
      // LiveData fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelNextBtnState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelNextBtbText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelNextBtnState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelNextBtnState, int fieldId) {
    // Only fieldId 0, a change of the LiveData value, marks the state bit dirty; the return value
    // tells the base binding whether anything became dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelNextBtbText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelNextBtbText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
      // during binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean modelNextBtnStateGet = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelNextBtnState = null;
    com.evravex.renlavex.biometric.BiometricScreenViewModel model = mModel;
    java.lang.String modelNextBtbTextGet = null;
    androidx.lifecycle.LiveData<java.lang.String> modelNextBtbText = null;

    if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                  // read model.nextBtnState
                  modelNextBtnState = model.nextBtnState;
                }
                // With a null model the slot is registered with null, which drops the observer on
                // the previous model's LiveData.
                updateLiveDataRegistration(0, modelNextBtnState);
                // read model.nextBtnState.getValue()
                modelNextBtnStateGet = (modelNextBtnState != null) ? modelNextBtnState.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                  // read model.nextBtbText
                  modelNextBtbText = model.nextBtbText;
                }
                updateLiveDataRegistration(1, modelNextBtbText);
                // read model.nextBtbText.getValue()
                modelNextBtbTextGet = (modelNextBtbText != null) ? modelNextBtbText.getValue() : null;
            }
    }
    // Listeners are attached only on a full refresh, not on every model or value change.
    if ((dirtyFlags & 0x8L) != 0) {

        this.btnNext.setOnClickListener(mCallback2);
        this.tvNotnow.setOnClickListener(mCallback3);
    }
    // Example: a pass with only 0x2 set gives 0x2 & 0xe = 2, so the text is updated, and 0x2 & 0xd
    // = 0, so the enabled state is left alone.
    if ((dirtyFlags & 0xeL) != 0) {

        TextViewBindingAdapter.setText(this.btnNext, modelNextBtbTextGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // safeUnbox turns a null value, from a missing model or an unset LiveData, into false,
        // which disables the button.
        this.btnNext.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(modelNextBtnStateGet));
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    if (sourceId == 1) {
        // next button: start biometric enrolment
        final BiometricScreenViewModel biometricScreenViewModel = this.mModel;
        if (biometricScreenViewModel != null) {
            // The model and its activity must both be non-null; if either is missing the tap does
            // nothing.
            BaseActivity activity = (BaseActivity)biometricScreenViewModel.getActivityRef().get();
            if (activity != null) {
                // Disables the button through the LiveData, so this binding's own observer turns
                // btnNext off before authentication starts.
                LiveDataHelpersKt.setSendValue(biometricScreenViewModel.nextBtnState, Boolean.FALSE);
                BiometricChecker.authenticate(activity, new BiometricResultHandler(biometricScreenViewModel, activity), 3);
            }
        }
    } else if (sourceId == 2) {
      // "not now": skip the set-up and go on to the dashboard
      final BindingViewModel mModel = this.mModel;

      if (mModel != null) {
          // The skip event is logged whenever a model exists, even if navigation does not follow.
          FirebaseLogEvents.Feature.Misc.Biometrics.invoke("Skip");
          BaseViewModelActivity viewModelActivity = mModel.activity;
          NavigationTarget navigationTarget;
          // Navigation goes ahead only when the model's activity implements NavigationTarget.
          if (viewModelActivity instanceof NavigationTarget) {
              navigationTarget = (NavigationTarget)viewModelActivity;
          } else {
              navigationTarget = null;
          }

          if (navigationTarget != null) {
              // The target is cast to the set-up activity, which records that the set-up was shown
              // before it starts the dashboard request and loads the card program info.
              BaseActivity activity = (BioMetricSetUpActivity) navigationTarget;
              activity.getDatabaseService().setBiometricSetupShown(Boolean.TRUE);
              activity.startingRequest("BiometricSetupAtvy.navToDash");
              activity.getCardProgramInfo();
          }
      }
    }
  }
}
