/*
 * Binds an info form laid out in a LinearLayoutCompat: three HeaderEditView inputs, a label, a
 * date text and an error text. inflate inflates the form detached, optionally attaches it, and
 * passes the root to bind. bind checks eight children in order and keeps seven of them;
 * sectionLayout is taken from the root. The constructor then copies its parameters into extra
 * fields, so several names share one view. secondEdit is descriptionField and firstEdit is
 * totalFieldValue. thirdEdit is both valueFieldValue and inputField, and valueText is both
 * dateField and primaryButton.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.HeaderEditView;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class LayoutOopInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RenlaVexTextView labelText;

  @NonNull
  public final HeaderEditView firstEdit;

  /**
   * Resolved from the layoutOopInfoRenlaVexTextView id; the date aliases below point at this view.
   */
  @NonNull
  public final RenlaVexTextView valueText;

  @NonNull
  public final HeaderEditView secondEdit;

  /**
   * Resolved from the layoutOopInfoLinearLayout id.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat sectionLayout;

  @NonNull
  public final HeaderEditView thirdEdit;

  /** The message under the date while it is missing. */
  @NonNull
  public final RenlaVexTextView dateError;

  /** The fields under the names the form's checks give them. */
  @NonNull
  public final HeaderEditView descriptionField;

  /**
   * Same object as firstEdit.
   */
  @NonNull
  public final HeaderEditView totalFieldValue;

  /**
   * Same object as thirdEdit.
   */
  @NonNull
  public final HeaderEditView valueFieldValue;

  /**
   * Same object as valueText, typed as RenlaVexTextView where primaryButton is typed as TextView.
   */
  @NonNull
  public final RenlaVexTextView dateField;

  /** The date row's text, which the date picker sets (the form's action 20). */
  @NonNull
  public final TextView primaryButton;

  /** The tax field under the name the form's header and info popup give it. */
  public final HeaderEditView inputField;

  public LayoutOopInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RenlaVexTextView labelText, @NonNull HeaderEditView firstEdit,
      @NonNull RenlaVexTextView valueText, @NonNull HeaderEditView secondEdit,
      @NonNull LinearLayout layout, @NonNull LinearLayoutCompat sectionLayout,
      @NonNull HeaderEditView thirdEdit, @NonNull RenlaVexTextView dateError) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.firstEdit = firstEdit;
    this.valueText = valueText;
    this.secondEdit = secondEdit;
    this.layout = layout;
    this.sectionLayout = sectionLayout;
    this.thirdEdit = thirdEdit;
    this.dateError = dateError;
    // The aliases create no views, so setting text or state through one name shows through every
    // name for that view. The constructor takes no parameter for them.
    this.descriptionField = secondEdit;
    this.totalFieldValue = firstEdit;
    this.valueFieldValue = thirdEdit;
    this.dateField = valueText;
    this.primaryButton = valueText;
    this.inputField = thirdEdit;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_oop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOopInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Cast to ImageView and only checked for presence; it is not kept in the binding.
      id = R.id.editGuidelineEnd;
      ImageView editGuidelineEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.labelText;
      RenlaVexTextView labelText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.firstEdit;
      HeaderEditView firstEdit = (HeaderEditView) ViewBindings.findChildViewById(rootView, id);
      if (firstEdit == null) {
        break missingId;
      }

      id = R.id.layoutOopInfoRenlaVexTextView;
      RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.secondEdit;
      HeaderEditView secondEdit = (HeaderEditView) ViewBindings.findChildViewById(rootView, id);
      if (secondEdit == null) {
        break missingId;
      }

      id = R.id.layoutOopInfoLinearLayout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Cast with no lookup, so a root that is not a LinearLayoutCompat throws ClassCastException
      // here, before the thirdEdit and dateError lookups.
      LinearLayoutCompat sectionLayout = (LinearLayoutCompat) rootView;

      id = R.id.thirdEdit;
      HeaderEditView thirdEdit = (HeaderEditView) ViewBindings.findChildViewById(rootView, id);
      if (thirdEdit == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported one, so this id resolves like the
      // others.
      id = com.evravex.renlavex.R.id.dateError;
      RenlaVexTextView dateError = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateError == null) {
        break missingId;
      }

      return new LayoutOopInfoBinding((LinearLayoutCompat) rootView, labelText, firstEdit, valueText,
          secondEdit, layout, sectionLayout, thirdEdit, dateError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
