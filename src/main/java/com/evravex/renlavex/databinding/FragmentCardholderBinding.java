/*
 * Holds typed references to views of the cardholder layout. inflate creates the view tree without
 * attaching it, optionally adds it to a parent, and then calls bind. bind looks up each required
 * child by id in a fixed order and either builds a binding from the found views or throws, naming
 * the first id it could not find. Several required views are checked for presence but not kept, so
 * only the constructor's parameters become reachable fields.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;

/**
 * Every field is final and set once by the constructor, which does no checks of its own; bind is
 * the path that guarantees each reference is non-null.
 */
public final class FragmentCardholderBinding implements ViewBinding {
  /**
   * The layout's root, cast from the inflated view in bind; getRoot returns it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvCardActions;

  @NonNull
  public final LinearLayout rrCardActionContainer;

  @NonNull
  public final RecyclerView rvCardholderOverviewItems;

  @NonNull
  public final ImageButton rrIbPlusButton;

  @NonNull
  public final RenlaVexButton rrCancelButton;

  @NonNull
  public final RenlaVexButton rrNextButton;

  @NonNull
  public final RenlaVexTextView rrTvSpendingLimit;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in one call.
   */
  @NonNull
  public final Group rrSpendingLimitGroup;

  @NonNull
  public final ImageView rrIvCardBg;

  /**
   * A ConstraintLayout Layer, which applies its own transforms to the views it references.
   */
  @NonNull
  public final Layer rrIvCardBgGroup;

  @NonNull
  public final ImageView rrIvRefactoredCard;

  @NonNull
  public final LinearLayout rrRefactoredStringsLlSpendingLimitCta;

  @NonNull
  public final RenlaVexEditTextView rrSpendingEditTextview;

  @NonNull
  public final RenlaVexTextView rrTvRemainingSpend;

  @NonNull
  public final RecyclerView cardsStatusFilterRecycler;

  @NonNull
  public final RenlaVexEditTextView editTextView;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RenlaVexButton primaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RenlaVexEditTextView searchEditText;

  @NonNull
  public final RenlaVexButton secondaryButton;

  @NonNull
  public final RenlaVexTextView status;

  @NonNull
  public final RenlaVexTextView textView;

  @NonNull
  public final TextView tvFilterBy;

  /**
   * Also a Group, so the same one-call visibility rule as rrSpendingLimitGroup applies.
   */
  @NonNull
  public final Group filterVisibility;

  /**
   * Typed as plain View because bind fetches it without a cast.
   */
  @NonNull
  public final View layer;

  /**
   * Argument order must match the call in bind exactly. Several parameters share a type (for
   * example three RenlaVexEditTextView and four RenlaVexButton), so a swap would still compile but
   * point fields at the wrong views.
   */
  public FragmentCardholderBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvCardActions, @NonNull LinearLayout rrCardActionContainer,
      @NonNull RecyclerView rvCardholderOverviewItems, @NonNull ImageButton rrIbPlusButton,
      @NonNull RenlaVexButton rrCancelButton, @NonNull RenlaVexButton rrNextButton,
      @NonNull RenlaVexTextView rrTvSpendingLimit, @NonNull Group rrSpendingLimitGroup,
      @NonNull ImageView rrIvCardBg, @NonNull Layer rrIvCardBgGroup,
      @NonNull ImageView rrIvRefactoredCard,
      @NonNull LinearLayout rrRefactoredStringsLlSpendingLimitCta,
      @NonNull RenlaVexEditTextView rrSpendingEditTextview,
      @NonNull RenlaVexTextView rrTvRemainingSpend, @NonNull RecyclerView cardsStatusFilterRecycler, @NonNull RenlaVexEditTextView editTextView, @NonNull AppCompatImageView imageButton, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout layout1, @NonNull LinearLayout linearLayout, @NonNull RenlaVexButton primaryButton, @NonNull RecyclerView recyclerView, @NonNull RenlaVexEditTextView searchEditText, @NonNull RenlaVexButton secondaryButton, @NonNull RenlaVexTextView status, @NonNull RenlaVexTextView textView, @NonNull TextView tvFilterBy, @NonNull Group filterVisibility, @NonNull View layer) {
    this.rootView = rootView;
    this.rvCardActions = rvCardActions;
    this.rrCardActionContainer = rrCardActionContainer;
    this.rvCardholderOverviewItems = rvCardholderOverviewItems;
    this.rrIbPlusButton = rrIbPlusButton;
    this.rrCancelButton = rrCancelButton;
    this.rrNextButton = rrNextButton;
    this.rrTvSpendingLimit = rrTvSpendingLimit;
    this.rrSpendingLimitGroup = rrSpendingLimitGroup;
    this.rrIvCardBg = rrIvCardBg;
    this.rrIvCardBgGroup = rrIvCardBgGroup;
    this.rrIvRefactoredCard = rrIvRefactoredCard;
    this.rrRefactoredStringsLlSpendingLimitCta = rrRefactoredStringsLlSpendingLimitCta;
    this.rrSpendingEditTextview = rrSpendingEditTextview;
    this.rrTvRemainingSpend = rrTvRemainingSpend;
    this.cardsStatusFilterRecycler = cardsStatusFilterRecycler;
    this.editTextView = editTextView;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.layout1 = layout1;
    this.linearLayout = linearLayout;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.secondaryButton = secondaryButton;
    this.status = status;
    this.textView = textView;
    this.tvFilterBy = tvFilterBy;
    this.filterVisibility = filterVisibility;
    this.layer = layer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With a null parent, the inflater generates no layout
   * params for the root view.
   */
  @NonNull
  public static FragmentCardholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params, and attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cardholder, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the resource when a required child is absent. Throws
   * ClassCastException if a view with the right id has another type, or if rootView is not a
   * NestedScrollView.
   */
  @NonNull
  public static FragmentCardholderBinding bind(@NonNull View rootView) {
    // Every required child view is looked up by id; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed. Reaching the return inside means every lookup succeeded.
    missingId: {
      // The barrier must exist, but it is not kept as a field.
      id = R.id.barrier;
      // findChildViewById searches the root's descendants, so the root itself is never matched.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rvCardActions;
      RecyclerView rvCardActions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCardActions == null) {
        break missingId;
      }

      id = R.id.rrCardActionContainer;
      LinearLayout rrCardActionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrCardActionContainer == null) {
        break missingId;
      }

      id = R.id.rvCardholderOverviewItems;
      RecyclerView rvCardholderOverviewItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCardholderOverviewItems == null) {
        break missingId;
      }

      id = R.id.rrIbPlusButton;
      ImageButton rrIbPlusButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rrIbPlusButton == null) {
        break missingId;
      }

      id = R.id.rrCancelButton;
      RenlaVexButton rrCancelButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (rrCancelButton == null) {
        break missingId;
      }

      id = R.id.rrNextButton;
      RenlaVexButton rrNextButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (rrNextButton == null) {
        break missingId;
      }

      id = R.id.rrTvSpendingLimit;
      RenlaVexTextView rrTvSpendingLimit = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (rrTvSpendingLimit == null) {
        break missingId;
      }

      id = R.id.rrSpendingLimitGroup;
      Group rrSpendingLimitGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (rrSpendingLimitGroup == null) {
        break missingId;
      }

      id = R.id.rrIvCardBg;
      ImageView rrIvCardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rrIvCardBg == null) {
        break missingId;
      }

      // This view and rrTv_limit below must exist but are not stored; the underscores in the ids
      // are dropped from the local names.
      id = R.id.rrTv_50PercentSpent;
      RenlaVexTextView rrTv50PercentSpent = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (rrTv50PercentSpent == null) {
        break missingId;
      }

      id = R.id.rrIvCardBgGroup;
      Layer rrIvCardBgGroup = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (rrIvCardBgGroup == null) {
        break missingId;
      }

      id = R.id.rrTv_limit;
      RenlaVexTextView rrTvLimit = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (rrTvLimit == null) {
        break missingId;
      }

      id = R.id.rrIvRefactoredCard;
      ImageView rrIvRefactoredCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rrIvRefactoredCard == null) {
        break missingId;
      }

      // Typed as plain View because it is the root of a separate layout that is bound on the next
      // line.
      id = R.id.rrRefactoredStringsDisclaimer;
      View rrRefactoredStringsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rrRefactoredStringsDisclaimer == null) {
        break missingId;
      }
      // The returned LayoutDisclaimerNewBinding is discarded, so this binding keeps no reference
      // to the disclaimer's views.
      LayoutDisclaimerNewBinding.bind(rrRefactoredStringsDisclaimer);

      // This view, the dots container after it, rrSpendingCtaLayout and rrSpendingInfoText must
      // all exist but are not stored as fields.
      id = R.id.rrRefactoredStringsIvCardSettledIcon;
      ImageView rrRefactoredStringsIvCardSettledIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rrRefactoredStringsIvCardSettledIcon == null) {
        break missingId;
      }

      id = R.id.rrRefactoredStringsLlDotsContainer;
      LinearLayout rrRefactoredStringsLlDotsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrRefactoredStringsLlDotsContainer == null) {
        break missingId;
      }

      id = R.id.rrRefactoredStringsLlSpendingLimitCta;
      LinearLayout rrRefactoredStringsLlSpendingLimitCta = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrRefactoredStringsLlSpendingLimitCta == null) {
        break missingId;
      }

      id = R.id.rrSpendingCtaLayout;
      LinearLayout rrSpendingCtaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrSpendingCtaLayout == null) {
        break missingId;
      }

      id = R.id.rrSpendingEditTextview;
      RenlaVexEditTextView rrSpendingEditTextview = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (rrSpendingEditTextview == null) {
        break missingId;
      }

      id = R.id.rrSpendingInfoText;
      RenlaVexTextView rrSpendingInfoText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (rrSpendingInfoText == null) {
        break missingId;
      }

      id = R.id.rrTvRemainingSpend;
      RenlaVexTextView rrTvRemainingSpend = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (rrTvRemainingSpend == null) {
        break missingId;
      }

      id = R.id.cardsStatusFilterRecycler;
      RecyclerView cardsStatusFilterRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardsStatusFilterRecycler == null) {
        break missingId;
      }

      id = R.id.editTextView;
      RenlaVexEditTextView editTextView = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.imageButton;
      AppCompatImageView imageButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      RenlaVexButton primaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      RenlaVexEditTextView searchEditText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      RenlaVexButton secondaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.status;
      RenlaVexTextView status = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView;
      RenlaVexTextView textView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvFilterBy;
      TextView tvFilterBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBy == null) {
        break missingId;
      }

      id = R.id.filterVisibility;
      Group filterVisibility = (Group) ViewBindings.findChildViewById(rootView, id);
      if (filterVisibility == null) {
        break missingId;
      }

      // This is the last lookup. Because checks run in this order, if both barrier and layer were
      // missing the error would name barrier, the first one checked.
      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a NestedScrollView; the arguments follow
      // the constructor's parameter order one for one.
      return new FragmentCardholderBinding((NestedScrollView) rootView, rvCardActions,
          rrCardActionContainer, rvCardholderOverviewItems, rrIbPlusButton, rrCancelButton,
          rrNextButton, rrTvSpendingLimit, rrSpendingLimitGroup, rrIvCardBg, rrIvCardBgGroup,
          rrIvRefactoredCard, rrRefactoredStringsLlSpendingLimitCta, rrSpendingEditTextview,
          rrTvRemainingSpend, cardsStatusFilterRecycler, editTextView, imageButton, imageView, imageView2, layout1, linearLayout, primaryButton, recyclerView, searchEditText, secondaryButton, status, textView, tvFilterBy, filterVisibility, layer);
    }
    // getResourceName turns the numeric id of the failed lookup into a name of the form
    // package:type/entry, ending in id/layer if the last lookup failed. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
