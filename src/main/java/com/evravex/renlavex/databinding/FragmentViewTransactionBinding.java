/*
 * Gives typed access to the transaction view layout: a NestedScrollView holding title and
 * description text, two linear layouts, two RecyclerViews, a note input, a filter count and a
 * filter list. bind checks eleven ids in a fixed order and throws on the first missing one, and
 * nine of the lookups become fields. The barrier is checked and dropped. The included disclaimer
 * layout is passed to its own binding's bind, so whatever that call checks also runs here, even
 * though its result is not kept.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.views.SpendlabsTextView;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class FragmentViewTransactionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  /**
   * The view with id text_view.
   */
  @NonNull
  public final RenlaVexTextView titleText;

  /**
   * The view with id description_text, typed as SpendlabsTextView rather than RenlaVexTextView, so
   * the cast in bind requires that class or a subclass.
   */
  @NonNull
  public final SpendlabsTextView descriptionText;

  /**
   * The view with id primaryLayout.
   */
  @NonNull
  public final LinearLayout firstLayout;

  /**
   * The view with id footer_layout.
   */
  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * The view with id searchEditText.
   */
  @NonNull
  public final RenlaVexEditTextView noteInput;

  @NonNull
  public final TextView filterCount;

  /**
   * Named filterLayout but typed RecyclerView, so the view with id filterLayout must be a
   * RecyclerView or the cast in bind fails.
   */
  @NonNull
  public final RecyclerView filterLayout;

  public FragmentViewTransactionBinding(@NonNull NestedScrollView root,
      @NonNull RenlaVexTextView titleText, @NonNull SpendlabsTextView descriptionText,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull RenlaVexEditTextView noteInput, @NonNull TextView filterCount, @NonNull RecyclerView filterLayout) {
    this.root = root;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.noteInput = noteInput;
    this.filterCount = filterCount;
    this.filterLayout = filterLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentViewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and addView
    // below attaches on request.
    View root = inflater.inflate(R.layout.fragment_view_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still naming it, which the throw
    // after the block reports.
    missingId: {
      id = R.id.barrierBottom;
      // The barrier is looked up only to require its presence; it is not stored.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.text_view;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      SpendlabsTextView descriptionText = (SpendlabsTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      // Looked up as a plain View because it is the root of an included layout.
      View disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }
      // The returned binding is discarded; the call only lets the included layout's binding run
      // its own lookups, and anything it throws propagates out of this bind.
      LayoutDisclaimerNewBinding.bind(disclaimerView);

      id = R.id.primaryLayout;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewOne;
      RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTwo;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      RenlaVexEditTextView noteInput = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.filterCount;
      TextView filterCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      RecyclerView filterLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentViewTransactionBinding((NestedScrollView) rootView, titleText,
          descriptionText, firstLayout, secondLayout, firstRecyclerView, secondRecyclerView,
          noteInput, filterCount, filterLayout);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
