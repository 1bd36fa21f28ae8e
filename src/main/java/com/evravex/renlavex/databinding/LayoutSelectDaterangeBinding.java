/*
 * Declares the data binding class for the date-range layout, holding its start and end date texts.
 * Unlike the view bindings, it extends ViewDataBinding and is abstract. Its inflate and bind
 * overloads hand the layout id to the library's inflateInternal and bind, which return the
 * concrete binding object. The overloads without a component delegate to the deprecated ones,
 * passing a null component.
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

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;

public abstract class LayoutSelectDaterangeBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView dateEnd;

  @NonNull
  public final RenlaVexTextView dateStart;

  /**
   * The three leading arguments go straight to ViewDataBinding; the two date views are stored as
   * given.
   */
  public LayoutSelectDaterangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexTextView dateEnd, RenlaVexTextView dateStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
  }

  @NonNull
  public static LayoutSelectDaterangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper ensures the data binding setup is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Takes the deprecated overload with a null component, which inflates with no parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutSelectDaterangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static LayoutSelectDaterangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectDaterangeBinding>inflateInternal(inflater, R.layout.layout_select_daterange, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSelectDaterangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectDaterangeBinding>inflateInternal(inflater, R.layout.layout_select_daterange, null, false, component);
  }

  @NonNull
  public static LayoutSelectDaterangeBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static LayoutSelectDaterangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, using the date-range layout id.
    return (LayoutSelectDaterangeBinding)bind(component, view, R.layout.layout_select_daterange);
  }
}
