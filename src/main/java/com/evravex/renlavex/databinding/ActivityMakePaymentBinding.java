/*
 * Holds typed references to the make-payment screen's views, including a nested
 * DashboardtopBinding for the top bar. It also offers static factories tied to
 * R.layout.activity_make_payment. The factories delegate to ViewDataBinding.inflateInternal or
 * bind, and the subclass passes the found views to the constructor. One extra view,
 * disclaimerText, is not passed in but looked up under the root after the other fields are set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.google.android.material.tabs.TabLayout;
import com.evravex.renlavex.R;

public abstract class ActivityMakePaymentBinding extends ViewDataBinding {
  public final RenlaVexTextView automaticPaymentSetview;

  public final LinearLayout chDetails;

  public final ImageView ivCloseStatus;

  public final ConstraintLayout mainLayout;

  public final FrameLayout progressLoader;

  public final TabLayout tabLayout;

  public final ViewPager2 tabPager;

  /**
   * A child binding wrapping the top bar view, not a plain view.
   */
  public final DashboardtopBinding topBar;

  public final LinearLayout topStatusLayout;

  public final RenlaVexTextView tvActiveSchedulePaymentInfo;

  public final RenlaVexTextView tvPaymentInfo;

  public final RenlaVexTextView tvTopStatusMessage;

  /** The payment cut-off disclaimer, found under the root by id. */
  public final android.widget.TextView disclaimerText;

  public ActivityMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexTextView automaticPaymentSetview, LinearLayout chDetails, ImageView ivCloseStatus,
      ConstraintLayout mainLayout, FrameLayout progressLoader, TabLayout tabLayout,
      ViewPager2 tabPager, DashboardtopBinding topBar, LinearLayout topStatusLayout,
      RenlaVexTextView tvActiveSchedulePaymentInfo, RenlaVexTextView tvPaymentInfo,
      RenlaVexTextView tvTopStatusMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.automaticPaymentSetview = automaticPaymentSetview;
    this.chDetails = chDetails;
    this.ivCloseStatus = ivCloseStatus;
    this.mainLayout = mainLayout;
    this.progressLoader = progressLoader;
    this.tabLayout = tabLayout;
    this.tabPager = tabPager;
    this.topBar = topBar;
    this.topStatusLayout = topStatusLayout;
    this.tvActiveSchedulePaymentInfo = tvActiveSchedulePaymentInfo;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvTopStatusMessage = tvTopStatusMessage;
    // findViewById searches the whole tree under _root, so this is null if no view there has that
    // id. It is not taken from the mapped bindings.
    this.disclaimerText = _root.findViewById(com.evravex.renlavex.R.id.disclaimerText);
  }

  /**
   * Inflates with no parent, delegating to the two-argument overload with a null component.
   */
  public static ActivityMakePaymentBinding inflate(LayoutInflater inflater) {
    // touches the shared mapper so its holder class is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the view is added to it.
   */
  public static ActivityMakePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityMakePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding, cast here to this type.
    return (ActivityMakePaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_payment, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMakePaymentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (ActivityMakePaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_payment, null, false, component);
  }

  public static ActivityMakePaymentBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMakePaymentBinding bind(View view, Object component) {
    // Finds or creates the binding for a view already inflated from this layout. The cast relies
    // on that.
    return (ActivityMakePaymentBinding)bind(component, view, R.layout.activity_make_payment);
  }
}
