/*
 * Binds the select_company_dialog layout, checking that recycler_view, tv_header_text and
 * tv_header_title are present under a LinearLayout root, and exposes only that root. inflate ends
 * in bind, so both paths apply the same checks.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class SelectCompanyDialogBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public static SelectCompanyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated detached so bind receives the new view; attaching when asked needs a non-null root.
    View view = inflater.inflate(R.layout.select_company_dialog, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SelectCompanyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three ids are checked in this order, and the first one absent is the one reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      // tv_header_text and tv_header_title must be RenlaVexTextView instances; another widget type
      // fails the cast before the null check.
      RenlaVexTextView tvHeaderText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      RenlaVexTextView tvHeaderTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The found views are discarded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new SelectCompanyDialogBinding((LinearLayout) rootView);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public SelectCompanyDialogBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
