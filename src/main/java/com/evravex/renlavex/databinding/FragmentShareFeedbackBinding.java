/*
 * Holds typed references to the views of the share-feedback layout so callers can use them without
 * their own lookups. bind walks the inflated tree in a fixed order, checks each required id, and
 * passes the views it found to the constructor. The first id with no matching view ends the walk
 * and becomes an exception that names that id. The constructor stores each view and then exposes
 * several of them again under second field names, so both names in such a pair refer to one
 * object. The nested result panel is bound by its own binding class and kept as a field.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.TextView;

public final class FragmentShareFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this field with the view found under R.id.submitButton, while the submitButton
   * field below holds the separate view found under R.id.submit_button.
   */
  @NonNull
  public final RenlaVexButton button;

  @NonNull
  public final RenlaVexEditTextView feedbackInput;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final FrameLayout secondContainer;

  @NonNull
  public final FrameLayout thirdContainer;

  @NonNull
  public final FrameLayout fourthContainer;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * Filled from the view with id progressFirst.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ImageView rocketImage;

  /**
   * A child binding built by FragmentShareFeedbackResultBinding.bind over the included panel, so
   * its fields reach into that sub-tree rather than this one.
   */
  @NonNull
  public final FragmentShareFeedbackResultBinding rocketScreenContainer;

  @NonNull
  public final AppCompatImageView shareFeedbackBackIcon;

  @NonNull
  public final RenlaVexButton submitButton;

  @NonNull
  public final RenlaVexTextView textViewTitle;

  @NonNull
  public final RenlaVexTextView viewEarnDescText;

  @NonNull
  public final RenlaVexTextView viewEarnDisclaimerText;

  @NonNull
  public final RenlaVexTextView viewEarnItemCountText;

  @NonNull
  public final RenlaVexTextView viewEarnRegularHeadText;

  @NonNull
  public final TextView counterText;

  /**
   * Assigned the same object as rocketScreenContainer in the constructor, so the two names are
   * interchangeable.
   */
  @NonNull
  public final FragmentShareFeedbackResultBinding resultPanel;

  /** The four category options (container, label, icon) under the names their callers use. */
  @NonNull
  public final FrameLayout llSomethngDidntWrk, llWorkingWell, llAnySuggestion, llSomethingElse;

  /**
   * These four are not constructor parameters: the constructor finds them itself by id, and bind
   * has already checked that each of those ids exists before it calls the constructor.
   */
  @NonNull
  public final RenlaVexTextView tvSomethingDidnotWork, tvWorkingWell, tvAnySuggestion, tvSomethingElse;

  @NonNull
  public final AppCompatImageView ivSomethingDidnotWork, ivWorkingWell, ivAnySuggestion, ivSomethingElse;

  /** The form part shown while feedback is open, the back icon and the result image. */
  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Same object as shareFeedbackBackIcon; photoView below is likewise the same object as
   * rocketImage.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView photoView;

  /**
   * Stores views that bind has already found and checked. Several neighbouring parameters share a
   * type (four icons, four containers, five text views), so swapping two arguments still compiles
   * but connects the wrong views; keep the argument order in bind matched to this list.
   */
  public FragmentShareFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull RenlaVexButton button,
      @NonNull RenlaVexEditTextView feedbackInput, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
      @NonNull AppCompatImageView fourthIcon, @NonNull FrameLayout firstContainer,
      @NonNull FrameLayout secondContainer, @NonNull FrameLayout thirdContainer,
      @NonNull FrameLayout fourthContainer, @NonNull LinearLayout buttonRow,
      @NonNull ProgressBar progressBar, @NonNull AppCompatRatingBar ratingBar,
      @NonNull ImageView rocketImage, @NonNull FragmentShareFeedbackResultBinding rocketScreenContainer,
      @NonNull AppCompatImageView shareFeedbackBackIcon, @NonNull RenlaVexButton submitButton,
      @NonNull RenlaVexTextView textViewTitle, @NonNull RenlaVexTextView viewEarnDescText,
      @NonNull RenlaVexTextView viewEarnDisclaimerText,
      @NonNull RenlaVexTextView viewEarnItemCountText,
      @NonNull RenlaVexTextView viewEarnRegularHeadText, @NonNull TextView counterText) {
    this.rootView = rootView;
    this.button = button;
    this.feedbackInput = feedbackInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.buttonRow = buttonRow;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rocketImage = rocketImage;
    this.rocketScreenContainer = rocketScreenContainer;
    this.shareFeedbackBackIcon = shareFeedbackBackIcon;
    this.submitButton = submitButton;
    this.textViewTitle = textViewTitle;
    this.viewEarnDescText = viewEarnDescText;
    this.viewEarnDisclaimerText = viewEarnDisclaimerText;
    this.viewEarnItemCountText = viewEarnItemCountText;
    this.viewEarnRegularHeadText = viewEarnRegularHeadText;
    this.counterText = counterText;
    // From here on the fields are second names for views stored above, so a change made through
    // one name, such as setting visibility on llWorkingWell, also shows on secondContainer.
    this.resultPanel = rocketScreenContainer;
    this.llSomethngDidntWrk = firstContainer;
    this.llWorkingWell = secondContainer;
    this.llAnySuggestion = thirdContainer;
    this.llSomethingElse = fourthContainer;
    // findViewById searches the whole tree under rootView, including the included result panel,
    // and returns the first descendant with the id.
    this.tvSomethingDidnotWork = rootView.findViewById(R.id.fragmentShareFeedbackRenlaVexTextView);
    this.tvWorkingWell = rootView.findViewById(R.id.fragmentShareFeedbackRenlaVexTextView2);
    this.tvAnySuggestion = rootView.findViewById(R.id.fragmentShareFeedbackRenlaVexTextView3);
    this.tvSomethingElse = rootView.findViewById(R.id.fragmentShareFeedbackRenlaVexTextView4);
    this.ivSomethingDidnotWork = firstIcon;
    this.ivWorkingWell = secondIcon;
    this.ivAnySuggestion = thirdIcon;
    this.ivSomethingElse = fourthIcon;
    this.detailsLayout = rootView.findViewById(R.id.detailsLayout);
    this.backIcon = shareFeedbackBackIcon;
    this.photoView = rocketImage;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, the top of the inflated tree.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and comes back unattached.
   */
  @NonNull
  public static FragmentShareFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the view is then added to it.
   */
  @NonNull
  public static FragmentShareFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, because LayoutInflater.inflate returns
    // the parent instead of the layout root when it attaches itself. The parent is still passed so
    // that layout params are built for the root, and the root is then added by hand.
    View root = inflater.inflate(R.layout.fragment_share_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root and a ConstraintLayout, since the final cast would otherwise
   * throw ClassCastException.
   */
  @NonNull
  public static FragmentShareFeedbackBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed check breaks out of this labelled block to the error code after it; the return
    // inside is reached only when every listed id was found.
    missingId: {
      id = R.id.submitButton;
      RenlaVexButton button = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.feedbackInput;
      RenlaVexEditTextView feedbackInput = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.fourthIcon;
      AppCompatImageView fourthIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.firstContainer;
      FrameLayout firstContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      FrameLayout secondContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.thirdContainer;
      FrameLayout thirdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      // iconRowContainer, rocket, textContainer and textContainerLayout are looked up only to
      // require them; their views are not passed to the constructor.
      id = R.id.iconRowContainer;
      LinearLayout iconRowContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconRowContainer == null) {
        break missingId;
      }

      id = R.id.fourthContainer;
      FrameLayout fourthContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = R.id.buttonRow;
      LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.progressFirst;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rocket;
      ConstraintLayout rocket = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rocket == null) {
        break missingId;
      }

      id = R.id.rocketImage;
      ImageView rocketImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rocketImage == null) {
        break missingId;
      }

      id = R.id.rocketScreenContainer;
      // Fetched as a plain View and handed to the child binding's bind, which runs its own checks
      // and can throw for an id inside the panel before this method reaches the ids that follow.
      View rocketScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (rocketScreenContainer == null) {
        break missingId;
      }
      FragmentShareFeedbackResultBinding binding_rocketScreenContainer = FragmentShareFeedbackResultBinding.bind(rocketScreenContainer);

      id = R.id.shareFeedbackBackIcon;
      AppCompatImageView shareFeedbackBackIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareFeedbackBackIcon == null) {
        break missingId;
      }

      id = R.id.submit_button;
      RenlaVexButton submitButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textContainerLayout;
      LinearLayout textContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainerLayout == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      RenlaVexTextView textViewTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewEarnDescText;
      RenlaVexTextView viewEarnDescText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewEarnDescText == null) {
        break missingId;
      }

      // The four text views checked here are dropped after the check; the constructor looks them
      // up again by the same ids.
      id = R.id.fragmentShareFeedbackRenlaVexTextView;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.viewEarnDisclaimerText;
      RenlaVexTextView viewEarnDisclaimerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewEarnDisclaimerText == null) {
        break missingId;
      }

      id = R.id.viewEarnItemCountText;
      RenlaVexTextView viewEarnItemCountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewEarnItemCountText == null) {
        break missingId;
      }

      id = R.id.fragmentShareFeedbackRenlaVexTextView2;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentShareFeedbackRenlaVexTextView3;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentShareFeedbackRenlaVexTextView4;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.viewEarnRegularHeadText;
      RenlaVexTextView viewEarnRegularHeadText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewEarnRegularHeadText == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters one for one.
      return new FragmentShareFeedbackBinding((ConstraintLayout) rootView, button, feedbackInput,
          firstIcon, secondIcon, thirdIcon, fourthIcon, firstContainer, secondContainer,
          thirdContainer, fourthContainer, buttonRow, progressBar, ratingBar, rocketImage,
          binding_rocketScreenContainer, shareFeedbackBackIcon, submitButton, textViewTitle,
          viewEarnDescText, viewEarnDisclaimerText, viewEarnItemCountText, viewEarnRegularHeadText, counterText);
    }
    // getResourceName returns the package:type/entry form. For example, if feedbackInput is
    // missing, the message is the prefix followed by the app package and ":id/feedbackInput".
    // Callers that want to handle this case must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
