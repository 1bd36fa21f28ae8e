/*
 * Binds one expense-detail row whose value is shown as plain text under the dataInput id. bind
 * requires dataInput, hint and viewDataText, all as RenlaVexTextView, and throws naming the first
 * one missing. The constructor then spreads those three views over nine fields, so several fields
 * name the same object and a change made through any of them shows on the same view.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentSingleExpenseDetailsDropdownBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the view found under R.id.dataInput; despite the name it is a text view, not a layout.
   */
  @NonNull
  public final RenlaVexTextView dropdownLayout;

  @NonNull
  public final RenlaVexTextView hint;

  @NonNull
  public final RenlaVexTextView title;

  @NonNull
  public final RenlaVexTextView valueText;

  @NonNull
  public final RenlaVexTextView titleText;

  /** The same views under the names the custom segment view holders use. */
  @NonNull
  public final RenlaVexTextView customSegmentEdittext1;

  @NonNull
  public final RenlaVexTextView segment1Input;

  @NonNull
  public final RenlaVexTextView customSegmentLabel1;

  @NonNull
  public final RenlaVexTextView segment1Error;

  /**
   * dataInput's view becomes dropdownLayout, titleText, customSegmentEdittext1 and segment1Input;
   * viewDataText's view becomes title, valueText and customSegmentLabel1; hint's view becomes hint
   * and segment1Error. For example, setting text on segment1Input changes what dropdownLayout
   * shows.
   */
  public FragmentSingleExpenseDetailsDropdownBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RenlaVexTextView dropdownLayout, @NonNull RenlaVexTextView hint,
      @NonNull RenlaVexTextView title) {
    this.rootView = rootView;
    this.dropdownLayout = dropdownLayout;
    this.hint = hint;
    this.title = title;
    this.valueText = title;
    this.titleText = dropdownLayout;
    this.customSegmentEdittext1 = dropdownLayout;
    this.segment1Input = dropdownLayout;
    this.customSegmentLabel1 = title;
    this.segment1Error = hint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleExpenseDetailsDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleExpenseDetailsDropdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand so that the layout root, not the
    // parent, is passed to bind.
    View root = inflater.inflate(R.layout.fragment_single_expense_details_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleExpenseDetailsDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit binding reads this same id as a RenlaVexEditTextView. Here it must be a
      // RenlaVexTextView, or the cast throws.
      id = R.id.dataInput;
      RenlaVexTextView dropdownLayout = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (dropdownLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      RenlaVexTextView hint = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.viewDataText;
      RenlaVexTextView title = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new FragmentSingleExpenseDetailsDropdownBinding((LinearLayoutCompat) rootView,
          dropdownLayout, hint, title);
    }
    // Names the first id in the order dataInput, hint, viewDataText that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
