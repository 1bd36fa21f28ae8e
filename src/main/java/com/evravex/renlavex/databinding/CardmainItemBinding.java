/*
 * Inflates or wraps the cardmain_item layout and requires four child views, returning a binding
 * that holds only the root RelativeLayout. bind throws, naming the first required id it cannot
 * find.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import com.evravex.renlavex.R;

public final class CardmainItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CardmainItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardmainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardmainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cardmain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardmainItemBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search, so the exception after the block names the first missing
    // view.
    missingId: {
      id = R.id.itemLayout;
      // The view with id itemLayout is read as an ImageView; the cast throws if that view has
      // another type.
      ImageView clickableRightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clickableRightImage == null) {
        break missingId;
      }

      id = R.id.legalNameImage;
      ImageView legalNameImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (legalNameImage == null) {
        break missingId;
      }

      id = R.id.middle_text_title;
      // Typed as a plain TextView, so any TextView subclass in the layout passes the cast.
      TextView middleTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (middleTextTitle == null) {
        break missingId;
      }

      id = R.id.middle_text_title_value;
      TextView middleTextTitleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (middleTextTitleValue == null) {
        break missingId;
      }

      return new CardmainItemBinding((RelativeLayout) rootView);
    }
    // Example: if middle_text_title_value is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
