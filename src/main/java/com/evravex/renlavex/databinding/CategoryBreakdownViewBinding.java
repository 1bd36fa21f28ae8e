/*
 * Wraps the category breakdown screen's views. bind searches an inflated root for each required
 * child in a fixed order and throws NullPointerException naming the first one not found; only when
 * all are found does it build the binding. The inflate overloads inflate category_breakdown_view
 * and pass the root straight to bind. The skeleton placeholder is wrapped in its own
 * SkeletonCategoryPiechartBinding, while progressBar is looked up separately in the constructor
 * and bind never checks it.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.github.mikephil.charting.charts.PieChart;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import androidx.viewbinding.ViewBinding;

public final class CategoryBreakdownViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RenlaVexTextView primaryText;

  @NonNull
  public final RenlaVexTextView secondaryText;

  @NonNull
  public final SkeletonCategoryPiechartBinding skeletonPiechart;

  /** Found under the root by id, under the names their callers use. */
  public final android.widget.ProgressBar progressBar;

  public CategoryBreakdownViewBinding(@NonNull LinearLayout rootView,
      @NonNull RenlaVexTextView primaryText, @NonNull RenlaVexTextView secondaryText,
      @NonNull RecyclerView categoryList, @NonNull SkeletonCategoryPiechartBinding skeletonPiechart,
      @NonNull PieChart pieChart, @NonNull ConstraintLayout chartContainer) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.categoryList = categoryList;
    this.pieChart = pieChart;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.skeletonPiechart = skeletonPiechart;
    // findViewById returns null when the layout has no progressBar id, so unlike the other fields
    // this one can be null and callers must check it.
    this.progressBar = rootView.findViewById(R.id.progressBar);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBreakdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBreakdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.category_breakdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBreakdownViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and is reported by its ID.
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.primary_text;
      RenlaVexTextView primaryText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      RenlaVexTextView secondaryText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.skeletonPiechart;
      View skeletonPiechart = ViewBindings.findChildViewById(rootView, id);
      if (skeletonPiechart == null) {
        break missingId;
      }
      // The skeleton include is wrapped only after its root view is known to exist.
      SkeletonCategoryPiechartBinding binding_skeletonPiechart = SkeletonCategoryPiechartBinding.bind(skeletonPiechart);

      id = R.id.pieChart;
      PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.chart_container;
      ConstraintLayout chartContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.span_details;
      LinearLayout spanDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spanDetails == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CategoryBreakdownViewBinding((LinearLayout) rootView, primaryText, secondaryText,
          categoryList, binding_skeletonPiechart, pieChart, chartContainer);
    }
    // getResourceName gives the full package:id/name form, so an absent first text view produces a
    // message ending in :id/primary_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
