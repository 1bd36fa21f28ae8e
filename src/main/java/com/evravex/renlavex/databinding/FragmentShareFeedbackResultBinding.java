/*
 * Binds the result panel of the feedback screen, either inflated on its own or bound over a
 * sub-tree passed in by FragmentShareFeedbackBinding.bind. bind requires three ids, uses the root
 * itself as the content layout, and builds the binding. The first missing id becomes an exception
 * that names it. Two fields repeat other fields under second names.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentShareFeedbackResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexButton button2;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RenlaVexTextView subTitle2;

  /** The result's message and its close button, under the names the feedback screen uses. */
  @NonNull
  public final RenlaVexTextView messageText;

  @NonNull
  public final RenlaVexButton closeButton;

  /**
   * bind passes the same object as rootView and contentLayout; messageText and closeButton then
   * take subTitle2 and button2, so each of these pairs is one view.
   */
  public FragmentShareFeedbackResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexButton button2, @NonNull ConstraintLayout contentLayout,
      @NonNull RenlaVexTextView subTitle2) {
    this.rootView = rootView;
    this.button2 = button2;
    this.contentLayout = contentLayout;
    this.subTitle2 = subTitle2;
    this.messageText = subTitle2;
    this.closeButton = button2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand so that the layout root, not the
    // parent, is returned.
    View root = inflater.inflate(R.layout.fragment_share_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareFeedbackResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button2;
      RenlaVexButton button2 = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // This cast runs before subTitle2 is looked up, so a root that is not a ConstraintLayout
      // fails with ClassCastException and not with the missing-id message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.subTitle2;
      RenlaVexTextView subTitle2 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      // Required for the bind to succeed, but the view is not stored.
      id = R.id.viewEarnAvailBalanceText2;
      RenlaVexTextView viewEarnAvailBalanceText2 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewEarnAvailBalanceText2 == null) {
        break missingId;
      }

      // The root layout also serves as the content layout.
      return new FragmentShareFeedbackResultBinding(contentLayout, button2,
          contentLayout, subTitle2);
    }
    // The message ends with the id resource name, for example ":id/subTitle2" after the package,
    // taken from the last id that was set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
