/*
 * Declares the data-binding class for the category create layout. It holds an add button, a
 * RecyclerView, a divider view, a comment edit field, three text views and two LinearLayout
 * containers, each set once by the constructor. The class is abstract, so instances come only from
 * the static inflate and bind methods. These call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_category_create and cast the result to this type. The
 * overloads without a component argument pass null, so no DataBindingComponent is supplied.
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

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class LayoutCategoryCreateBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexButton addMerchantCategory;

  @NonNull
  public final RecyclerView categoryData;

  @NonNull
  public final View divider;

  @NonNull
  public final RenlaVexEditTextView editAddComments;

  @NonNull
  public final RenlaVexTextView headerGrid;

  @NonNull
  public final RenlaVexTextView headerInfo1;

  @NonNull
  public final LinearLayout llCommentContainer;

  @NonNull
  public final LinearLayout llMerchantCategory;

  @NonNull
  public final RenlaVexTextView tvAddComments;

  public LayoutCategoryCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexButton addMerchantCategory, RecyclerView categoryData, View divider,
      RenlaVexEditTextView editAddComments, RenlaVexTextView headerGrid,
      RenlaVexTextView headerInfo1, LinearLayout llCommentContainer,
      LinearLayout llMerchantCategory, RenlaVexTextView tvAddComments) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMerchantCategory = addMerchantCategory;
    this.categoryData = categoryData;
    this.divider = divider;
    this.editAddComments = editAddComments;
    this.headerGrid = headerGrid;
    this.headerInfo1 = headerInfo1;
    this.llCommentContainer = llCommentContainer;
    this.llMerchantCategory = llMerchantCategory;
    this.tvAddComments = tvAddComments;
  }

  @NonNull
  public static LayoutCategoryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Hands off to the component overload with null, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutCategoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass straight through; a null root means no parent layout params are
    // applied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutCategoryCreateBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds a view that is already inflated, with a null component; the view must belong to this
    // layout for the cast below to succeed.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCategoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds its binding; the result must be an
    // instance of this abstract type.
    return (LayoutCategoryCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_create, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCategoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, fixed to no parent and no attachment.
    return (LayoutCategoryCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_create, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCategoryCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind build the binding for the given view; the result is
    // cast to this type.
    return (LayoutCategoryCreateBinding)ViewDataBinding.bind(component, view, R.layout.layout_category_create);
  }
}
