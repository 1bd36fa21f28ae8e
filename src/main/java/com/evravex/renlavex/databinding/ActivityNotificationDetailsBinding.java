package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the notification details layout. Every field is required, so bind throws rather
 * than leave any of them null.
 */
public final class ActivityNotificationDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutAddCommentsVerticalBinding addCommentsBinding;

  @NonNull
  public final ConstraintLayout approverLayout;

  @NonNull
  public final RecyclerView approverList;

  @NonNull
  public final RenlaVexTextView approverTitle;

  @NonNull
  public final RenlaVexTextView approverSubtitle;

  @NonNull
  public final ConstraintLayout approveRejectLayout;

  @NonNull
  public final LayoutApproveRejectionVerticalBinding approveRejectionBinding;

  @NonNull
  public final RenlaVexButton btnBack;

  @NonNull
  public final RenlaVexButton btnClose;

  @NonNull
  public final RenlaVexButton btnPrimary;

  @NonNull
  public final RenlaVexButton btnSecondary;

  @NonNull
  public final LayoutRequestedUserBinding requestedUserBinding;

  @NonNull
  public final CardDetailsView cardDetailsView;

  @NonNull
  public final ConstraintLayout commentsContainer;

  @NonNull
  public final RenlaVexTextView commentsTitle;

  @NonNull
  public final RenlaVexTextView headerText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final RenlaVexTextView linkText;

  @NonNull
  public final LayoutDisclaimerNewBinding nsvBottomDisclaimerInc;

  @NonNull
  public final LayoutDisclaimerNewBinding nsvTopDisclaimerInc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final RenlaVexTextView statusText;

  @NonNull
  public final TabLayout notificationTab;

  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final DashboardtopBinding topBar;

  @NonNull
  public final ViewPager2 pager;

  public ActivityNotificationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddCommentsVerticalBinding addCommentsBinding,
      @NonNull ConstraintLayout approverLayout, @NonNull RecyclerView approverList,
      @NonNull RenlaVexTextView approverTitle, @NonNull RenlaVexTextView approverSubtitle,
      @NonNull ConstraintLayout approveRejectLayout,
      @NonNull LayoutApproveRejectionVerticalBinding approveRejectionBinding,
      @NonNull RenlaVexButton btnBack, @NonNull RenlaVexButton btnClose,
      @NonNull RenlaVexButton btnPrimary, @NonNull RenlaVexButton btnSecondary,
      @NonNull LayoutRequestedUserBinding requestedUserBinding,
      @NonNull CardDetailsView cardDetailsView, @NonNull ConstraintLayout commentsContainer,
      @NonNull RenlaVexTextView commentsTitle, @NonNull RenlaVexTextView headerText,
      @NonNull ImageView icon, @NonNull ImageButton firstImageButton,
      @NonNull ImageButton secondImageButton, @NonNull RenlaVexTextView linkText,
      @NonNull LayoutDisclaimerNewBinding nsvBottomDisclaimerInc,
      @NonNull LayoutDisclaimerNewBinding nsvTopDisclaimerInc, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressContainer, @NonNull RenlaVexTextView statusText,
      @NonNull TabLayout notificationTab, @NonNull RenlaVexTextView titleText,
      @NonNull DashboardtopBinding topBar, @NonNull ViewPager2 pager) {
    this.root = rootView;
    this.addCommentsBinding = addCommentsBinding;
    this.approverLayout = approverLayout;
    this.approverList = approverList;
    this.approverTitle = approverTitle;
    this.approverSubtitle = approverSubtitle;
    this.approveRejectLayout = approveRejectLayout;
    this.approveRejectionBinding = approveRejectionBinding;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.requestedUserBinding = requestedUserBinding;
    this.cardDetailsView = cardDetailsView;
    this.commentsContainer = commentsContainer;
    this.commentsTitle = commentsTitle;
    this.headerText = headerText;
    this.icon = icon;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.linkText = linkText;
    this.nsvBottomDisclaimerInc = nsvBottomDisclaimerInc;
    this.nsvTopDisclaimerInc = nsvTopDisclaimerInc;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.statusText = statusText;
    this.notificationTab = notificationTab;
    this.titleText = titleText;
    this.topBar = topBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the view handed to bind is
    // always the inflated layout and never the parent. Passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(2131558450, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout without a check, so it must be the root of this layout.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the child that was
    // missing.
    missingId: {
      id = 2131361887;
      // For an include, the view found is the include's root, which is then wrapped in its own
      // binding class.
      View addCommentsBinding = ViewBindings.findChildViewById(rootView, id);
      if (addCommentsBinding == null) {
        break missingId;
      }
      LayoutAddCommentsVerticalBinding binding_addCommentsBinding = LayoutAddCommentsVerticalBinding.bind(addCommentsBinding);

      id = 2131361949;
      ConstraintLayout approverLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (approverLayout == null) {
        break missingId;
      }

      id = 2131361950;
      RecyclerView approverList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (approverList == null) {
        break missingId;
      }

      id = 2131361951;
      RenlaVexTextView approverTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (approverTitle == null) {
        break missingId;
      }

      id = 2131361952;
      RenlaVexTextView approverSubtitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (approverSubtitle == null) {
        break missingId;
      }

      id = 2131361954;
      ConstraintLayout approveRejectLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (approveRejectLayout == null) {
        break missingId;
      }

      id = 2131361955;
      View approveRejectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (approveRejectionBinding == null) {
        break missingId;
      }
      LayoutApproveRejectionVerticalBinding binding_approveRejectionBinding = LayoutApproveRejectionVerticalBinding.bind(approveRejectionBinding);

      id = 2131361983;
      // The barrier is required even though it is not stored. The same holds for the dividers, the
      // comments fragment, the comments subtitle, the frame container and the top layout. If any
      // of them is missing, the bind is aborted.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362040;
      RenlaVexButton btnBack = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = 2131362051;
      RenlaVexButton btnClose = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = 2131362064;
      RenlaVexButton btnPrimary = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = 2131362067;
      RenlaVexButton btnSecondary = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = 2131362148;
      View requestedUserBinding = ViewBindings.findChildViewById(rootView, id);
      if (requestedUserBinding == null) {
        break missingId;
      }
      LayoutRequestedUserBinding binding_requestedUserBinding = LayoutRequestedUserBinding.bind(requestedUserBinding);

      id = 2131362151;
      CardDetailsView cardDetailsView = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsView == null) {
        break missingId;
      }

      id = 2131362280;
      View commentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentsDivider == null) {
        break missingId;
      }

      id = 2131362281;
      View commentsFragment = ViewBindings.findChildViewById(rootView, id);
      if (commentsFragment == null) {
        break missingId;
      }
      FragmentCommentsBinding.bind(commentsFragment);

      id = 2131362289;
      ConstraintLayout commentsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = 2131362291;
      RenlaVexTextView commentsTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = 2131362292;
      RenlaVexTextView commentsSubtitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsSubtitle == null) {
        break missingId;
      }

      id = 2131362455;
      RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362553;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362554;
      ImageButton firstImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = 2131362555;
      ImageButton secondImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = 2131362683;
      RenlaVexTextView linkText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = 2131362757;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131362868;
      // The top and bottom includes share a binding class, but each is looked up and bound from
      // its own ID.
      View nsvBottomDisclaimerInc = ViewBindings.findChildViewById(rootView, id);
      if (nsvBottomDisclaimerInc == null) {
        break missingId;
      }
      LayoutDisclaimerNewBinding binding_nsvBottomDisclaimerInc = LayoutDisclaimerNewBinding.bind(nsvBottomDisclaimerInc);

      id = 2131362869;
      View nsvTopDisclaimerInc = ViewBindings.findChildViewById(rootView, id);
      if (nsvTopDisclaimerInc == null) {
        break missingId;
      }
      LayoutDisclaimerNewBinding binding_nsvTopDisclaimerInc = LayoutDisclaimerNewBinding.bind(nsvTopDisclaimerInc);

      id = 2131363410;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363419;
      FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = 2131363744;
      RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363793;
      TabLayout notificationTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationTab == null) {
        break missingId;
      }

      id = 2131363855;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363858;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131363872;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      DashboardtopBinding binding_topBar = DashboardtopBinding.bind(topBar);

      id = 2131363873;
      View topBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (topBarDivider == null) {
        break missingId;
      }

      id = 2131364339;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityNotificationDetailsBinding((ConstraintLayout) rootView,
          binding_addCommentsBinding, approverLayout, approverList, approverTitle,
          approverSubtitle, approveRejectLayout, binding_approveRejectionBinding, btnBack,
          btnClose, btnPrimary, btnSecondary, binding_requestedUserBinding, cardDetailsView,
          commentsContainer, commentsTitle, headerText, icon, firstImageButton,
          secondImageButton, linkText, binding_nsvBottomDisclaimerInc,
          binding_nsvTopDisclaimerInc, progressBar, progressContainer, statusText,
          notificationTab, titleText, binding_topBar, pager);
    }
    // Turns the numeric ID into its full resource name for the message. If the ID is unknown, this
    // call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
