/*
 * Binds the views of the activity_txn_enrichment_map layout to typed fields. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * child by id and wraps the two included top bars in DashboardtopBinding objects before it builds
 * the holder. If any lookup finds nothing, bind stops there and throws an exception that names the
 * missing id.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class ActivityTxnEnrichmentMapBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final DashboardtopBinding dashboardTop;

  public final RenlaVexTextView mapTitle;

  public final RenlaVexTextView mapSubtitle;

  public final RenlaVexTextView mapStatus;

  public final DashboardtopBinding topBar;

  public ActivityTxnEnrichmentMapBinding(ConstraintLayout root,
      DashboardtopBinding dashboardTop, RenlaVexTextView mapTitle,
      RenlaVexTextView mapSubtitle, RenlaVexTextView mapStatus, DashboardtopBinding topBar) {
    this.root = root;
    this.dashboardTop = dashboardTop;
    this.mapTitle = mapTitle;
    this.mapSubtitle = mapSubtitle;
    this.mapStatus = mapStatus;
    this.topBar = topBar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityTxnEnrichmentMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTxnEnrichmentMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters. Attaching
    // happens separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_txn_enrichment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTxnEnrichmentMapBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id that was
    // not found, so one exit path below can report it. Each assignment to id must stay before its
    // lookup, or the report names the wrong view.
    missingId: {
      // This container must exist, but the holder stores rootView itself as root, cast to
      // ConstraintLayout, not this child.
      id = R.id.activityTxnEnrichmentMapConstraintLayout;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View dashboardTop = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTop == null) {
        break missingId;
      }
      // The included layout gets its own binding, so its child views are reached through
      // dashboardTop rather than through fields of this class.
      DashboardtopBinding binding_dashboardTop = DashboardtopBinding.bind(dashboardTop);

      id = R.id.mapTitle;
      RenlaVexTextView mapTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      id = R.id.mapSubtitle;
      RenlaVexTextView mapSubtitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (mapSubtitle == null) {
        break missingId;
      }

      id = R.id.mapStatus;
      RenlaVexTextView mapStatus = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (mapStatus == null) {
        break missingId;
      }

      // The second include uses R.id.topBar, while the first used R.id.top_bar. The field
      // dashboardTop holds the top_bar include and topBar holds this one.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      DashboardtopBinding binding_topBar = DashboardtopBinding.bind(topBar);

      return new ActivityTxnEnrichmentMapBinding((ConstraintLayout) rootView, binding_dashboardTop,
          mapTitle, mapSubtitle, mapStatus, binding_topBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, for
    // example package:id/mapStatus when that lookup failed, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
