/*
 * Abstract binding for the address types dialog layout. It holds two custom text views and two
 * plain views as final fields, set once in the constructor. The static inflate overloads all end
 * in ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads wrap a
 * view that is already inflated. The short forms fill in DataBindingUtil's default component and
 * forward to the forms that take a component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class DialogAddressTypesBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView alternateAddress;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RenlaVexTextView workAddress;

  /**
   * The caller supplies the views already looked up; the local field count goes straight to
   * ViewDataBinding.
   */
  public DialogAddressTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexTextView alternateAddress, View view1, View view2, RenlaVexTextView workAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateAddress = alternateAddress;
    this.view1 = view1;
    this.view2 = view2;
    this.workAddress = workAddress;
  }

  @NonNull
  public static DialogAddressTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so component selection happens in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddressTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddressTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two inflate overloads that do the work; both pass R.layout.dialog_address_types.
    return ViewDataBinding.<DialogAddressTypesBinding>inflateInternal(inflater, R.layout.dialog_address_types, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAddressTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy.
    return ViewDataBinding.<DialogAddressTypesBinding>inflateInternal(inflater, R.layout.dialog_address_types, null, false, component);
  }

  public static DialogAddressTypesBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate shortcuts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view should be the root of a dialog_address_types
    // layout.
    return (DialogAddressTypesBinding)bind(component, view, R.layout.dialog_address_types);
  }
}
