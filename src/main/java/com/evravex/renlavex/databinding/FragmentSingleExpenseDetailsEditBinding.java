/*
 * Binds one editable expense-detail row made of an input, a title and a hint. bind looks up
 * dataInput, hint and viewDataText in that order and throws naming the first one missing. The
 * constructor stores the three views and repeats each under a second name, so the extra fields are
 * references to the same objects, not copies.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentSingleExpenseDetailsEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as an edit view, so text typed by the user is read from here or from
   * customSegmentEdittext1, which is the same object.
   */
  @NonNull
  public final RenlaVexEditTextView dataInput;

  @NonNull
  public final RenlaVexTextView hint;

  @NonNull
  public final RenlaVexTextView title;

  /** The same views under the names the custom segment view holders use. */
  @NonNull
  public final RenlaVexEditTextView customSegmentEdittext1;

  @NonNull
  public final RenlaVexTextView customSegmentLabel1;

  @NonNull
  public final RenlaVexTextView segment1Error;

  /**
   * dataInput becomes customSegmentEdittext1, title becomes customSegmentLabel1, and hint becomes
   * segment1Error, so showing an error through segment1Error writes into the hint view.
   */
  public FragmentSingleExpenseDetailsEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RenlaVexEditTextView dataInput, @NonNull RenlaVexTextView hint,
      @NonNull RenlaVexTextView title) {
    this.rootView = rootView;
    this.dataInput = dataInput;
    this.hint = hint;
    this.title = title;
    this.customSegmentEdittext1 = dataInput;
    this.customSegmentLabel1 = title;
    this.segment1Error = hint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleExpenseDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleExpenseDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand so that bind receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_single_expense_details_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleExpenseDetailsEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The dropdown binding reads this same id as a RenlaVexTextView. Here it must be a
      // RenlaVexEditTextView, or the cast throws.
      id = R.id.dataInput;
      RenlaVexEditTextView dataInput = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (dataInput == null) {
        break missingId;
      }

      id = R.id.hint;
      RenlaVexTextView hint = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The title view comes from the viewDataText id.
      id = R.id.viewDataText;
      RenlaVexTextView title = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSingleExpenseDetailsEditBinding((LinearLayoutCompat) rootView, dataInput,
          hint, title);
    }
    // The message names the id from the last lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
