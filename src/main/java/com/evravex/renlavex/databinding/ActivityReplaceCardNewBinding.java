/*
 * Binds the views of the activity_replace_card_new layout to typed fields, so a screen can reach
 * them without its own lookups. A caller either inflates the layout through one of the inflate
 * methods, which always end in bind, or passes an already inflated root straight to bind. bind
 * checks the required children one after another and builds the binding only when every one is
 * found. The first absent id stops the walk and is reported in a NullPointerException. Several
 * fields differ from the ids they come from; for example, subtitleText is filled from the view
 * with id comfirm and titleText from activityReplaceCardNewRenlaVexTextView2.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import android.widget.TextView;

/**
 * Holds only final view references, so one instance stays tied to the single root tree it was
 * built from.
 */
public final class ActivityReplaceCardNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView primaryCard;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final RenlaVexTextView subtitleText;

  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Nested binding for the included top_bar layout, built by DashboardtopBinding.bind inside bind
   * rather than stored as a raw view.
   */
  @NonNull
  public final DashboardtopBinding topBar;

  @NonNull
  public final LinearLayout cardDamaged;

  @NonNull
  public final LinearLayout cardviewLostOrStolen;

  @NonNull
  public final LinearLayout layoutAllDisabled;

  @NonNull
  public final LinearLayout layoutLostOrDamaged;

  @NonNull
  public final RenlaVexButton buttonRequestNewCard;

  @NonNull
  public final TextView textViewReason;

  /** The card choice and the reasons group, found under the root by id. */
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioGroup radioGroupReasons;

  public ActivityReplaceCardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView primaryCard, @NonNull CardView secondaryCard,
      @NonNull RenlaVexTextView subtitleText, @NonNull RenlaVexTextView titleText,
      @NonNull LinearLayout formLayout, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout contentFrame, @NonNull DashboardtopBinding topBar, @NonNull LinearLayout cardDamaged, @NonNull LinearLayout cardviewLostOrStolen, @NonNull LinearLayout layoutAllDisabled, @NonNull LinearLayout layoutLostOrDamaged, @NonNull RenlaVexButton buttonRequestNewCard, @NonNull TextView textViewReason) {
    this.rootView = rootView;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.formLayout = formLayout;
    this.footerLayout = footerLayout;
    this.contentFrame = contentFrame;
    this.topBar = topBar;
    this.cardDamaged = cardDamaged;
    this.cardviewLostOrStolen = cardviewLostOrStolen;
    this.layoutAllDisabled = layoutAllDisabled;
    this.layoutLostOrDamaged = layoutLostOrDamaged;
    this.buttonRequestNewCard = buttonRequestNewCard;
    this.textViewReason = textViewReason;
    // These two are resolved here from the root after the other fields are stored, not checked in
    // bind, so bind never throws on their account.
    this.radioGroup = rootView.findViewById(R.id.radioGroup);
    this.radioGroupReasons = rootView.findViewById(R.id.radioGroupReasons);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout that bind cast the passed root to.
    return rootView;
  }

  @NonNull
  public static ActivityReplaceCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_replace_card_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceCardNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report when it is missing.
    int id;
    // Any break jumps past the return to the error path, with id still holding the lookup that
    // failed. If primaryCard is found but secondaryCard is not, id equals R.id.secondaryCard when
    // the exception is built.
    missingId: {
      id = R.id.primaryCard;
      CardView primaryCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (primaryCard == null) {
        break missingId;
      }

      id = R.id.secondaryCard;
      CardView secondaryCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryCard == null) {
        break missingId;
      }

      id = R.id.comfirm;
      RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.activityReplaceCardNewRenlaVexTextView2;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The included disclaimer is required, and it is bound with LayoutDisclaimerNewBinding as
      // part of this check.
      id = R.id.inc_disclaimer;
      View termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }
      LayoutDisclaimerNewBinding.bind(termsOfUse);

      id = R.id.formLayout;
      LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The progress_loader frame is what the contentFrame field exposes.
      id = R.id.progress_loader;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // header_text must exist for bind to succeed, though the constructor takes no argument for
      // it. The same holds for the text view checked after top_bar.
      id = R.id.header_text;
      RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      DashboardtopBinding binding_topBar = DashboardtopBinding.bind(topBar);

      id = R.id.activityReplaceCardNewRenlaVexTextView;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.cardDamaged;
      LinearLayout cardDamaged = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardDamaged == null) {
        break missingId;
      }

      id = R.id.cardviewLostOrStolen;
      LinearLayout cardviewLostOrStolen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardviewLostOrStolen == null) {
        break missingId;
      }

      id = R.id.layoutAllDisabled;
      LinearLayout layoutAllDisabled = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAllDisabled == null) {
        break missingId;
      }

      id = R.id.layoutLostOrDamaged;
      LinearLayout layoutLostOrDamaged = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLostOrDamaged == null) {
        break missingId;
      }

      id = R.id.buttonRequestNewCard;
      RenlaVexButton buttonRequestNewCard = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestNewCard == null) {
        break missingId;
      }

      id = R.id.textViewReason;
      TextView textViewReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReason == null) {
        break missingId;
      }

      // The cast assumes the passed root is itself a ConstraintLayout; any other root type fails
      // here with ClassCastException, even after all children were found.
      return new ActivityReplaceCardNewBinding((ConstraintLayout) rootView, primaryCard,
          secondaryCard, subtitleText, titleText, formLayout, footerLayout, contentFrame,
          binding_topBar, cardDamaged, cardviewLostOrStolen, layoutAllDisabled, layoutLostOrDamaged, buttonRequestNewCard, textViewReason);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so a missing
    // footerLayout is reported by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
