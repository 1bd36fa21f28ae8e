/*
 * Holds typed references to the views of the layout_split_summary_view layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which then hand the new view to bind, or passes an already inflated view
 * straight to bind. bind looks up each required child by resource id in a fixed order. It throws a
 * NullPointerException naming the first child it cannot find, so a binding object only exists when
 * all of its view fields are non-null. getRoot returns the outer ConstraintLayout that bind
 * received.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.views.SpendlabsTextView;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.evravex.renlavex.R;

/**
 * Each public field is final and set once by the constructor, so a binding stays tied to the view
 * tree it was built from and cannot be pointed at another one.
 */
public final class LayoutSplitSummaryViewBinding implements ViewBinding {
   /**
    * Set from the child with id layoutSplitSummaryViewRenlaVexTextView; no id named amountText is
    * looked up.
    */
   public final RenlaVexTextView amountText;
   public final ConstraintLayout contentLayout;
   public final RenlaVexTextView firstLabel;
   public final ConstraintLayout firstLayout;
   /**
    * Set from the child with id expandIcon.
    */
   public final ImageView imageView;
   /**
    * Set from the child with id itemsList.
    */
   public final RecyclerView recyclerView;
   /**
    * The view given to bind itself, cast to ConstraintLayout; getRoot returns it.
    */
   public final ConstraintLayout rootLayout;
   public final RenlaVexTextView secondLabel;
   public final ConstraintLayout secondLayout;

   public final LinearLayout splitSummaryContainer;

   public final RenlaVexTextView splitCount;

   public final RenlaVexTextView splitTotal;

   public final RenlaVexTextView lastSplitAmount;

   public final LinearLayout splitSummaryLayout;

   public final RenlaVexButton actionButton;
   /**
    * Typed SpendlabsTextView, unlike the other text fields. bind casts the found child to this
    * class, so a different widget under that id throws ClassCastException instead of the
    * missing-view error.
    */
   public final SpendlabsTextView spendlabsText;

   /**
    * Stores each argument as given, with no null checks; only bind guarantees non-null values, so
    * a direct caller must supply them itself. The parameter order differs from the field
    * declaration order, so positional calls must follow this list.
    */
   public LayoutSplitSummaryViewBinding(ConstraintLayout rootLayout, RenlaVexTextView firstLabel, ImageView imageView, RenlaVexTextView secondLabel, ConstraintLayout contentLayout, SpendlabsTextView spendlabsText, RecyclerView recyclerView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, RenlaVexTextView amountText, LinearLayout splitSummaryContainer, RenlaVexTextView splitCount, RenlaVexTextView splitTotal, RenlaVexTextView lastSplitAmount, LinearLayout splitSummaryLayout, RenlaVexButton actionButton) {
      this.rootLayout = rootLayout;
      this.firstLabel = firstLabel;
      this.imageView = imageView;
      this.secondLabel = secondLabel;
      this.contentLayout = contentLayout;
      this.spendlabsText = spendlabsText;
      this.recyclerView = recyclerView;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.amountText = amountText;
      this.splitSummaryContainer = splitSummaryContainer;
      this.splitCount = splitCount;
      this.splitTotal = splitTotal;
      this.lastSplitAmount = lastSplitAmount;
      this.splitSummaryLayout = splitSummaryLayout;
      this.actionButton = actionButton;
   }

   /**
    * Runs two kinds of checks. The first is a nested chain in which id always holds the id being
    * tried, so a failed test falls out of the chain to the shared error below, which names that
    * id. The second is a flat run of lookups that each throw on the spot. Several chain lookups
    * only test that a child exists and keep no reference. For example, if expandIcon is absent, id
    * was set to R.id.expandIcon just before the test, the chain exits, and the message names that
    * resource.
    */
   public static LayoutSplitSummaryViewBinding bind(View view) {
      String resourceName;
      // The labeled block lets every failed test in the chain exit to one place, which builds the
      // message from the current id.
      missing: {
         int id = R.id.layoutSplitSummaryViewView;
         if (ViewBindings.findChildViewById(view, R.id.layoutSplitSummaryViewView) != null) {
            id = R.id.layoutSplitSummaryViewRenlaVexTextView2;
            if ((RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.layoutSplitSummaryViewRenlaVexTextView2) != null) {
               id = R.id.firstLabel;
               RenlaVexTextView firstLabel = (RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.firstLabel);
               if (firstLabel != null) {
                  id = R.id.expandIcon;
                  ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.expandIcon);
                  if (imageView != null) {
                     id = R.id.groupTitle;
                     if ((RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.groupTitle) != null) {
                        id = R.id.layoutSplitSummaryViewView2;
                        if (ViewBindings.findChildViewById(view, R.id.layoutSplitSummaryViewView2) != null) {
                           id = R.id.layoutSplitSummaryViewRenlaVexTextView3;
                           if ((RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.layoutSplitSummaryViewRenlaVexTextView3) != null) {
                              id = R.id.secondLabel;
                              RenlaVexTextView secondLabel = (RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.secondLabel);
                              if (secondLabel != null) {
                                 // The root is cast partway through the chain, so a root that is
                                 // not a ConstraintLayout throws ClassCastException before any of
                                 // the later children are looked up.
                                 ConstraintLayout rootLayout = (ConstraintLayout)view;
                                 id = R.id.spendlabsText;
                                 SpendlabsTextView spendlabsText = (SpendlabsTextView)ViewBindings.findChildViewById(view, R.id.spendlabsText);
                                 if (spendlabsText != null) {
                                    id = R.id.fragmentCardHolderSubmittedApprovedExpenseView;
                                    if (ViewBindings.findChildViewById(view, R.id.fragmentCardHolderSubmittedApprovedExpenseView) != null) {
                                       id = R.id.itemsList;
                                       RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.itemsList);
                                       if (recyclerView != null) {
                                          id = R.id.first_layout;
                                          ConstraintLayout firstLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.first_layout);
                                          if (firstLayout != null) {
                                             id = R.id.second_layout;
                                             ConstraintLayout secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.second_layout);
                                             if (secondLayout != null) {
                                                id = R.id.layoutSplitSummaryViewRenlaVexTextView4;
                                                if ((RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.layoutSplitSummaryViewRenlaVexTextView4) != null) {
                                                   id = R.id.layoutSplitSummaryViewRenlaVexTextView;
                                                   RenlaVexTextView amountText = (RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.layoutSplitSummaryViewRenlaVexTextView);
                                                   if (amountText != null) {
                                                      id = R.id.layoutSplitSummaryViewLinearLayout;
                                                      if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.layoutSplitSummaryViewLinearLayout) != null) {
                                                         // From here on, each lookup throws its own exception
                                                         // instead of setting id. These views are therefore
                                                         // checked only after every chain lookup has
                                                         // succeeded, and in the order listed.
                                                         LinearLayout splitSummaryContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.splitSummaryContainer);
                                                         if (splitSummaryContainer == null) {
                                                           throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.splitSummaryContainer)));
                                                         }

                                                         RenlaVexTextView splitCount = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.splitCount);
                                                         if (splitCount == null) {
                                                           throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.splitCount)));
                                                         }

                                                         RenlaVexTextView splitTotal = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.splitTotal);
                                                         if (splitTotal == null) {
                                                           throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.splitTotal)));
                                                         }

                                                         RenlaVexTextView lastSplitAmount = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.lastSplitAmount);
                                                         if (lastSplitAmount == null) {
                                                           throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lastSplitAmount)));
                                                         }

                                                         LinearLayout splitSummaryLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.splitSummaryLayout);
                                                         if (splitSummaryLayout == null) {
                                                           throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.splitSummaryLayout)));
                                                         }

                                                         RenlaVexButton actionButton = (RenlaVexButton) ViewBindings.findChildViewById(view, R.id.actionButton);
                                                         if (actionButton == null) {
                                                           throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.actionButton)));
                                                         }

                                                         // Reached only when every lookup above returned
                                                         // non-null.
                                                         return new LayoutSplitSummaryViewBinding(rootLayout, firstLabel, imageView, secondLabel, rootLayout, spendlabsText, recyclerView, firstLayout, secondLayout, amountText, splitSummaryContainer, splitCount, splitTotal, lastSplitAmount, splitSummaryLayout, actionButton);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Resolves the id left by the failed test to its resource name, which the message below
         // uses.
         resourceName = view.getResources().getResourceName(id);
         break missing;
      }

      String missingName = resourceName;
      // Only reachable through break missing, so resourceName is always assigned by this point.
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }

   /**
    * Inflates without a parent and without attaching, so the root is left detached for the caller
    * to place.
    */
   public static LayoutSplitSummaryViewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The inflater is always called with attachToRoot false, so it returns the layout's own root,
    * and a parent, when given, still supplies that root's layout params. Attaching is done by hand
    * afterwards.
    */
   public static LayoutSplitSummaryViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.layout_split_summary_view, parent, false);
      LayoutSplitSummaryViewBinding binding;
      if (attachToParent) {
         // With attachToParent true and a null parent, this call throws NullPointerException
         // before bind runs.
         parent.addView(view);
         binding = bind(view);
      } else {
         binding = bind(view);
      }

      return binding;
   }

   /**
    * Returns the same view that bind received, which for the inflate paths is the freshly inflated
    * root.
    */
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

}
