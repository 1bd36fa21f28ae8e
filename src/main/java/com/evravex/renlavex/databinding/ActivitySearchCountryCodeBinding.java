/*
 * Binds the views of the activity_search_country_code layout, exposing the search field, the
 * country list and a second text input as fields. The inflate methods inflate the layout detached
 * and pass the root to bind. bind looks up each required id in order and throws a
 * NullPointerException naming the first one absent. Several looked-up views, such as llMainLayout,
 * tbBottomLayout and the tvClose text view, must be present for bind to succeed but have no field.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontSpendFitTextView;
import android.widget.EditText;

public final class ActivitySearchCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexEditTextView etSearchCode;

  @NonNull
  public final RecyclerView countryList;

  /**
   * Holds the EditText with id searchInput, a view separate from etSearchCode.
   */
  @NonNull
  public final EditText searchInput;

  public ActivitySearchCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexEditTextView etSearchCode, @NonNull RecyclerView countryList, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.etSearchCode = etSearchCode;
    this.countryList = countryList;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCountryCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report when it is missing.
    int id;
    // A break jumps to the error path with id set to the failed lookup. If et_search_code is found
    // but llMainLayout is not, the message names llMainLayout.
    missingId: {
      id = R.id.et_search_code;
      RenlaVexEditTextView etSearchCode = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etSearchCode == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before any later missing id is reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.llMainLayout;
      LinearLayout llMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      // The recycler_view id feeds the countryList field.
      id = R.id.recycler_view;
      RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.tbBottomLayout;
      TableRow tbBottomLayout = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (tbBottomLayout == null) {
        break missingId;
      }

      // tvClose is cast to FontSpendFitTextView; a view of another type under that id makes bind
      // throw ClassCastException.
      id = R.id.tvClose;
      FontSpendFitTextView tvVerify3DSecure = (FontSpendFitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerify3DSecure == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new ActivitySearchCountryCodeBinding(rootLayout, etSearchCode, countryList, searchInput);
    }
    // Reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
