/*
 * Binds the inbox layout: a NestedScrollView holding a RecyclerView, an empty-state image and
 * texts, a content LinearLayout and two included layouts that are exposed as their own bindings.
 * bind looks up each id in order and wraps the included disclaimer and filter views with their
 * binding classes. It constructs the holder only when every view is present; otherwise it throws,
 * naming the first missing id. The inflate overloads build the tree from R.layout.fragment_inbox
 * before calling bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RenlaVexTextView emptyLayoutDescription;

  @NonNull
  public final ImageView emptyLayoutImage;

  @NonNull
  public final RenlaVexTextView emptyLayoutText;

  /**
   * Nested binding for the view under id inc_disclaimer, so that layout's children are reached
   * through this binding, not through this class.
   */
  @NonNull
  public final LayoutDisclaimerNewBinding disclaimerBinding;

  /**
   * Found under id fragmentInboxLinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested binding for the included view under id filter_binding.
   */
  @NonNull
  public final NotificationFilterLayoutBinding filterBinding;

  /**
   * Found under id fragmentInboxRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentInboxBinding(@NonNull NestedScrollView rootView,
      @NonNull RenlaVexTextView emptyLayoutDescription, @NonNull ImageView emptyLayoutImage,
      @NonNull RenlaVexTextView emptyLayoutText,
      @NonNull LayoutDisclaimerNewBinding disclaimerBinding, @NonNull LinearLayout contentLayout,
      @NonNull NotificationFilterLayoutBinding filterBinding,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayoutDescription = emptyLayoutDescription;
    this.emptyLayoutImage = emptyLayoutImage;
    this.emptyLayoutText = emptyLayoutText;
    this.disclaimerBinding = disclaimerBinding;
    this.contentLayout = contentLayout;
    this.filterBinding = filterBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    // The root is attached before bind runs. A null parent with attachToParent true throws
    // NullPointerException here, and a bind failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // view2 must exist but is not stored. A layout without it fails before any other view is
      // checked.
      id = R.id.view2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.emptyLayoutDescription;
      RenlaVexTextView emptyLayoutDescription =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutDescription == null) {
        break missingId;
      }

      id = R.id.emptyLayoutImage;
      ImageView emptyLayoutImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutImage == null) {
        break missingId;
      }

      id = R.id.emptyLayoutText;
      RenlaVexTextView emptyLayoutText =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutText == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      View disclaimerBinding = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerBinding == null) {
        break missingId;
      }
      // The nested binding is kept and later passed in as disclaimerBinding. An exception from its
      // bind propagates out of this method.
      LayoutDisclaimerNewBinding binding_disclaimerBinding = LayoutDisclaimerNewBinding.bind(disclaimerBinding);

      id = R.id.fragmentInboxLinearLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.filter_binding;
      View filterBinding = ViewBindings.findChildViewById(rootView, id);
      if (filterBinding == null) {
        break missingId;
      }
      // The filter view is wrapped the same way and stored as filterBinding.
      NotificationFilterLayoutBinding binding_filterBinding = NotificationFilterLayoutBinding.bind(filterBinding);

      id = R.id.fragmentInboxRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every lookup has passed, so a root of
      // another type throws ClassCastException here.
      return new FragmentInboxBinding((NestedScrollView) rootView, emptyLayoutDescription,
          emptyLayoutImage, emptyLayoutText, binding_disclaimerBinding, contentLayout,
          binding_filterBinding, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
