/*
 * Exposes the two check boxes and the ConstraintLayout of row_card_status, together with a
 * CardHolderFilter variable, for data binding. Instances come from the static factories, which
 * resolve to ViewDataBinding.inflateInternal or the inherited bind using R.layout.row_card_status
 * and cast the result to this type. The subclass fills the view fields and defines setItem, and
 * getItem only returns what setItem stored.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.CardHolderFilter;

public abstract class RowCardStatusBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexCheckBox cardStatus;

  /**
   * The subclass fills this from slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final RenlaVexCheckBox vcCardStatus;

  /**
   * Null until setItem stores a filter; getItem reads it back.
   */
  protected CardHolderFilter mItem;

  /**
   * Stores the views as passed and hands the root and the observable-field count to the base
   * class.
   */
  public RowCardStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexCheckBox cardStatus, ConstraintLayout childLayout,
      RenlaVexCheckBox vcCardStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStatus = cardStatus;
    this.childLayout = childLayout;
    this.vcCardStatus = vcCardStatus;
  }

  public abstract void setItem(@Nullable CardHolderFilter item);

  @Nullable
  public CardHolderFilter getItem() {
    return mItem;
  }

  @NonNull
  public static RowCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure its holder class is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @Deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RowCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whichever binding the mapper builds for this layout id, cast to this type.
    return ViewDataBinding.<RowCardStatusBinding>inflateInternal(inflater, R.layout.row_card_status, root, attachToRoot, component);
  }

  @NonNull
  public static RowCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure its holder class is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With no parent, the row is returned detached for the caller to add.
    return inflate(inflater, null);
  }

  /**
   * @Deprecated prefer {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RowCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument call with a null parent and attachToRoot false.
    return ViewDataBinding.<RowCardStatusBinding>inflateInternal(inflater, R.layout.row_card_status, null, false, component);
  }

  @NonNull
  public static RowCardStatusBinding bind(@NonNull View view) {
    // Reading the mapper makes sure its holder class is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // view should already be the root of an inflated row_card_status tree.
    return bind(view, null);
  }

  /**
   * @Deprecated prefer {@link #bind(View)}
   */
  @Deprecated
  public static RowCardStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id maps to a subclass of this binding.
    return (RowCardStatusBinding)bind(component, view, R.layout.row_card_status);
  }
}
