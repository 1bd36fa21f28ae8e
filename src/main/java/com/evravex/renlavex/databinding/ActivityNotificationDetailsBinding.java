/*
 * Holds direct references to the views of the activity_notification_details layout without data
 * binding. inflate inflates the layout detached, adds it to the parent when asked and passes the
 * root to bind; bind finds each required child by ID, wraps included layouts in their own binding
 * classes and throws a NullPointerException naming the first ID it cannot find, so a binding
 * object exists only when every required view was present. The constructor just stores each
 * reference in a public final field. Several fields name a view by a different ID, pager and
 * viewPager share one view, topBar and topBarBinding wrap one view, and a few IDs are required but
 * not kept.
 */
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
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the included layout's binding rather than its View; the views inside the include are
   * reached through it.
   */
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

  /**
   * A custom view class; bind casts to it, so the layout must declare that class under ID
   * card_details_view.
   */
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

  /**
   * Made by DashboardtopBinding.bind on the view with ID top_bar, the same view topBarBinding is
   * made from.
   */
  @NonNull
  public final DashboardtopBinding topBar;

  /**
   * Same ViewPager2 as viewPager, since both are looked up by R.id.viewPager.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final RenlaVexTextView actionText;

  /**
   * Typed as plain View, so bind accepts any view class under ID actionsView; the same holds for
   * commentsView.
   */
  @NonNull
  public final View actionsView;

  @NonNull
  public final LinearLayout addCommentsLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LayoutDisclaimerBottomBinding bottomDisclaimerBinding;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View commentsView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Cast to android.widget.Button, as are tertiaryButton and quaternaryButton, while primaryButton
   * and secondaryButton are RenlaVexButton.
   */
  @NonNull
  public final Button historyButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RenlaVexButton primaryButton;

  @NonNull
  public final Button quaternaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RenlaVexButton secondaryButton;

  @NonNull
  public final RenlaVexTextView subtitleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final DashboardtopBinding topBarBinding;

  @NonNull
  public final LayoutDisclaimerBinding topDisclaimerBinding;

  /**
   * Plain TextView, as are textPrimary and textSecondary; the other text fields use
   * RenlaVexTextView.
   */
  @NonNull
  public final TextView tvExpenseState;

  @NonNull
  public final RenlaVexTextView tvStatus;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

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
      @NonNull DashboardtopBinding topBar, @NonNull ViewPager2 pager, @NonNull ConstraintLayout actionLayout, @NonNull RenlaVexTextView actionText, @NonNull View actionsView, @NonNull LinearLayout addCommentsLayout, @NonNull ImageButton backButton, @NonNull LayoutDisclaimerBottomBinding bottomDisclaimerBinding, @NonNull ImageButton closeButton, @NonNull View commentsView, @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout contentLayout, @NonNull Button historyButton, @NonNull ImageView imageView, @NonNull RenlaVexButton primaryButton, @NonNull Button quaternaryButton, @NonNull RecyclerView recyclerView, @NonNull RenlaVexButton secondaryButton, @NonNull RenlaVexTextView subtitleText, @NonNull TabLayout tabLayout, @NonNull Button tertiaryButton, @NonNull DashboardtopBinding topBarBinding, @NonNull LayoutDisclaimerBinding topDisclaimerBinding, @NonNull TextView tvExpenseState, @NonNull RenlaVexTextView tvStatus, @NonNull ViewPager2 viewPager, @NonNull TextView textPrimary, @NonNull TextView textSecondary) {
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
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.actionsView = actionsView;
    this.addCommentsLayout = addCommentsLayout;
    this.backButton = backButton;
    this.bottomDisclaimerBinding = bottomDisclaimerBinding;
    this.closeButton = closeButton;
    this.commentsView = commentsView;
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.historyButton = historyButton;
    this.imageView = imageView;
    this.primaryButton = primaryButton;
    this.quaternaryButton = quaternaryButton;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
    this.tertiaryButton = tertiaryButton;
    this.topBarBinding = topBarBinding;
    this.topDisclaimerBinding = topDisclaimerBinding;
    this.tvExpenseState = tvExpenseState;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    // bind hands its rootView through unchanged, so this is the view that was bound.
    return root;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return parent instead of the
    // layout's root, which bind needs; passing parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding returned is tied to the newly inflated root, whether or not it was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break missingId jumps past the return with id still set to the ID just looked up; the return
    // at the end of the block is the only successful exit.
    missingId: {
      id = R.id.addCommentsBinding;
      // Includes are found as plain Views, then wrapped by their own binding class; only the
      // wrapper is kept.
      View addCommentsBinding = ViewBindings.findChildViewById(rootView, id);
      if (addCommentsBinding == null) {
        break missingId;
      }
      // The include's binding is built right after its View is found, before later IDs are
      // checked, so a failure further down discards it.
      LayoutAddCommentsVerticalBinding binding_addCommentsBinding = LayoutAddCommentsVerticalBinding.bind(addCommentsBinding);

      id = R.id.approverLayout;
      // The cast is not checked against the layout: a view with this ID but another class throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout approverLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (approverLayout == null) {
        break missingId;
      }

      id = R.id.approverList;
      RecyclerView approverList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (approverList == null) {
        break missingId;
      }

      id = R.id.approverTitle;
      RenlaVexTextView approverTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (approverTitle == null) {
        break missingId;
      }

      id = R.id.approver_subtitle;
      RenlaVexTextView approverSubtitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (approverSubtitle == null) {
        break missingId;
      }

      id = R.id.attachmentsLayout;
      // approveRejectLayout is the ConstraintLayout with ID attachmentsLayout.
      ConstraintLayout approveRejectLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (approveRejectLayout == null) {
        break missingId;
      }

      id = R.id.approveRejectionBinding;
      View approveRejectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (approveRejectionBinding == null) {
        break missingId;
      }
      LayoutApproveRejectionVerticalBinding binding_approveRejectionBinding = LayoutApproveRejectionVerticalBinding.bind(approveRejectionBinding);

      id = R.id.activityNotificationDetailsBarrier;
      // The barrier must exist but is not passed to the constructor.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // btnBack (a RenlaVexButton) and backButton further down (an ImageButton) are different
      // views with different IDs; so are btnClose and closeButton.
      RenlaVexButton btnBack = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RenlaVexButton btnClose = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      // btnPrimary is the button with ID buttonEdit.
      RenlaVexButton btnPrimary = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      // btn_secondary here and secondaryButton below are distinct views; primaryButton likewise
      // differs from btnPrimary.
      RenlaVexButton btnSecondary = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.requestedUserBinding;
      View requestedUserBinding = ViewBindings.findChildViewById(rootView, id);
      if (requestedUserBinding == null) {
        break missingId;
      }
      LayoutRequestedUserBinding binding_requestedUserBinding = LayoutRequestedUserBinding.bind(requestedUserBinding);

      id = R.id.card_details_view;
      CardDetailsView cardDetailsView = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsView == null) {
        break missingId;
      }

      id = R.id.commentsDivider;
      // Required only for presence, like the barrier; no field holds it.
      View commentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentsDivider == null) {
        break missingId;
      }

      id = R.id.commentsFragment;
      View commentsFragment = ViewBindings.findChildViewById(rootView, id);
      if (commentsFragment == null) {
        break missingId;
      }
      FragmentCommentsBinding.bind(commentsFragment);

      id = R.id.comments_container;
      ConstraintLayout commentsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.comments_title;
      RenlaVexTextView commentsTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.comments_subtitle;
      // commentsSubtitle is required but, unlike commentsTitle, has no field.
      RenlaVexTextView commentsSubtitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsSubtitle == null) {
        break missingId;
      }

      id = R.id.labelFraudReference;
      // headerText is the text view with ID labelFraudReference.
      RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.icon;
      // icon and imageView are two ImageViews under different IDs.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.firstImageButton;
      ImageButton firstImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.secondImageButton;
      ImageButton secondImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.linkText;
      RenlaVexTextView linkText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      // frameContainer is required but not kept; contentFrame and progressContainer come from
      // other IDs.
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      // The include with ID inc_disclaimer becomes nsvBottomDisclaimerInc.
      View nsvBottomDisclaimerInc = ViewBindings.findChildViewById(rootView, id);
      if (nsvBottomDisclaimerInc == null) {
        break missingId;
      }
      LayoutDisclaimerNewBinding binding_nsvBottomDisclaimerInc = LayoutDisclaimerNewBinding.bind(nsvBottomDisclaimerInc);

      id = R.id.incDisclaimer2;
      // The include with ID incDisclaimer2 becomes nsvTopDisclaimerInc; both are wrapped by
      // LayoutDisclaimerNewBinding.
      View nsvTopDisclaimerInc = ViewBindings.findChildViewById(rootView, id);
      if (nsvTopDisclaimerInc == null) {
        break missingId;
      }
      LayoutDisclaimerNewBinding binding_nsvTopDisclaimerInc = LayoutDisclaimerNewBinding.bind(nsvTopDisclaimerInc);

      id = R.id.activityNotificationDetailsProgressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      // progressContainer is the FrameLayout with ID progress_loader, separate from progressBar
      // above.
      FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      // statusText is the text view with ID leftLabel.
      RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.notificationTab;
      // notificationTab and tabLayout are two TabLayouts under different IDs.
      TabLayout notificationTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationTab == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      // titleText is the text view with ID amountLabel.
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // topLayout and, below, top_bar_divider are required but not kept.
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      DashboardtopBinding binding_topBar = DashboardtopBinding.bind(topBar);

      id = R.id.top_bar_divider;
      View topBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (topBarDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // First of two lookups of R.id.viewPager; the second, for viewPager, returns this same view.
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      RenlaVexTextView actionText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.actionsView;
      View actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.addCommentsLayout;
      // addCommentsLayout is a LinearLayout separate from the addCommentsBinding include at the
      // top.
      LinearLayout addCommentsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addCommentsLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomDisclaimerBinding;
      View bottomDisclaimerBinding = ViewBindings.findChildViewById(rootView, id);
      if (bottomDisclaimerBinding == null) {
        break missingId;
      }
      LayoutDisclaimerBottomBinding binding_bottomDisclaimerBinding = LayoutDisclaimerBottomBinding.bind(bottomDisclaimerBinding);

      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentsView;
      View commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.historyButton;
      Button historyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      RenlaVexButton primaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.quaternaryButton;
      Button quaternaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (quaternaryButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      RenlaVexButton secondaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      Button tertiaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      // The screens' one top bar (top_bar): the expense details set it up as topBar, the
      // notification and report details as topBarBinding.
      id = R.id.top_bar;
      View topBarBinding = ViewBindings.findChildViewById(rootView, id);
      // This check cannot fail: the same ID already passed for topBar, and the lookup returns the
      // same view.
      if (topBarBinding == null) {
        break missingId;
      }
      DashboardtopBinding binding_topBarBinding = DashboardtopBinding.bind(topBarBinding);

      id = R.id.topDisclaimerBinding;
      View topDisclaimerBinding = ViewBindings.findChildViewById(rootView, id);
      if (topDisclaimerBinding == null) {
        break missingId;
      }
      LayoutDisclaimerBinding binding_topDisclaimerBinding = LayoutDisclaimerBinding.bind(topDisclaimerBinding);

      id = R.id.tvExpenseState;
      TextView tvExpenseState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseState == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // tvStatus is a different view from statusText, which comes from leftLabel.
      RenlaVexTextView tvStatus = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      // Likewise cannot fail, as R.id.viewPager was already found for pager.
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.textPrimary;
      TextView textPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.textSecondary;
      TextView textSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Last check; reaching the return below means every required ID was found.
      if (textSecondary == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly; types alone do not
      // catch a misplaced view.
      return new ActivityNotificationDetailsBinding((ConstraintLayout) rootView,
          binding_addCommentsBinding, approverLayout, approverList, approverTitle,
          approverSubtitle, approveRejectLayout, binding_approveRejectionBinding, btnBack,
          btnClose, btnPrimary, btnSecondary, binding_requestedUserBinding, cardDetailsView,
          commentsContainer, commentsTitle, headerText, icon, firstImageButton,
          secondImageButton, linkText, binding_nsvBottomDisclaimerInc,
          binding_nsvTopDisclaimerInc, progressBar, progressContainer, statusText,
          notificationTab, titleText, binding_topBar, pager, actionLayout, actionText, actionsView, addCommentsLayout, backButton, binding_bottomDisclaimerBinding, closeButton, commentsView, contentFrame, contentLayout, historyButton, imageView, primaryButton, quaternaryButton, recyclerView, secondaryButton, subtitleText, tabLayout, tertiaryButton, binding_topBarBinding, binding_topDisclaimerBinding, tvExpenseState, tvStatus, viewPager, textPrimary, textSecondary);
    }
    // Reached only by a break; getResourceName gives the ID's full package:type/entry name, so a
    // missing tvStatus is reported with a name ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate ends in bind, this exception also escapes from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
