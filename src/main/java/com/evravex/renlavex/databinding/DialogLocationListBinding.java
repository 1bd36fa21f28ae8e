/*
 * Abstract binding for the location list dialog layout. It exposes a search field, a recycler
 * view, two LinearLayouts and four custom text views as final fields. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.dialog_location_list. The bind overloads
 * call the base bind with that id and cast the result. Overloads without a component add
 * DataBindingUtil's default component and forward to the component-taking forms.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class DialogLocationListBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView errorMessageMaxLimit;

  @NonNull
  public final RenlaVexEditTextView etSearch;

  @NonNull
  public final LinearLayout llDestinationCount;

  /**
   * The concrete subclass fills this field from slot 0, so it refers to the layout root rather
   * than a nested view.
   */
  @NonNull
  public final LinearLayout navLocationList;

  /**
   * Holds the list view only; its adapter and items are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvLocationList;

  @NonNull
  public final RenlaVexTextView tvCount;

  @NonNull
  public final RenlaVexTextView tvSelectedDestination;

  @NonNull
  public final RenlaVexTextView tvView;

  /**
   * Eight view parameters in alphabetical field order. The concrete subclass must pass its
   * bindings slots in this same order.
   */
  public DialogLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexTextView errorMessageMaxLimit, RenlaVexEditTextView etSearch,
      LinearLayout llDestinationCount, LinearLayout navLocationList, RecyclerView rvLocationList,
      RenlaVexTextView tvCount, RenlaVexTextView tvSelectedDestination,
      RenlaVexTextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageMaxLimit = errorMessageMaxLimit;
    this.etSearch = etSearch;
    this.llDestinationCount = llDestinationCount;
    this.navLocationList = navLocationList;
    this.rvLocationList = rvLocationList;
    this.tvCount = tvCount;
    this.tvSelectedDestination = tvSelectedDestination;
    this.tvView = tvView;
  }

  @NonNull
  public static DialogLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the root and attach flag are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, giving an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation for the three-argument path, using the location list layout id.
    return ViewDataBinding.<DialogLocationListBinding>inflateInternal(inflater, R.layout.dialog_location_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<DialogLocationListBinding>inflateInternal(inflater, R.layout.dialog_location_list, null, false, component);
  }

  public static DialogLocationListBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_location_list layout.
    return (DialogLocationListBinding)bind(component, view, R.layout.dialog_location_list);
  }
}
