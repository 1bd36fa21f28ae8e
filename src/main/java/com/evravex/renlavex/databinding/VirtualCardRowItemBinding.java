/*
 * Declares the view handles and the inflate and bind entry points for the virtual card row layout,
 * and leaves view mapping and item handling to a subclass. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.virtual_card_row_item,
 * filling any omitted parent, attach flag or component with null, false or null, and casts the
 * result to this type. The row's data is one VirtualCardResponse held in mItem, which setItem
 * implementations assign.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.VirtualCardResponse;

public abstract class VirtualCardRowItemBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView cardExpDate;

  @NonNull
  public final RenlaVexTextView cardExpDateTitle;

  @NonNull
  public final RenlaVexTextView cardHolderName;

  @NonNull
  public final AppCompatImageView copyVcCardNumber;

  @NonNull
  public final AppCompatImageView copyVcCvvNumber;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageView ivMoreMenu;

  @NonNull
  public final ImageView newCardIndicator;

  @NonNull
  public final RenlaVexTextView typeOfCard;

  @NonNull
  public final RenlaVexTextView vcAmount;

  @NonNull
  public final RenlaVexTextView vcAmountTitle;

  @NonNull
  public final RenlaVexTextView vcCardNumber;

  @NonNull
  public final RenlaVexTextView vcCardNumberTitle;

  @NonNull
  public final RenlaVexTextView vcCvvNumberTitle;

  @NonNull
  public final RenlaVexTextView vcMaskedCardNumber;

  @NonNull
  public final RenlaVexTextView vcMaskedCvvNumber;

  @NonNull
  public final RenlaVexTextView vcStatus;

  @NonNull
  public final AppCompatImageView viewVcCardNumber;

  @NonNull
  public final AppCompatImageView viewVcCvvNumber;

  /**
   * Row data; null until setItem is called. getItem returns it as stored.
   */
  @Bindable
  protected VirtualCardResponse mItem;

  /**
   * The subclass passes views by position, and most of them share the RenlaVexTextView type. If
   * two parameters are swapped here without swapping the caller's arguments, it still compiles but
   * binds the wrong views.
   */
  public VirtualCardRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexTextView cardExpDate, RenlaVexTextView cardExpDateTitle,
      RenlaVexTextView cardHolderName, AppCompatImageView copyVcCardNumber,
      AppCompatImageView copyVcCvvNumber, Guideline glCenter, ImageView ivMoreMenu,
      ImageView newCardIndicator, RenlaVexTextView typeOfCard, RenlaVexTextView vcAmount,
      RenlaVexTextView vcAmountTitle, RenlaVexTextView vcCardNumber,
      RenlaVexTextView vcCardNumberTitle, RenlaVexTextView vcCvvNumberTitle,
      RenlaVexTextView vcMaskedCardNumber, RenlaVexTextView vcMaskedCvvNumber,
      RenlaVexTextView vcStatus, AppCompatImageView viewVcCardNumber,
      AppCompatImageView viewVcCvvNumber) {
    // The view arguments are assigned only after this super call returns, so none of the fields
    // are set while ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExpDate = cardExpDate;
    this.cardExpDateTitle = cardExpDateTitle;
    this.cardHolderName = cardHolderName;
    this.copyVcCardNumber = copyVcCardNumber;
    this.copyVcCvvNumber = copyVcCvvNumber;
    this.glCenter = glCenter;
    this.ivMoreMenu = ivMoreMenu;
    this.newCardIndicator = newCardIndicator;
    this.typeOfCard = typeOfCard;
    this.vcAmount = vcAmount;
    this.vcAmountTitle = vcAmountTitle;
    this.vcCardNumber = vcCardNumber;
    this.vcCardNumberTitle = vcCardNumberTitle;
    this.vcCvvNumberTitle = vcCvvNumberTitle;
    this.vcMaskedCardNumber = vcMaskedCardNumber;
    this.vcMaskedCvvNumber = vcMaskedCvvNumber;
    this.vcStatus = vcStatus;
    this.viewVcCardNumber = viewVcCardNumber;
    this.viewVcCvvNumber = viewVcCvvNumber;
  }

  /**
   * Implemented by the subclass, which decides whether setting the item does anything beyond
   * storing it.
   */
  public abstract void setItem(@Nullable VirtualCardResponse item);

  @Nullable
  public VirtualCardResponse getItem() {
    // Returns the stored reference, with no copy and no null check.
    return mItem;
  }

  /**
   * Inflates with no parent, attach false and a null component, so the row is not added to any
   * view group.
   */
  @NonNull
  public static VirtualCardRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Passes a null component on. As with LayoutInflater, attachToRoot only has an effect when root
   * is non-null.
   */
  @NonNull
  public static VirtualCardRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The cast assumes the layout inflates to this binding type; any other type throws
   * ClassCastException.
   */
  @NonNull
  @Deprecated
  public static VirtualCardRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VirtualCardRowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.virtual_card_row_item, root, attachToRoot, component);
  }

  /**
   * With a null parent, LayoutInflater ignores the root view's layout_ attributes from the XML.
   */
  @NonNull
  @Deprecated
  public static VirtualCardRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VirtualCardRowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.virtual_card_row_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and passes a null component.
   */
  public static VirtualCardRowItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Hands the layout id to ViewDataBinding.bind, so view is expected to be the root of
   * R.layout.virtual_card_row_item.
   */
  @Deprecated
  public static VirtualCardRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VirtualCardRowItemBinding)bind(component, view, R.layout.virtual_card_row_item);
  }
}
