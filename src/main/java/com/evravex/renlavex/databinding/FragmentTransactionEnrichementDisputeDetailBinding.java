/*
 * Holds the dispute detail layout's five two-line detail rows and its footer text, with the
 * ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_transaction_enrichement_dispute_detail and hands the root to bind. bind finds
 * each id in order, throws NullPointerException naming the first one missing, and otherwise fills
 * the final fields. One more TwoLineTextView is required by bind but not kept.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.TwoLineTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentTransactionEnrichementDisputeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five detail fields come from ids firstDetail through fifthDetail with matching names.
   */
  @NonNull
  public final TwoLineTextView firstDetail;

  @NonNull
  public final TwoLineTextView secondDetail;

  @NonNull
  public final TwoLineTextView thirdDetail;

  @NonNull
  public final TwoLineTextView fourthDetail;

  @NonNull
  public final TwoLineTextView fifthDetail;

  /**
   * Filled from R.id.footer_text.
   */
  @NonNull
  public final RenlaVexTextView footerText;

  /**
   * Parameter order matches the call in bind; all five details share a type, so a swap would still
   * compile.
   */
  public FragmentTransactionEnrichementDisputeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TwoLineTextView firstDetail, @NonNull TwoLineTextView secondDetail,
      @NonNull TwoLineTextView thirdDetail, @NonNull TwoLineTextView fourthDetail,
      @NonNull TwoLineTextView fifthDetail, @NonNull RenlaVexTextView footerText) {
    this.rootView = rootView;
    this.firstDetail = firstDetail;
    this.secondDetail = secondDetail;
    this.thirdDetail = thirdDetail;
    this.fourthDetail = fourthDetail;
    this.fifthDetail = fifthDetail;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionEnrichementDisputeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionEnrichementDisputeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_transaction_enrichement_dispute_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionEnrichementDisputeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstDetail;
      TwoLineTextView firstDetail = (TwoLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstDetail == null) {
        break missingId;
      }

      // Only its presence is checked; because it is looked up between firstDetail and
      // secondDetail, its absence is reported before secondDetail is checked.
      id = R.id.fragmentTransactionEnrichementDisputeDetailTwoLineTextView;
      if ((TwoLineTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.secondDetail;
      TwoLineTextView secondDetail = (TwoLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondDetail == null) {
        break missingId;
      }

      // The root is cast partway through, so a root that is not a ConstraintLayout throws
      // ClassCastException before thirdDetail and later ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.thirdDetail;
      TwoLineTextView thirdDetail = (TwoLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdDetail == null) {
        break missingId;
      }

      id = R.id.fourthDetail;
      TwoLineTextView fourthDetail = (TwoLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthDetail == null) {
        break missingId;
      }

      id = R.id.fifthDetail;
      TwoLineTextView fifthDetail = (TwoLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthDetail == null) {
        break missingId;
      }

      id = R.id.footer_text;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new FragmentTransactionEnrichementDisputeDetailBinding(root, firstDetail,
          secondDetail, thirdDetail, fourthDetail, fifthDetail, footerText);
    }
    // id still holds the id of the lookup that failed, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
