/*
 * Binds the summary_highlight_layout layout and adds a few setters for its text and visibility.
 * bind looks up each required view under the root in a fixed order and throws NullPointerException
 * with the resource name of the first one missing. It passes the views it keeps to the constructor
 * by position. Several views are checked but not kept, and two fields are second names for the
 * progress indicators. The constructor also fetches three highlight views by plain findViewById;
 * bind does not check them, and setHighlight relies on them.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class SummaryHighlightLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from R.id.amount_text; captionText likewise comes from R.id.caption_text.
   */
  @NonNull
  public final RenlaVexTextView amountText;

  @NonNull
  public final RenlaVexTextView subAmountText;

  @NonNull
  public final RenlaVexTextView captionText;

  @NonNull
  public final RenlaVexTextView detailText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final RenlaVexTextView footerText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RenlaVexTextView noteText;

  @NonNull
  public final RenlaVexTextView primaryLabel;

  @NonNull
  public final RenlaVexTextView secondaryLabel;

  @NonNull
  public final RenlaVexTextView tertiaryLabel;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final LinearProgressIndicator secondProgressBar;

  @NonNull
  public final RenlaVexTextView quaternaryLabel;

  @NonNull
  public final RenlaVexTextView subQuaternaryLabel;

  @NonNull
  public final Layer highlightLayer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Not a constructor parameter: this field and progressPastPeriod are filled from progressBar and
   * secondProgressBar.
   */
  @NonNull
  public final LinearProgressIndicator progressCurrentperiodSummary;

  @NonNull
  public final LinearProgressIndicator progressPastPeriod;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView valueText;

  /**
   * valueText and valueView are plain TextView rather than RenlaVexTextView, and bind requires
   * both.
   */
  @NonNull
  public final TextView valueView;

  /**
   * actionView and loadingView are held as plain View, so only View methods such as setVisibility
   * are available without a cast.
   */
  @NonNull
  public final View actionView;

  @NonNull
  public final View loadingView;

  /** The summary highlight row (its container, text and rewards icon), found under the root by id. */
  public final View highlightContainer;

  public final TextView highlightText;

  public final ImageView rewardsIcon;

  /**
   * Twenty views are taken by position and eleven are RenlaVexTextView. Swapping two of them
   * compiles but binds the wrong view, so this order must match the call at the end of bind.
   */
  public SummaryHighlightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView amountText, @NonNull RenlaVexTextView subAmountText,
      @NonNull RenlaVexTextView captionText, @NonNull RenlaVexTextView detailText,
      @NonNull ImageView badgeIcon, @NonNull RenlaVexTextView footerText,
      @NonNull View dividerView, @NonNull RenlaVexTextView noteText,
      @NonNull RenlaVexTextView primaryLabel, @NonNull RenlaVexTextView secondaryLabel,
      @NonNull RenlaVexTextView tertiaryLabel, @NonNull LinearProgressIndicator progressBar,
      @NonNull LinearProgressIndicator secondProgressBar,
      @NonNull RenlaVexTextView quaternaryLabel, @NonNull RenlaVexTextView subQuaternaryLabel,
      @NonNull Layer highlightLayer, @NonNull ImageView iconView,
      @NonNull ConstraintLayout topContainer, @NonNull ConstraintLayout bottomContainer, @NonNull ImageView infoIcon, @NonNull TextView valueText, @NonNull TextView valueView, @NonNull View actionView, @NonNull View loadingView) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.subAmountText = subAmountText;
    this.captionText = captionText;
    this.detailText = detailText;
    this.badgeIcon = badgeIcon;
    this.footerText = footerText;
    this.dividerView = dividerView;
    this.noteText = noteText;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryLabel = tertiaryLabel;
    this.progressBar = progressBar;
    this.secondProgressBar = secondProgressBar;
    this.quaternaryLabel = quaternaryLabel;
    this.subQuaternaryLabel = subQuaternaryLabel;
    this.highlightLayer = highlightLayer;
    this.iconView = iconView;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    // progressCurrentperiodSummary is the same object as progressBar, so progress set through
    // either shows in one indicator; progressPastPeriod and secondProgressBar pair the same way.
    this.progressCurrentperiodSummary = progressBar;
    this.progressPastPeriod = secondProgressBar;
    this.infoIcon = infoIcon;
    this.valueText = valueText;
    this.valueView = valueView;
    this.actionView = actionView;
    this.loadingView = loadingView;
    // Looked up here rather than in bind, so a layout without these ids still binds and leaves the
    // fields null.
    this.highlightContainer = rootView.findViewById(R.id.highlightContainer);
    this.highlightText = rootView.findViewById(R.id.highlightText);
    this.rewardsIcon = rootView.findViewById(R.id.rewardsIcon);
  }

  /** Shows [text] in the value view (the balance screen's title, "" while it loads). */
  public void setValueText(CharSequence text) {
    // Writes to valueText; the separate valueView is not touched.
    valueText.setText(text);
  }

  /** Shows or hides the loading view (View.VISIBLE or View.GONE). */
  public void setLoadingView(int visibility) {
    // Takes a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE and
    // applies it to loadingView only.
    loadingView.setVisibility(visibility);
  }

  /** Shows [text] in the highlight row (the balance screen's amount due or minimum payment). */
  public void setHighlight(CharSequence text) {
    highlightText.setText(text);
    // Makes the container visible on every call, and nothing in this class hides it again, so
    // callers hide it through highlightContainer. It needs highlightText and highlightContainer to
    // be non-null.
    highlightContainer.setVisibility(View.VISIBLE);
  }

  /** Shows [text] in the first label ("" while the balance screen loads). */
  public void setLabelText(CharSequence text) {
    primaryLabel.setText(text);
  }

  /** Shows [text] in the second label (the balance screen's credit). */
  public void setLabelHighlight(CharSequence text) {
    // Only the text changes; the label's visibility is left as it is.
    secondaryLabel.setText(text);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryHighlightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryHighlightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params suited to the parent, then calls
    // addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.summary_highlight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryHighlightLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the first lookup, so a layout missing every view reports R.id.amount_text.
      id = R.id.amount_text;
      RenlaVexTextView amountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.subAmountText;
      RenlaVexTextView subAmountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subAmountText == null) {
        break missingId;
      }

      // The barrier is checked and then dropped. The same holds for footerCaption, dividerView2,
      // noteLabel, labelsContainer and endIcon, so removing any of them from the layout makes bind
      // throw.
      id = R.id.activityNotificationDetailsBarrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.caption_text;
      RenlaVexTextView captionText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.detailText;
      RenlaVexTextView detailText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.footerText;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footer_caption;
      RenlaVexTextView footerCaption = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerCaption == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dividerView2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.noteLabel;
      RenlaVexTextView noteLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      // noteText is taken from this id, not from R.id.noteLabel, which is checked just above.
      id = R.id.summaryHighlightLayoutRenlaVexTextView;
      RenlaVexTextView noteText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.primaryLabel;
      RenlaVexTextView primaryLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.secondaryLabel;
      RenlaVexTextView secondaryLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = R.id.tertiaryLabel;
      RenlaVexTextView tertiaryLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondProgressBar;
      LinearProgressIndicator secondProgressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      // quaternaryLabel and subQuaternaryLabel come from the filterText and filterTextCount ids,
      // so these field names do not match the layout ids.
      id = R.id.filterText;
      RenlaVexTextView quaternaryLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (quaternaryLabel == null) {
        break missingId;
      }

      id = R.id.filterTextCount;
      RenlaVexTextView subQuaternaryLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subQuaternaryLabel == null) {
        break missingId;
      }

      id = R.id.highlightLayer;
      Layer highlightLayer = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (highlightLayer == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelsContainer;
      LinearLayoutCompat labelsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // infoIcon is looked up after endIcon, so when both are missing the error names endIcon.
      id = R.id.infoIcon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.actionView;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // loadingView is the last check; the binding is built only when it and every earlier view
      // are found.
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The views checked but dropped above are
      // not passed.
      return new SummaryHighlightLayoutBinding((ConstraintLayout) rootView, amountText,
          subAmountText, captionText, detailText, badgeIcon, footerText, dividerView, noteText,
          primaryLabel, secondaryLabel, tertiaryLabel, progressBar, secondProgressBar,
          quaternaryLabel, subQuaternaryLabel, highlightLayer, iconView, topContainer,
          bottomContainer, infoIcon, valueText, valueView, actionView, loadingView);
    }
    // id still holds the id whose lookup failed, for example R.id.progressBar when everything
    // before it was found, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
