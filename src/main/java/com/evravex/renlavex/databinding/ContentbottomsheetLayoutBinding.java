/*
 * Holds typed references to the views of a bottom-sheet content layout under a RelativeLayout
 * root. bind looks up each required id in a fixed order, breaks out on the first missing one and
 * throws a NullPointerException naming it; otherwise it passes all found views positionally to the
 * constructor. Several fields come from ids with other names, and contentThird is required but not
 * kept. Two accessors give extra views: one searches for fullContentContainer on each call, the
 * other returns the stored scroll container.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Button;
import com.evravex.renlavex.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unused")
public final class ContentbottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final FrameLayout contentFifth;

  @NonNull
  public final CardView contentFirst;

  @NonNull
  public final FrameLayout contentFourth;

  @NonNull
  public final FrameLayout contentSixth;

  @NonNull
  public final RenlaVexTextView contentTitle;

  @NonNull
  public final RenlaVexTextView contentTitleDesc;

  @NonNull
  public final FrameLayout contentTop;

  /**
   * Found under the id rootLayout, not containerScrollBottomSheet; getScrollContent returns this
   * same object.
   */
  @NonNull
  public final NestedScrollView containerScrollBottomSheet;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInformation;

  /**
   * Bound from the id imgInformationButton through a local named imgInformationIoBNumber.
   */
  @NonNull
  public final ImageView imgInformationButton;

  @NonNull
  public final RenlaVexTextView leftLabel;

  @NonNull
  public final RenlaVexTextView rightLabel;

  /**
   * Bound from the id topView through the local topViewContent.
   */
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final RenlaVexTextView tvIbanLabel;

  /**
   * Bound from the id amountLabel, not from an id of its own name.
   */
  @NonNull
  public final RenlaVexTextView txtAddressLast4Number;

  @NonNull
  public final ConstraintLayout viewbottomOne;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RenlaVexTextView bannerText;

  /**
   * An ImageButton under id closeButton, separate from the imgClose ImageView.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView minorText;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final RenlaVexTextView primaryText;

  @NonNull
  public final MaterialCardView sheetCard;

  @NonNull
  public final TextView subText;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final LinearLayout banner;

  /**
   * Many parameters share a type (FrameLayout, RenlaVexTextView, ImageView), so call order must
   * match this list exactly, or a view lands in the wrong field.
   */
  public ContentbottomsheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull RelativeLayout clMain,
      @NonNull FrameLayout contentFifth, @NonNull CardView contentFirst,
      @NonNull FrameLayout contentFourth,
      @NonNull FrameLayout contentSixth, @NonNull RenlaVexTextView contentTitle,
      @NonNull RenlaVexTextView contentTitleDesc, @NonNull FrameLayout contentTop,
      @NonNull NestedScrollView containerScrollBottomSheet, @NonNull ImageView imgClose,
      @NonNull ImageView imgInformation, @NonNull ImageView imgInformationButton,
      @NonNull RenlaVexTextView leftLabel, @NonNull RenlaVexTextView rightLabel,
      @NonNull ConstraintLayout topView, @NonNull RenlaVexTextView tvIbanLabel,
      @NonNull RenlaVexTextView txtAddressLast4Number,
      @NonNull ConstraintLayout viewbottomOne, @NonNull LinearLayout actionContainer, @NonNull ImageView bannerImage, @NonNull RenlaVexTextView bannerText, @NonNull ImageButton closeButton, @NonNull LinearLayout contentContainer, @NonNull LinearLayout fragmentContainer, @NonNull ImageView headerIcon, @NonNull LinearLayout listContainer, @NonNull TextView minorText, @NonNull Button moreButton, @NonNull RenlaVexTextView primaryText, @NonNull MaterialCardView sheetCard, @NonNull TextView subText, @NonNull LinearLayout textContainer, @NonNull RenlaVexTextView titleText, @NonNull LinearLayout banner) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.clMain = clMain;
    this.contentFifth = contentFifth;
    this.contentFirst = contentFirst;
    this.contentFourth = contentFourth;
    this.contentSixth = contentSixth;
    this.contentTitle = contentTitle;
    this.contentTitleDesc = contentTitleDesc;
    this.contentTop = contentTop;
    this.containerScrollBottomSheet = containerScrollBottomSheet;
    this.imgClose = imgClose;
    this.imgInformation = imgInformation;
    this.imgInformationButton = imgInformationButton;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.topView = topView;
    this.tvIbanLabel = tvIbanLabel;
    this.txtAddressLast4Number = txtAddressLast4Number;
    this.viewbottomOne = viewbottomOne;
    this.actionContainer = actionContainer;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.fragmentContainer = fragmentContainer;
    this.headerIcon = headerIcon;
    this.listContainer = listContainer;
    this.minorText = minorText;
    this.moreButton = moreButton;
    this.primaryText = primaryText;
    this.sheetCard = sheetCard;
    this.subText = subText;
    this.textContainer = textContainer;
    this.titleText = titleText;
    this.banner = banner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The full-screen content area, looked up by its id (fullContentContainer). */
  @NonNull
  public FrameLayout getFullContentContainer() {
    // Searches the tree on every call; bind never requires fullContentContainer, so when the
    // layout lacks it this returns null.
    return rootView.findViewById(R.id.fullContentContainer);
  }

  /** The sheet's scroll container under the name the content callbacks use (scrollContent). */
  @NonNull
  public NestedScrollView getScrollContent() {
    // No lookup; returns the field filled from id rootLayout.
    return containerScrollBottomSheet;
  }

  @NonNull
  public static ContentbottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentbottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added if requested; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.contentbottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentbottomsheetLayoutBinding bind(@NonNull View rootView) {
    // Each required child view must be present; otherwise the missing ID is reported.
    int id;
    // Lookups run in this fixed order, and any null breaks out with id set to that view's id, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.bottomSheetLayout;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.clMain;
      RelativeLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.contentFifth;
      FrameLayout contentFifth = ViewBindings.findChildViewById(rootView, id);
      if (contentFifth == null) {
        break missingId;
      }

      id = R.id.contentFirst;
      CardView contentFirst = ViewBindings.findChildViewById(rootView, id);
      if (contentFirst == null) {
        break missingId;
      }

      id = R.id.contentFourth;
      FrameLayout contentFourth = ViewBindings.findChildViewById(rootView, id);
      if (contentFourth == null) {
        break missingId;
      }

      // contentThird must exist for bind to succeed, yet it is not passed to the constructor and
      // has no field.
      id = R.id.contentThird;
      FrameLayout contentThird = ViewBindings.findChildViewById(rootView, id);
      if (contentThird == null) {
        break missingId;
      }

      id = R.id.contentSixth;
      FrameLayout contentSixth = ViewBindings.findChildViewById(rootView, id);
      if (contentSixth == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      RenlaVexTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.contentTitleDesc;
      RenlaVexTextView contentTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleDesc == null) {
        break missingId;
      }

      id = R.id.contentTop;
      FrameLayout contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      // The NestedScrollView is looked up by rootLayout.
      id = R.id.rootLayout;
      NestedScrollView containerScrollBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollBottomSheet == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgInformation;
      ImageView imgInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgInformation == null) {
        break missingId;
      }

      id = R.id.imgInformationButton;
      ImageView imgInformationIoBNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgInformationIoBNumber == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      RenlaVexTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      RenlaVexTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topViewContent = ViewBindings.findChildViewById(rootView, id);
      if (topViewContent == null) {
        break missingId;
      }

      id = R.id.tvIbanLabel;
      RenlaVexTextView tvIbanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIbanLabel == null) {
        break missingId;
      }

      // amountLabel is stored as txtAddressLast4Number.
      id = R.id.amountLabel;
      RenlaVexTextView txtAddressLast4Number = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLast4Number == null) {
        break missingId;
      }

      id = R.id.viewbottomOne;
      ConstraintLayout viewbottomOne = ViewBindings.findChildViewById(rootView, id);
      if (viewbottomOne == null) {
        break missingId;
      }

      id = R.id.actionContainer;
      // From here on each result is cast explicitly; a view of another type under one of these ids
      // throws ClassCastException rather than being reported as missing.
      LinearLayout actionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerText;
      RenlaVexTextView bannerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      LinearLayout fragmentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.minorText;
      TextView minorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minorText == null) {
        break missingId;
      }

      id = R.id.moreButton;
      Button moreButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.primaryText;
      RenlaVexTextView primaryText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.sheetCard;
      MaterialCardView sheetCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (sheetCard == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so they must follow the constructor's
      // order; topViewContent fills topView and imgInformationIoBNumber fills
      // imgInformationButton.
      return new ContentbottomsheetLayoutBinding((RelativeLayout) rootView, bottomSheetLayout, clMain, contentFifth, contentFirst, contentFourth, contentSixth, contentTitle, contentTitleDesc, contentTop, containerScrollBottomSheet, imgClose, imgInformation, imgInformationIoBNumber, leftLabel, rightLabel, topViewContent, tvIbanLabel, txtAddressLast4Number, viewbottomOne, actionContainer, bannerImage, bannerText, closeButton, contentContainer, fragmentContainer, headerIcon, listContainer, minorText, moreButton, primaryText, sheetCard, subText, textContainer, titleText, banner);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
