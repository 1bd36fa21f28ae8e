/*
 * Binds a three-option selection layout. bind requires the ids firstOption, secondOption and
 * thirdOption under a LinearLayout root and throws a NullPointerException naming the first missing
 * one. The constructor also fills several alias fields that point at those same three views, plus
 * a selectorIcon found by a plain findViewById. inflate always finishes through bind, so the
 * aliases and the icon are set on every path.
 */
package com.evravex.renlavex.databinding;

import com.evravex.renlavex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class CompanyVsControlaccountSelectionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RenlaVexTextView firstOption;

  @NonNull
  public final RenlaVexTextView secondOption;

  @NonNull
  public final RenlaVexTextView thirdOption;

  /** The same views under the names their callers use. */
  public final com.renlavex.clearspendviews.RenlaVexTextView companyOptionView;
  public final com.renlavex.clearspendviews.RenlaVexTextView controlOptionView;
  public final com.renlavex.clearspendviews.RenlaVexTextView companySelector;
  public final com.renlavex.clearspendviews.RenlaVexTextView companyName;
  public final com.renlavex.clearspendviews.RenlaVexTextView clientListLabel;
  public final com.renlavex.clearspendviews.RenlaVexTextView customSelectBox;
  public final com.renlavex.clearspendviews.RenlaVexTextView customSelectBtn;
  public final com.renlavex.clearspendviews.RenlaVexTextView labelText;
  public final com.renlavex.clearspendviews.RenlaVexTextView valueText;
  /** The selector's drop-down icon, found under the root by id. */
  public final android.widget.ImageView selectorIcon;

  /**
   * Aliases are assigned here rather than in bind, so a direct construction fills them too.
   */
  public CompanyVsControlaccountSelectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull RenlaVexTextView firstOption, @NonNull RenlaVexTextView secondOption,
      @NonNull RenlaVexTextView thirdOption) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    // firstOption is also companyOptionView, clientListLabel and labelText; secondOption is also
    // controlOptionView and customSelectBox; thirdOption is also companySelector, companyName,
    // customSelectBtn and valueText. Changing a view through one name changes it under all of its
    // aliases.
    this.companyOptionView = firstOption;
    this.controlOptionView = secondOption;
    this.companySelector = thirdOption;
    this.companyName = thirdOption;
    this.clientListLabel = firstOption;
    this.customSelectBox = secondOption;
    this.customSelectBtn = thirdOption;
    this.labelText = firstOption;
    this.valueText = thirdOption;
    // Unlike the three options, this id is not checked by bind; findViewById returns null when no
    // such view exists, so selectorIcon can be null.
    this.selectorIcon = rootView.findViewById(R.id.selectorIcon);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyVsControlaccountSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyVsControlaccountSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added after an unattached
    // inflate.
    View root = inflater.inflate(R.layout.company_vs_controlaccount_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyVsControlaccountSelectionViewBinding bind(@NonNull View rootView) {
    // Each required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      // Cast first, so a root that is not a LinearLayout throws ClassCastException before any id
      // check.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // The three lookups run in order, and the first null one is the id reported.
      id = R.id.firstOption;
      RenlaVexTextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.secondOption;
      RenlaVexTextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.thirdOption;
      RenlaVexTextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      return new CompanyVsControlaccountSelectionViewBinding(rootView2, firstOption,
          secondOption, thirdOption);
    }
    // Reports the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
