/*
 * Inflates notification_filter_layout and checks ten child ids, keeping seven of them, with the
 * root, in public fields. The ids are checked in a fixed order, and the first one missing is named
 * in a NullPointerException. inc_bottom_sheet_header, itemFilterRv and view1 must exist and have
 * their expected types, but are dropped after the check. Callers reach the search field, the
 * search list and the header and footer texts only through these fields.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class NotificationFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView headerText;

  /**
   * Holds the view with id no_filter_group. Several field names here differ from the ids they
   * hold, so look views up in the layout by id, not by field name.
   */
  @NonNull
  public final Group filterGroup;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RenlaVexEditTextView searchEditText;

  /**
   * Holds search_item_rv, not itemFilterRv, which bind checks as an ExpandableRecyclerView but
   * does not keep.
   */
  @NonNull
  public final RecyclerView filterRecyclerView;

  /**
   * Holds selected_filter_layout, which bind casts to a RenlaVexTextView despite its id.
   */
  @NonNull
  public final RenlaVexTextView footerText;

  /**
   * Typed as a plain View, so a view of any type under filterIndicator is accepted.
   */
  @NonNull
  public final View filterIndicator;

  /**
   * headerText and footerText share a type, so swapping them here or in the call from bind
   * compiles and silently exchanges the two views.
   */
  public NotificationFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView headerText, @NonNull Group filterGroup,
      @NonNull LinearLayout filterLayout, @NonNull RenlaVexEditTextView searchEditText,
      @NonNull RecyclerView filterRecyclerView, @NonNull RenlaVexTextView footerText, @NonNull View filterIndicator) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.filterGroup = filterGroup;
    this.filterLayout = filterLayout;
    this.searchEditText = searchEditText;
    this.filterRecyclerView = filterRecyclerView;
    this.footerText = footerText;
    this.filterIndicator = filterIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_text;
      RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.inc_bottom_sheet_header;
      ConstraintLayout incBottomSheetHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (incBottomSheetHeader == null) {
        break missingId;
      }

      // ExpandableRecyclerView comes from the imported expandablerecyclerview package; a view of
      // another type under this id throws ClassCastException.
      id = R.id.itemFilterRv;
      ExpandableRecyclerView itemFilterRv = (ExpandableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemFilterRv == null) {
        break missingId;
      }

      id = R.id.no_filter_group;
      Group filterGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.no_filter_layout;
      LinearLayout filterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      RenlaVexEditTextView searchEditText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_item_rv;
      RecyclerView filterRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.selected_filter_layout;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // view1 is only checked for presence and is never stored.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when all nine earlier ids were found.
      id = R.id.filterIndicator;
      View filterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicator == null) {
        break missingId;
      }

      return new NotificationFilterLayoutBinding((ConstraintLayout) rootView, headerText,
          filterGroup, filterLayout, searchEditText, filterRecyclerView, footerText, filterIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
