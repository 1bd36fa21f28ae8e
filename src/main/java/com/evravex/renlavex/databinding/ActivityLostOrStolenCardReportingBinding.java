/*
 * Holds typed references to the views of the lost-or-stolen card reporting layout and the view
 * model bound to it. It also offers static factories that build an instance. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_lost_or_stolen_card_reporting, so the layout id is fixed here. The subclass
 * finds the views and implements the abstract setModel. Callers get an instance from inflate or
 * bind, then pass a view model to setModel.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardReportingViewModel;
import com.evravex.renlavex.R;
import android.widget.TextView;

public abstract class ActivityLostOrStolenCardReportingBinding extends ViewDataBinding {
  public final LinearLayout btnLayoutDamaged;

  public final RenlaVexTextView bullet1;

  public final RenlaVexTextView bullet2;

  public final RenlaVexTextView bullet3;

  public final View bulletGuide;

  public final RenlaVexTextView contactInfo;

  public final RenlaVexTextView damagedCardHeader;

  public final RenlaVexTextView damagedCardHeader2;

  public final RenlaVexButton doneBtn;

  public final ImageView imgSuccess;

  public final LinearLayout info1;

  public final RenlaVexTextView info2;

  public final RenlaVexTextView info3;

  public final RenlaVexTextView infoNextHeader;

  public final ConstraintLayout layoutMain;

  public final FrameLayout progressLoader;

  public final RenlaVexTextView tvContactInfo;

  public final RenlaVexTextView tvLostOrStolenHeader;

  public final RenlaVexTextView tvNewCardLastfour;

  public final TextView textViewMessage;

  /**
   * The view model last given to setModel. It stays null until then, and getModel returns it as
   * is.
   */
  protected LostOrStolenCardReportingViewModel mModel;

  /**
   * Stores views the subclass has already found, each in a final field. _localFieldCount goes to
   * ViewDataBinding. The subclass passes 2, one slot for each LiveData it observes (ids 0 and 1).
   */
  public ActivityLostOrStolenCardReportingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLayoutDamaged, RenlaVexTextView bullet1,
      RenlaVexTextView bullet2, RenlaVexTextView bullet3, View bulletGuide,
      RenlaVexTextView contactInfo, RenlaVexTextView damagedCardHeader,
      RenlaVexTextView damagedCardHeader2, RenlaVexButton doneBtn, ImageView imgSuccess,
      LinearLayout info1, RenlaVexTextView info2, RenlaVexTextView info3,
      RenlaVexTextView infoNextHeader, ConstraintLayout layoutMain, FrameLayout progressLoader,
      RenlaVexTextView tvContactInfo, RenlaVexTextView tvLostOrStolenHeader,
      RenlaVexTextView tvNewCardLastfour, TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayoutDamaged = btnLayoutDamaged;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bulletGuide = bulletGuide;
    this.contactInfo = contactInfo;
    this.damagedCardHeader = damagedCardHeader;
    this.damagedCardHeader2 = damagedCardHeader2;
    this.doneBtn = doneBtn;
    this.imgSuccess = imgSuccess;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.infoNextHeader = infoNextHeader;
    this.layoutMain = layoutMain;
    this.progressLoader = progressLoader;
    this.tvContactInfo = tvContactInfo;
    this.tvLostOrStolenHeader = tvLostOrStolenHeader;
    this.tvNewCardLastfour = tvNewCardLastfour;
    this.textViewMessage = textViewMessage;
  }

  /**
   * The subclass records the model in mModel and marks the bindings dirty, so the views refresh on
   * the next rebind.
   */
  public abstract void setModel(LostOrStolenCardReportingViewModel model);

  public LostOrStolenCardReportingViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the deprecated two-argument
   * overload with a null component.
   */
  public static ActivityLostOrStolenCardReportingBinding inflate(LayoutInflater inflater) {
    // touches the shared mapper so its holder class is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the new view is added to it.
   * The binding component is null.
   */
  public static ActivityLostOrStolenCardReportingBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflateInternal inflates the layout and returns its binding, which is cast here to this type.
   */
  @Deprecated
  public static ActivityLostOrStolenCardReportingBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ActivityLostOrStolenCardReportingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lost_or_stolen_card_reporting, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false, so the result has no
   * parent.
   */
  @Deprecated
  public static ActivityLostOrStolenCardReportingBinding inflate(
      LayoutInflater inflater, Object component) {
    return (ActivityLostOrStolenCardReportingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lost_or_stolen_card_reporting, null, false, component);
  }

  public static ActivityLostOrStolenCardReportingBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Finds or creates the binding for view against this layout id. The cast assumes view was
   * inflated from this layout.
   */
  @Deprecated
  public static ActivityLostOrStolenCardReportingBinding bind(View view,
      Object component) {
    return (ActivityLostOrStolenCardReportingBinding)bind(component, view, R.layout.activity_lost_or_stolen_card_reporting);
  }
}
