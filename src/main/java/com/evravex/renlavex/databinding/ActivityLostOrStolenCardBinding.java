/*
 * Declares the abstract data binding for the lost-or-stolen card screen. It holds final references
 * to every view the screen code uses, plus a bindable model reference. The concrete subclass
 * supplies setModel and the logic that reads the model into views. The static inflate and bind
 * methods pass the layout id to ViewDataBinding's inflateInternal and bind, which resolve the
 * binding class for that layout. Those methods return it typed as this base class. Callers
 * therefore work against this type, and the framework supplies the implementation.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardViewModel;
import android.widget.TextView;

public abstract class ActivityLostOrStolenCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout btnLayoutDamaged;

  @NonNull
  public final RenlaVexButton cancelBtn;

  @NonNull
  public final RenlaVexTextView damagedCardHeader;

  @NonNull
  public final RenlaVexTextView damagedCardHeader2;

  @NonNull
  public final RenlaVexButton doneBtn;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ConstraintLayout layoutDamagedCard;

  @NonNull
  public final ConstraintLayout layoutLostOrStolenCard;

  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final RenlaVexTextView lostOrStolenCardInfo;

  @NonNull
  public final RenlaVexButton nextBtn;

  @NonNull
  public final FrameLayout progressLoader;

  @NonNull
  public final RenlaVexTextView replaceCardHeader;

  /**
   * The subclass passes null here when the include view is not found, despite the NonNull
   * annotation.
   */
  @NonNull
  public final DashboardtopBinding topBar;

  @NonNull
  public final RenlaVexTextView tvAddress;

  /**
   * The subclass sets this view's text from the model's message.
   */
  @NonNull
  public final RenlaVexTextView tvInfoLastfout;

  @NonNull
  public final RenlaVexTextView tvSendCardInfoHeader;

  @NonNull
  public final TextView textViewMessage;

  /**
   * Bindable marks this as a property whose changes can be announced. Only the subclass's setModel
   * assigns it, and getModel reads it.
   */
  @Bindable
  protected LostOrStolenCardViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the implementation
   * passes 1 for its LiveData. The view arguments are positional, so their order must match the
   * subclass's super call exactly.
   */
  public ActivityLostOrStolenCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, LinearLayout btnLayoutDamaged, RenlaVexButton cancelBtn,
      RenlaVexTextView damagedCardHeader, RenlaVexTextView damagedCardHeader2,
      RenlaVexButton doneBtn, ImageView imgSuccess, ConstraintLayout layoutDamagedCard,
      ConstraintLayout layoutLostOrStolenCard, LinearLayout llContactInfo,
      RenlaVexTextView lostOrStolenCardInfo, RenlaVexButton nextBtn, FrameLayout progressLoader,
      RenlaVexTextView replaceCardHeader, DashboardtopBinding topBar, RenlaVexTextView tvAddress,
      RenlaVexTextView tvInfoLastfout, RenlaVexTextView tvSendCardInfoHeader, TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnLayoutDamaged = btnLayoutDamaged;
    this.cancelBtn = cancelBtn;
    this.damagedCardHeader = damagedCardHeader;
    this.damagedCardHeader2 = damagedCardHeader2;
    this.doneBtn = doneBtn;
    this.imgSuccess = imgSuccess;
    this.layoutDamagedCard = layoutDamagedCard;
    this.layoutLostOrStolenCard = layoutLostOrStolenCard;
    this.llContactInfo = llContactInfo;
    this.lostOrStolenCardInfo = lostOrStolenCardInfo;
    this.nextBtn = nextBtn;
    this.progressLoader = progressLoader;
    this.replaceCardHeader = replaceCardHeader;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvInfoLastfout = tvInfoLastfout;
    this.tvSendCardInfoHeader = tvSendCardInfoHeader;
    this.textViewMessage = textViewMessage;
  }

  /**
   * Implementations store the model, mark it dirty, and schedule a rebind; a null model is
   * allowed.
   */
  public abstract void setModel(@Nullable LostOrStolenCardViewModel model);

  @Nullable
  public LostOrStolenCardViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLostOrStolenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with a null component, which inflates without a parent
    // and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityLostOrStolenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null component means no custom DataBindingComponent is supplied.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLostOrStolenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding generated for it. The cast
    // is unchecked, so a mismatched layout fails only at use.
    return ViewDataBinding.<ActivityLostOrStolenCardBinding>inflateInternal(inflater, R.layout.activity_lost_or_stolen_card, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLostOrStolenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLostOrStolenCardBinding>inflateInternal(inflater, R.layout.activity_lost_or_stolen_card, null, false, component);
  }

  /**
   * The view must be the root of this layout. Otherwise the cast in the overload below fails.
   */
  public static ActivityLostOrStolenCardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLostOrStolenCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given layout id from an already inflated view, then casts it to
    // this type.
    return (ActivityLostOrStolenCardBinding)bind(component, view, R.layout.activity_lost_or_stolen_card);
  }
}
