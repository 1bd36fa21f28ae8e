/*
 * Wraps the summary layout, whose root is a ScrollView, in a holder with the summary card, the
 * payment info view and a nested binding for the included highlight layout. bind checks the
 * required children in a fixed order and throws NullPointerException for the first missing id. The
 * disclaimer include and a LinearLayoutCompat are required but not kept.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.MakePaymentInfoView;
import androidx.viewbinding.ViewBindings;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final MakePaymentInfoView paymentInfo;

  /**
   * A nested binding built from the include with id R.id.summaryHighlight, so its inner views are
   * reached through it.
   */
  @NonNull
  public final SummaryHighlightLayoutBinding highlight;

  public FragmentSummaryBinding(@NonNull ScrollView rootView, @NonNull CardView summaryCard,
      @NonNull MakePaymentInfoView paymentInfo, @NonNull SummaryHighlightLayoutBinding highlight) {
    this.rootView = rootView;
    this.summaryCard = summaryCard;
    this.paymentInfo = paymentInfo;
    this.highlight = highlight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root, which bind casts to ScrollView.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summaryCard;
      CardView summaryCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      // inc_disclaimer is checked before makePaymentInfo, so when both are missing the error names
      // the disclaimer.
      id = R.id.inc_disclaimer;
      View disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }
      // The included disclaimer is bound only to check its required views
      LayoutDisclaimerNewBinding.bind(disclaimerLayout);

      id = R.id.makePaymentInfo;
      MakePaymentInfoView paymentInfo = (MakePaymentInfoView) ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      // Only its presence is checked; the LinearLayoutCompat is not stored.
      id = R.id.fragmentSummaryLinearLayoutCompat;
      if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.summaryHighlight;
      View highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }
      // The include's root view is passed to SummaryHighlightLayoutBinding.bind, and the resulting
      // binding, not the raw view, is stored.
      SummaryHighlightLayoutBinding binding_highlight = SummaryHighlightLayoutBinding.bind(highlight);

      return new FragmentSummaryBinding((ScrollView) rootView, summaryCard, paymentInfo,
          binding_highlight);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
