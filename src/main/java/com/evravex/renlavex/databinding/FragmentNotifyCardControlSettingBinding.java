/*
 * Plain view binding for the card control settings layout, without data binding. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and then hands the
 * root to bind. bind looks up each required id in a fixed order. It keeps the switches, two
 * RelativeLayouts and the title text, and only checks that the remaining ids exist. The first id
 * that cannot be found ends the walk and becomes a NullPointerException naming that resource.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexSwitch;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import androidx.appcompat.widget.SwitchCompat;

public final class FragmentNotifyCardControlSettingBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view passed to bind; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RenlaVexSwitch atmWithdrawSwitch;

  @NonNull
  public final RenlaVexSwitch clexstPurchase;

  @NonNull
  public final RenlaVexSwitch clextPurchase;

  @NonNull
  public final RenlaVexSwitch clrHsPurchase;

  @NonNull
  public final RenlaVexSwitch clrNhsPurchase;

  @NonNull
  public final RenlaVexSwitch contacLessPurchaseSwitch;

  /**
   * Also reachable as firstLayout, because the constructor assigns the same object to both fields.
   */
  @NonNull
  public final RelativeLayout coreLayout2;

  /**
   * Also reachable as secondLayout.
   */
  @NonNull
  public final RelativeLayout coreLayout3;

  @NonNull
  public final RenlaVexSwitch liveTransactionSwitch;

  @NonNull
  public final RenlaVexSwitch onlinePurchaseSwitch;

  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final RenlaVexSwitch vhsExstPurchase;

  @NonNull
  public final RenlaVexSwitch vhsPurchase;

  /**
   * The ordinal switches are passed in a different order from their declaration here, so
   * constructor arguments must be matched by position with care.
   */
  @NonNull
  public final RenlaVexSwitch eighthSwitch;

  @NonNull
  public final RenlaVexSwitch fifthSwitch;

  @NonNull
  public final RenlaVexSwitch firstSwitch;

  @NonNull
  public final RenlaVexSwitch fourthSwitch;

  @NonNull
  public final RenlaVexSwitch ninthSwitch;

  @NonNull
  public final RenlaVexSwitch secondSwitch;

  @NonNull
  public final RenlaVexSwitch seventhSwitch;

  @NonNull
  public final RenlaVexSwitch sixthSwitch;

  @NonNull
  public final RenlaVexSwitch tenthSwitch;

  @NonNull
  public final RenlaVexSwitch thirdSwitch;

  /** The same views under the names their callers use. */
  public final android.widget.RelativeLayout firstLayout;
  /**
   * Holds the same object as coreLayout3.
   */
  public final android.widget.RelativeLayout secondLayout;

  /**
   * Only stores references. bind calls it with views that all come from one root, and arguments
   * are matched purely by position, so swapping two switches of the same type would compile
   * silently.
   */
  public FragmentNotifyCardControlSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RenlaVexSwitch atmWithdrawSwitch, @NonNull RenlaVexSwitch clexstPurchase,
      @NonNull RenlaVexSwitch clextPurchase, @NonNull RenlaVexSwitch clrHsPurchase,
      @NonNull RenlaVexSwitch clrNhsPurchase, @NonNull RenlaVexSwitch contacLessPurchaseSwitch,
      @NonNull RelativeLayout coreLayout2, @NonNull RelativeLayout coreLayout3,
      @NonNull RenlaVexSwitch liveTransactionSwitch, @NonNull RenlaVexSwitch onlinePurchaseSwitch,
      @NonNull RenlaVexTextView titleText, @NonNull RenlaVexSwitch vhsExstPurchase,
      @NonNull RenlaVexSwitch vhsPurchase, @NonNull RenlaVexSwitch eighthSwitch, @NonNull RenlaVexSwitch fifthSwitch, @NonNull RenlaVexSwitch firstSwitch, @NonNull RenlaVexSwitch fourthSwitch, @NonNull RenlaVexSwitch ninthSwitch, @NonNull RenlaVexSwitch secondSwitch, @NonNull RenlaVexSwitch seventhSwitch, @NonNull RenlaVexSwitch sixthSwitch, @NonNull RenlaVexSwitch tenthSwitch, @NonNull RenlaVexSwitch thirdSwitch) {
    this.rootView = rootView;
    this.atmWithdrawSwitch = atmWithdrawSwitch;
    this.clexstPurchase = clexstPurchase;
    this.clextPurchase = clextPurchase;
    this.clrHsPurchase = clrHsPurchase;
    this.clrNhsPurchase = clrNhsPurchase;
    this.contacLessPurchaseSwitch = contacLessPurchaseSwitch;
    this.coreLayout2 = coreLayout2;
    this.coreLayout3 = coreLayout3;
    this.liveTransactionSwitch = liveTransactionSwitch;
    this.onlinePurchaseSwitch = onlinePurchaseSwitch;
    this.titleText = titleText;
    this.vhsExstPurchase = vhsExstPurchase;
    this.vhsPurchase = vhsPurchase;
    this.eighthSwitch = eighthSwitch;
    this.fifthSwitch = fifthSwitch;
    this.firstSwitch = firstSwitch;
    this.fourthSwitch = fourthSwitch;
    this.ninthSwitch = ninthSwitch;
    this.secondSwitch = secondSwitch;
    this.seventhSwitch = seventhSwitch;
    this.sixthSwitch = sixthSwitch;
    this.tenthSwitch = tenthSwitch;
    this.thirdSwitch = thirdSwitch;
    // Runs after coreLayout2 and coreLayout3 are set, so firstLayout == coreLayout2 and
    // secondLayout == coreLayout3.
    this.firstLayout = coreLayout2;
    this.secondLayout = coreLayout3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyCardControlSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyCardControlSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater returns the layout's own root rather
    // than the parent. The parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_notify_card_control_setting, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, so the root keeps the layout params created from the
      // parent.
      parent.addView(root);
    }
    // Resolves all child views before the binding is returned. A missing id throws here, before
    // anything uses the binding.
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyCardControlSettingBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so that after a break the code below the block knows which view
    // was absent.
    int id;
    // Any break leaves this block and skips the return, which leads straight to the exception. The
    // block ends only with the return when every lookup succeeds.
    missingId: {
      id = R.id.fragmentNotifyCardControlSettingRelativeLayout;
      // Checked for presence only. The view is not stored in the binding.
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentNotifyCardControlSettingRelativeLayout2;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.atmWithdrawSwitch;
      // findChildViewById searches the views under rootView. The cast assumes the layout declares
      // this view with the switch type.
      RenlaVexSwitch atmWithdrawSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (atmWithdrawSwitch == null) {
        break missingId;
      }

      id = R.id.clexstPurchase;
      RenlaVexSwitch clexstPurchase = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (clexstPurchase == null) {
        break missingId;
      }

      id = R.id.clextPurchase;
      RenlaVexSwitch clextPurchase = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (clextPurchase == null) {
        break missingId;
      }

      id = R.id.clrHsPurchase;
      RenlaVexSwitch clrHsPurchase = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (clrHsPurchase == null) {
        break missingId;
      }

      id = R.id.fragmentNotifyCardControlSettingRelativeLayout3;
      // The lookups run in a fixed order, so when several ids are absent the error names the first
      // one reached.
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentNotifyCardControlSettingRelativeLayout4;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clrNhsPurchase;
      RenlaVexSwitch clrNhsPurchase = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (clrNhsPurchase == null) {
        break missingId;
      }

      id = R.id.contacLessPurchaseSwitch;
      RenlaVexSwitch contacLessPurchaseSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (contacLessPurchaseSwitch == null) {
        break missingId;
      }

      id = R.id.coreLayout2;
      // Kept as coreLayout2 and also exposed as firstLayout.
      RelativeLayout coreLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (coreLayout2 == null) {
        break missingId;
      }

      id = R.id.coreLayout3;
      // Kept as coreLayout3 and also exposed as secondLayout.
      RelativeLayout coreLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (coreLayout3 == null) {
        break missingId;
      }

      id = R.id.liveTransactionSwitch;
      RenlaVexSwitch liveTransactionSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (liveTransactionSwitch == null) {
        break missingId;
      }

      id = R.id.onlinePurchaseSwitch;
      RenlaVexSwitch onlinePurchaseSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (onlinePurchaseSwitch == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      // The included layout's root must exist. It is then bound with its own binding class, and
      // the returned binding is not kept.
      View disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }
      LayoutDisclaimerBinding.bind(disclaimerView);

      id = R.id.fragmentNotifyCardControlSettingRelativeLayout5;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llEmail;
      // Despite its name, llEmail is looked up as a RelativeLayout and only checked for presence.
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llName;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentNotifyCardControlSettingRelativeLayout6;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentNotifyCardControlSettingRelativeLayout7;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentNotifyCardControlSettingRenlaVexTextView2;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentNotifyCardControlSettingRenlaVexTextView3;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentNotifyCardControlSettingRenlaVexTextView;
      // The titleText field is filled from this id, not from an id with "title" in its name.
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vhsExstPurchase;
      RenlaVexSwitch vhsExstPurchase = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (vhsExstPurchase == null) {
        break missingId;
      }

      id = R.id.vhsPurchase;
      RenlaVexSwitch vhsPurchase = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (vhsPurchase == null) {
        break missingId;
      }

      id = R.id.users;
      // users must exist but is not kept.
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.eighthSwitch;
      // The ordinal switches are looked up in alphabetical order of their names, so eighthSwitch
      // comes first, not firstSwitch.
      RenlaVexSwitch eighthSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (eighthSwitch == null) {
        break missingId;
      }

      id = R.id.fifthSwitch;
      RenlaVexSwitch fifthSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (fifthSwitch == null) {
        break missingId;
      }

      id = R.id.firstSwitch;
      RenlaVexSwitch firstSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.fourthSwitch;
      RenlaVexSwitch fourthSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (fourthSwitch == null) {
        break missingId;
      }

      id = R.id.ninthSwitch;
      RenlaVexSwitch ninthSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (ninthSwitch == null) {
        break missingId;
      }

      id = R.id.secondSwitch;
      RenlaVexSwitch secondSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.seventhSwitch;
      RenlaVexSwitch seventhSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (seventhSwitch == null) {
        break missingId;
      }

      id = R.id.sixthSwitch;
      RenlaVexSwitch sixthSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (sixthSwitch == null) {
        break missingId;
      }

      id = R.id.tenthSwitch;
      RenlaVexSwitch tenthSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (tenthSwitch == null) {
        break missingId;
      }

      id = R.id.thirdSwitch;
      RenlaVexSwitch thirdSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout, so a root of any other type throws
      // ClassCastException even when every child was found.
      return new FragmentNotifyCardControlSettingBinding((RelativeLayout) rootView,
          atmWithdrawSwitch, clexstPurchase, clextPurchase, clrHsPurchase, clrNhsPurchase,
          contacLessPurchaseSwitch, coreLayout2, coreLayout3, liveTransactionSwitch,
          onlinePurchaseSwitch, titleText, vhsExstPurchase, vhsPurchase, eighthSwitch, fifthSwitch, firstSwitch, fourthSwitch, ninthSwitch, secondSwitch, seventhSwitch, sixthSwitch, tenthSwitch, thirdSwitch);
    }
    // Reached only after a break. getResourceName turns the id into its full resource name; for
    // example, a missing coreLayout3 gives a message that ends with the resource name of
    // R.id.coreLayout3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
