/*
 * Binds the user_menu layout, whose root is a ConstraintLayout. It exposes a name text, a divider,
 * an icon, nine menu labels and a close button. bind looks up sixteen children in a fixed order
 * and builds the binding only if all are found; guideline3, separator23 and signOutParent are
 * among the required views. On the first missing view it throws a NullPointerException carrying
 * that view's resource name, so the layout and this lookup list must change together.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontSpendFitTextView;

public final class UserMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RenlaVexTextView menuLabel1;

  @NonNull
  public final RenlaVexTextView menuLabel2;

  @NonNull
  public final RenlaVexTextView menuLabel3;

  @NonNull
  public final RenlaVexTextView menuLabel4;

  @NonNull
  public final RenlaVexTextView menuLabel5;

  @NonNull
  public final RenlaVexTextView menuLabel6;

  @NonNull
  public final RenlaVexTextView menuLabel7;

  @NonNull
  public final RenlaVexTextView menuLabel8;

  @NonNull
  public final RenlaVexTextView menuLabel9;

  @NonNull
  public final FontSpendFitTextView nameText;

  @NonNull
  public final ImageView closeButton;

  /**
   * nameText is the second parameter, right after the root, although its field is declared near
   * the end. Callers must follow this signature's order, which ends with menuLabel8, menuLabel9
   * and closeButton.
   */
  public UserMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontSpendFitTextView nameText, @NonNull View dividerView,
      @NonNull ImageView iconImage, @NonNull RenlaVexTextView menuLabel1,
      @NonNull RenlaVexTextView menuLabel2, @NonNull RenlaVexTextView menuLabel3,
      @NonNull RenlaVexTextView menuLabel4, @NonNull RenlaVexTextView menuLabel5,
      @NonNull RenlaVexTextView menuLabel6, @NonNull RenlaVexTextView menuLabel7,
      @NonNull RenlaVexTextView menuLabel8, @NonNull RenlaVexTextView menuLabel9, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.menuLabel1 = menuLabel1;
    this.menuLabel2 = menuLabel2;
    this.menuLabel3 = menuLabel3;
    this.menuLabel4 = menuLabel4;
    this.menuLabel5 = menuLabel5;
    this.menuLabel6 = menuLabel6;
    this.menuLabel7 = menuLabel7;
    this.menuLabel8 = menuLabel8;
    this.menuLabel9 = menuLabel9;
    this.nameText = nameText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.user_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind checks it, so a missing child throws with the view
    // already attached.
    return bind(root);
  }

  @NonNull
  public static UserMenuBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // Each step stores the id first, so the code after the block can name the view that was not
      // found.
      id = R.id.userMenuFontSpendFitTextView;
      FontSpendFitTextView nameText = (FontSpendFitTextView) ViewBindings.findChildViewById(rootView, R.id.userMenuFontSpendFitTextView);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view2;
      // dividerView is looked up as a plain View, so any view type with id view2 satisfies it.
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (dividerView == null) {
        break missingId;
      }

      // guideline3 is required like the other views; a layout without it makes bind throw.
      id = R.id.guideline3;
      View guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.menuLabel1;
      RenlaVexTextView menuLabel1 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.menuLabel1);
      if (menuLabel1 == null) {
        break missingId;
      }

      id = R.id.menuLabel2;
      RenlaVexTextView menuLabel2 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.menuLabel2);
      if (menuLabel2 == null) {
        break missingId;
      }

      id = R.id.menuLabel3;
      RenlaVexTextView menuLabel3 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.menuLabel3);
      if (menuLabel3 == null) {
        break missingId;
      }

      id = R.id.menuLabel4;
      RenlaVexTextView menuLabel4 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.menuLabel4);
      if (menuLabel4 == null) {
        break missingId;
      }

      id = R.id.menuLabel5;
      RenlaVexTextView menuLabel5 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.menuLabel5);
      if (menuLabel5 == null) {
        break missingId;
      }

      id = R.id.menuLabel6;
      RenlaVexTextView menuLabel6 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.menuLabel6);
      if (menuLabel6 == null) {
        break missingId;
      }

      id = R.id.menuLabel7;
      RenlaVexTextView menuLabel7 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.menuLabel7);
      if (menuLabel7 == null) {
        break missingId;
      }

      // separator23 is likewise required for bind to succeed.
      id = R.id.separator23;
      View separator23 = ViewBindings.findChildViewById(rootView, R.id.separator23);
      if (separator23 == null) {
        break missingId;
      }

      id = R.id.menuLabel8;
      // The view with id menuLabel8 is held in signOutLabel here and stored in the menuLabel8
      // field.
      RenlaVexTextView signOutLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.menuLabel8);
      if (signOutLabel == null) {
        break missingId;
      }

      // signOutParent must be found, and must be a MaterialCardView, for bind to continue.
      id = R.id.signOutParent;
      MaterialCardView signOutParent = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.signOutParent);
      if (signOutParent == null) {
        break missingId;
      }

      id = R.id.menuLabel9;
      // Likewise, the view with id menuLabel9 is read into signOutText and ends up in the
      // menuLabel9 field.
      RenlaVexTextView signOutText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.menuLabel9);
      if (signOutText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // Passes id rather than repeating the constant; at this point both hold R.id.closeButton.
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new UserMenuBinding((ConstraintLayout) rootView, nameText, dividerView, iconImage,
          menuLabel1, menuLabel2, menuLabel3, menuLabel4, menuLabel5, menuLabel6, menuLabel7,
          signOutLabel, signOutText, closeButton);
    }
    // getResourceName turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
