/*
 * Wraps the dashboard layout whose root is a RelativeLayout, either by inflating it or by binding
 * an existing view. bind requires the view pager, the image and the tab layout children, checked
 * in that order, and throws a NullPointerException naming the first absent id. None of them is
 * kept, so only the root is exposed.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDashboardBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public ActivityDashboardBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDashboardBinding bind(View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragmentFrameLayout;
      ViewPager fragmentFrameLayout = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrameLayout == null) {
        break missingId;
      }

      id = R.id.imgDiv;
      // The view under R.id.imgDiv is held as logoutBtn and must be an ImageView, or the cast
      // throws ClassCastException.
      ImageView logoutBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.tablayoutId;
      TabLayout tablayoutId = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablayoutId == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
