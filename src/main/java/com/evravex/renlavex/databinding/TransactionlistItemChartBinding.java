package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.github.mikephil.charting.charts.PieChart;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

/**
 * Binding for the chart list item that exposes only its root. bind still requires eleven child
 * views to be present.
 */
public final class TransactionlistItemChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TransactionlistItemChartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionlistItemChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionlistItemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false returns the inflated view rather than the parent. It is added by
    // hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.transactionlist_item_chart, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionlistItemChartBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing.
      id = 2131362223;
      ProgressBar cardProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362223);
      if (cardProgressBar == null) {
        break missingId;
      }

      id = 2131362251;
      ProgressBar categorySpendProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362251);
      if (categorySpendProgressBar == null) {
        break missingId;
      }

      id = 2131362259;
      ConstraintLayout chartContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362259);
      if (chartContainer == null) {
        break missingId;
      }

      id = 2131362914;
      ImageView chartEmptyMessage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362914);
      if (chartEmptyMessage == null) {
        break missingId;
      }

      id = 2131363070;
      RenlaVexTextView chartLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131363070);
      if (chartLabel == null) {
        break missingId;
      }

      id = 2131363259;
      ConstraintLayout chartWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363259);
      if (chartWrapper == null) {
        break missingId;
      }

      id = 2131363268;
      ProgressBar circleProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131363268);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = 2131363379;
      PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, 2131363379);
      if (pieChart == null) {
        break missingId;
      }

      id = 2131363380;
      PieChart pieChartPerCategory = (PieChart) ViewBindings.findChildViewById(rootView, 2131363380);
      if (pieChartPerCategory == null) {
        break missingId;
      }

      id = 2131363755;
      RelativeLayout progressBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363755);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = 2131364145;
      RenlaVexTextView txtChartLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131364145);
      if (txtChartLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TransactionlistItemChartBinding((LinearLayout) rootView);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
