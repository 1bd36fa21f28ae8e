/*
 * Binds the new dashboard layout, whose root is a DrawerLayout, and keeps references to its
 * required children so callers can use them directly. bind finds each child by id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it. If all
 * are found, it passes the views to the constructor. Two children are wrapped in their own
 * bindings, DashboardtopBinding and UserMenuBinding, which are stored as topbar and userMenu. The
 * nav host container is checked for presence but not stored.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.LinearLayout;
import com.evravex.renlavex.R;

public final class ActivityDashboardNewBinding implements ViewBinding {
  public final DrawerLayout rootView;

  public final ConstraintLayout constraintLayout;

  public final AppCompatImageView appCompatImageView;

  public final ImageView imageView;

  public final FloatingActionButton floatingActionButton;

  public final BottomNavigationView bottomNavigationView;

  /**
   * Nested binding created by DashboardtopBinding.bind from the view with id
   * activityDashboardNewView.
   */
  public final DashboardtopBinding topbar;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  public final DrawerLayout drawerLayout;

  public final ImageView secondImageView;

  /**
   * Holds the FrameLayout found under R.id.progress_loader.
   */
  public final FrameLayout frameContainer;

  public final RecyclerView recyclerView;

  /**
   * Holds the text view found under R.id.tvExpenseStatus.
   */
  public final RenlaVexTextView titleText;

  public final UserMenuBinding userMenu;

  public final LinearLayout bubbleLayout;

  /**
   * Assigns fields in the same order that bind passes them. Several parameters share a type, such
   * as imageView and secondImageView, or rootView and drawerLayout. Swapping two of them in a call
   * still compiles but binds the wrong views.
   */
  public ActivityDashboardNewBinding(DrawerLayout rootView,
      ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView,
      ImageView imageView, FloatingActionButton floatingActionButton,
      BottomNavigationView bottomNavigationView, DashboardtopBinding topbar,
      DrawerLayout drawerLayout, ImageView secondImageView,
      FrameLayout frameContainer, RecyclerView recyclerView,
      RenlaVexTextView titleText, UserMenuBinding userMenu, LinearLayout bubbleLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.appCompatImageView = appCompatImageView;
    this.imageView = imageView;
    this.floatingActionButton = floatingActionButton;
    this.bottomNavigationView = bottomNavigationView;
    this.topbar = topbar;
    this.drawerLayout = drawerLayout;
    this.secondImageView = secondImageView;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.userMenu = userMenu;
    this.bubbleLayout = bubbleLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityDashboardNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDashboardNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout parameters; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDashboardNewBinding bind(View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Labelled block: a break leaves id set to the child that was not found, and control falls to
    // the error code after the block.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.activityDashboardNewImageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.dashboardNavHost;
      // The nav host is required to exist but is only held in a local, so the binding does not
      // expose it.
      FragmentContainerView frameLayout = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.activityDashboardNewView;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      DashboardtopBinding binding_topbar = DashboardtopBinding.bind(topbar);

      // No lookup is needed here, so this step cannot break out; the cast fails with
      // ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.secondImageView;
      ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.activityDashboardNewRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvExpenseStatus;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userMenu;
      View userMenu = ViewBindings.findChildViewById(rootView, id);
      if (userMenu == null) {
        break missingId;
      }
      // The menu view's own binding is built before the remaining check, so a missing bubbleLayout
      // still throws after this nested bind has run.
      UserMenuBinding binding_userMenu = UserMenuBinding.bind(userMenu);

      id = R.id.bubbleLayout;
      LinearLayout bubbleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      // Both binding arguments are the nested bindings created above, not the raw views found
      // under their ids.
      return new ActivityDashboardNewBinding((DrawerLayout) rootView, constraintLayout,
          appCompatImageView, imageView, floatingActionButton, bottomNavigationView, binding_topbar,
          drawerLayout, secondImageView, frameContainer, recyclerView, titleText, binding_userMenu, bubbleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
