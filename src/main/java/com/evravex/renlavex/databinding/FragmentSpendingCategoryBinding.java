/*
 * Declares the views of the spending-category screen for data binding and leaves the binding logic
 * to ViewDataBinding and to the concrete class it produces. Each static factory passes the
 * fragment_spending_category layout id to ViewDataBinding and casts the result to this type. The
 * overloads that are not deprecated forward with a null component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class FragmentSpendingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final RenlaVexButton cancel;

  @NonNull
  public final View divider;

  /**
   * A nested binding for an included layout, so its own fields reach into that sub-tree.
   */
  @NonNull
  public final LayoutDisclaimerBinding incDisclaimer;

  @NonNull
  public final RenlaVexTextView infoRow1;

  @NonNull
  public final ProgressBar itemsProgressBar;

  @NonNull
  public final RecyclerView lvCategories;

  @NonNull
  public final RenlaVexButton save;

  @NonNull
  public final RenlaVexTextView selectedInforow;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the binding tracks. The view arguments are stored without checks.
   */
  public FragmentSpendingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtons, RenlaVexButton cancel, View divider,
      LayoutDisclaimerBinding incDisclaimer, RenlaVexTextView infoRow1, ProgressBar itemsProgressBar,
      RecyclerView lvCategories, RenlaVexButton save, RenlaVexTextView selectedInforow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.cancel = cancel;
    this.divider = divider;
    this.incDisclaimer = incDisclaimer;
    this.infoRow1 = infoRow1;
    this.itemsProgressBar = itemsProgressBar;
    this.lvCategories = lvCategories;
    this.save = save;
    this.selectedInforow = selectedInforow;
  }

  @NonNull
  public static FragmentSpendingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload with a null component, which inflates with
    // no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSpendingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSpendingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it; the cast holds only if the binding
    // created for this layout id is of this type.
    return (FragmentSpendingCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spending_category, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpendingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSpendingCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spending_category, null, false, component);
  }

  /**
   * The view must be the root of fragment_spending_category, since that layout id is what
   * ViewDataBinding binds against.
   */
  public static FragmentSpendingCategoryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSpendingCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout over the given view, and the cast
    // narrows it to this type.
    return (FragmentSpendingCategoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_spending_category);
  }
}
