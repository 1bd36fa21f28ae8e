/*
 * Declares the views of the data-binding layout fragment_filter as public final fields, which a
 * subclass fills through the constructor. The static inflate and bind methods do not build this
 * type directly. They call ViewDataBinding's inflateInternal or bind with the fixed layout id, and
 * cast whatever object the data binding mapper returns for that id. The overloads without a
 * component argument pass null for the component to their deprecated counterparts. The layout
 * defines no variables, so the fields are the whole of this class's state.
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

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;

/**
 * Data-binding base for the filter layout. Every inflate and bind path here uses layout id
 * R.layout.fragment_filter, and the cast on the result assumes the mapper creates a subclass of this type for
 * that id.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  /**
   * This field and the others below are set once in the constructor and never change afterwards.
   */
  @NonNull
  public final RenlaVexButton btnApply;

  @NonNull
  public final RenlaVexButton btnCancel;

  @NonNull
  public final RenlaVexCheckBox checkbox1range;

  @NonNull
  public final RenlaVexCheckBox checkbox2range;

  @NonNull
  public final RenlaVexCheckBox checkbox3range;

  @NonNull
  public final RenlaVexCheckBox checkbox4range;

  @NonNull
  public final RenlaVexCheckBox checkboxCard;

  @NonNull
  public final RenlaVexCheckBox checkboxMileage;

  @NonNull
  public final RenlaVexCheckBox checkboxOop;

  @NonNull
  public final RenlaVexCheckBox checkboxPaExpenseOnly;

  @NonNull
  public final RenlaVexCheckBox checkboxPersonal;

  @NonNull
  public final RenlaVexCheckBox checkboxSplit;

  @NonNull
  public final RenlaVexTextView clearAllBtn;

  @NonNull
  public final RenlaVexTextView endingDate;

  @NonNull
  public final RenlaVexTextView filterBy;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView rlSelectedFilters;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RenlaVexTextView startingDate;

  @NonNull
  public final RenlaVexTextView tvCategoryLabel;

  @NonNull
  public final RenlaVexTextView tvDateLabel;

  @NonNull
  public final RenlaVexTextView tvDateRange;

  @NonNull
  public final RenlaVexTextView tvTxnCategory;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are assigned in the
   * order declared here, so a subclass must pass them in exactly this order.
   */
  public FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexButton btnApply, RenlaVexButton btnCancel, RenlaVexCheckBox checkbox1range,
      RenlaVexCheckBox checkbox2range, RenlaVexCheckBox checkbox3range,
      RenlaVexCheckBox checkbox4range, RenlaVexCheckBox checkboxCard,
      RenlaVexCheckBox checkboxMileage, RenlaVexCheckBox checkboxOop,
      RenlaVexCheckBox checkboxPaExpenseOnly, RenlaVexCheckBox checkboxPersonal,
      RenlaVexCheckBox checkboxSplit, RenlaVexTextView clearAllBtn,
      RenlaVexTextView endingDate, RenlaVexTextView filterBy, LinearLayout llDate,
      LinearLayout llFilter, LinearLayout llMainContainer, LinearLayout llStatus,
      RecyclerView rlSelectedFilters, RecyclerView rvStatus, RenlaVexTextView startingDate,
      RenlaVexTextView tvCategoryLabel, RenlaVexTextView tvDateLabel,
      RenlaVexTextView tvDateRange, RenlaVexTextView tvTxnCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.checkbox1range = checkbox1range;
    this.checkbox2range = checkbox2range;
    this.checkbox3range = checkbox3range;
    this.checkbox4range = checkbox4range;
    this.checkboxCard = checkboxCard;
    this.checkboxMileage = checkboxMileage;
    this.checkboxOop = checkboxOop;
    this.checkboxPaExpenseOnly = checkboxPaExpenseOnly;
    this.checkboxPersonal = checkboxPersonal;
    this.checkboxSplit = checkboxSplit;
    this.clearAllBtn = clearAllBtn;
    this.endingDate = endingDate;
    this.filterBy = filterBy;
    this.llDate = llDate;
    this.llFilter = llFilter;
    this.llMainContainer = llMainContainer;
    this.llStatus = llStatus;
    this.rlSelectedFilters = rlSelectedFilters;
    this.rvStatus = rvStatus;
    this.startingDate = startingDate;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvDateRange = tvDateRange;
    this.tvTxnCategory = tvTxnCategory;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure the data binding mapper is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards to the deprecated two-argument overload with a null component. The result is not
    // attached to any parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. When attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_filter and asks the mapper for that layout's
    // binding. The cast fails if the mapper returns any other type.
    return (FragmentFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path with no parent and no attachment.
    return (FragmentFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to R.layout.fragment_filter. The view should come from that
    // layout for the mapper to return this type.
    return (FragmentFilterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_filter);
  }
}
