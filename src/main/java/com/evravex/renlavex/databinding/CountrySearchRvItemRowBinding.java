/*
 * Holds a country search row: the RelativeLayout root, exposed both as rootView and as container,
 * and two RenlaVexTextViews, firstText and secondText. inflate always finishes through bind, which
 * requires both text ids and throws a NullPointerException naming the first one missing.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class CountrySearchRvItemRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The root itself, not a separate child; bind passes the same object for rootView and container.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RenlaVexTextView firstText;

  @NonNull
  public final RenlaVexTextView secondText;

  public CountrySearchRvItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RenlaVexTextView firstText,
      @NonNull RenlaVexTextView secondText) {
    this.rootView = rootView;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySearchRvItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySearchRvItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.country_search_rv_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySearchRvItemRowBinding bind(@NonNull View rootView) {
    // Each required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before either text id is
      // checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // firstText is checked before secondText, so if both are missing firstText is named.
      id = R.id.firstText;
      RenlaVexTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      RenlaVexTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // rootView is cast again and given twice, once as the root and once as container.
      return new CountrySearchRvItemRowBinding((RelativeLayout) rootView, container, firstText,
          secondText);
    }
    // Names the failed id through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
