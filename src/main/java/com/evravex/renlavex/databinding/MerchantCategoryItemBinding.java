/*
 * Declares the data binding for the merchant_category_item layout, exposing its single
 * RenlaVexCheckBox as cbCategory. The class is abstract and declares no model variable. Its static
 * bind and inflate overloads route to ViewDataBinding with a null component and cast the returned
 * binding to this type.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexCheckBox;

public abstract class MerchantCategoryItemBinding extends ViewDataBinding {
   public final RenlaVexCheckBox cbCategory;

   /**
    * The first three arguments go to ViewDataBinding; cbCategory is stored as given.
    */
   public MerchantCategoryItemBinding(Object bindingComponent, View root, int localFieldCount, RenlaVexCheckBox cbCategory) {
      super(bindingComponent, root, localFieldCount);
      this.cbCategory = cbCategory;
   }

   /**
    * Delegates to the two-argument overload with a null component.
    */
   public static MerchantCategoryItemBinding bind(View view) {
      DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   @Deprecated
   public static MerchantCategoryItemBinding bind(View view, Object component) {
      // The cast succeeds only if ViewDataBinding returns a MerchantCategoryItemBinding for this
      // layout id.
      return (MerchantCategoryItemBinding)bind(component, view, R.layout.merchant_category_item);
   }

   public static MerchantCategoryItemBinding inflate(LayoutInflater inflater) {
      DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   /**
    * Passes parent and attachToParent through, so attaching is left to inflateInternal rather than
    * done by hand.
    */
   public static MerchantCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, (Object)null);
   }

   @Deprecated
   public static MerchantCategoryItemBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and without attaching, binding the result in the same step.
      return (MerchantCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.merchant_category_item, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static MerchantCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (MerchantCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.merchant_category_item, parent, attachToParent, component);
   }
}
