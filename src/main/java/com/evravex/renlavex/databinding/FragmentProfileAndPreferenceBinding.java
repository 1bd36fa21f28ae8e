/*
 * Gives typed access to the views of the fragment_profile_and_preference layout. inflate builds
 * the view tree from that layout and hands its root to bind. bind looks up ten child views by ID,
 * then either returns a binding that holds them and the root, or throws naming the first ID it
 * could not find. The constructor only stores references, so a binding built directly skips every
 * lookup and check. getRoot returns the same root view that bind received.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.evravex.renlavex.R;

public final class FragmentProfileAndPreferenceBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RenlaVexButton button;

  @NonNull
  public final ImageView primaryImage;

  /**
   * Filled from R.id.ivStatusIcon, not from an ID matching the field name.
   */
  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Filled from R.id.notificationTab.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Filled from R.id.fragmentProfileAndPreferenceRenlaVexTextView.
   */
  @NonNull
  public final RenlaVexTextView titleText;

  /**
   * Filled from R.id.tvUpdateStatus and typed as AppCompatTextView, unlike the two
   * RenlaVexTextView fields beside it.
   */
  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Filled from R.id.menuLabel9.
   */
  @NonNull
  public final RenlaVexTextView valueText;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentProfileAndPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull RenlaVexButton button, @NonNull ImageView primaryImage,
      @NonNull ImageView secondaryImage, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TabLayout tabLayout,
      @NonNull RenlaVexTextView titleText, @NonNull AppCompatTextView labelText,
      @NonNull RenlaVexTextView valueText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAndPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's XML layout parameters get no parent to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAndPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and bind always gets that root; a non-null parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_profile_and_preference, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a view is missing the exception is thrown after
      // root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAndPreferenceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves the block with id still holding the ID just tried. For example, if
    // primaryImage is absent, id stays R.id.primaryImage and the message ends with a name ending
    // in :id/primaryImage. The label and the String local below share a name, but Java keeps
    // labels and variables apart.
    missingId: {
      id = R.id.button;
      // If findChildViewById returns an object of another class, the cast throws ClassCastException, not the
      // missing-view error.
      RenlaVexButton button = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.primaryImage;
      ImageView primaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView secondaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // This cast runs only after the first five lookups succeed; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.notificationTab;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.fragmentProfileAndPreferenceRenlaVexTextView;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvUpdateStatus;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.menuLabel9;
      RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field gets a real view.
      return new FragmentProfileAndPreferenceBinding(rootView1, button, primaryImage,
          secondaryImage, firstLayout, secondLayout, tabLayout, titleText, labelText, valueText,
          viewPager);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message shows a readable
    // name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
