/*
 * Binds the mileage form layout, giving typed fields for its header edit views, text views and
 * containers. bind looks up eleven children in a fixed order and stops at the first missing one,
 * throwing NullPointerException with that view's resource name; otherwise it calls the
 * constructor, which also fills five alias fields. The aliases hold no views of their own:
 * dateField and primaryButton are valueText, destinationField is distanceHeader, startField is
 * rateHeader and purposeField is mileageHeader. A change made to a view through one name therefore
 * shows under the other.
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
import com.evravex.renlavex.R;
import android.widget.TextView;

public final class ExpenseMilageInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The same object as purposeField.
   */
  @NonNull
  public final HeaderEditView mileageHeader;

  /**
   * The same object as startField, which points at this view and not at startHeader.
   */
  @NonNull
  public final HeaderEditView rateHeader;

  @NonNull
  public final RenlaVexTextView subtitleText;

  /**
   * The same object as destinationField.
   */
  @NonNull
  public final HeaderEditView distanceHeader;

  /**
   * A different view from startField, despite the similar names.
   */
  @NonNull
  public final HeaderEditView startHeader;

  @NonNull
  public final HeaderEditView endHeader;

  @NonNull
  public final LinearLayout container;

  /**
   * Never a child view: bind passes the root itself here, so innerLayout and rootView are the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat innerLayout;

  @NonNull
  public final RenlaVexTextView totalText;

  /** The date of the trip, and the message under it while it is missing. */
  @NonNull
  public final RenlaVexTextView valueText;

  /**
   * Looked up last in bind, so it is named in the exception only when every earlier view exists.
   */
  @NonNull
  public final RenlaVexTextView dateError;

  /** The fields under the names the form's checks give them. */
  @NonNull
  public final RenlaVexTextView dateField;

  @NonNull
  public final HeaderEditView destinationField;

  /**
   * Points at rateHeader, so text read from here is the rate header's, not startHeader's.
   */
  @NonNull
  public final HeaderEditView startField;

  @NonNull
  public final HeaderEditView purposeField;

  /** The date row's text, which the date picker sets (the form's action 20). */
  @NonNull
  public final TextView primaryButton;

  public ExpenseMilageInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HeaderEditView mileageHeader, @NonNull HeaderEditView rateHeader,
      @NonNull RenlaVexTextView subtitleText, @NonNull HeaderEditView distanceHeader,
      @NonNull HeaderEditView startHeader, @NonNull HeaderEditView endHeader,
      @NonNull LinearLayout container, @NonNull LinearLayoutCompat innerLayout,
      @NonNull RenlaVexTextView totalText, @NonNull RenlaVexTextView valueText,
      @NonNull RenlaVexTextView dateError) {
    this.rootView = rootView;
    this.mileageHeader = mileageHeader;
    this.rateHeader = rateHeader;
    this.subtitleText = subtitleText;
    this.distanceHeader = distanceHeader;
    this.startHeader = startHeader;
    this.endHeader = endHeader;
    this.container = container;
    this.innerLayout = innerLayout;
    this.totalText = totalText;
    this.valueText = valueText;
    this.dateError = dateError;
    // These five assignments reuse parameters already stored above, which is why the constructor
    // takes twelve arguments but fills seventeen fields.
    this.dateField = valueText;
    this.destinationField = distanceHeader;
    this.startField = rateHeader;
    this.purposeField = mileageHeader;
    this.primaryButton = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseMilageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseMilageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expense_milage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseMilageInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // chevron is checked first and must exist for bind to succeed, so a layout without it fails
      // before any other lookup.
      id = R.id.chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.mileageHeader;
      HeaderEditView mileageHeader = (HeaderEditView) ViewBindings.findChildViewById(rootView, id);
      if (mileageHeader == null) {
        break missingId;
      }

      id = R.id.rateHeader;
      HeaderEditView rateHeader = (HeaderEditView) ViewBindings.findChildViewById(rootView, id);
      if (rateHeader == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.distanceHeader;
      HeaderEditView distanceHeader = (HeaderEditView) ViewBindings.findChildViewById(rootView, id);
      if (distanceHeader == null) {
        break missingId;
      }

      id = R.id.startHeader;
      HeaderEditView startHeader = (HeaderEditView) ViewBindings.findChildViewById(rootView, id);
      if (startHeader == null) {
        break missingId;
      }

      id = R.id.endHeader;
      HeaderEditView endHeader = (HeaderEditView) ViewBindings.findChildViewById(rootView, id);
      if (endHeader == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so this step cannot fail to find a view; the
      // cast throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat innerLayout = (LinearLayoutCompat) rootView;

      id = R.id.totalText;
      RenlaVexTextView totalText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.valueText;
      RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.dateError;
      RenlaVexTextView dateError = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateError == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share the HeaderEditView type,
      // so a swap would still compile but attach the wrong views to both the fields and their
      // aliases.
      return new ExpenseMilageInfoBinding((LinearLayoutCompat) rootView, mileageHeader, rateHeader,
          subtitleText, distanceHeader, startHeader, endHeader, container, innerLayout, totalText,
          valueText, dateError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
