/*
 * Holds direct references to the views of the virtual card notification layout so callers can
 * reach them without their own lookups. Either inflate method inflates
 * R.layout.fragment_virtual_card_notification and hands the root to bind. bind looks up each
 * required child by id in a fixed order and throws as soon as one is absent. Only when every
 * lookup succeeds does bind call the constructor, which stores the found views and then runs three
 * further findViewById lookups whose results are not checked. getRoot returns the ConstraintLayout
 * the whole layout hangs from.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;

public final class FragmentVirtualCardNotificationBinding implements ViewBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout blockCardButton;

  @NonNull
  public final RecyclerView blockCardRecycler;

  @NonNull
  public final RelativeLayout secondCardButton;

  @NonNull
  public final RecyclerView secondCardRecycler;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Layer cta;

  @NonNull
  public final ConstraintLayout layoutHeaderType2;

  /**
   * The layout's top view. bind casts the inflated root to ConstraintLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView subheaderTextView1;

  /**
   * Typed as a RecyclerView; bind casts whatever sits at R.id.title1 to that type.
   */
  @NonNull
  public final RecyclerView title1;

  @NonNull
  public final ImageView cardControlDownArrowBtn;

  @NonNull
  public final RecyclerView cardDetailsRv;

  @NonNull
  public final ImageView detailsDownArrowBtn;

  @NonNull
  public final RecyclerView welveMexRv;

  @NonNull
  public final RenlaVexButton btnTryAgain;

  @NonNull
  public final ImageView cardUpdateToggle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvUpdatedRequestedDetails;

  @NonNull
  public final RecyclerView rvVirtualCardDetailsList;

  @NonNull
  public static FragmentVirtualCardNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params are not resolved against any
    // container and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand below, so the returned
    // root is the layout's own top view and never the parent. A true flag with a null parent
    // reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.fragment_virtual_card_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so an inflated layout missing a required id throws
    // here, after it may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still names the
    // view that failed. Once one lookup fails, none of the later lookups run.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blockCardButton;
      RelativeLayout blockCardButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.blockCardButton);
      if (blockCardButton == null) {
        break missingId;
      }

      id = R.id.blockCardRecycler;
      RecyclerView blockCardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.blockCardRecycler);
      if (blockCardRecycler == null) {
        break missingId;
      }

      // Checked for presence only and kept in no field, yet removing this view from the layout
      // still makes bind throw.
      id = R.id.fragmentVirtualCardNotificationRenlaVexTextView;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentVirtualCardNotificationRenlaVexTextView) == null) {
        break missingId;
      }

      id = R.id.secondCardButton;
      RelativeLayout secondCardButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.secondCardButton);
      if (secondCardButton == null) {
        break missingId;
      }

      id = R.id.secondCardRecycler;
      RecyclerView secondCardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.secondCardRecycler);
      if (secondCardRecycler == null) {
        break missingId;
      }

      id = R.id.fragmentVirtualCardNotificationRenlaVexTextView2;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentVirtualCardNotificationRenlaVexTextView2) == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      // Looked up as a plain View with no cast, so any view type under this id passes.
      id = R.id.dividerView2;
      if (ViewBindings.findChildViewById(rootView, R.id.dividerView2) == null) {
        break missingId;
      }

      id = R.id.cta;
      Layer cta = (Layer) ViewBindings.findChildViewById(rootView, R.id.cta);
      if (cta == null) {
        break missingId;
      }

      id = R.id.fragmentVirtualCardNotificationImageView;
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.fragmentVirtualCardNotificationImageView) == null) {
        break missingId;
      }

      id = R.id.layoutHeaderType2;
      ConstraintLayout layoutHeaderType2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutHeaderType2);
      if (layoutHeaderType2 == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.amountLabel) == null) {
        break missingId;
      }

      id = R.id.subheaderTextView1;
      RenlaVexTextView subheaderTextView1 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.subheaderTextView1);
      if (subheaderTextView1 == null) {
        break missingId;
      }

      id = R.id.title1;
      RecyclerView title1 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.cardControlDownArrowBtn;
      // From here on the lookups pass the id variable rather than the constant; it holds the value
      // just assigned.
      ImageView cardControlDownArrowBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardControlDownArrowBtn == null) {
        break missingId;
      }

      id = R.id.cardDetailsRv;
      RecyclerView cardDetailsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsRv == null) {
        break missingId;
      }

      id = R.id.detailsDownArrowBtn;
      ImageView detailsDownArrowBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailsDownArrowBtn == null) {
        break missingId;
      }

      id = R.id.welveMexRv;
      RecyclerView welveMexRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (welveMexRv == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      RenlaVexButton btnTryAgain = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.cardUpdateToggle;
      ImageView cardUpdateToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardUpdateToggle == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rvUpdatedRequestedDetails;
      RecyclerView rvUpdatedRequestedDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUpdatedRequestedDetails == null) {
        break missingId;
      }

      id = R.id.rvVirtualCardDetailsList;
      RecyclerView rvVirtualCardDetailsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVirtualCardDetailsList == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (RecyclerView, ImageView, ConstraintLayout), so a swap would still compile but wire
      // fields to the wrong views.
      return new FragmentVirtualCardNotificationBinding((ConstraintLayout) rootView, backButton,
          blockCardButton, blockCardRecycler, secondCardButton, secondCardRecycler, closeButton,
          cta, layoutHeaderType2, subheaderTextView1, title1, cardControlDownArrowBtn, cardDetailsRv, detailsDownArrowBtn, welveMexRv, btnTryAgain, cardUpdateToggle, contentLayout, rvUpdatedRequestedDetails, rvVirtualCardDetailsList);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, of the
    // form package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Found under the root by id, under the names their callers use. */
  public final android.widget.ImageButton ivUpdateToggle;
  /** The footer and header rows that open the card details and the card controls lists. */
  public final android.widget.LinearLayout footerLayout;
  public final ConstraintLayout headerLayout;

  public FragmentVirtualCardNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull RelativeLayout blockCardButton,
      @NonNull RecyclerView blockCardRecycler, @NonNull RelativeLayout secondCardButton,
      @NonNull RecyclerView secondCardRecycler, @NonNull ImageButton closeButton,
      @NonNull Layer cta, @NonNull ConstraintLayout layoutHeaderType2,
      @NonNull RenlaVexTextView subheaderTextView1, @NonNull RecyclerView title1, @NonNull ImageView cardControlDownArrowBtn, @NonNull RecyclerView cardDetailsRv, @NonNull ImageView detailsDownArrowBtn, @NonNull RecyclerView welveMexRv, @NonNull RenlaVexButton btnTryAgain, @NonNull ImageView cardUpdateToggle, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rvUpdatedRequestedDetails, @NonNull RecyclerView rvVirtualCardDetailsList) {
    // The constructor is public and does no checks of its own, so passing nulls directly here
    // bypasses the validation that bind performs.
    this.rootView = rootView;
    this.backButton = backButton;
    this.blockCardButton = blockCardButton;
    this.blockCardRecycler = blockCardRecycler;
    this.secondCardButton = secondCardButton;
    this.secondCardRecycler = secondCardRecycler;
    this.closeButton = closeButton;
    this.cta = cta;
    this.layoutHeaderType2 = layoutHeaderType2;
    this.subheaderTextView1 = subheaderTextView1;
    this.title1 = title1;
    this.cardControlDownArrowBtn = cardControlDownArrowBtn;
    this.cardDetailsRv = cardDetailsRv;
    this.detailsDownArrowBtn = detailsDownArrowBtn;
    this.welveMexRv = welveMexRv;
    this.btnTryAgain = btnTryAgain;
    this.cardUpdateToggle = cardUpdateToggle;
    this.contentLayout = contentLayout;
    this.rvUpdatedRequestedDetails = rvUpdatedRequestedDetails;
    this.rvVirtualCardDetailsList = rvVirtualCardDetailsList;
    // findViewById searches the whole tree under the root and returns null when the id is absent.
    // The assignment casts to the field's declared type, so a view of another class under this id
    // throws ClassCastException.
    this.ivUpdateToggle = rootView.findViewById(R.id.ivUpdateToggle);
    this.footerLayout = rootView.findViewById(R.id.footerLayout);
    this.headerLayout = rootView.findViewById(R.id.headerLayout);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which is the same object bind
    // received as rootView.
    return rootView;
  }
}
