/*
 * Binds the expandable_group_layout, a LinearLayout root with a header ConstraintLayout, an expand
 * icon, a group title and a RecyclerView for child rows, all exposed as fields. inflate loads the
 * layout and passes the root to bind. bind looks the children up in the order expandIcon,
 * groupTitle, childList, header_layout. It passes them to the constructor only when all four
 * exist, and otherwise throws a NullPointerException naming the first one missing.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class ExpandableGroupLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RenlaVexTextView groupTitle;

  /**
   * The parameter order (expandIcon, groupTitle, childList, headerLayout) differs from the field
   * declaration order. Callers must follow the parameter list, as bind does.
   */
  public ExpandableGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandIcon, @NonNull RenlaVexTextView groupTitle,
      @NonNull RecyclerView childList, @NonNull ConstraintLayout headerLayout) {
    this.rootView = rootView;
    this.childList = childList;
    this.expandIcon = expandIcon;
    this.headerLayout = headerLayout;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root instead of the parent. It is attached below only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.expandable_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so an early break leaves the ID of the absent child for
    // the error message.
    missingId: {
      id = R.id.expandIcon;
      ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      RenlaVexTextView groupTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.childList;
      RecyclerView childList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      // The header_layout resource ID fills the headerLayout field.
      id = R.id.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a LinearLayout. The child views are passed in
      // constructor order, not field order.
      return new ExpandableGroupLayoutBinding((LinearLayout) rootView, expandIcon, groupTitle,
          childList, headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
