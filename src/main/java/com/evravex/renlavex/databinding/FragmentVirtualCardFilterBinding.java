/*
 * Gives typed access to the virtual card filter layout: apply and close buttons, title and reset
 * text, two RecyclerViews and two constraint Groups. bind checks twelve ids in a fixed order,
 * throws naming the first one missing, and passes eight of the views to the constructor. The title
 * layout, divider, search layout and info text are required but not kept. The constructor also
 * copies cardRecyclerView into a second field, so both names refer to one RecyclerView and
 * anything set through either affects the same view.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentVirtualCardFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RenlaVexButton applyButton;

  /**
   * The view with id clear_all_btn.
   */
  @NonNull
  public final RenlaVexTextView titleText;

  /**
   * The view with id cardRecyclerView; selectedFilterRecyclerView holds the same object.
   */
  @NonNull
  public final RecyclerView cardRecyclerView;

  /**
   * The Group with id filter_group; a constraint Group applies its visibility to the views it
   * references.
   */
  @NonNull
  public final Group filterGroup;

  /**
   * The view with id close_button.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final RenlaVexTextView resetText;

  /**
   * The Group with id filterVisibility.
   */
  @NonNull
  public final Group filterVisibility;

  /** The same views under the names their callers use. */
  public final androidx.recyclerview.widget.RecyclerView selectedFilterRecyclerView;

  public FragmentVirtualCardFilterBinding(@NonNull ConstraintLayout root,
      @NonNull RenlaVexButton applyButton, @NonNull RenlaVexTextView titleText,
      @NonNull RecyclerView cardRecyclerView, @NonNull Group filterGroup,
      @NonNull ImageButton closeButton, @NonNull RecyclerView optionRecyclerView,
      @NonNull RenlaVexTextView resetText, @NonNull Group filterVisibility) {
    this.root = root;
    this.applyButton = applyButton;
    this.titleText = titleText;
    this.cardRecyclerView = cardRecyclerView;
    this.filterGroup = filterGroup;
    this.closeButton = closeButton;
    this.optionRecyclerView = optionRecyclerView;
    this.resetText = resetText;
    this.filterVisibility = filterVisibility;
    // Assigned from the same parameter as cardRecyclerView, and both fields are final, so the two
    // can never hold different views.
    this.selectedFilterRecyclerView = cardRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVirtualCardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below attaches only when requested.
    View root = inflater.inflate(R.layout.fragment_virtual_card_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the throw after the block names the
    // first missing view.
    missingId: {
      id = R.id.btnApply;
      RenlaVexButton applyButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clear_all_btn;
      // The local bottomSheetTitle holds the view with id clear_all_btn and becomes the titleText
      // field.
      RenlaVexTextView bottomSheetTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.cardFilterTitleLayout;
      // Required only: like divider, layoutSearchCard and tvInfo, it is checked but not passed on.
      LinearLayout cardFilterTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardFilterTitleLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutSearchCard;
      ConstraintLayout layoutSearchCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCard == null) {
        break missingId;
      }

      id = R.id.cardRecyclerView;
      // offeredCardList is passed as cardRecyclerView, which the constructor also copies into
      // selectedFilterRecyclerView.
      RecyclerView offeredCardList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (offeredCardList == null) {
        break missingId;
      }

      id = R.id.filter_group;
      Group resetGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (resetGroup == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton topCloseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      id = R.id.optionRecyclerView;
      // This lookup becomes the optionRecyclerView field.
      RecyclerView typeListRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (typeListRecyclerview == null) {
        break missingId;
      }

      id = R.id.resetText;
      RenlaVexTextView virtualCardResetText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualCardResetText == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      RenlaVexTextView virtualCardSearchBySpendText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualCardSearchBySpendText == null) {
        break missingId;
      }

      id = R.id.filterVisibility;
      Group filterVisibility = (Group) ViewBindings.findChildViewById(rootView, id);
      if (filterVisibility == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentVirtualCardFilterBinding((ConstraintLayout) rootView, applyButton,
          bottomSheetTitle, offeredCardList, resetGroup, topCloseButton, typeListRecyclerview,
          virtualCardResetText, filterVisibility);
    }
    // getResourceName gives the package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
