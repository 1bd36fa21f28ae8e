/*
 * Binds the manage_cards_host_fragment layout. Its ConstraintLayout root holds header icons, a
 * card, a title, a TabLayout with a ViewPager2, and a status area. bind walks the required
 * children in a fixed order and returns a binding only when all of them are present; otherwise it
 * throws a NullPointerException naming the first missing id. The two inflate overloads create the
 * layout and pass it to bind, and getRoot returns the root passed to bind. Several fields have
 * names that differ from their ids, so lookups must be traced by id rather than by field name.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class ManageCardsHostFragmentBinding implements ViewBinding {
   /**
    * Found by id actionLayout.
    */
   public final CardView card;
   public final ImageView leftIcon;
   public final ConstraintLayout rootView;
   public final ImageView rightIcon;
   /**
    * Found by id notificationTab.
    */
   public final TabLayout tabLayout;
   /**
    * Found by id manageCardsHostFragmentRenlaVexTextView.
    */
   public final RenlaVexTextView titleText;
   public final ViewPager2 viewPager;
   /**
    * Found by id chevronImage.
    */
   public final ImageView arrowIcon;
   /**
    * Found by id topView.
    */
   public final ConstraintLayout contentLayout;

   public final Button btnCloseStatus;

   public final ImageView ivStatusError;

   public final ImageView ivStatusSuccess;

   public final LinearLayout noticeLayout;

   public final LinearLayout statusContainer;

   public final TextView tvStatusMessage;

   /**
    * Typed as plain View, so any widget with this id is accepted.
    */
   public final View statusBackground;

   /**
    * Parameters are stored with no checks; positional calls must follow this list, whose order
    * differs from the field order.
    */
   public ManageCardsHostFragmentBinding(ConstraintLayout rootView, ImageView leftIcon, ImageView rightIcon, CardView card, ImageView arrowIcon, ConstraintLayout contentLayout, RenlaVexTextView titleText, TabLayout tabLayout, ViewPager2 viewPager, Button btnCloseStatus, ImageView ivStatusError, ImageView ivStatusSuccess, LinearLayout noticeLayout, LinearLayout statusContainer, TextView tvStatusMessage, View statusBackground) {
      this.rootView = rootView;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.card = card;
      this.arrowIcon = arrowIcon;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
      this.btnCloseStatus = btnCloseStatus;
      this.ivStatusError = ivStatusError;
      this.ivStatusSuccess = ivStatusSuccess;
      this.noticeLayout = noticeLayout;
      this.statusContainer = statusContainer;
      this.tvStatusMessage = tvStatusMessage;
      this.statusBackground = statusBackground;
   }

   /**
    * The first eight lookups share one exit: id is set before each test, so a failed test leaves
    * behind the id to report. For example, with leftIcon and rightIcon present but statusBarrier
    * absent, id holds R.id.statusBarrier and the message names it.
    */
   public static ManageCardsHostFragmentBinding bind(View view) {
      String resourceName;
      missing: {
         int id = R.id.leftIcon;
         ImageView leftIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.leftIcon);
         if (leftIcon != null) {
            id = R.id.rightIcon;
            ImageView rightIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.rightIcon);
            if (rightIcon != null) {
               id = R.id.statusBarrier;
               // The Barrier is required but not kept in a field; a different view type under this
               // id throws ClassCastException.
               if ((Barrier)ViewBindings.findChildViewById(view, R.id.statusBarrier) != null) {
                  id = R.id.actionLayout;
                  CardView card = (CardView)ViewBindings.findChildViewById(view, R.id.actionLayout);
                  if (card != null) {
                     id = R.id.chevronImage;
                     ImageView arrowIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.chevronImage);
                     if (arrowIcon != null) {
                        id = R.id.topView;
                        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.topView);
                        if (contentLayout != null) {
                           id = R.id.manageCardsHostFragmentRenlaVexTextView;
                           RenlaVexTextView titleText = (RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.manageCardsHostFragmentRenlaVexTextView);
                           if (titleText != null) {
                              id = R.id.notificationTab;
                              TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(view, R.id.notificationTab);
                              if (tabLayout != null) {
                                 id = R.id.viewPager;
                                 ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(view, R.id.viewPager);
                                 if (viewPager != null) {
                                    // From here on, each status view throws its own exception.
                                    // They are checked only after viewPager is found, and in the
                                    // order listed, so the first missing one is reported.
                                    Button btnCloseStatus = (Button) ViewBindings.findChildViewById(view, R.id.btnCloseStatus);
                                    if (btnCloseStatus == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnCloseStatus)));
                                    }

                                    ImageView ivStatusError = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStatusError);
                                    if (ivStatusError == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivStatusError)));
                                    }

                                    ImageView ivStatusSuccess = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStatusSuccess);
                                    if (ivStatusSuccess == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivStatusSuccess)));
                                    }

                                    LinearLayout noticeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.noticeLayout);
                                    if (noticeLayout == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.noticeLayout)));
                                    }

                                    LinearLayout statusContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statusContainer);
                                    if (statusContainer == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.statusContainer)));
                                    }

                                    TextView tvStatusMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatusMessage);
                                    if (tvStatusMessage == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvStatusMessage)));
                                    }

                                    View statusBackground = ViewBindings.findChildViewById(view, R.id.statusBackground);
                                    if (statusBackground == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.statusBackground)));
                                    }

                                    // The root cast comes last, after every child is found, so a
                                    // wrong root type is reported only when no child is missing.
                                    return new ManageCardsHostFragmentBinding((ConstraintLayout)view, leftIcon, rightIcon, card, arrowIcon, contentLayout, titleText, tabLayout, viewPager, btnCloseStatus, ivStatusError, ivStatusSuccess, noticeLayout, statusContainer, tvStatusMessage, statusBackground);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Resolves the id left by the failed chain test to its resource name for the message
         // below.
         resourceName = view.getResources().getResourceName(id);
         break missing;
      }

      String missingName = resourceName;
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }

   public static ManageCardsHostFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ManageCardsHostFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflated with attachToRoot false, so the layout's own root is returned and parent
      // only supplies its layout params.
      View view = inflater.inflate(R.layout.manage_cards_host_fragment, parent, false);
      ManageCardsHostFragmentBinding binding;
      if (attachToParent) {
         // With attachToParent true and a null parent, this throws NullPointerException before
         // bind runs.
         parent.addView(view);
         binding = bind(view);
      } else {
         binding = bind(view);
      }

      return binding;
   }

   /**
    * Returns the root that bind cast to ConstraintLayout.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
