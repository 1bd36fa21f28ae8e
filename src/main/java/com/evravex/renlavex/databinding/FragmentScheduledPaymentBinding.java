/*
 * Gives typed access to the views of the fragment_scheduled_payment layout. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id in a fixed order,
 * stops at the first one that is absent and throws with that id's resource name. When every lookup
 * succeeds, bind passes the found views to the constructor, which stores them in public final
 * fields, and getRoot returns the root. Several required views are checked but not kept, and some
 * fields carry names that differ from the ids they are filled from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import com.evravex.renlavex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentScheduledPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.emptyImage.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the view found under R.id.emptyMessage.
   */
  @NonNull
  public final RenlaVexTextView titleView;

  /**
   * Holds R.id.fragmentScheduledPaymentRecyclerView; the separate recycler field holds
   * R.id.recycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under R.id.searchEditText.
   */
  @NonNull
  public final RenlaVexEditTextView editTextView;

  @NonNull
  public final RenlaVexTextView amountView;

  @NonNull
  public final RenlaVexTextView dateView;

  @NonNull
  public final TextView tvPaymentAutopayInfo;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FloatingActionButton fabViewAlerts;

  @NonNull
  public final TabLayout tabScheduledPayment;

  /**
   * Stores the references as given, with no lookup or null check of its own; presence is verified
   * in bind.
   */
  public FragmentScheduledPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RenlaVexTextView titleView,
      @NonNull RecyclerView recyclerView, @NonNull RenlaVexEditTextView editTextView,
      @NonNull RenlaVexTextView amountView, @NonNull RenlaVexTextView dateView, @NonNull TextView tvPaymentAutopayInfo, @NonNull TextView tvTimeStamp, @NonNull RecyclerView recycler, @NonNull FloatingActionButton fabViewAlerts, @NonNull TabLayout tabScheduledPayment) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.editTextView = editTextView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.tvPaymentAutopayInfo = tvPaymentAutopayInfo;
    this.tvTimeStamp = tvTimeStamp;
    this.recycler = recycler;
    this.fabViewAlerts = fabViewAlerts;
    this.tabScheduledPayment = tabScheduledPayment;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because inflate with attach
    // true would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_scheduled_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id and then looks it up, and the first null breaks out and skips the rest.
    // For example, if R.id.ll_btn is absent, emptyImage, emptyMessage and inc_disclaimer pass, and
    // the exception names ll_btn.
    missingId: {
      id = R.id.emptyImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      RenlaVexTextView titleView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      View layoutDisclaimerBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisclaimerBottom == null) {
        break missingId;
      }
      // The included disclaimer root is handed to LayoutDisclaimerBottomBinding.bind, and the
      // result is not stored in any field.
      LayoutDisclaimerBottomBinding binding_layoutDisclaimerBottom = LayoutDisclaimerBottomBinding.bind(layoutDisclaimerBottom);

      id = R.id.ll_btn;
      // Must be present, as must rootLayout below, though neither is kept after bind returns.
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.fragmentScheduledPaymentRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      NestedScrollView rootLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      RenlaVexEditTextView simplifiedRedeemCodeView = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (simplifiedRedeemCodeView == null) {
        break missingId;
      }

      id = R.id.amountView;
      RenlaVexTextView tvAmount = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.dateView;
      RenlaVexTextView tvDate = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentAutopayInfo;
      TextView tvPaymentAutopayInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAutopayInfo == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.fabViewAlerts;
      FloatingActionButton fabViewAlerts = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabViewAlerts == null) {
        break missingId;
      }

      id = R.id.tabScheduledPayment;
      TabLayout tabScheduledPayment = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabScheduledPayment == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a layout whose root is another type
      // throws ClassCastException after every lookup has passed.
      return new FragmentScheduledPaymentBinding((ConstraintLayout) rootView, imageView, titleView,
          recyclerView, simplifiedRedeemCodeView, tvAmount, tvDate, tvPaymentAutopayInfo, tvTimeStamp, recycler, fabViewAlerts, tabScheduledPayment);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
