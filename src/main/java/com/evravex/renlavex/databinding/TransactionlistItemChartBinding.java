/*
 * Wraps the transactionlist_item_chart layout in a view binding that keeps only the root
 * LinearLayout. inflate passes the new view to bind, which requires eleven child views to be found
 * under the root before the binding is built. These include three progress bars, two pie charts
 * and the chart containers. The first absent view aborts with an exception naming its resource.
 */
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
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionlistItemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are resolved against it, but attaching is done
    // by hand below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.transactionlist_item_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a missing child fails even after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static TransactionlistItemChartBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it pointing at the view that was not
      // found.
      id = R.id.cardProgressBar;
      ProgressBar cardProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.cardProgressBar);
      if (cardProgressBar == null) {
        break missingId;
      }

      id = R.id.categorySpendProgressBar;
      ProgressBar categorySpendProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.categorySpendProgressBar);
      if (categorySpendProgressBar == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      ConstraintLayout chartContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.chartContainer);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chartEmptyMessage;
      ImageView chartEmptyMessage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chartEmptyMessage);
      if (chartEmptyMessage == null) {
        break missingId;
      }

      id = R.id.chartLabel;
      RenlaVexTextView chartLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.chartLabel);
      if (chartLabel == null) {
        break missingId;
      }

      id = R.id.chartWrapper;
      ConstraintLayout chartWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.chartWrapper);
      if (chartWrapper == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      ProgressBar circleProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.circleProgressBar);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.transactionlistItemChartPieChart;
      PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, R.id.transactionlistItemChartPieChart);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieChartPerCategory;
      PieChart pieChartPerCategory = (PieChart) ViewBindings.findChildViewById(rootView, R.id.pieChartPerCategory);
      if (pieChartPerCategory == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      RelativeLayout progressBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.progressBarLayout);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.txtChartLabel;
      RenlaVexTextView txtChartLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.txtChartLabel);
      if (txtChartLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new TransactionlistItemChartBinding((LinearLayout) rootView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/cardProgressBar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
