/*
 * Binds the virtual cards list layout, whose root is a NestedScrollView. The inflate methods
 * inflate R.layout.fragment_virtualcards and pass the root to bind. bind looks up each required id
 * in order, hands an included disclaimer view to that view's own binding, and throws naming the
 * first absent id. The constructor stores the found views and makes transactionsList a second name
 * for virtualCardsRecycler. getRoot returns the scroll view.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class FragmentVirtualcardsBinding implements ViewBinding {
  @NonNull
  public final RenlaVexButton btnAddVirtualCard;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final RenlaVexTextView filteredByTextView;

  @NonNull
  public final LinearLayoutCompat filters;

  @NonNull
  public final LinearLayout firstTitleLinearLayout;

  @NonNull
  public final LinearLayout headerBarLayout;

  @NonNull
  public final RenlaVexEditTextView searchEditText;

  @NonNull
  public final RenlaVexTextView searchResultsTextView;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  /**
   * A plain Button, separate from btnAddVirtualCard; both must be present for bind to succeed.
   */
  @NonNull
  public final Button addButton;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final RecyclerView cardsStatusFilterRecycler;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final RenlaVexTextView headerText;

  /**
   * Typed as a plain EditText, separate from the searchEditText view above; each is its own
   * required view.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView tvFilterBy;

  @NonNull
  public final RecyclerView virtualCardsRecycler;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * Not a constructor parameter. The constructor sets it from the virtualCardsRecycler argument,
   * so both fields hold the same RecyclerView, which is distinct from transactionRecyclerView.
   */
  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public static FragmentVirtualcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent below only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_virtualcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualcardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Before each lookup, id takes that view's id, so the break leaves it naming the first one
    // absent; nothing after that lookup runs.
    missingId: {
      id = R.id.btnAddVirtualCard;
      RenlaVexButton btnAddVirtualCard = (RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.btnAddVirtualCard);
      if (btnAddVirtualCard == null) {
        break missingId;
      }

      id = R.id.cardsRecyclerView;
      RecyclerView cardsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.cardsRecyclerView);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      // Presence check only; the image view is not stored.
      id = R.id.fragmentVirtualcardsImageView;
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.fragmentVirtualcardsImageView) == null) {
        break missingId;
      }

      id = R.id.filteredByTextView;
      RenlaVexTextView filteredByTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.filteredByTextView);
      if (filteredByTextView == null) {
        break missingId;
      }

      id = R.id.filters;
      LinearLayoutCompat filters = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.filters);
      if (filters == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      // The include is found as a plain View and must exist like any other required view.
      View includeDisclaimerLytNew = ViewBindings.findChildViewById(rootView, R.id.inc_disclaimer);
      if (includeDisclaimerLytNew == null) {
        break missingId;
      }
      // Runs the included layout's own bind on it. The returned binding is not stored, so this
      // class exposes no fields for the disclaimer's children.
      LayoutDisclaimerNewBinding.bind(includeDisclaimerLytNew);

      id = R.id.primaryLayout;
      // The view with id primaryLayout is kept as firstTitleLinearLayout.
      LinearLayout firstTitleLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.primaryLayout);
      if (firstTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.headerBarLayout;
      LinearLayout headerBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headerBarLayout);
      if (headerBarLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      RenlaVexEditTextView searchEditText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, R.id.searchEditText);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchResultsTextView;
      RenlaVexTextView searchResultsTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.searchResultsTextView);
      if (searchResultsTextView == null) {
        break missingId;
      }

      id = R.id.transactionRecyclerView;
      RecyclerView transactionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.transactionRecyclerView);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.addButton;
      // The remaining lookups pass the id variable, which holds the constant just assigned.
      Button addButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cardsList;
      RecyclerView cardsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.cardsStatusFilterRecycler;
      RecyclerView cardsStatusFilterRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardsStatusFilterRecycler == null) {
        break missingId;
      }

      id = R.id.firstSection;
      LinearLayout firstSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.headerText;
      RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.secondSection;
      LinearLayout secondSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.tvFilterBy;
      TextView tvFilterBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBy == null) {
        break missingId;
      }

      id = R.id.virtualCardsRecycler;
      RecyclerView virtualCardsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (virtualCardsRecycler == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView. Arguments must follow the constructor's order, and
      // five RecyclerViews and five LinearLayouts are among them, so a swap compiles but
      // misassigns fields.
      return new FragmentVirtualcardsBinding((NestedScrollView) rootView, btnAddVirtualCard,
          cardsRecyclerView, filteredByTextView, filters, firstTitleLinearLayout,
          headerBarLayout, searchEditText, searchResultsTextView,
          transactionRecyclerView, addButton, cardsList, cardsStatusFilterRecycler, firstSection, headerText, searchInput, secondSection, summaryText, tvFilterBy, virtualCardsRecycler, filterLayout);
    }
    // Reached only through a break. getResourceName expands the numeric id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public FragmentVirtualcardsBinding(@NonNull NestedScrollView rootView,
      @NonNull RenlaVexButton btnAddVirtualCard, @NonNull RecyclerView cardsRecyclerView,
      @NonNull RenlaVexTextView filteredByTextView,
      @NonNull LinearLayoutCompat filters,
      @NonNull LinearLayout firstTitleLinearLayout,
      @NonNull LinearLayout headerBarLayout,
      @NonNull RenlaVexEditTextView searchEditText,
      @NonNull RenlaVexTextView searchResultsTextView,
      @NonNull RecyclerView transactionRecyclerView, @NonNull Button addButton, @NonNull RecyclerView cardsList, @NonNull RecyclerView cardsStatusFilterRecycler, @NonNull LinearLayout firstSection, @NonNull RenlaVexTextView headerText, @NonNull EditText searchInput, @NonNull LinearLayout secondSection, @NonNull TextView summaryText, @NonNull TextView tvFilterBy, @NonNull RecyclerView virtualCardsRecycler, @NonNull LinearLayout filterLayout) {
    // Stores each argument unchanged and performs no null checks, so a direct caller must supply
    // every view itself.
    this.rootView = rootView;
    this.btnAddVirtualCard = btnAddVirtualCard;
    this.cardsRecyclerView = cardsRecyclerView;
    this.filteredByTextView = filteredByTextView;
    this.filters = filters;
    this.firstTitleLinearLayout = firstTitleLinearLayout;
    this.headerBarLayout = headerBarLayout;
    this.searchEditText = searchEditText;
    this.searchResultsTextView = searchResultsTextView;
    this.transactionRecyclerView = transactionRecyclerView;
    this.addButton = addButton;
    this.cardsList = cardsList;
    this.cardsStatusFilterRecycler = cardsStatusFilterRecycler;
    this.firstSection = firstSection;
    this.headerText = headerText;
    this.searchInput = searchInput;
    this.secondSection = secondSection;
    this.summaryText = summaryText;
    this.tvFilterBy = tvFilterBy;
    this.virtualCardsRecycler = virtualCardsRecycler;
    this.filterLayout = filterLayout;
    // Aliases rather than looks up: transactionsList is the same object as virtualCardsRecycler,
    // so configuring one configures the other.
    this.transactionsList = virtualCardsRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the NestedScrollView the constructor received.
    return rootView;
  }
}
